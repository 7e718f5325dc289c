/*
 * Converts ViewCache values to and from CORBA streams and Any values, and describes the struct
 * with a TypeCode. insert and extract go through write and read, and type() lists the same three
 * fields in the same order those two use. The TypeCode, read and write must therefore change
 * together, or the other side will misread the bytes.
 */
package lotus.domino.corba;

/**
 * Marshals the struct ViewCache as its fields in declaration order.
 */
public final class ViewCacheHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ViewCache:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public ViewCacheHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.ViewCache that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any takes its value by reading back the bytes just written, tagged with the struct's
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.ViewCache extract (org.omg.CORBA.Any a)
  {
    // Reads the Any's contents as a ViewCache, so the caller must know the Any holds one; nothing
    // here checks its type.
    return read (a.create_input_stream ());
  } // extract

  /**
   * Synchronized, so concurrent first calls build one TypeCode; later calls return the cached one.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      _members0[0] = new org.omg.CORBA.StructMember ("numReturned", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("returnFlags", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members0[2] = new org.omg.CORBA.StructMember ("cache", ArrayOfSummaryDataHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "ViewCache", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.ViewCache read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.ViewCache value = new lotus.domino.corba.ViewCache ();
    value.numReturned = istream.read_long ();
    value.returnFlags = istream.read_short ();
    value.cache = ArrayOfSummaryDataHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ViewCache value)
  {
    ostream.write_long (value.numReturned);
    ostream.write_short (value.returnFlags);
    ArrayOfSummaryDataHelper.write (ostream, value.cache);
  } // write

}
