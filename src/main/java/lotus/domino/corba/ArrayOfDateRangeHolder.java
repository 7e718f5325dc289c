/*
 * Streamable wrapper for a DateRange array that defers reading, writing and its TypeCode to
 * ArrayOfDateRangeHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfDateRangeHolder implements Streamable

{

  /**
   * Starts null; _write needs a non-null array whose entries each have start and end readable.
   */
  public DateRange value[] = null;

  public ArrayOfDateRangeHolder() {
  }

  public ArrayOfDateRangeHolder(DateRange[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = ArrayOfDateRangeHelper.read(i);
  }

  public void _write(OutputStream o) {
    ArrayOfDateRangeHelper.write(o, value);
  }

  public TypeCode _type() {
    return ArrayOfDateRangeHelper.type();
  }

}
