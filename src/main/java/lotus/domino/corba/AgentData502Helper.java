/*
 * Converts AgentData502 between CORBA streams and Any values. It wraps a full AgentData followed
 * by one wide string, paramDocID. AgentDataHelper encodes the first field in full, so this
 * struct's encoding is the AgentData encoding with one string after it. The TypeCode is built
 * lazily and cached, and insert and extract wrap write and read.
 */
package lotus.domino.corba;

/**
 * Marshals the struct AgentData502 as its fields in declaration order.
 */
public final class AgentData502Helper
{
  private static String  _id = "IDL:lotus/domino/corba/AgentData502:1.0";
  /**
   * Stays null until type() first runs; synchronized type() builds it once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public AgentData502Helper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.AgentData502 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.AgentData502 extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      // Takes the nested AgentData TypeCode from its helper, so the two stay consistent.
      _members0[0] = new org.omg.CORBA.StructMember ("Data50", AgentDataHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("paramDocID", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "AgentData502", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.AgentData502 read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.AgentData502 value = new lotus.domino.corba.AgentData502 ();
    // The whole nested AgentData is consumed before paramDocID; reading the string first would
    // misparse both.
    value.Data50 = AgentDataHelper.read (istream);
    value.paramDocID = istream.read_wstring ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.AgentData502 value)
  {
    // Order matches read: the nested struct first, then the string.
    AgentDataHelper.write (ostream, value.Data50);
    ostream.write_wstring (value.paramDocID);
  } // write

}
