/*
 * Wraps a DCData as a mutable argument and delegates reading, writing and the type code to
 * DCDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class DCDataHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read.
   */
  public DCData value;
  public DCDataHolder()
  {
  }

  public DCDataHolder(DCData initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = DCDataHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    DCDataHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return DCDataHelper.type();
  }
}
