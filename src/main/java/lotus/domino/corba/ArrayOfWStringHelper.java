/*
 * Converts String arrays to and from a CORBA sequence of wide strings, written as a count followed
 * by one wide string per element. insert and extract go through write and read, and type() builds
 * and caches the alias type code on first use.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class ArrayOfWStringHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ArrayOfWString:1.0";
  /**
   * Null until the first call to type().
   */
  private static TypeCode __typeCode = null;
  public ArrayOfWStringHelper()
  {
  }

  public static void insert(Any any, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    // The type is set before encoding, and read_value then puts the encoded bytes into the Any
    // under that type.
    any.type(type());
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static String[] extract(Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public synchronized static TypeCode type()
  {
    if (__typeCode == null)
    {
      // A bound of 0 gives an unbounded wide string as the element type.
      __typeCode = org.omg.CORBA.ORB.init().create_wstring_tc(0);
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfWString", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static String[] read(org.omg.CORBA.portable.InputStream in)
  {
    String[] _result = null;
    // The count comes first, and each element is then read with read_wstring.
    int length = in.read_long();
    _result = new String[length];
    for (int i = 0; i < _result.length; ++i)
      _result[i] = in.read_wstring();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, String[] that)
  {
    out.write_long(that.length);
    // Every element goes through write_wstring, so the wide-string encoding applies rather than
    // the narrow one.
    for (int i = 0; i < that.length; ++i)
      out.write_wstring(that[i]);
  }

}
