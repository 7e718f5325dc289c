package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

/**
 * Wraps a DateRange as a mutable argument. Reading and the type code go through DateRangeHelper,
 * while _write encodes inline.
 */
public final class DateRangeHolder
  implements org.omg.CORBA.portable.Streamable
{
  public DateRange value;
  public DateRangeHolder()
  {
  }

  public DateRangeHolder(DateRange initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = DateRangeHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
      // Writes start and then end, each through DateTimeHelper, and a null value throws
      // NullPointerException before anything is written.
      DateRange range = value;
      lotus.domino.corba.DateTimeHelper.write(out, range.start);
      lotus.domino.corba.DateTimeHelper.write(out, range.end);
  }

  public TypeCode _type()
  {
    return DateRangeHelper.type();
  }
}
