/*
 * Constant 2, the ItemValue discriminator that selects DoubleArray.
 */
package lotus.domino.corba;

public interface NVT_DOUBLEARRAY extends org.omg.CORBA.portable.IDLEntity {
  static final int value = 2;
}
