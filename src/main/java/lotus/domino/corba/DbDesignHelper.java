/*
 * Marshals DbDesign as four unbounded wide strings in the order title, categories, templateName,
 * designTemplateName, and provides the matching struct TypeCode. The stream carries only the
 * string values, so read and write must keep that order. insert and extract pass an Any's streams
 * through write and read, and type() builds its TypeCode once and caches it.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DbDesign as its fields in declaration order.
 */
public final class DbDesignHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DbDesign:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DbDesignHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DbDesign that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DbDesign extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      // create_wstring_tc(0) means an unbounded wstring, so none of the four members declares a
      // length limit.
      _members0[0] = new org.omg.CORBA.StructMember ("title", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("categories", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("templateName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[3] = new org.omg.CORBA.StructMember ("designTemplateName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DbDesign", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.DbDesign read (org.omg.CORBA.portable.InputStream istream)
  {
    // All four members have the same type, so a change in order would not fail. It would silently
    // swap values, for example templateName and designTemplateName.
    lotus.domino.corba.DbDesign value = new lotus.domino.corba.DbDesign ();
    value.title = istream.read_wstring ();
    value.categories = istream.read_wstring ();
    value.templateName = istream.read_wstring ();
    value.designTemplateName = istream.read_wstring ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DbDesign value)
  {
    ostream.write_wstring (value.title);
    ostream.write_wstring (value.categories);
    ostream.write_wstring (value.templateName);
    ostream.write_wstring (value.designTemplateName);
  } // write

}
