/*
 * Marshals a MIMEEntityData502 value as three wide strings followed by an object reference, and
 * wraps it in an Any on request. read and write walk those four fields in the order type() lists
 * them in its cached struct TypeCode. IMIMEEntityHelper supplies both the TypeCode and the
 * encoding of the reference field.
 */
package lotus.domino.corba;

/**
 * Marshals the struct MIMEEntityData502 as its fields in declaration order.
 */
public final class MIMEEntityData502Helper
{
  private static String  _id = "IDL:lotus/domino/corba/MIMEEntityData502:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public MIMEEntityData502Helper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.MIMEEntityData502 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.MIMEEntityData502 extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Four members: contentType, contentSubType and headers are unbounded wide strings, and
      // MIMEObject takes its TypeCode from IMIMEEntityHelper.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      _members0[0] = new org.omg.CORBA.StructMember ("contentType", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("contentSubType", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("headers", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[3] = new org.omg.CORBA.StructMember ("MIMEObject", IMIMEEntityHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "MIMEEntityData502", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.MIMEEntityData502 read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.MIMEEntityData502 value = new lotus.domino.corba.MIMEEntityData502 ();
    value.contentType = istream.read_wstring ();
    value.contentSubType = istream.read_wstring ();
    value.headers = istream.read_wstring ();
    // The reference comes last, after all three strings, so IMIMEEntityHelper starts reading where
    // the headers string ends.
    value.MIMEObject = IMIMEEntityHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.MIMEEntityData502 value)
  {
    ostream.write_wstring (value.contentType);
    ostream.write_wstring (value.contentSubType);
    ostream.write_wstring (value.headers);
    // Mirrors read, writing the reference after the three strings.
    IMIMEEntityHelper.write (ostream, value.MIMEObject);
  } // write

}
