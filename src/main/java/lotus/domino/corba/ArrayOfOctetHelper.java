/*
 * Marshals byte arrays as the CORBA sequence ArrayOfOctet, encoded as a long count followed by the
 * raw bytes in one bulk call. insert writes that encoding inline before loading it into an Any.
 * read and extract decode it, and type() caches an aliased sequence TypeCode built from the
 * primitive octet type.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfOctetHelper {
  private static String _id = "IDL:lotus/domino/corba/ArrayOfOctet:1.0";

  private static TypeCode __typeCode = null;

  public ArrayOfOctetHelper() {
  }

  public static void insert(Any a, byte[] that) {
    OutputStream out = a.create_output_stream();
    // The following block duplicates write's encoding and must stay aligned with it: three bytes
    // become the count 3 followed by those bytes.
    a.type(type());
    {
      out.write_long(that.length);
      out.write_octet_array(that, 0, that.length);
    }
    a.read_value(out.create_input_stream(), type());
  }

  public static byte[] extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      // Element type is the primitive tk_octet, made an unbounded sequence and aliased under _id.
      __typeCode = ORB.init().get_primitive_tc(TCKind.tk_octet);
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(_id, "ArrayOfOctet", __typeCode);
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static byte[] read(InputStream in) {
    byte result[] = null;
    {
      int _ln$_0 = in.read_long();
      result = new byte[_ln$_0];
      // Reads exactly as many bytes as the count allocated; a count of 0 leaves an empty array.
      in.read_octet_array(result, 0, result.length);
    }
    return result;
  }

  public static void write(OutputStream out, byte[] value) {
    {
      out.write_long(value.length);
      out.write_octet_array(value, 0, value.length);
    }
  }
}
