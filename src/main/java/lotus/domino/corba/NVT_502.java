/*
 * Constant 1, the same label MIMEEntityDataStructs uses for Data502.
 */
package lotus.domino.corba;

public interface NVT_502 extends org.omg.CORBA.portable.IDLEntity {
  static final int value = 1;
}
