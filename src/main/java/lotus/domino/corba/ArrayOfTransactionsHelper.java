/*
 * Converts arrays of Transaction to and from a length-prefixed CORBA sequence for Any values and
 * streams. insert and extract go through write and read, and TransactionHelper encodes each
 * element. type() builds the alias type code once under a lock and caches it.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class ArrayOfTransactionsHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ArrayOfTransactions:1.0";
  /**
   * Stays null until type() first runs, and then holds the cached code.
   */
  private static TypeCode __typeCode = null;
  public ArrayOfTransactionsHelper()
  {
  }

  public static void insert(Any any, Transaction[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    // The type is set before encoding, and read_value at the end copies the encoded bytes into the
    // Any under that type.
    any.type(type());
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static Transaction[] extract(Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public synchronized static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = TransactionHelper.type();
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfTransactions", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static Transaction[] read(org.omg.CORBA.portable.InputStream in)
  {
    Transaction[] _result = null;
    // The count precedes the elements, and a negative count throws NegativeArraySizeException on
    // allocation.
    int length = in.read_long();
    _result = new Transaction[length];
    for (int i = 0; i < _result.length; ++i)
      _result[i] = TransactionHelper.read(in);
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, Transaction[] that)
  {
    out.write_long(that.length);
    for (int i = 0; i < that.length; ++i)
      TransactionHelper.write(out, that[i]);
  }

}
