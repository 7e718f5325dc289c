/*
 * Converts an OutlineEntryData value, fourteen fields of booleans, 32-bit longs and wide strings,
 * between Java, the CDR stream and an Any. write and read walk the fields in one interleaved
 * order: five booleans, two longs, four strings, one long, then two strings. type() records that
 * order in its cached struct TypeCode. OutlineEntryData502Helper embeds this struct by calling
 * read, write and type() here, so any change to this layout also changes that struct's encoding.
 */
package lotus.domino.corba;

/**
 * Marshals the struct OutlineEntryData as its fields in declaration order.
 */
public final class OutlineEntryDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/OutlineEntryData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public OutlineEntryDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.OutlineEntryData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.OutlineEntryData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Fourteen members; the tk_long members lType, lClass and lLevel map to Java int, and every
      // string member is unbounded.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [14];
      _members0[0] = new org.omg.CORBA.StructMember ("bIsExpandable", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[1] = new org.omg.CORBA.StructMember ("bHasChildren", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[2] = new org.omg.CORBA.StructMember ("bIsInThisDB", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[3] = new org.omg.CORBA.StructMember ("bIsHidden", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[4] = new org.omg.CORBA.StructMember ("bIsPrivate", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[5] = new org.omg.CORBA.StructMember ("lType", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[6] = new org.omg.CORBA.StructMember ("lClass", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[7] = new org.omg.CORBA.StructMember ("strTitleText", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[8] = new org.omg.CORBA.StructMember ("strOnClickText", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[9] = new org.omg.CORBA.StructMember ("strImagesText", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[10] = new org.omg.CORBA.StructMember ("strFrameText", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[11] = new org.omg.CORBA.StructMember ("lLevel", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[12] = new org.omg.CORBA.StructMember ("strName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[13] = new org.omg.CORBA.StructMember ("strAlias", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "OutlineEntryData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.OutlineEntryData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.OutlineEntryData value = new lotus.domino.corba.OutlineEntryData ();
    // Five booleans take five octets; if the struct starts on a 4-byte boundary, read_long for
    // lType first skips three padding octets to reach offset 8, and lClass then sits at offset 12.
    value.bIsExpandable = istream.read_boolean ();
    value.bHasChildren = istream.read_boolean ();
    value.bIsInThisDB = istream.read_boolean ();
    value.bIsHidden = istream.read_boolean ();
    value.bIsPrivate = istream.read_boolean ();
    value.lType = istream.read_long ();
    value.lClass = istream.read_long ();
    value.strTitleText = istream.read_wstring ();
    value.strOnClickText = istream.read_wstring ();
    value.strImagesText = istream.read_wstring ();
    value.strFrameText = istream.read_wstring ();
    // lLevel follows four variable-length strings, so its padding depends on their lengths: if the
    // last string leaves the stream at offset 21, read_long skips three octets to start at 24.
    value.lLevel = istream.read_long ();
    value.strName = istream.read_wstring ();
    value.strAlias = istream.read_wstring ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.OutlineEntryData value)
  {
    // Same interleaved order as read; lLevel is written between strFrameText and strName, not with
    // the other two longs.
    ostream.write_boolean (value.bIsExpandable);
    ostream.write_boolean (value.bHasChildren);
    ostream.write_boolean (value.bIsInThisDB);
    ostream.write_boolean (value.bIsHidden);
    ostream.write_boolean (value.bIsPrivate);
    ostream.write_long (value.lType);
    ostream.write_long (value.lClass);
    ostream.write_wstring (value.strTitleText);
    ostream.write_wstring (value.strOnClickText);
    ostream.write_wstring (value.strImagesText);
    ostream.write_wstring (value.strFrameText);
    ostream.write_long (value.lLevel);
    ostream.write_wstring (value.strName);
    ostream.write_wstring (value.strAlias);
  } // write

}
