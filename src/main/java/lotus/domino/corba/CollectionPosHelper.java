/*
 * Converts CollectionPos between CORBA streams and Any values, and builds its struct TypeCode
 * lazily. Three shorts come first, then tumbler as an array through ArrayOfULongHelper. read and
 * write must keep this order, because the stream carries the values without names. insert and
 * extract wrap write and read.
 */
package lotus.domino.corba;

/**
 * Marshals the struct CollectionPos as its fields in declaration order.
 */
public final class CollectionPosHelper
{
  private static String  _id = "IDL:lotus/domino/corba/CollectionPos:1.0";
  /**
   * Stays null until type() first runs; synchronized type() builds it once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public CollectionPosHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.CollectionPos that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading back what write produced stores the value in the Any under the CollectionPos type.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.CollectionPos extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      // level, minLevel and maxLevel are CORBA shorts, which map to Java short, not int.
      _members0[0] = new org.omg.CORBA.StructMember ("level", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members0[1] = new org.omg.CORBA.StructMember ("minLevel", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members0[2] = new org.omg.CORBA.StructMember ("maxLevel", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      // tumbler is the only variable-length member, so it is placed last in the struct.
      _members0[3] = new org.omg.CORBA.StructMember ("tumbler", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "CollectionPos", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.CollectionPos read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.CollectionPos value = new lotus.domino.corba.CollectionPos ();
    // The three shorts share one wire type; swapping any two in read or write would exchange their
    // values without an error.
    value.level = istream.read_short ();
    value.minLevel = istream.read_short ();
    value.maxLevel = istream.read_short ();
    value.tumbler = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.CollectionPos value)
  {
    // Must follow read exactly: the three shorts, then the array.
    ostream.write_short (value.level);
    ostream.write_short (value.minLevel);
    ostream.write_short (value.maxLevel);
    ArrayOfULongHelper.write (ostream, value.tumbler);
  } // write

}
