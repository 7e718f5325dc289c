/*
 * Wraps a String array as a mutable argument and delegates streaming and the type code to
 * ArrayOfWStringHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class ArrayOfWStringHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read.
   */
  public String[] value;
  public ArrayOfWStringHolder()
  {
  }

  public ArrayOfWStringHolder(String[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ArrayOfWStringHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ArrayOfWStringHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ArrayOfWStringHelper.type();
  }
}
