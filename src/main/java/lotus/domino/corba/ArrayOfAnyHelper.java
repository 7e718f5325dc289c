/*
 * Marshals ItemValue arrays as the CORBA sequence ArrayOfAny. read and write put a long element
 * count on the stream, followed by each element encoded through ItemValueHelper. insert and
 * extract carry that same encoding inside an Any. type() builds the sequence TypeCode on first
 * call and caches it in a static field shared by every caller.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfAnyHelper {
  /**
   * Repository ID used to name the alias TypeCode and returned by id().
   */
  private static String _id = "IDL:lotus/domino/corba/ArrayOfAny:1.0";

  private static TypeCode __typeCode = null;

  public ArrayOfAnyHelper() {
  }

  public static void insert(Any a, ItemValue[] that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // The Any's TypeCode is set first; the bytes just written are then read back, so the Any holds
    // the value under that TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static ItemValue[] extract(Any a) {
    return read(a.create_input_stream());
  }

  /**
   * Synchronized, so concurrent first callers cannot build the cached TypeCode twice.
   */
  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      __typeCode = ItemValueHelper.type();
      // Bound 0 makes the sequence unbounded, and the alias below names it with _id.
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(_id, "ArrayOfAny", __typeCode);
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static ItemValue[] read(InputStream in) {
    ItemValue result[] = null;
    // The count is read first and sizes the array; a negative count makes the allocation throw.
    int _len0 = in.read_long();
    result = new ItemValue[_len0];
    for (int _o0 = 0; _o0 < result.length; ++_o0)
      result[_o0] = ItemValueHelper.read(in);
    return result;
  }

  public static void write(OutputStream out, ItemValue[] value) {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      ItemValueHelper.write(out, value[_i0]);
  }
}
