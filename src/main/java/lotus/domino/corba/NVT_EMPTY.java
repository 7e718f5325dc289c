package lotus.domino.corba;

/**
 * Equals the ItemValue discriminator for notUsed.
 */
public interface NVT_EMPTY extends org.omg.CORBA.portable.IDLEntity {
  // Remaining values are not used: "blank" field name.
  static final int value = 0;
}
