/*
 * Converts ACLData between CORBA streams and Any values, and builds its struct TypeCode lazily.
 * read and write handle the two leading primitives inline and pass each nested field to its own
 * helper, so the whole struct is encoded by a chain of helper calls in one fixed order. insert and
 * extract are thin wrappers over write and read.
 */
package lotus.domino.corba;

/**
 * Marshals the struct ACLData as its fields in declaration order.
 */
public final class ACLDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ACLData:1.0";
  /**
   * Stays null until the first type() call; because type() is synchronized, concurrent callers see
   * a single build.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public ACLDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.ACLData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading back what write just produced loads the encoded value into the Any under the ACLData
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.ACLData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
      // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode
      // factory.
      _members0[0] = new org.omg.CORBA.StructMember ("isUniformAccess", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[1] = new org.omg.CORBA.StructMember ("iLevel", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      // Nested TypeCodes come from the field helpers, so this struct's TypeCode embeds theirs.
      _members0[2] = new org.omg.CORBA.StructMember ("roles", RoleDataHelper.type (), null);
      _members0[3] = new org.omg.CORBA.StructMember ("entries", ArrayOfACLEntriesHelper.type (), null);
      _members0[4] = new org.omg.CORBA.StructMember ("ACLObject", IACLHelper.type (), null);
      _members0[5] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "ACLData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.ACLData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.ACLData value = new lotus.domino.corba.ACLData ();
    // The stream carries no field names, so fields must be read in exactly the order write emits
    // them; a swap would misassign values without any error.
    value.isUniformAccess = istream.read_boolean ();
    value.iLevel = istream.read_long ();
    value.roles = RoleDataHelper.read (istream);
    value.entries = ArrayOfACLEntriesHelper.read (istream);
    value.ACLObject = IACLHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ACLData value)
  {
    // This order must match read above and the member indices in type().
    ostream.write_boolean (value.isUniformAccess);
    ostream.write_long (value.iLevel);
    RoleDataHelper.write (ostream, value.roles);
    ArrayOfACLEntriesHelper.write (ostream, value.entries);
    IACLHelper.write (ostream, value.ACLObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
