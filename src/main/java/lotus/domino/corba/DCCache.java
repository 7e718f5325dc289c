/*
 * Holds three int arrays, idArray, scoreArray and idxArray. The constructor stores the references
 * as given, without copying.
 */
package lotus.domino.corba;

public final class DCCache
  implements org.omg.CORBA.portable.IDLEntity
{
  public int[] idArray;
  public int[] scoreArray;
  public int[] idxArray;
  public DCCache()
  {
  }

  public DCCache(int[] idArray, int[] scoreArray, int[] idxArray)
  {
    this.idArray = idArray;
    this.scoreArray = scoreArray;
    this.idxArray = idxArray;
  }
}
