/*
 * Wraps a ViewColumnData array as a mutable argument and delegates reading, writing and the type
 * code to ArrayOfViewColumnsHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class ArrayOfViewColumnsHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read.
   */
  public ViewColumnData[] value;
  public ArrayOfViewColumnsHolder()
  {
  }

  public ArrayOfViewColumnsHolder(ViewColumnData[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ArrayOfViewColumnsHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ArrayOfViewColumnsHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ArrayOfViewColumnsHelper.type();
  }
}
