/*
 * Constant 4, the ItemValue discriminator that selects StringArray.
 */
package lotus.domino.corba;

public interface NVT_STRINGARRAY extends org.omg.CORBA.portable.IDLEntity {
  static final int value = 4;
}
