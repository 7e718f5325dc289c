package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

/**
 * Wraps a DCCache as a mutable argument. Reading and the type code go through DCCacheHelper, while
 * _write encodes the three arrays inline.
 */
public final class DCCacheHolder
  implements org.omg.CORBA.portable.Streamable
{
  public DCCache value;
  public DCCacheHolder()
  {
  }

  public DCCacheHolder(DCCache initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = DCCacheHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
      // Writes idArray, scoreArray and idxArray in that order, each as a count followed by its
      // elements, so idArray {5, 9} starts the output with 2, 5, 9. A reader has to take the
      // arrays in the same order, and a null value or array throws NullPointerException.
      DCCache cache = value;
      int[] idArray = cache.idArray;
      int idLength = idArray.length;
      out.write_long(idLength);
      out.write_ulong_array(idArray, 0, idArray.length);
      int[] scoreArray = cache.scoreArray;
      int scoreLength = scoreArray.length;
      out.write_long(scoreLength);
      out.write_ulong_array(scoreArray, 0, scoreArray.length);
      int[] idxArray = cache.idxArray;
      int idxLength = idxArray.length;
      out.write_long(idxLength);
      out.write_ulong_array(idxArray, 0, idxArray.length);
  }

  public TypeCode _type()
  {
    return DCCacheHelper.type();
  }
}
