/*
 * Streamable holder for a byte array; _read uses ArrayOfOctetHelper, while _write encodes the
 * count and bytes inline.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfOctetHolder implements Streamable

{

  /**
   * Null until assigned; _write needs a non-null array because it writes the length.
   */
  public byte value[] = null;

  public ArrayOfOctetHolder() {
  }

  public ArrayOfOctetHolder(byte[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = ArrayOfOctetHelper.read(i);
  }

  public void _write(OutputStream o) {
    {
      // Mirrors ArrayOfOctetHelper.write's count-then-bytes layout, so any change there must be
      // copied here.
      byte tmp0[] = value;
      o.write_long(tmp0.length);
      o.write_octet_array(tmp0, 0, tmp0.length);
    }
  }

  public TypeCode _type() {
    return ArrayOfOctetHelper.type();
  }

}
