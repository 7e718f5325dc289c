/*
 * Converts DBReplicationData between CORBA streams and Any values, and builds its eight-member
 * struct TypeCode once, on demand. A long comes first, then a nested date through DateTimeHelper,
 * five booleans, and a final long. read and write must list the fields in this same order, because
 * the stream has no field tags. insert and extract are thin wrappers over write and read.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DBReplicationData as its fields in declaration order.
 */
public final class DBReplicationDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DBReplicationData:1.0";
  /**
   * Stays null until type() first runs; synchronized type() builds it once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DBReplicationDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DBReplicationData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Re-reading the stream written just above loads the value into the Any under the
    // DBReplicationData type.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DBReplicationData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
      _members0[0] = new org.omg.CORBA.StructMember ("lCutOffInterval", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      // The date member takes its TypeCode from DateTimeHelper, so its layout is defined there.
      _members0[1] = new org.omg.CORBA.StructMember ("dtCutOffDate", DateTimeHelper.type (), null);
      // Five booleans follow in a row; they share a wire type, so their relative order is the only
      // thing telling them apart.
      _members0[2] = new org.omg.CORBA.StructMember ("bDisabled", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[3] = new org.omg.CORBA.StructMember ("bIgnoreDeletes", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[4] = new org.omg.CORBA.StructMember ("bCutOffDelete", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[5] = new org.omg.CORBA.StructMember ("bAbstract", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[6] = new org.omg.CORBA.StructMember ("bIgnoreDestDeletes", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      // lPriority is a CORBA long, which maps to Java int, like lCutOffInterval.
      _members0[7] = new org.omg.CORBA.StructMember ("lPriority", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DBReplicationData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.DBReplicationData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.DBReplicationData value = new lotus.domino.corba.DBReplicationData ();
    value.lCutOffInterval = istream.read_long ();
    // The nested date is consumed in full by DateTimeHelper before the booleans; the stream
    // position after it depends on that helper's layout.
    value.dtCutOffDate = DateTimeHelper.read (istream);
    // Swapping any two of these boolean reads would exchange flag values without an error, so keep
    // them matched to write.
    value.bDisabled = istream.read_boolean ();
    value.bIgnoreDeletes = istream.read_boolean ();
    value.bCutOffDelete = istream.read_boolean ();
    value.bAbstract = istream.read_boolean ();
    value.bIgnoreDestDeletes = istream.read_boolean ();
    value.lPriority = istream.read_long ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DBReplicationData value)
  {
    // Order must match read: the interval, the date, five flags, then the priority.
    ostream.write_long (value.lCutOffInterval);
    // Passes the nested date to its helper, which writes it inline between the two primitives.
    DateTimeHelper.write (ostream, value.dtCutOffDate);
    ostream.write_boolean (value.bDisabled);
    ostream.write_boolean (value.bIgnoreDeletes);
    ostream.write_boolean (value.bCutOffDelete);
    ostream.write_boolean (value.bAbstract);
    ostream.write_boolean (value.bIgnoreDestDeletes);
    ostream.write_long (value.lPriority);
  } // write

}
