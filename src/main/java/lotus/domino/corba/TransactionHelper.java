/*
 * Marshals the transaction struct, which holds a wide-string name, an item member handled by
 * IItemHelper, two longs and a nested struct handled by UpdateDocHelper. write and read process
 * these five members in one order, and insert and extract wrap the same encoding in an Any. type
 * caches the struct TypeCode after it is first built.
 */
package lotus.domino.corba;

/**
 * Marshals the struct Transaction as its fields in declaration order.
 */
public final class TransactionHelper
{
  private static String  _id = "IDL:lotus/domino/corba/Transaction:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public TransactionHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.Transaction that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.Transaction extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
      _members0[0] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      // The item member takes its TypeCode from IItemHelper, and read and write hand it to the
      // same helper, so its encoding is defined only there.
      _members0[1] = new org.omg.CORBA.StructMember ("item", IItemHelper.type (), null);
      _members0[2] = new org.omg.CORBA.StructMember ("type", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("clientId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[4] = new org.omg.CORBA.StructMember ("upd", UpdateDocHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "Transaction", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.Transaction read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.Transaction value = new lotus.domino.corba.Transaction ();
    value.name = istream.read_wstring ();
    value.item = IItemHelper.read (istream);
    // type and clientId are two separate longs read in that order, and the member named type is
    // data, unrelated to the type() method.
    value.type = istream.read_long ();
    value.clientId = istream.read_long ();
    value.upd = UpdateDocHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.Transaction value)
  {
    ostream.write_wstring (value.name);
    IItemHelper.write (ostream, value.item);
    ostream.write_long (value.type);
    ostream.write_long (value.clientId);
    UpdateDocHelper.write (ostream, value.upd);
  } // write

}
