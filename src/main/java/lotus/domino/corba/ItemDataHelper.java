/*
 * Encodes and decodes an ItemData value and hands each composite field to that field's own helper
 * class. The seven fields are a nested flags struct, a wide string, a 32-bit long, an ID array, a
 * value holder and two object references. type() assembles the struct TypeCode from those helpers'
 * TypeCodes on the first call and caches it. read and write call the same helpers in matching
 * order, so the byte layout lines up with that description.
 */
package lotus.domino.corba;

/**
 * Marshals the struct ItemData as its fields in declaration order.
 */
public final class ItemDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ItemData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public ItemDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.ItemData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.ItemData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Building this TypeCode also calls type() on five other helpers, ItemFlagsHelper among
      // them, while this class's lock is held; members 0 to 6 must stay in the order read and
      // write use.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
      _members0[0] = new org.omg.CORBA.StructMember ("flags", ItemFlagsHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("type", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      _members0[4] = new org.omg.CORBA.StructMember ("values", ItemValueHelper.type (), null);
      _members0[5] = new org.omg.CORBA.StructMember ("itemObject", IItemHelper.type (), null);
      _members0[6] = new org.omg.CORBA.StructMember ("RTObject", IRichTextItemHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "ItemData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.ItemData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.ItemData value = new lotus.domino.corba.ItemData ();
    // The nested ItemFlags struct, eight booleans, is decoded first; each later field picks up the
    // stream where the previous call left it.
    value.flags = ItemFlagsHelper.read (istream);
    value.name = istream.read_wstring ();
    value.type = istream.read_long ();
    value.remoteID = ArrayOfULongHelper.read (istream);
    value.values = ItemValueHelper.read (istream);
    value.itemObject = IItemHelper.read (istream);
    value.RTObject = IRichTextItemHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ItemData value)
  {
    // Mirrors read: each helper appends its part to the same stream in member order.
    ItemFlagsHelper.write (ostream, value.flags);
    ostream.write_wstring (value.name);
    ostream.write_long (value.type);
    ArrayOfULongHelper.write (ostream, value.remoteID);
    ItemValueHelper.write (ostream, value.values);
    IItemHelper.write (ostream, value.itemObject);
    IRichTextItemHelper.write (ostream, value.RTObject);
  } // write

}
