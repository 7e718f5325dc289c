/*
 * Marshals DateRange arrays as the CORBA sequence ArrayOfDateRange, where a long count is followed
 * by the elements. read decodes each element through DateRangeHelper, while write spells each
 * element out as its start and then its end DateTime. insert and extract move this encoding
 * through an Any, and type() lazily builds and caches the aliased sequence TypeCode.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfDateRangeHelper

{

  private static String _id = "IDL:lotus/domino/corba/ArrayOfDateRange:1.0";

  private static TypeCode __typeCode = null;

  public ArrayOfDateRangeHelper() {
  }

  public static void insert(Any a, DateRange[] that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Reloads the Any from the bytes just written, so its value matches the TypeCode set above.
    a.read_value(out.create_input_stream(), type());
  }

  public static DateRange[] extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      __typeCode = DateRangeHelper.type();
      // Unbounded sequence (bound 0) of the DateRange element TypeCode, aliased under _id.
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(_id, "ArrayOfDateRange", __typeCode);
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static DateRange[] read(InputStream in) {
    DateRange result[] = null;
    int _len0 = in.read_long();
    // Array size comes straight from the count read off the stream.
    result = new DateRange[_len0];
    for (int _o0 = 0; _o0 < result.length; ++_o0)
      result[_o0] = DateRangeHelper.read(in);
    return result;
  }

  public static void write(OutputStream out, DateRange[] value) {
    out.write_long(value.length);
    // Elements are written inline rather than through DateRangeHelper, so this start-then-end
    // order must match what DateRangeHelper.read consumes. Two ranges yield 2, start0, end0,
    // start1, end1.
    for (int _i0 = 0; _i0 < value.length; ++_i0) {
      DateRange tmpDateRange = value[_i0];
      DateTimeHelper.write(out, tmpDateRange.start);
      DateTimeHelper.write(out, tmpDateRange.end);
    }
  }
}
