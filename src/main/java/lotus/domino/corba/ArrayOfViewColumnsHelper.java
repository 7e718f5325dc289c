/*
 * Converts arrays of ViewColumnData to and from a length-prefixed CORBA sequence for Any values
 * and streams. insert and extract go through write and read, and ViewColumnDataHelper encodes each
 * element. type() builds and caches the alias type code on first use.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class ArrayOfViewColumnsHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ArrayOfViewColumns:1.0";
  /**
   * Null until type() first runs, and then holds the cached code.
   */
  private static TypeCode __typeCode = null;
  public ArrayOfViewColumnsHelper()
  {
  }

  public static void insert(Any any, ViewColumnData[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    // The type is set before encoding, and read_value then stores the encoded bytes in the Any
    // under that type.
    any.type(type());
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static ViewColumnData[] extract(Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public synchronized static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = ViewColumnDataHelper.type();
      // A bound of 0 means the sequence is unbounded.
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfViewColumns", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static ViewColumnData[] read(org.omg.CORBA.portable.InputStream in)
  {
    ViewColumnData[] _result = null;
    // The count comes first, and the loop reads exactly that many elements in write order.
    int length = in.read_long();
    _result = new ViewColumnData[length];
    for (int i = 0; i < _result.length; ++i)
      _result[i] = ViewColumnDataHelper.read(in);
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ViewColumnData[] that)
  {
    out.write_long(that.length);
    for (int i = 0; i < that.length; ++i)
      ViewColumnDataHelper.write(out, that[i]);
  }

}
