/*
 * Encodes DocFlags as three booleans, isEncryptOnSend, isSaveMessageOnSend and isSignOnSend, in
 * that fixed order, and supplies the matching struct TypeCode. DocHeaderHelper embeds it as the
 * first member of DocHeader, so this layout is also the leading part of every DocHeader on the
 * wire. insert and extract wrap write and read around an Any's streams.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DocFlags as its fields in declaration order.
 */
public final class DocFlagsHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DocFlags:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DocFlagsHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DocFlags that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DocFlags extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Each member is tk_boolean. In CDR the three together take three octets with no alignment
      // padding.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      _members0[0] = new org.omg.CORBA.StructMember ("isEncryptOnSend", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[1] = new org.omg.CORBA.StructMember ("isSaveMessageOnSend", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[2] = new org.omg.CORBA.StructMember ("isSignOnSend", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DocFlags", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.DocFlags read (org.omg.CORBA.portable.InputStream istream)
  {
    // The flags are identified only by position. Swapping two reads would exchange their values
    // without any error, because every field has the same type.
    lotus.domino.corba.DocFlags value = new lotus.domino.corba.DocFlags ();
    value.isEncryptOnSend = istream.read_boolean ();
    value.isSaveMessageOnSend = istream.read_boolean ();
    value.isSignOnSend = istream.read_boolean ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DocFlags value)
  {
    ostream.write_boolean (value.isEncryptOnSend);
    ostream.write_boolean (value.isSaveMessageOnSend);
    ostream.write_boolean (value.isSignOnSend);
  } // write

}
