/*
 * Marshals the paragraph style struct, which is nine IDL longs followed by a tab array handled by
 * ArrayOfRichTextTabDataHelper. write and read walk the fields in one fixed order, and insert and
 * extract route the same encoding through an Any. type builds a matching TypeCode once and caches
 * it in a static field. The member list in type, the reads and the writes must stay aligned index
 * for index, or a peer that decodes by TypeCode would see the fields shifted.
 */
package lotus.domino.corba;

/**
 * Marshals the struct RichTextParagraphStyleData as its fields in declaration order.
 */
public final class RichTextParagraphStyleDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/RichTextParagraphStyleData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public RichTextParagraphStyleDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.RichTextParagraphStyleData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.RichTextParagraphStyleData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    // The method is synchronized, so concurrent first callers build only one TypeCode, and later
    // calls return the cached instance.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
      _members0[0] = new org.omg.CORBA.StructMember ("alignment", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("interlinespacing", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[2] = new org.omg.CORBA.StructMember ("spacingabove", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("spacingbelow", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[4] = new org.omg.CORBA.StructMember ("leftmargin", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[5] = new org.omg.CORBA.StructMember ("rightmargin", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[6] = new org.omg.CORBA.StructMember ("firstlineleftmargin", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[7] = new org.omg.CORBA.StructMember ("pagination", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[8] = new org.omg.CORBA.StructMember ("numtabs", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      // The nested tab array gets its TypeCode from its own helper, so this struct's TypeCode is
      // built from that one.
      _members0[9] = new org.omg.CORBA.StructMember ("rttabs", ArrayOfRichTextTabDataHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "RichTextParagraphStyleData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.RichTextParagraphStyleData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.RichTextParagraphStyleData value = new lotus.domino.corba.RichTextParagraphStyleData ();
    value.alignment = istream.read_long ();
    value.interlinespacing = istream.read_long ();
    value.spacingabove = istream.read_long ();
    value.spacingbelow = istream.read_long ();
    value.leftmargin = istream.read_long ();
    value.rightmargin = istream.read_long ();
    value.firstlineleftmargin = istream.read_long ();
    value.pagination = istream.read_long ();
    // numtabs is read as a plain long, and nothing here ties it to the length of rttabs, which
    // ArrayOfRichTextTabDataHelper decodes on its own.
    value.numtabs = istream.read_long ();
    value.rttabs = ArrayOfRichTextTabDataHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.RichTextParagraphStyleData value)
  {
    // Fields are written in the same order that read consumes them, and a null value fails at the
    // first field access with a NullPointerException.
    ostream.write_long (value.alignment);
    ostream.write_long (value.interlinespacing);
    ostream.write_long (value.spacingabove);
    ostream.write_long (value.spacingbelow);
    ostream.write_long (value.leftmargin);
    ostream.write_long (value.rightmargin);
    ostream.write_long (value.firstlineleftmargin);
    ostream.write_long (value.pagination);
    ostream.write_long (value.numtabs);
    // The tab array is written last, after the nine longs, so read must also decode it last.
    ArrayOfRichTextTabDataHelper.write (ostream, value.rttabs);
  } // write

}
