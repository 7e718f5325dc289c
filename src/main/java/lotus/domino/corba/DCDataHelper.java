/*
 * Converts DCData values to and from CORBA streams and Any containers, and describes the struct
 * with a TypeCode. write and read walk the seven fields in one fixed order, and hand the nested
 * cache, the document-collection object and the unsigned-long array to their own helpers. insert
 * and extract only route through write and read. type() builds one shared TypeCode whose member
 * list mirrors that same order.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DCData as its fields in declaration order.
 */
public final class DCDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DCData:1.0";
  /**
   * Filled on the first type() call and reused after that; null means it has not been built yet.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DCDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DCData that)
  {
    // The value is written to a stream taken from the Any itself, and read_value then loads those
    // bytes back into the Any together with the TypeCode. Setting the type and writing must both
    // happen before read_value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DCData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  /**
   * Synchronized so that two threads making the first call at the same time cannot both build the
   * TypeCode and overwrite the cached one.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
      _members0[0] = new org.omg.CORBA.StructMember ("cache", DCCacheHelper.type (), null);
      // A bound of 0 makes this wstring member unbounded.
      _members0[1] = new org.omg.CORBA.StructMember ("query", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("count", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("isSorted", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[4] = new org.omg.CORBA.StructMember ("isMultiDb", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[5] = new org.omg.CORBA.StructMember ("dcObject", IDocumentCollectionHelper.type (), null);
      _members0[6] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DCData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  /**
   * The stream carries no field names. Fields must be consumed in exactly the order write emits
   * them and type() lists them, and moving any line here misaligns every later field.
   */
  public static lotus.domino.corba.DCData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.DCData value = new lotus.domino.corba.DCData ();
    value.cache = DCCacheHelper.read (istream);
    value.query = istream.read_wstring ();
    value.count = istream.read_long ();
    value.isSorted = istream.read_boolean ();
    value.isMultiDb = istream.read_boolean ();
    value.dcObject = IDocumentCollectionHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DCData value)
  {
    DCCacheHelper.write (ostream, value.cache);
    ostream.write_wstring (value.query);
    ostream.write_long (value.count);
    ostream.write_boolean (value.isSorted);
    ostream.write_boolean (value.isMultiDb);
    IDocumentCollectionHelper.write (ostream, value.dcObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
