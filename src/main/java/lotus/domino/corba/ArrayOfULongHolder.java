/*
 * Wraps an int array as a mutable argument. Reading and the type code go through
 * ArrayOfULongHelper, while _write encodes inline.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class ArrayOfULongHolder
  implements org.omg.CORBA.portable.Streamable
{
  public int[] value;
  public ArrayOfULongHolder()
  {
  }

  public ArrayOfULongHolder(int[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ArrayOfULongHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // Writes the count and then the elements, the same layout as ArrayOfULongHelper.write, and a
    // null value throws NullPointerException.
    int[] array = value;
      int length = array.length;
      out.write_long(length);
      out.write_ulong_array(array, 0, array.length);
  }

  public TypeCode _type()
  {
    return ArrayOfULongHelper.type();
  }
}
