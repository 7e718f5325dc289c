/*
 * Streamable holder for a DateTime array. _read swaps in a newly decoded array; _write and _type
 * defer to ArrayOfDateTimeHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfDateTimeHolder implements Streamable

{

  /**
   * Null by default; _write needs it non-null because its length is written.
   */
  public DateTime value[] = null;

  public ArrayOfDateTimeHolder() {
  }

  public ArrayOfDateTimeHolder(DateTime[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = ArrayOfDateTimeHelper.read(i);
  }

  public void _write(OutputStream o) {
    ArrayOfDateTimeHelper.write(o, value);
  }

  public TypeCode _type() {
    return ArrayOfDateTimeHelper.type();
  }

}
