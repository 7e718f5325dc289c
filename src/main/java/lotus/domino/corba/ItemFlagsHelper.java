/*
 * Converts an ItemFlags value, eight boolean flags, between its Java form, the CDR stream and an
 * Any. write emits the flags as eight consecutive booleans, and read consumes them in the same
 * sequence. type() returns a cached struct TypeCode that lists the same eight members. The Any
 * path and embedding helpers such as ItemDataHelper depend on that shared layout.
 */
package lotus.domino.corba;

/**
 * Marshals the struct ItemFlags as its fields in declaration order.
 */
public final class ItemFlagsHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ItemFlags:1.0";
  /**
   * Filled by the first type() call and reused afterwards; ItemDataHelper.type() reaches it when
   * it builds its own TypeCode.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public ItemFlagsHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.ItemFlags that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.ItemFlags extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // All eight members are tk_boolean, and their order here is the wire order: isAuthors is the
      // first octet and isSummary the eighth.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
      _members0[0] = new org.omg.CORBA.StructMember ("isAuthors", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[1] = new org.omg.CORBA.StructMember ("isEncrypted", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[2] = new org.omg.CORBA.StructMember ("isNames", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[3] = new org.omg.CORBA.StructMember ("isProtected", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[4] = new org.omg.CORBA.StructMember ("isReaders", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[5] = new org.omg.CORBA.StructMember ("isSaveToDisk", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[6] = new org.omg.CORBA.StructMember ("isSigned", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[7] = new org.omg.CORBA.StructMember ("isSummary", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "ItemFlags", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.ItemFlags read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.ItemFlags value = new lotus.domino.corba.ItemFlags ();
    // Booleans need no alignment, so the struct reads as exactly eight octets with no padding;
    // swapping two lines here without the same swap in write would exchange those two flags'
    // values.
    value.isAuthors = istream.read_boolean ();
    value.isEncrypted = istream.read_boolean ();
    value.isNames = istream.read_boolean ();
    value.isProtected = istream.read_boolean ();
    value.isReaders = istream.read_boolean ();
    value.isSaveToDisk = istream.read_boolean ();
    value.isSigned = istream.read_boolean ();
    value.isSummary = istream.read_boolean ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ItemFlags value)
  {
    // Writes the flags in the same sequence read consumes them.
    ostream.write_boolean (value.isAuthors);
    ostream.write_boolean (value.isEncrypted);
    ostream.write_boolean (value.isNames);
    ostream.write_boolean (value.isProtected);
    ostream.write_boolean (value.isReaders);
    ostream.write_boolean (value.isSaveToDisk);
    ostream.write_boolean (value.isSigned);
    ostream.write_boolean (value.isSummary);
  } // write

}
