/*
 * Moves DbCache values through CORBA streams and Any containers and describes them with a struct
 * TypeCode. write and read handle eleven fields in one fixed order, mixing plain booleans and
 * longs with nested values handled by DbInfoHelper, DateTimeHelper, IDatabaseHelper and
 * ArrayOfULongHelper. type() builds the TypeCode once from those helpers' TypeCodes, lists the
 * members in the same order, and caches it in a static field. insert and extract are thin wrappers
 * around write and read.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DbCache as its fields in declaration order.
 */
public final class DbCacheHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DbCache:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DbCacheHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DbCache that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DbCache extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  /**
   * Built on the first call only. While this class's lock is held, the synchronized type() methods
   * of DbInfoHelper and DateTimeHelper are entered as well.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
      _members0[0] = new org.omg.CORBA.StructMember ("isOpen", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      // A nested struct member, so its layout is defined by DbInfoHelper, not here.
      _members0[1] = new org.omg.CORBA.StructMember ("info", DbInfoHelper.type (), null);
      _members0[2] = new org.omg.CORBA.StructMember ("isMultiDbSearch", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[3] = new org.omg.CORBA.StructMember ("delayUpdates", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[4] = new org.omg.CORBA.StructMember ("isPublicAddressBook", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[5] = new org.omg.CORBA.StructMember ("isPrivateAddressBook", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      // sizeQuota and maxSize are IDL longs, so each value must fit a signed 32-bit int, with a
      // maximum of 2147483647.
      _members0[6] = new org.omg.CORBA.StructMember ("sizeQuota", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[7] = new org.omg.CORBA.StructMember ("maxSize", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[8] = new org.omg.CORBA.StructMember ("created", DateTimeHelper.type (), null);
      _members0[9] = new org.omg.CORBA.StructMember ("db", IDatabaseHelper.type (), null);
      _members0[10] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DbCache", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  /**
   * isOpen comes before the nested DbInfo. In CDR each boolean is one octet, so the four flags
   * after info take four bytes with no padding. sizeQuota then realigns to a 4-byte boundary.
   */
  public static lotus.domino.corba.DbCache read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.DbCache value = new lotus.domino.corba.DbCache ();
    value.isOpen = istream.read_boolean ();
    value.info = DbInfoHelper.read (istream);
    value.isMultiDbSearch = istream.read_boolean ();
    value.delayUpdates = istream.read_boolean ();
    value.isPublicAddressBook = istream.read_boolean ();
    value.isPrivateAddressBook = istream.read_boolean ();
    value.sizeQuota = istream.read_long ();
    value.maxSize = istream.read_long ();
    value.created = DateTimeHelper.read (istream);
    value.db = IDatabaseHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  /**
   * Must match read field for field. A new field has to be added at the same position here, in
   * read and in type().
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DbCache value)
  {
    ostream.write_boolean (value.isOpen);
    DbInfoHelper.write (ostream, value.info);
    ostream.write_boolean (value.isMultiDbSearch);
    ostream.write_boolean (value.delayUpdates);
    ostream.write_boolean (value.isPublicAddressBook);
    ostream.write_boolean (value.isPrivateAddressBook);
    ostream.write_long (value.sizeQuota);
    ostream.write_long (value.maxSize);
    DateTimeHelper.write (ostream, value.created);
    IDatabaseHelper.write (ostream, value.db);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
