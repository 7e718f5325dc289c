/*
 * Wraps a DateTime as a mutable argument and delegates reading, writing and the type code to
 * DateTimeHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class DateTimeHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read.
   */
  public DateTime value;
  public DateTimeHolder()
  {
  }

  public DateTimeHolder(DateTime initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = DateTimeHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    lotus.domino.corba.DateTimeHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return DateTimeHelper.type();
  }
}
