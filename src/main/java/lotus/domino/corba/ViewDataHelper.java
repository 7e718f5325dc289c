/*
 * Converts ViewData values to and from CORBA streams and Any values, and builds the struct
 * TypeCode. Three of its eleven fields go to other helpers: created to DateTimeHelper, viewObject
 * to IViewHelper and remoteID to ArrayOfULongHelper. Their encodings therefore sit inside this
 * struct's bytes and TypeCode. read, write and type() keep one field order.
 */
package lotus.domino.corba;

/**
 * Marshals the struct ViewData as its fields in declaration order.
 */
public final class ViewDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ViewData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public ViewDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.ViewData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.ViewData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    // Building this TypeCode calls the type() methods of DateTimeHelper, IViewHelper and
    // ArrayOfULongHelper, so the first call also gets theirs.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
      _members0[0] = new org.omg.CORBA.StructMember ("created", DateTimeHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("uid", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      // Six consecutive 32-bit longs, columnCount through flags, are carried as Java ints.
      _members0[3] = new org.omg.CORBA.StructMember ("columnCount", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[4] = new org.omg.CORBA.StructMember ("rowLines", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[5] = new org.omg.CORBA.StructMember ("headerLines", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[6] = new org.omg.CORBA.StructMember ("spacing", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[7] = new org.omg.CORBA.StructMember ("backgroundColor", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[8] = new org.omg.CORBA.StructMember ("flags", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[9] = new org.omg.CORBA.StructMember ("viewObject", IViewHelper.type (), null);
      _members0[10] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "ViewData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.ViewData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.ViewData value = new lotus.domino.corba.ViewData ();
    // DateTimeHelper consumes however many bytes its own struct takes and leaves the stream
    // positioned at name. Its layout must match what DateTimeHelper.write produced.
    value.created = DateTimeHelper.read (istream);
    value.name = istream.read_wstring ();
    value.uid = istream.read_wstring ();
    value.columnCount = istream.read_long ();
    value.rowLines = istream.read_long ();
    value.headerLines = istream.read_long ();
    value.spacing = istream.read_long ();
    value.backgroundColor = istream.read_long ();
    value.flags = istream.read_long ();
    // viewObject and remoteID come last, decoded by their own helpers from where the longs end.
    value.viewObject = IViewHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ViewData value)
  {
    // Fields are written in the order read consumes them, starting with the DateTime, so name
    // follows it directly.
    DateTimeHelper.write (ostream, value.created);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.uid);
    ostream.write_long (value.columnCount);
    ostream.write_long (value.rowLines);
    ostream.write_long (value.headerLines);
    ostream.write_long (value.spacing);
    ostream.write_long (value.backgroundColor);
    ostream.write_long (value.flags);
    // The two helper-encoded fields close the struct, matching the last two TypeCode members.
    IViewHelper.write (ostream, value.viewObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
