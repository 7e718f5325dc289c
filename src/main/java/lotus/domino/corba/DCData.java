/*
 * Groups a DCCache, a query string, a count, two flags, an IDocumentCollection reference and an
 * int array. The constructor assigns each argument as given.
 */
package lotus.domino.corba;

public final class DCData
  implements org.omg.CORBA.portable.IDLEntity
{
  public DCCache cache;
  public String query;
  public int count = 0;
  public boolean isSorted = false;
  public boolean isMultiDb = false;
  /**
   * Holds an object reference rather than plain data, and stays null under the no-argument
   * constructor.
   */
  public IDocumentCollection dcObject;
  public int[] remoteID;
  public DCData()
  {
  }

  public DCData(DCCache cache, String query, int count, boolean isSorted, boolean isMultiDb, IDocumentCollection dcObject, int[] remoteID)
  {
    this.cache = cache;
    this.query = query;
    this.count = count;
    this.isSorted = isSorted;
    this.isMultiDb = isMultiDb;
    this.dcObject = dcObject;
    this.remoteID = remoteID;
  }
}
