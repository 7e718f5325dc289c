/*
 * Converts ViewColumnData values to and from CORBA streams and Any values, and builds the matching
 * struct TypeCode. The 24 fields travel as four wide strings, four 32-bit longs, three booleans,
 * one more long and twelve octets. write emits them in that order, read consumes them in the same
 * order, and type() declares them identically. insert and extract only wrap write and read around
 * an Any, so any change of field, type or order must be made in all three places at once.
 */
package lotus.domino.corba;

/**
 * Marshals the struct ViewColumnData as its fields in declaration order.
 */
public final class ViewColumnDataHelper
{
  /**
   * Repository ID that type() puts in the TypeCode and id() returns.
   */
  private static String  _id = "IDL:lotus/domino/corba/ViewColumnData:1.0";
  /**
   * Stays null until the first type() call, which fills it once for the life of the class.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public ViewColumnDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.ViewColumnData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the freshly written bytes back into the Any under the struct TypeCode, so the Any ends
    // up holding this value.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.ViewColumnData extract (org.omg.CORBA.Any a)
  {
    // Reads the Any's contents as a ViewColumnData, so the caller must know the Any holds one;
    // nothing here checks its type.
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    // Because the method is synchronized on the class, this check and the build below happen once,
    // even when several threads call type() first.
    if (__typeCode == null)
    {
      // Members are listed in the exact order read and write use, and the array length matches the
      // 24 fields.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [24];
      // A bound of 0 makes the wide strings unbounded.
      _members0[0] = new org.omg.CORBA.StructMember ("title", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("fieldName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("formula", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[3] = new org.omg.CORBA.StructMember ("fontFace", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      // tk_long is the 32-bit CORBA long, read and written as a Java int.
      _members0[4] = new org.omg.CORBA.StructMember ("position", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[5] = new org.omg.CORBA.StructMember ("width", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[6] = new org.omg.CORBA.StructMember ("flags1", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[7] = new org.omg.CORBA.StructMember ("flags2", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[8] = new org.omg.CORBA.StructMember ("isCaseSen", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[9] = new org.omg.CORBA.StructMember ("isAccentSen", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[10] = new org.omg.CORBA.StructMember ("isField", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[11] = new org.omg.CORBA.StructMember ("listSep", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      // tk_octet is one unsigned byte on the wire, carried as a signed Java byte, so an octet of
      // 200 shows up in Java as -56.
      _members0[12] = new org.omg.CORBA.StructMember ("fontAttrib", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[13] = new org.omg.CORBA.StructMember ("fontColor", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[14] = new org.omg.CORBA.StructMember ("fontPointSize", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      // unused1 and unused2 still take one octet each; dropping either would shift every octet
      // after it, and the other side would read the later fields from the wrong bytes.
      _members0[15] = new org.omg.CORBA.StructMember ("unused1", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[16] = new org.omg.CORBA.StructMember ("numDigits", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[17] = new org.omg.CORBA.StructMember ("numFormat", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[18] = new org.omg.CORBA.StructMember ("numAttrib", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[19] = new org.omg.CORBA.StructMember ("unused2", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[20] = new org.omg.CORBA.StructMember ("tDate", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[21] = new org.omg.CORBA.StructMember ("tTime", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[22] = new org.omg.CORBA.StructMember ("tZone", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      _members0[23] = new org.omg.CORBA.StructMember ("tStruct", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "ViewColumnData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.ViewColumnData read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are consumed strictly in the TypeCode's order, and each read call advances the
    // stream, so reordering these lines would give each field another field's bytes.
    lotus.domino.corba.ViewColumnData value = new lotus.domino.corba.ViewColumnData ();
    value.title = istream.read_wstring ();
    value.fieldName = istream.read_wstring ();
    value.formula = istream.read_wstring ();
    value.fontFace = istream.read_wstring ();
    value.position = istream.read_long ();
    value.width = istream.read_long ();
    value.flags1 = istream.read_long ();
    value.flags2 = istream.read_long ();
    value.isCaseSen = istream.read_boolean ();
    value.isAccentSen = istream.read_boolean ();
    value.isField = istream.read_boolean ();
    // After four 4-byte longs the stream sits on a 4-byte boundary, and the three booleans take
    // the next three bytes. CDR alignment then adds one pad byte, so listSep starts on the next
    // boundary.
    value.listSep = istream.read_long ();
    // The twelve octets that follow need no alignment and take exactly twelve bytes.
    value.fontAttrib = istream.read_octet ();
    value.fontColor = istream.read_octet ();
    value.fontPointSize = istream.read_octet ();
    value.unused1 = istream.read_octet ();
    value.numDigits = istream.read_octet ();
    value.numFormat = istream.read_octet ();
    value.numAttrib = istream.read_octet ();
    value.unused2 = istream.read_octet ();
    value.tDate = istream.read_octet ();
    value.tTime = istream.read_octet ();
    value.tZone = istream.read_octet ();
    value.tStruct = istream.read_octet ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ViewColumnData value)
  {
    // Fields are emitted in the same order read consumes them, so a value written here and then
    // read by read comes back field for field.
    ostream.write_wstring (value.title);
    ostream.write_wstring (value.fieldName);
    ostream.write_wstring (value.formula);
    ostream.write_wstring (value.fontFace);
    ostream.write_long (value.position);
    ostream.write_long (value.width);
    ostream.write_long (value.flags1);
    ostream.write_long (value.flags2);
    ostream.write_boolean (value.isCaseSen);
    ostream.write_boolean (value.isAccentSen);
    ostream.write_boolean (value.isField);
    ostream.write_long (value.listSep);
    ostream.write_octet (value.fontAttrib);
    ostream.write_octet (value.fontColor);
    ostream.write_octet (value.fontPointSize);
    // unused1 is written like any other field so the octets after it keep their positions.
    ostream.write_octet (value.unused1);
    ostream.write_octet (value.numDigits);
    ostream.write_octet (value.numFormat);
    ostream.write_octet (value.numAttrib);
    ostream.write_octet (value.unused2);
    ostream.write_octet (value.tDate);
    ostream.write_octet (value.tTime);
    ostream.write_octet (value.tZone);
    ostream.write_octet (value.tStruct);
  } // write

}
