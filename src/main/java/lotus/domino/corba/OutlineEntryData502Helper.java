/*
 * Marshals an OutlineEntryData502 value, which wraps a nested OutlineEntryData struct and adds
 * four booleans and a hide-formula string. OutlineEntryDataHelper encodes the nested struct first,
 * and the extra fields follow in the order type() lists them. read and write keep that same order.
 * The struct TypeCode embeds OutlineEntryDataHelper's TypeCode, so one TypeCode describes both
 * layouts.
 */
package lotus.domino.corba;

/**
 * Marshals the struct OutlineEntryData502 as its fields in declaration order.
 */
public final class OutlineEntryData502Helper
{
  private static String  _id = "IDL:lotus/domino/corba/OutlineEntryData502:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public OutlineEntryData502Helper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.OutlineEntryData502 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.OutlineEntryData502 extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Six members: member 0 is the whole nested struct, 1 to 4 are booleans and 5 is an
      // unbounded wide string; the first call also triggers OutlineEntryDataHelper.type().
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
      _members0[0] = new org.omg.CORBA.StructMember ("outlineEntry", OutlineEntryDataHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("bIsHiddenFromNotes", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[2] = new org.omg.CORBA.StructMember ("bIsHiddenFromWeb", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[3] = new org.omg.CORBA.StructMember ("bKeepSelectionFocus", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[4] = new org.omg.CORBA.StructMember ("bUseHideFormula", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[5] = new org.omg.CORBA.StructMember ("strHideFormula", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "OutlineEntryData502", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.OutlineEntryData502 read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.OutlineEntryData502 value = new lotus.domino.corba.OutlineEntryData502 ();
    // The nested struct is read in full, all fourteen of its fields, before the first extra
    // boolean, so bIsHiddenFromNotes starts right after its strAlias.
    value.outlineEntry = OutlineEntryDataHelper.read (istream);
    value.bIsHiddenFromNotes = istream.read_boolean ();
    value.bIsHiddenFromWeb = istream.read_boolean ();
    value.bKeepSelectionFocus = istream.read_boolean ();
    value.bUseHideFormula = istream.read_boolean ();
    value.strHideFormula = istream.read_wstring ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.OutlineEntryData502 value)
  {
    // The nested struct is written first, matching read; the four flags and strHideFormula follow
    // it.
    OutlineEntryDataHelper.write (ostream, value.outlineEntry);
    ostream.write_boolean (value.bIsHiddenFromNotes);
    ostream.write_boolean (value.bIsHiddenFromWeb);
    ostream.write_boolean (value.bKeepSelectionFocus);
    ostream.write_boolean (value.bUseHideFormula);
    ostream.write_wstring (value.strHideFormula);
  } // write

}
