/*
 * Wraps a Transaction array as a mutable argument and delegates reading, writing and the type code
 * to ArrayOfTransactionsHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class ArrayOfTransactionsHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read.
   */
  public Transaction[] value;
  public ArrayOfTransactionsHolder()
  {
  }

  public ArrayOfTransactionsHolder(Transaction[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ArrayOfTransactionsHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ArrayOfTransactionsHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ArrayOfTransactionsHelper.type();
  }
}
