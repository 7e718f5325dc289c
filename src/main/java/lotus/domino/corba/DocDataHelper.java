/*
 * Marshals DocData as a DocHeader followed by an array of item data, handing each part to
 * DocHeaderHelper and ArrayOfItemDataHelper. The TypeCode nests those helpers' TypeCodes in the
 * same two-member order. The full byte layout of a DocData is therefore set by those helpers
 * rather than here.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DocData as its fields in declaration order.
 */
public final class DocDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DocData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DocDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DocData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DocData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Two members, the header struct and then the item array, in the same order as read and
      // write.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ("doc", DocHeaderHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("items", ArrayOfItemDataHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DocData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.DocData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.DocData value = new lotus.domino.corba.DocData ();
    // The header must be consumed first. The item array starts right after the header's last
    // field, remoteID.
    value.doc = DocHeaderHelper.read (istream);
    value.items = ArrayOfItemDataHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DocData value)
  {
    DocHeaderHelper.write (ostream, value.doc);
    ArrayOfItemDataHelper.write (ostream, value.items);
  } // write

}
