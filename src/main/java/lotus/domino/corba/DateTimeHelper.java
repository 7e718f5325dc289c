/*
 * Encodes and decodes DateTime as nine IDL longs in a row, in the order year, month, day, hour,
 * minute, second, hundredth, zone, dst, and supplies the matching struct TypeCode. read, write and
 * the TypeCode member list must all keep that order. insert and extract only wrap write and read
 * around an Any's streams. DateRangeHelper, DbCacheHelper and DocHeaderHelper embed this TypeCode
 * and call this read and write for their nested date fields.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DateTime as its fields in declaration order.
 */
public final class DateTimeHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DateTime:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DateTimeHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DateTime that)
  {
    // Uses a stream created by the Any. type() is set on the Any first and passed again to
    // read_value, so the stored TypeCode describes the bytes just written.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DateTime extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Nine members, one for each int field. Each is tk_long, a signed 32-bit integer that maps
      // to Java int.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
      _members0[0] = new org.omg.CORBA.StructMember ("year", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("month", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[2] = new org.omg.CORBA.StructMember ("day", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("hour", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[4] = new org.omg.CORBA.StructMember ("minute", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[5] = new org.omg.CORBA.StructMember ("second", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[6] = new org.omg.CORBA.StructMember ("hundredth", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[7] = new org.omg.CORBA.StructMember ("zone", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[8] = new org.omg.CORBA.StructMember ("dst", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DateTime", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.DateTime read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each read_long consumes one 4-byte CDR long, so a full value takes 36 bytes when the stream
    // is already 4-byte aligned. A misaligned start adds padding before year only.
    lotus.domino.corba.DateTime value = new lotus.domino.corba.DateTime ();
    value.year = istream.read_long ();
    value.month = istream.read_long ();
    value.day = istream.read_long ();
    value.hour = istream.read_long ();
    value.minute = istream.read_long ();
    value.second = istream.read_long ();
    value.hundredth = istream.read_long ();
    value.zone = istream.read_long ();
    value.dst = istream.read_long ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DateTime value)
  {
    // No range checks are made. A month of 13 or a negative hundredth goes out unchanged, because
    // each field is just a Java int sent as a long.
    ostream.write_long (value.year);
    ostream.write_long (value.month);
    ostream.write_long (value.day);
    ostream.write_long (value.hour);
    ostream.write_long (value.minute);
    ostream.write_long (value.second);
    ostream.write_long (value.hundredth);
    ostream.write_long (value.zone);
    ostream.write_long (value.dst);
  } // write

}
