/*
 * Bundles a VCCache, a query string, a count, a view entry collection reference and a remote ID
 * array in one CORBA struct. The constructor stores each argument by reference.
 */
package lotus.domino.corba;

public final class VCData implements org.omg.CORBA.portable.IDLEntity
{        public lotus.domino.corba.VCCache cache = null;
  public String query = null;
  public int count = 0;
  public lotus.domino.corba.IViewEntryCollection vcObject = null;
  public int remoteID[] = null;

  public VCData ()
  {
  } // ctor

  public VCData (lotus.domino.corba.VCCache _cache, String _query, int _count, lotus.domino.corba.IViewEntryCollection _vcObject, int _remoteID[])
  {
    cache = _cache;
    query = _query;
    count = _count;
    vcObject = _vcObject;
    remoteID = _remoteID;
  } // ctor

} // class
