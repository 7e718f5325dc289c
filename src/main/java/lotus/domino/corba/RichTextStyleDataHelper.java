/*
 * Marshals the character style struct, which is made only of nine IDL longs, such as bold, italic,
 * font and colorIndex. write emits them in declaration order, read builds a fresh object and fills
 * it in that same order, and insert and extract pass the encoding through an Any. type creates the
 * struct TypeCode once under a lock and then reuses it. Because every member is a fixed-size long,
 * an encoded value is 36 bytes of field data, before any alignment padding the stream adds.
 */
package lotus.domino.corba;

/**
 * Marshals the struct RichTextStyleData as its fields in declaration order.
 */
public final class RichTextStyleDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/RichTextStyleData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public RichTextStyleDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.RichTextStyleData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value copies the freshly written bytes into the Any together with the TypeCode, so the
    // Any holds the struct in encoded form.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.RichTextStyleData extract (org.omg.CORBA.Any a)
  {
    // Decoding assumes the Any was filled by insert, or by a peer that uses the same nine-long
    // layout, since read does no type check.
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
      // Flags such as bold are typed as longs rather than booleans, so they travel as four-byte
      // integers and any int value passes through unchanged.
      _members0[0] = new org.omg.CORBA.StructMember ("bold", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("italic", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[2] = new org.omg.CORBA.StructMember ("underline", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("strikeThrough", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[4] = new org.omg.CORBA.StructMember ("effects", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[5] = new org.omg.CORBA.StructMember ("font", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[6] = new org.omg.CORBA.StructMember ("fontSize", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[7] = new org.omg.CORBA.StructMember ("colorIndex", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[8] = new org.omg.CORBA.StructMember ("passthruhtml", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "RichTextStyleData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.RichTextStyleData read (org.omg.CORBA.portable.InputStream istream)
  {
    // A new object is made on each call, so decoded values never share state.
    lotus.domino.corba.RichTextStyleData value = new lotus.domino.corba.RichTextStyleData ();
    value.bold = istream.read_long ();
    value.italic = istream.read_long ();
    value.underline = istream.read_long ();
    value.strikeThrough = istream.read_long ();
    value.effects = istream.read_long ();
    value.font = istream.read_long ();
    value.fontSize = istream.read_long ();
    value.colorIndex = istream.read_long ();
    value.passthruhtml = istream.read_long ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.RichTextStyleData value)
  {
    ostream.write_long (value.bold);
    ostream.write_long (value.italic);
    ostream.write_long (value.underline);
    ostream.write_long (value.strikeThrough);
    ostream.write_long (value.effects);
    ostream.write_long (value.font);
    ostream.write_long (value.fontSize);
    ostream.write_long (value.colorIndex);
    ostream.write_long (value.passthruhtml);
  } // write

}
