/*
 * Converts a NameAndObject value to and from the CDR stream and an Any; the value holds a
 * wide-string name, eight object reference fields and an ID array. Every field except name is
 * encoded by its own helper class. type() builds the struct TypeCode from those helpers' TypeCodes
 * on first use. read, write and type() share one member order, name first and remoteID last, which
 * both ends rely on to split the stream into fields.
 */
package lotus.domino.corba;

/**
 * Marshals the struct NameAndObject as its fields in declaration order.
 */
public final class NameAndObjectHelper
{
  private static String  _id = "IDL:lotus/domino/corba/NameAndObject:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public NameAndObjectHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.NameAndObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.NameAndObject extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Ten members; building this TypeCode calls type() on nine other helpers while this class's
      // lock is held, and the cached result means that work runs once.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
      _members0[0] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("baseObject", IBaseHelper.type (), null);
      _members0[2] = new org.omg.CORBA.StructMember ("formObject", IFormHelper.type (), null);
      _members0[3] = new org.omg.CORBA.StructMember ("agentObject", IAgentHelper.type (), null);
      _members0[4] = new org.omg.CORBA.StructMember ("embedObject", IEmbeddedObjectHelper.type (), null);
      _members0[5] = new org.omg.CORBA.StructMember ("viewObject", IViewHelper.type (), null);
      _members0[6] = new org.omg.CORBA.StructMember ("databaseObject", IDatabaseHelper.type (), null);
      _members0[7] = new org.omg.CORBA.StructMember ("documentObject", IDocumentHelper.type (), null);
      _members0[8] = new org.omg.CORBA.StructMember ("dominoObject", IObjectServerHelper.type (), null);
      _members0[9] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "NameAndObject", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.NameAndObject read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.NameAndObject value = new lotus.domino.corba.NameAndObject ();
    value.name = istream.read_wstring ();
    // Each reference field is decoded by its helper in turn, baseObject through dominoObject, so
    // these eight calls must stay in the order of members 1 to 8.
    value.baseObject = IBaseHelper.read (istream);
    value.formObject = IFormHelper.read (istream);
    value.agentObject = IAgentHelper.read (istream);
    value.embedObject = IEmbeddedObjectHelper.read (istream);
    value.viewObject = IViewHelper.read (istream);
    value.databaseObject = IDatabaseHelper.read (istream);
    value.documentObject = IDocumentHelper.read (istream);
    value.dominoObject = IObjectServerHelper.read (istream);
    // remoteID comes after all eight references, matching member 9 of type().
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.NameAndObject value)
  {
    ostream.write_wstring (value.name);
    // Writes the references in the order read expects; moving one helper call shifts every
    // following field for the reader.
    IBaseHelper.write (ostream, value.baseObject);
    IFormHelper.write (ostream, value.formObject);
    IAgentHelper.write (ostream, value.agentObject);
    IEmbeddedObjectHelper.write (ostream, value.embedObject);
    IViewHelper.write (ostream, value.viewObject);
    IDatabaseHelper.write (ostream, value.databaseObject);
    IDocumentHelper.write (ostream, value.documentObject);
    IObjectServerHelper.write (ostream, value.dominoObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
