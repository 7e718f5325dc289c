/*
 * Streamable holder for a NameData array; _read replaces value, and _write and _type defer to
 * ArrayOfNameDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfNameDataHolder implements Streamable

{

  /**
   * Null until set; _write needs a non-null array since its length is written.
   */
  public NameData value[] = null;

  public ArrayOfNameDataHolder() {
  }

  public ArrayOfNameDataHolder(NameData[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = ArrayOfNameDataHelper.read(i);
  }

  public void _write(OutputStream o) {
    ArrayOfNameDataHelper.write(o, value);
  }

  public TypeCode _type() {
    return ArrayOfNameDataHelper.type();
  }

}
