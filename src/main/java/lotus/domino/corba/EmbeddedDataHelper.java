/*
 * Marshals EmbeddedData as three wide strings, an IDL long named type, a nested object handled by
 * IEmbeddedObjectHelper and a trailing unsigned-long array, always in that order. read, write and
 * the cached TypeCode built by type() all share this sequence. insert and extract route an Any's
 * streams through write and read.
 */
package lotus.domino.corba;

/**
 * Marshals the struct EmbeddedData as its fields in declaration order.
 */
public final class EmbeddedDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/EmbeddedData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public EmbeddedDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.EmbeddedData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.EmbeddedData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
      _members0[0] = new org.omg.CORBA.StructMember ("className", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("src", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      // The member named type has nothing to do with this class's type() method. It is a plain
      // tk_long carried as a Java int.
      _members0[3] = new org.omg.CORBA.StructMember ("type", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[4] = new org.omg.CORBA.StructMember ("embedObject", IEmbeddedObjectHelper.type (), null);
      _members0[5] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "EmbeddedData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.EmbeddedData read (org.omg.CORBA.portable.InputStream istream)
  {
    // The long type follows three strings, so it is read after padding to a 4-byte boundary.
    // Changing the field order here without the same change in write would misread it and
    // everything after it.
    lotus.domino.corba.EmbeddedData value = new lotus.domino.corba.EmbeddedData ();
    value.className = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.src = istream.read_wstring ();
    value.type = istream.read_long ();
    value.embedObject = IEmbeddedObjectHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.EmbeddedData value)
  {
    ostream.write_wstring (value.className);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.src);
    // type is written without checks, so any int value, including a negative one, goes out
    // unchanged.
    ostream.write_long (value.type);
    IEmbeddedObjectHelper.write (ostream, value.embedObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
