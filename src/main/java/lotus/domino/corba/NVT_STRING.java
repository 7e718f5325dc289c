/*
 * Constant 3, the ItemValue discriminator that selects StringValue.
 */
package lotus.domino.corba;

public interface NVT_STRING extends org.omg.CORBA.portable.IDLEntity {
  static final int value = 3;
}
