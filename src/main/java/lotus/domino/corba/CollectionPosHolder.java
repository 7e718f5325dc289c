/*
 * Wraps a CollectionPos as a mutable argument. Reading and the type code go through
 * CollectionPosHelper, while _write encodes the fields inline.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class CollectionPosHolder
  implements org.omg.CORBA.portable.Streamable
{
  public CollectionPos value;
  public CollectionPosHolder()
  {
  }

  public CollectionPosHolder(CollectionPos initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = CollectionPosHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
      // Writes level, minLevel and maxLevel as shorts, then the tumbler as a count and its
      // elements, so {1, 4} becomes 2, 1, 4; a null value or tumbler throws NullPointerException.
      CollectionPos pos = value;
      out.write_short(pos.level);
      out.write_short(pos.minLevel);
      out.write_short(pos.maxLevel);
      int[] tumbler = pos.tumbler;
      int length = tumbler.length;
      out.write_long(length);
      out.write_ulong_array(tumbler, 0, tumbler.length);
  }

  public TypeCode _type()
  {
    return CollectionPosHelper.type();
  }
}
