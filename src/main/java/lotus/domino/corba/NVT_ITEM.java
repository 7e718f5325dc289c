package lotus.domino.corba;

/**
 * Equals the ItemValue discriminator for ItemObject.
 */
public interface NVT_ITEM extends org.omg.CORBA.portable.IDLEntity {
  // used with item object...
  static final int value = 8;
}
