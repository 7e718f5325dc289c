/*
 * Converts ACLEntryData between CORBA streams and Any values, and builds its struct TypeCode once,
 * on demand. Two longs and a wide string are encoded inline; then the roles, the entry object
 * reference and the remote id go through their own helpers. insert and extract only wrap write and
 * read, so read and write fix the wire layout on their own.
 */
package lotus.domino.corba;

/**
 * Marshals the struct ACLEntryData as its fields in declaration order.
 */
public final class ACLEntryDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ACLEntryData:1.0";
  /**
   * Stays null until type() first runs; synchronized type() ensures it is built once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public ACLEntryDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.ACLEntryData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the just-written stream back is how the value ends up stored in the Any.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.ACLEntryData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
      _members0[0] = new org.omg.CORBA.StructMember ("flags", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("level", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      // Bound 0 gives name an unbounded wide string TypeCode.
      _members0[2] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      // roles travels through ArrayOfOctetHelper, unlike ACLData, whose roles use RoleDataHelper.
      _members0[3] = new org.omg.CORBA.StructMember ("roles", ArrayOfOctetHelper.type (), null);
      _members0[4] = new org.omg.CORBA.StructMember ("ACLEntryObject", IACLEntryHelper.type (), null);
      _members0[5] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "ACLEntryData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.ACLEntryData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.ACLEntryData value = new lotus.domino.corba.ACLEntryData ();
    // flags and level share one wire type, so reading them in swapped order would not fail and
    // would exchange their values; keep this sequence equal to write.
    value.flags = istream.read_long ();
    value.level = istream.read_long ();
    value.name = istream.read_wstring ();
    value.roles = ArrayOfOctetHelper.read (istream);
    value.ACLEntryObject = IACLEntryHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ACLEntryData value)
  {
    // Must mirror read field for field, because the stream has no field tags.
    ostream.write_long (value.flags);
    ostream.write_long (value.level);
    ostream.write_wstring (value.name);
    ArrayOfOctetHelper.write (ostream, value.roles);
    IACLEntryHelper.write (ostream, value.ACLEntryObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
