/*
 * Converts DCCache between CORBA streams and Any values, and builds its struct TypeCode lazily.
 * The struct is three arrays, each encoded by ArrayOfULongHelper. insert and extract wrap write
 * and read.
 */
package lotus.domino.corba;

/**
 * Marshals the struct DCCache as its fields in declaration order.
 */
public final class DCCacheHelper
{
  private static String  _id = "IDL:lotus/domino/corba/DCCache:1.0";
  /**
   * Stays null until type() first runs; synchronized type() builds it once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public DCCacheHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.DCCache that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the just-written stream back stores the value in the Any under the DCCache type.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.DCCache extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      // All three members share one TypeCode, so only their positions distinguish them.
      _members0[0] = new org.omg.CORBA.StructMember ("idArray", ArrayOfULongHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("scoreArray", ArrayOfULongHelper.type (), null);
      _members0[2] = new org.omg.CORBA.StructMember ("idxArray", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "DCCache", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.DCCache read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.DCCache value = new lotus.domino.corba.DCCache ();
    // Since the three arrays have one wire type, reading them in any other order than write would
    // still succeed but put, for example, scores into idArray.
    value.idArray = ArrayOfULongHelper.read (istream);
    value.scoreArray = ArrayOfULongHelper.read (istream);
    value.idxArray = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.DCCache value)
  {
    // Order must mirror read: idArray, then scoreArray, then idxArray.
    ArrayOfULongHelper.write (ostream, value.idArray);
    ArrayOfULongHelper.write (ostream, value.scoreArray);
    ArrayOfULongHelper.write (ostream, value.idxArray);
  } // write

}
