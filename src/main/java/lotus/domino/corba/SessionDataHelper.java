/*
 * Marshals the session struct, which mixes nested structs, wide strings, an object reference, an
 * unsigned-long array and a trailing boolean. write and read walk its twelve members in one order
 * and hand each composite member to its own helper, while insert and extract carry the same
 * encoding inside an Any. type builds the struct TypeCode once from the primitive and nested
 * TypeCodes and caches it. The encoding has no field tags, so the order in type, read and write
 * must match exactly, and any mismatch shifts every later field.
 */
package lotus.domino.corba;

/**
 * Marshals the struct SessionData as its fields in declaration order.
 */
public final class SessionDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/SessionData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public SessionDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.SessionData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.SessionData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [12];
      _members0[0] = new org.omg.CORBA.StructMember ("international", InternationalDataHelper.type (), null);
      // create_wstring_tc with bound 0 describes an unbounded wide string, and the same holds for
      // every string member here.
      _members0[1] = new org.omg.CORBA.StructMember ("platform", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("userName", NameDataHelper.type (), null);
      _members0[3] = new org.omg.CORBA.StructMember ("NotesVersion", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[4] = new org.omg.CORBA.StructMember ("version", ProtocolVersionHelper.type (), null);
      // sesObject takes both its TypeCode and its encoding from ISessionHelper rather than from a
      // struct layout.
      _members0[5] = new org.omg.CORBA.StructMember ("sesObject", ISessionHelper.type (), null);
      _members0[6] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      _members0[7] = new org.omg.CORBA.StructMember ("serverName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[8] = new org.omg.CORBA.StructMember ("serverCommonName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[9] = new org.omg.CORBA.StructMember ("hostName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[10] = new org.omg.CORBA.StructMember ("hostFullName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[11] = new org.omg.CORBA.StructMember ("cvtMimeToRT", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "SessionData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.SessionData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.SessionData value = new lotus.domino.corba.SessionData ();
    // Nested structs are read by their helpers straight from the same stream, so each one consumes
    // exactly its own fields and leaves the position at the next member.
    value.international = InternationalDataHelper.read (istream);
    value.platform = istream.read_wstring ();
    value.userName = NameDataHelper.read (istream);
    value.NotesVersion = istream.read_wstring ();
    // The nested version is decoded in place by ProtocolVersionHelper, which consumes its two
    // longs before sesObject is read.
    value.version = ProtocolVersionHelper.read (istream);
    value.sesObject = ISessionHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    value.serverName = istream.read_wstring ();
    value.serverCommonName = istream.read_wstring ();
    value.hostName = istream.read_wstring ();
    value.hostFullName = istream.read_wstring ();
    value.cvtMimeToRT = istream.read_boolean ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.SessionData value)
  {
    InternationalDataHelper.write (ostream, value.international);
    ostream.write_wstring (value.platform);
    NameDataHelper.write (ostream, value.userName);
    ostream.write_wstring (value.NotesVersion);
    ProtocolVersionHelper.write (ostream, value.version);
    ISessionHelper.write (ostream, value.sesObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
    ostream.write_wstring (value.serverName);
    ostream.write_wstring (value.serverCommonName);
    ostream.write_wstring (value.hostName);
    ostream.write_wstring (value.hostFullName);
    // cvtMimeToRT goes last as a one-byte boolean, so read must take it after hostFullName.
    ostream.write_boolean (value.cvtMimeToRT);
  } // write

}
