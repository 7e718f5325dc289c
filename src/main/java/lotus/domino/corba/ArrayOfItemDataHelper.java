/*
 * Marshals ItemData arrays as the CORBA sequence ArrayOfItemData. A long count precedes the
 * elements, each of which is encoded through ItemDataHelper. insert and extract move this encoding
 * through an Any, and type() builds the aliased sequence TypeCode once and keeps it in a static
 * field.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfItemDataHelper

{

  private static String _id = "IDL:lotus/domino/corba/ArrayOfItemData:1.0";

  private static TypeCode __typeCode = null;

  public ArrayOfItemDataHelper() {
  }

  public static void insert(Any a, ItemData[] that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Rereads the written bytes into the Any so its value agrees with the TypeCode set above.
    a.read_value(out.create_input_stream(), type());
  }

  public static ItemData[] extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      __typeCode = ItemDataHelper.type();
      // Unbounded sequence (bound 0) of ItemData, then named by the alias under _id.
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(_id, "ArrayOfItemData", __typeCode);
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static ItemData[] read(InputStream in) {
    ItemData result[] = null;
    int _len0 = in.read_long();
    // Array length is taken directly from the count on the stream.
    result = new ItemData[_len0];
    for (int _o0 = 0; _o0 < result.length; ++_o0)
      result[_o0] = ItemDataHelper.read(in);
    return result;
  }

  public static void write(OutputStream out, ItemData[] value) {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      ItemDataHelper.write(out, value[_i0]);
  }
}
