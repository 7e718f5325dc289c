/*
 * Streamable holder for a NameAndObject array that defers reading, writing and its TypeCode to
 * ArrayOfNameAndObjectHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfNameAndObjectHolder implements Streamable

{

  /**
   * Null by default; _write needs a non-null array whose entries have a non-null remoteID.
   */
  public NameAndObject value[] = null;

  public ArrayOfNameAndObjectHolder() {
  }

  public ArrayOfNameAndObjectHolder(NameAndObject[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = ArrayOfNameAndObjectHelper.read(i);
  }

  public void _write(OutputStream o) {
    ArrayOfNameAndObjectHelper.write(o, value);
  }

  public TypeCode _type() {
    return ArrayOfNameAndObjectHelper.type();
  }

}
