/*
 * Wraps a SummaryData array as a mutable argument and delegates streaming and the type code to
 * ArrayOfSummaryDataHelper, so reads and writes share one format.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class ArrayOfSummaryDataHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned, and _write passes it to the helper unchecked.
   */
  public SummaryData[] value;
  public ArrayOfSummaryDataHolder()
  {
  }

  public ArrayOfSummaryDataHolder(SummaryData[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ArrayOfSummaryDataHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ArrayOfSummaryDataHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ArrayOfSummaryDataHelper.type();
  }
}
