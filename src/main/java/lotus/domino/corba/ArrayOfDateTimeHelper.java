/*
 * Marshals DateTime arrays as the CORBA sequence ArrayOfDateTime. A long count goes first, then
 * each element is encoded through DateTimeHelper. insert and extract carry this encoding inside an
 * Any, and type() builds the aliased sequence TypeCode once and caches it in a static field.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfDateTimeHelper

{

  private static String _id = "IDL:lotus/domino/corba/ArrayOfDateTime:1.0";

  private static TypeCode __typeCode = null;

  public ArrayOfDateTimeHelper() {
  }

  public static void insert(Any a, DateTime[] that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // The Any's value is loaded from the freshly written bytes under the TypeCode set before
    // writing.
    a.read_value(out.create_input_stream(), type());
  }

  public static DateTime[] extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      __typeCode = DateTimeHelper.type();
      // Bound 0 gives an unbounded sequence of the DateTime element type.
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(_id, "ArrayOfDateTime", __typeCode);
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static DateTime[] read(InputStream in) {
    DateTime result[] = null;
    int _len0 = in.read_long();
    // The element count read from the stream sizes the array; a negative count throws on
    // allocation.
    result = new DateTime[_len0];
    for (int _o0 = 0; _o0 < result.length; ++_o0)
      result[_o0] = DateTimeHelper.read(in);
    return result;
  }

  public static void write(OutputStream out, DateTime[] value) {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      DateTimeHelper.write(out, value[_i0]);
  }
}
