/*
 * Marshals double arrays as the CORBA sequence ArrayOfDouble, encoded as a long count followed by
 * the doubles in one bulk array call. insert repeats that encoding inline before loading it into
 * an Any. extract and read decode it back, and type() caches the aliased sequence TypeCode built
 * from the primitive double type.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfDoubleHelper {
  private static String _id = "IDL:lotus/domino/corba/ArrayOfDouble:1.0";

  private static TypeCode __typeCode = null;

  public ArrayOfDoubleHelper() {
  }

  public static void insert(Any a, double[] that) {
    OutputStream out = a.create_output_stream();
    // Inline copy of write's encoding, which must stay in step with write and read: {1.5, 2.0}
    // becomes the count 2 followed by 1.5 and 2.0.
    a.type(type());
    {
      out.write_long(that.length);
      out.write_double_array(that, 0, that.length);
    }
    a.read_value(out.create_input_stream(), type());
  }

  public static double[] extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      // Element type is the primitive tk_double, wrapped as an unbounded sequence and aliased
      // under _id.
      __typeCode = ORB.init().get_primitive_tc(TCKind.tk_double);
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(_id, "ArrayOfDouble", __typeCode);
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static double[] read(InputStream in) {
    double result[] = null;
    {
      int _ln$_0 = in.read_long();
      result = new double[_ln$_0];
      // Fills the whole array in one call after the count has sized it; a count of 0 yields an
      // empty array.
      in.read_double_array(result, 0, result.length);
    }
    return result;
  }

  public static void write(OutputStream out, double[] value) {
    {
      out.write_long(value.length);
      out.write_double_array(value, 0, value.length);
    }
  }
}
