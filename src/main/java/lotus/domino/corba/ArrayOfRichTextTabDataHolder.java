/*
 * Wraps a RichTextTabData array as a mutable argument, and hands reading, writing and the type
 * code to ArrayOfRichTextTabDataHelper, so the wire format is the helper's.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class ArrayOfRichTextTabDataHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read, and _write passes it straight to the helper.
   */
  public RichTextTabData[] value;
  public ArrayOfRichTextTabDataHolder()
  {
  }

  public ArrayOfRichTextTabDataHolder(RichTextTabData[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ArrayOfRichTextTabDataHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ArrayOfRichTextTabDataHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ArrayOfRichTextTabDataHelper.type();
  }
}
