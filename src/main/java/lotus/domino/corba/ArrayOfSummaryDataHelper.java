/*
 * Converts arrays of SummaryData to and from a length-prefixed CORBA sequence for Any values and
 * streams. insert and extract go through write and read, and each element is handled by
 * SummaryDataHelper. type() builds the alias type code on first use and caches it.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class ArrayOfSummaryDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ArrayOfSummaryData:1.0";
  /**
   * Stays null until the first call to type(), which caches the result here.
   */
  private static TypeCode __typeCode = null;
  public ArrayOfSummaryDataHelper()
  {
  }

  public static void insert(Any any, SummaryData[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    // The type is set before encoding, and read_value then stores the encoded bytes in the Any
    // under that type.
    any.type(type());
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static SummaryData[] extract(Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public synchronized static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = SummaryDataHelper.type();
      // A bound of 0 means the sequence has no maximum length.
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfSummaryData", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static SummaryData[] read(org.omg.CORBA.portable.InputStream in)
  {
    SummaryData[] _result = null;
    // The count is read first, and the elements follow in the same order in which write emitted
    // them.
    int length = in.read_long();
    _result = new SummaryData[length];
    for (int i = 0; i < _result.length; ++i)
    {
      _result[i] = SummaryDataHelper.read(in);
    }
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, SummaryData[] that)
  {
    // The count comes before the elements, and a null array throws NullPointerException here.
    out.write_long(that.length);
    for (int i = 0; i < that.length; ++i)
    {
      SummaryDataHelper.write(out,that[i]);
    }
  }

}
