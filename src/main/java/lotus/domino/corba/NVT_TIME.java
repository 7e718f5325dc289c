/*
 * Constant 5, the ItemValue discriminator that selects TimeObject.
 */
package lotus.domino.corba;

public interface NVT_TIME extends org.omg.CORBA.portable.IDLEntity {
  static final int value = 5;
}
