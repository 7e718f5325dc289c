/*
 * Streamable holder for an ItemData array; each operation defers to ArrayOfItemDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfItemDataHolder implements Streamable

{

  /**
   * Null until assigned; _write needs a non-null array because the helper writes its length.
   */
  public ItemData value[] = null;

  public ArrayOfItemDataHolder() {
  }

  public ArrayOfItemDataHolder(ItemData[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = ArrayOfItemDataHelper.read(i);
  }

  public void _write(OutputStream o) {
    ArrayOfItemDataHelper.write(o, value);
  }

  public TypeCode _type() {
    return ArrayOfItemDataHelper.type();
  }

}
