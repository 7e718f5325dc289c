/*
 * Marshals the view-collection struct, which holds a nested VCCache, a wide-string query, a long
 * count, a member handled by IViewEntryCollectionHelper and an unsigned-long array. write and read
 * process the five members in that order and hand the nested and helper-typed members to their own
 * helpers, while insert and extract carry the encoding inside an Any. type lazily builds and
 * caches the TypeCode, and doing so also makes VCCacheHelper build its own.
 */
package lotus.domino.corba;

/**
 * Marshals the struct VCData as its fields in declaration order.
 */
public final class VCDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/VCData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public VCDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.VCData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.VCData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
      // Taking the cache TypeCode from VCCacheHelper.type() nests the cache's own struct
      // description inside this one, and since both type methods are synchronized on their own
      // classes, each TypeCode is built once.
      _members0[0] = new org.omg.CORBA.StructMember ("cache", VCCacheHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("query", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("count", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("vcObject", IViewEntryCollectionHelper.type (), null);
      _members0[4] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "VCData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.VCData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.VCData value = new lotus.domino.corba.VCData ();
    // The nested cache is decoded first, so all of its entries are consumed before query is read.
    value.cache = VCCacheHelper.read (istream);
    value.query = istream.read_wstring ();
    value.count = istream.read_long ();
    value.vcObject = IViewEntryCollectionHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.VCData value)
  {
    VCCacheHelper.write (ostream, value.cache);
    ostream.write_wstring (value.query);
    ostream.write_long (value.count);
    IViewEntryCollectionHelper.write (ostream, value.vcObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
