/*
 * Converts DbInfo to and from CORBA form as three unbounded wide strings, fileName, filePath and
 * replicaID, in that order. DbCacheHelper nests this struct: it calls this read and write and
 * embeds this TypeCode. Any change to the layout here therefore changes DbCache's wire format too.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DbInfo as its fields in declaration order.
 */
public final class DbInfoHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DbInfo:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DbInfoHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DbInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DbInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  /**
   * Creates the struct TypeCode on first use and caches it. Synchronized so that concurrent first
   * calls end up sharing one instance.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      _members0[0] = new org.omg.CORBA.StructMember ("fileName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("filePath", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("replicaID", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DbInfo", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  /**
   * Reads in the same order write emits. Each read_wstring consumes a length prefix followed by
   * the characters.
   */
  public static lotus.domino.corba.DbInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.DbInfo value = new lotus.domino.corba.DbInfo ();
    value.fileName = istream.read_wstring ();
    value.filePath = istream.read_wstring ();
    value.replicaID = istream.read_wstring ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DbInfo value)
  {
    ostream.write_wstring (value.fileName);
    ostream.write_wstring (value.filePath);
    ostream.write_wstring (value.replicaID);
  } // write

}
