/*
 * Streamable holder for a double array; _read uses ArrayOfDoubleHelper, while _write encodes the
 * count and values inline.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfDoubleHolder implements Streamable

{

  /**
   * Null until set; _write reads its length, so it must be non-null then.
   */
  public double value[] = null;

  public ArrayOfDoubleHolder() {
  }

  public ArrayOfDoubleHolder(double[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = ArrayOfDoubleHelper.read(i);
  }

  public void _write(OutputStream o) {
    {
      // Same count-then-values layout as ArrayOfDoubleHelper.write, so changes there must be
      // mirrored here.
      double tmp0[] = value;
      o.write_long(tmp0.length);
      o.write_double_array(tmp0, 0, tmp0.length);
    }
  }

  public TypeCode _type() {
    return ArrayOfDoubleHelper.type();
  }

}
