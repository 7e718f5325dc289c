/*
 * Converts a ProtocolVersion between its Java object and its CORBA form. write puts major and then
 * minor as two IDL longs, read takes them back in that order, and insert and extract wrap the same
 * pair inside an Any. type lazily builds the struct TypeCode, whose member order mirrors that
 * stream order, so any change to a field must be made in type, read and write together.
 */
package lotus.domino.corba;

/**
 * Marshals the struct ProtocolVersion as its fields in declaration order.
 */
public final class ProtocolVersionHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ProtocolVersion:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public ProtocolVersionHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.ProtocolVersion that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any holds its value in encoded form, so the struct is first written to a scratch stream
    // and then copied in under this TypeCode.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.ProtocolVersion extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ("major", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("minor", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "ProtocolVersion", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.ProtocolVersion read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.ProtocolVersion value = new lotus.domino.corba.ProtocolVersion ();
    // Each read_long takes one four-byte long, so for major 1 and minor 2 the stream holds 1 and
    // then 2.
    value.major = istream.read_long ();
    value.minor = istream.read_long ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ProtocolVersion value)
  {
    ostream.write_long (value.major);
    ostream.write_long (value.minor);
  } // write

}
