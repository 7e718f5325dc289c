/*
 * Pairs a numReturned count with a SummaryData array. Nothing ties the count to the array's
 * length.
 */
package lotus.domino.corba;

public final class VCCache implements org.omg.CORBA.portable.IDLEntity
{        public int numReturned = 0;
  public lotus.domino.corba.SummaryData cache[] = null;

  public VCCache ()
  {
  } // ctor

  public VCCache (int _numReturned, lotus.domino.corba.SummaryData _cache[])
  {
    numReturned = _numReturned;
    cache = _cache;
  } // ctor

} // class
