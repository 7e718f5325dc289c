/*
 * Constant 7, the ItemValue discriminator that selects TimeArray.
 */
package lotus.domino.corba;

public interface NVT_TIMEARRAY extends org.omg.CORBA.portable.IDLEntity {
  static final int value = 7;
}
