/*
 * Streamable container for an IDatabase array; reading, writing and the reported TypeCode all go
 * through ArrayOfDatabaseHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfDatabaseHolder implements Streamable

{

  /**
   * Null until set; _write expects a non-null array, since the helper writes value.length first.
   */
  public IDatabase value[] = null;

  public ArrayOfDatabaseHolder() {
  }

  public ArrayOfDatabaseHolder(IDatabase[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = ArrayOfDatabaseHelper.read(i);
  }

  public void _write(OutputStream o) {
    ArrayOfDatabaseHelper.write(o, value);
  }

  public TypeCode _type() {
    return ArrayOfDatabaseHelper.type();
  }

}
