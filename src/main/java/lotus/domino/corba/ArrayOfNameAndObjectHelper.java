/*
 * Marshals NameAndObject arrays as the CORBA sequence ArrayOfNameAndObject. read decodes each
 * element through NameAndObjectHelper, while write lays each element out inline: a wide-string
 * name, eight object references in a fixed order, then remoteID as a length-prefixed ulong
 * sequence. insert and extract move the encoding through an Any, and type() caches the aliased
 * sequence TypeCode.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfNameAndObjectHelper

{

  private static String _id = "IDL:lotus/domino/corba/ArrayOfNameAndObject:1.0";

  private static TypeCode __typeCode = null;

  public ArrayOfNameAndObjectHelper() {
  }

  public static void insert(Any a, NameAndObject[] that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Loads the Any from the bytes just written, pairing the value with the TypeCode set above.
    a.read_value(out.create_input_stream(), type());
  }

  public static NameAndObject[] extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      __typeCode = NameAndObjectHelper.type();
      // Unbounded sequence (bound 0) of the NameAndObject element type.
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(_id, "ArrayOfNameAndObject",
        __typeCode);
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static NameAndObject[] read(InputStream in) {
    NameAndObject result[] = null;
    int _len0 = in.read_long();
    // The count read from the stream sizes the array before each element is decoded.
    result = new NameAndObject[_len0];
    for (int _o0 = 0; _o0 < result.length; ++_o0)
      result[_o0] = NameAndObjectHelper.read(in);
    return result;
  }

  public static void write(OutputStream out, NameAndObject[] value) {
    out.write_long(value.length);
    // This inline field order must match what NameAndObjectHelper.read consumes, because the
    // stream carries no field tags.
    for (int _i0 = 0; _i0 < value.length; ++_i0) {
      NameAndObject tmpNameAndObject = value[_i0];
      out.write_wstring(tmpNameAndObject.name);
      // The eight references follow in this fixed order: base, form, agent, embed, view, database,
      // document, domino.
      out.write_Object(tmpNameAndObject.baseObject);
      out.write_Object(tmpNameAndObject.formObject);
      out.write_Object(tmpNameAndObject.agentObject);
      out.write_Object(tmpNameAndObject.embedObject);
      out.write_Object(tmpNameAndObject.viewObject);
      out.write_Object(tmpNameAndObject.databaseObject);
      out.write_Object(tmpNameAndObject.documentObject);
      out.write_Object(tmpNameAndObject.dominoObject);
      {
        // remoteID is written as its own count and then its values as unsigned longs; for {7, 9}
        // that is 2, 7, 9. It must be non-null.
        int tmp0[] = tmpNameAndObject.remoteID;
        out.write_long(tmp0.length);
        out.write_ulong_array(tmp0, 0, tmp0.length);
      }
    }
  }
}
