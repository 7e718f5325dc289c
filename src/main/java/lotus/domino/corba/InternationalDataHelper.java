/*
 * Converts an InternationalData value to and from the CORBA CDR stream and wraps it in an Any.
 * write and read walk the twenty fields in one fixed sequence: eight booleans, two 32-bit longs,
 * then ten wide strings. type() describes that same sequence as a struct TypeCode, which it builds
 * on first use and caches in a static field. insert and extract are built on write and read, so
 * all four paths share one field order. A change to any field must be made in type(), read and
 * write together, or the receiving side will decode shifted values.
 */
package lotus.domino.corba;

/**
 * Marshals the struct InternationalData as its fields in declaration order.
 */
public final class InternationalDataHelper
{
  /**
   * Repository ID that id() returns and that type() passes to create_struct_tc, so the cached
   * TypeCode carries it.
   */
  private static String  _id = "IDL:lotus/domino/corba/InternationalData:1.0";
  /**
   * Stays null until the first type() call and is touched only inside the synchronized type(), so
   * concurrent first callers build it just once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public InternationalDataHelper () { } // ctor

  /**
   * Writes that into a stream obtained from the Any, then read_value loads those bytes back into
   * the Any, tagged with this struct's TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.InternationalData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  /**
   * Decodes the Any's bytes with read, so it expects them in exactly the order write produces.
   */
  public static lotus.domino.corba.InternationalData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    // Built lazily on the first call; ORB.init() with no arguments returns the singleton ORB,
    // which serves here only as a TypeCode factory.
    if (__typeCode == null)
    {
      // Twenty members, indexes 0 to 19, in the exact order read and write use; currencyDigits and
      // timeZone at indexes 8 and 9 are tk_long, a 32-bit signed value carried in a Java int.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [20];
      _members0[0] = new org.omg.CORBA.StructMember ("currencySuffix", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[1] = new org.omg.CORBA.StructMember ("currencySpace", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[2] = new org.omg.CORBA.StructMember ("currencyZero", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[3] = new org.omg.CORBA.StructMember ("time24Hour", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[4] = new org.omg.CORBA.StructMember ("DST", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[5] = new org.omg.CORBA.StructMember ("dateMDY", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[6] = new org.omg.CORBA.StructMember ("dateDMY", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[7] = new org.omg.CORBA.StructMember ("dateYMD", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[8] = new org.omg.CORBA.StructMember ("currencyDigits", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[9] = new org.omg.CORBA.StructMember ("timeZone", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      // create_wstring_tc(0) gives an unbounded wide string, and all ten string members, 10 to 19,
      // use it.
      _members0[10] = new org.omg.CORBA.StructMember ("AMString", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[11] = new org.omg.CORBA.StructMember ("PMString", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[12] = new org.omg.CORBA.StructMember ("currencySymbol", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[13] = new org.omg.CORBA.StructMember ("thousandsSep", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[14] = new org.omg.CORBA.StructMember ("decimalSep", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[15] = new org.omg.CORBA.StructMember ("dateSep", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[16] = new org.omg.CORBA.StructMember ("timeSep", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[17] = new org.omg.CORBA.StructMember ("yesterday", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[18] = new org.omg.CORBA.StructMember ("today", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[19] = new org.omg.CORBA.StructMember ("tomorrow", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "InternationalData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.InternationalData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.InternationalData value = new lotus.domino.corba.InternationalData ();
    // Each boolean takes one octet, so if the struct starts on a 4-byte boundary the eight flags
    // fill octets 0 to 7 and currencyDigits needs no padding.
    value.currencySuffix = istream.read_boolean ();
    value.currencySpace = istream.read_boolean ();
    value.currencyZero = istream.read_boolean ();
    value.time24Hour = istream.read_boolean ();
    value.DST = istream.read_boolean ();
    value.dateMDY = istream.read_boolean ();
    value.dateDMY = istream.read_boolean ();
    value.dateYMD = istream.read_boolean ();
    value.currencyDigits = istream.read_long ();
    value.timeZone = istream.read_long ();
    // Each wide string is read as a length followed by its characters, so where a string starts
    // depends on the length of the one before it.
    value.AMString = istream.read_wstring ();
    value.PMString = istream.read_wstring ();
    value.currencySymbol = istream.read_wstring ();
    value.thousandsSep = istream.read_wstring ();
    value.decimalSep = istream.read_wstring ();
    value.dateSep = istream.read_wstring ();
    value.timeSep = istream.read_wstring ();
    value.yesterday = istream.read_wstring ();
    value.today = istream.read_wstring ();
    value.tomorrow = istream.read_wstring ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.InternationalData value)
  {
    // Fields go out in the order of the type() member list; swapping two lines here without the
    // same swap in read would make the reader decode currencySpace into currencySuffix.
    ostream.write_boolean (value.currencySuffix);
    ostream.write_boolean (value.currencySpace);
    ostream.write_boolean (value.currencyZero);
    ostream.write_boolean (value.time24Hour);
    ostream.write_boolean (value.DST);
    ostream.write_boolean (value.dateMDY);
    ostream.write_boolean (value.dateDMY);
    ostream.write_boolean (value.dateYMD);
    ostream.write_long (value.currencyDigits);
    ostream.write_long (value.timeZone);
    ostream.write_wstring (value.AMString);
    ostream.write_wstring (value.PMString);
    ostream.write_wstring (value.currencySymbol);
    ostream.write_wstring (value.thousandsSep);
    ostream.write_wstring (value.decimalSep);
    ostream.write_wstring (value.dateSep);
    ostream.write_wstring (value.timeSep);
    ostream.write_wstring (value.yesterday);
    ostream.write_wstring (value.today);
    ostream.write_wstring (value.tomorrow);
  } // write

}
