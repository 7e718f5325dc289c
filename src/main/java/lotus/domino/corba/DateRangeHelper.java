/*
 * Marshals a DateRange as two DateTime values in a row, start then end, and hands each one to
 * DateTimeHelper for its nine longs. insert and extract reuse write and read on an Any's streams.
 * type() builds a cached struct TypeCode whose two members both nest DateTimeHelper's TypeCode.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DateRange as its fields in declaration order.
 */
public final class DateRangeHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DateRange:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DateRangeHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DateRange that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DateRange extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      // Both members use DateTimeHelper's cached TypeCode rather than each defining its own.
      _members0[0] = new org.omg.CORBA.StructMember ("start", DateTimeHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("end", DateTimeHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DateRange", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.DateRange read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.DateRange value = new lotus.domino.corba.DateRange ();
    // start is read first. Because both fields have the same type, swapping the order here or in
    // write would silently exchange the two dates instead of failing.
    value.start = DateTimeHelper.read (istream);
    value.end = DateTimeHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DateRange value)
  {
    DateTimeHelper.write (ostream, value.start);
    DateTimeHelper.write (ostream, value.end);
  } // write

}
