/*
 * Exposes the int constant 0 through the implicitly public static value.
 */
package lotus.domino.corba;

public interface NVT_50 extends org.omg.CORBA.portable.IDLEntity {
  static final int value = 0;
}
