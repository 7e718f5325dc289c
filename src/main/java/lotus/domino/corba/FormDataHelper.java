/*
 * Converts FormData to and from CORBA streams and Any values. It covers a name, four wide-string
 * arrays, three booleans, a form object and an unsigned-long array. read, write and type() all
 * keep the same ten-member order, and the array and object members are handed to
 * ArrayOfWStringHelper, IFormHelper and ArrayOfULongHelper. type() builds its TypeCode once and
 * caches it, and insert and extract wrap write and read around an Any's streams.
 */
package lotus.domino.corba;

/**
 * Marshals the struct FormData as its fields in declaration order.
 */
public final class FormDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/FormData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public FormDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.FormData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.FormData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
      _members0[0] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      // aliases, readers, users and fields all share ArrayOfWStringHelper's TypeCode, so only
      // their position tells them apart.
      _members0[1] = new org.omg.CORBA.StructMember ("aliases", ArrayOfWStringHelper.type (), null);
      _members0[2] = new org.omg.CORBA.StructMember ("readers", ArrayOfWStringHelper.type (), null);
      _members0[3] = new org.omg.CORBA.StructMember ("users", ArrayOfWStringHelper.type (), null);
      _members0[4] = new org.omg.CORBA.StructMember ("fields", ArrayOfWStringHelper.type (), null);
      // Three boolean flags follow the arrays, each taking one octet in CDR.
      _members0[5] = new org.omg.CORBA.StructMember ("isProtectReaders", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[6] = new org.omg.CORBA.StructMember ("isProtectUsers", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[7] = new org.omg.CORBA.StructMember ("isSubForm", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[8] = new org.omg.CORBA.StructMember ("formObject", IFormHelper.type (), null);
      _members0[9] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "FormData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.FormData read (org.omg.CORBA.portable.InputStream istream)
  {
    // The four arrays have the same type, so read order alone tells aliases from readers, users
    // and fields. A mismatch with write would silently shuffle them.
    lotus.domino.corba.FormData value = new lotus.domino.corba.FormData ();
    value.name = istream.read_wstring ();
    value.aliases = ArrayOfWStringHelper.read (istream);
    value.readers = ArrayOfWStringHelper.read (istream);
    value.users = ArrayOfWStringHelper.read (istream);
    value.fields = ArrayOfWStringHelper.read (istream);
    value.isProtectReaders = istream.read_boolean ();
    value.isProtectUsers = istream.read_boolean ();
    value.isSubForm = istream.read_boolean ();
    value.formObject = IFormHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.FormData value)
  {
    // Writes in the sequence read expects: name, the four arrays, the three flags, then formObject
    // and remoteID.
    ostream.write_wstring (value.name);
    ArrayOfWStringHelper.write (ostream, value.aliases);
    ArrayOfWStringHelper.write (ostream, value.readers);
    ArrayOfWStringHelper.write (ostream, value.users);
    ArrayOfWStringHelper.write (ostream, value.fields);
    ostream.write_boolean (value.isProtectReaders);
    ostream.write_boolean (value.isProtectUsers);
    ostream.write_boolean (value.isSubForm);
    IFormHelper.write (ostream, value.formObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
