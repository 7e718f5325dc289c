/*
 * Constant 1, the ItemValue discriminator that selects DoubleValue.
 */
package lotus.domino.corba;

public interface NVT_DOUBLE extends org.omg.CORBA.portable.IDLEntity {
  static final int value = 1;
}
