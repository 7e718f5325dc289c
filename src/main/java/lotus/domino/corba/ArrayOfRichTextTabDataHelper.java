/*
 * Converts arrays of RichTextTabData to and from a length-prefixed CORBA sequence, both for Any
 * values and for raw streams. insert and extract go through write and read, and the holder class
 * uses them too. type() builds the alias type code once and caches it, and insert and the holder
 * both report that cached code.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class ArrayOfRichTextTabDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ArrayOfRichTextTabData:1.0";
  /**
   * Stays null until the first call to type(), which builds it and keeps it for the life of the
   * class.
   */
  private static TypeCode __typeCode = null;
  public ArrayOfRichTextTabDataHelper()
  {
  }

  public static void insert(Any any, RichTextTabData[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    // The type is set on the Any before encoding, and read_value then loads the encoded bytes back
    // into the Any under that same type.
    any.type(type());
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static RichTextTabData[] extract(Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public synchronized static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = RichTextTabDataHelper.type();
      // A bound of 0 makes the sequence unbounded.
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfRichTextTabData", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static RichTextTabData[] read(org.omg.CORBA.portable.InputStream in)
  {
    RichTextTabData[] _result = null;
    // The element count comes first on the wire, and a negative count makes the allocation below
    // throw NegativeArraySizeException.
    int length = in.read_long();
    _result = new RichTextTabData[length];
    for (int i = 0; i < _result.length; ++i)
    {
      _result[i] = RichTextTabDataHelper.read(in);
    }
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, RichTextTabData[] that)
  {
    out.write_long(that.length);
    for (int i = 0; i < that.length; ++i)
    {
      // Each element is written as two longs, position and then type, so two tabs produce a count
      // of 2 followed by four longs.
      out.write_long(that[i].position);
      out.write_long(that[i].type);
    }
  }

}
