/*
 * Converts int arrays to and from a CORBA sequence of unsigned longs, written as a count followed
 * by the elements in one bulk call. Each int holds one 32-bit unsigned value. type() builds the
 * alias type code lazily, and insert wraps the encoded form in an Any.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class ArrayOfULongHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ArrayOfULong:1.0";
  /**
   * Null until the first call to type(), which caches the result here.
   */
  private static TypeCode __typeCode = null;
  public ArrayOfULongHelper()
  {
  }

  public static void insert(Any any, int[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type(type());
    // The count and elements are written inline, in the same layout that write produces.
    int length = that.length;
    out.write_long(length);
    out.write_ulong_array(that, 0, that.length);
    any.read_value(out.create_input_stream(), type());
  }

  public static int[] extract(Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public synchronized static TypeCode type()
  {
    if (__typeCode == null)
    {
    // The element type is the primitive unsigned long.
    __typeCode = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfULong", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static int[] read(org.omg.CORBA.portable.InputStream in)
  {
    int[] _result = null;
    int length = in.read_long();
    _result = new int[length];
    // The whole array is filled in one bulk read, and values above 2147483647 show up as negative
    // ints.
    in.read_ulong_array(_result, 0, _result.length);
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, int[] that)
  {
    // For {7, 8, 9} this writes 3 and then 7, 8, 9.
    out.write_long(that.length);
    out.write_ulong_array(that, 0, that.length);
  }

}
