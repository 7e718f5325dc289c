/*
 * Constant 6, the ItemValue discriminator that selects RangeObject.
 */
package lotus.domino.corba;

public interface NVT_RANGE extends org.omg.CORBA.portable.IDLEntity {
  static final int value = 6;
}
