/*
 * Marshals arrays of IDatabase object references as the CORBA sequence ArrayOfDatabase. write
 * sends a long count, then each reference through write_Object. read rebuilds the array by reading
 * each reference against the _IDatabaseStub class and narrowing it through IDatabaseHelper. insert
 * and extract carry this encoding inside an Any, and type() caches the sequence TypeCode in a
 * static field on first use.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfDatabaseHelper

{

  /**
   * Repository ID for the alias TypeCode, also returned by id().
   */
  private static String _id = "IDL:lotus/domino/corba/ArrayOfDatabase:1.0";

  private static TypeCode __typeCode = null;

  public ArrayOfDatabaseHelper() {
  }

  public static void insert(Any a, IDatabase[] that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Reading the written bytes back gives the Any its value under the TypeCode assigned just
    // above.
    a.read_value(out.create_input_stream(), type());
  }

  public static IDatabase[] extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      __typeCode = IDatabaseHelper.type();
      // The element TypeCode is wrapped in an unbounded sequence (bound 0) and then aliased under
      // _id.
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(_id, "ArrayOfDatabase", __typeCode);
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static IDatabase[] read(InputStream in) {
    IDatabase result[] = null;
    int _len0 = in.read_long();
    result = new IDatabase[_len0];
    for (int _o0 = 0; _o0 < result.length; ++_o0)
      result[_o0] = IDatabaseHelper.narrow(in.read_Object(_IDatabaseStub.class));
    return result;
  }

  public static void write(OutputStream out, IDatabase[] value) {
    out.write_long(value.length);
    // Elements are written as object references, not by value.
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      out.write_Object(value[_i0]);
  }
}
