/*
 * Holds a numReturned count, a short returnFlags and a SummaryData array in one CORBA struct, with
 * public fields and a constructor that assigns each.
 */
package lotus.domino.corba;

public final class ViewCache implements org.omg.CORBA.portable.IDLEntity
{        public int numReturned = 0;
  public short returnFlags = (short)0;
  public lotus.domino.corba.SummaryData cache[] = null;

  public ViewCache ()
  {
  } // ctor

  public ViewCache (int _numReturned, short _returnFlags, lotus.domino.corba.SummaryData _cache[])
  {
    numReturned = _numReturned;
    returnFlags = _returnFlags;
    cache = _cache;
  } // ctor

} // class
