/*
 * Holds an ItemValue array in a Streamable. _read replaces value with a freshly decoded array,
 * while _write and _type defer to ArrayOfAnyHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfAnyHolder implements Streamable

{

  /**
   * Null until assigned; _write needs a non-null array because the helper writes its length.
   */
  public ItemValue value[] = null;

  public ArrayOfAnyHolder() {
  }

  public ArrayOfAnyHolder(ItemValue[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = ArrayOfAnyHelper.read(i);
  }

  public void _write(OutputStream o) {
    ArrayOfAnyHelper.write(o, value);
  }

  public TypeCode _type() {
    return ArrayOfAnyHelper.type();
  }

}
