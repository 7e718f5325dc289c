/*
 * Marshals DocHeader as fourteen fields that mix nested structs, wide strings, booleans, a
 * document object and an unsigned-long array. write and read walk the fields in one shared order
 * that type() also lists, starting with the nested DocFlags and embedding a DateTime for created.
 * DocDataHelper uses this class for the header part of DocData, so a change here alters that
 * layout too. insert and extract reuse write and read on an Any's streams, and the TypeCode is
 * built once and cached.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DocHeader as its fields in declaration order.
 */
public final class DocHeaderHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DocHeader:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DocHeaderHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DocHeader that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DocHeader extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The array size must equal the number of members assigned below. If it is larger,
      // create_struct_tc gets null entries; if it is smaller, an index exception is thrown.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [14];
      // flags comes first and is itself a three-boolean struct from DocFlagsHelper.
      _members0[0] = new org.omg.CORBA.StructMember ("flags", DocFlagsHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("UNID", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("noteID", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[3] = new org.omg.CORBA.StructMember ("created", DateTimeHelper.type (), null);
      _members0[4] = new org.omg.CORBA.StructMember ("isValid", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[5] = new org.omg.CORBA.StructMember ("isProfile", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[6] = new org.omg.CORBA.StructMember ("profileUser", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[7] = new org.omg.CORBA.StructMember ("profileName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[8] = new org.omg.CORBA.StructMember ("isResponse", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[9] = new org.omg.CORBA.StructMember ("parentUNID", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[10] = new org.omg.CORBA.StructMember ("isNewNote", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[11] = new org.omg.CORBA.StructMember ("isSigned", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      // The encoding of docObject is left entirely to IDocumentHelper.
      _members0[12] = new org.omg.CORBA.StructMember ("docObject", IDocumentHelper.type (), null);
      _members0[13] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DocHeader", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.DocHeader read (org.omg.CORBA.portable.InputStream istream)
  {
    // Booleans and wide strings alternate here, and each wstring length is realigned to 4 bytes
    // after a one-octet boolean. The stream handles that padding, but the field order must still
    // match write exactly.
    lotus.domino.corba.DocHeader value = new lotus.domino.corba.DocHeader ();
    value.flags = DocFlagsHelper.read (istream);
    value.UNID = istream.read_wstring ();
    value.noteID = istream.read_wstring ();
    value.created = DateTimeHelper.read (istream);
    value.isValid = istream.read_boolean ();
    value.isProfile = istream.read_boolean ();
    value.profileUser = istream.read_wstring ();
    value.profileName = istream.read_wstring ();
    value.isResponse = istream.read_boolean ();
    value.parentUNID = istream.read_wstring ();
    value.isNewNote = istream.read_boolean ();
    value.isSigned = istream.read_boolean ();
    value.docObject = IDocumentHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DocHeader value)
  {
    // Nested values are written in place. The three flag booleans come before UNID, and the nine
    // longs of the DateTime sit between noteID and isValid.
    DocFlagsHelper.write (ostream, value.flags);
    ostream.write_wstring (value.UNID);
    ostream.write_wstring (value.noteID);
    DateTimeHelper.write (ostream, value.created);
    ostream.write_boolean (value.isValid);
    ostream.write_boolean (value.isProfile);
    ostream.write_wstring (value.profileUser);
    ostream.write_wstring (value.profileName);
    ostream.write_boolean (value.isResponse);
    ostream.write_wstring (value.parentUNID);
    ostream.write_boolean (value.isNewNote);
    ostream.write_boolean (value.isSigned);
    IDocumentHelper.write (ostream, value.docObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
