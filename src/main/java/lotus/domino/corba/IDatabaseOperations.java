/*
 * Declares what a remote database object offers: creating copies, replicas and documents,
 * searching, reading design elements and access rights, and changing settings. Most lookups return
 * data structures such as DocData, DCData, ViewData or AgentData, while some return further remote
 * references such as IDatabase, ISession, IOutline or IDocument. Every method can throw
 * NotesException, and the interface inherits reference counting and recycling from
 * IBaseOperations.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IDatabaseOperations
    extends IBaseOperations
{

  public abstract int compact()
      throws NotesException;

  /**
   * createCopy, createFromTemplate and createReplica each return a new remote IDatabase reference
   * rather than data, so the result is itself an object with its own recycle and reference count
   * operations.
   */
  public abstract lotus.domino.corba.IDatabase createCopy(String server, String dbFile, int maxSize)
      throws NotesException;

  public abstract lotus.domino.corba.DocData createDocument()
      throws NotesException;

  public abstract lotus.domino.corba.IDatabase createFromTemplate(String server, String dbFile, boolean inherit, int maxSize)
      throws NotesException;

  public abstract lotus.domino.corba.IDatabase createReplica(String server, String dbFile)
      throws NotesException;

  /**
   * Returns a DCData structure, the same type that search and searchStruct return.
   */
  public abstract lotus.domino.corba.DCData FTSearch(String query, int maxDocs, int sortOptions, int otherOptions)
      throws NotesException;

  public abstract lotus.domino.corba.DCData getAllDocuments()
      throws NotesException;

  public abstract lotus.domino.corba.ACLData getACL()
      throws NotesException;

  /**
   * getAgent and getAgent_U take the same name but return AgentData and AgentDataStructs, the pair
   * that IAgentOperations offers as getAgentData and getAgentDataStructs.
   */
  public abstract lotus.domino.corba.AgentData getAgent(String name)
      throws NotesException;

  public abstract lotus.domino.corba.AgentDataStructs getAgent_U(String name)
      throws NotesException;

  /**
   * getAgents, getForms and getViews return NameAndObject arrays, the element type that
   * IBaseOperations.bulkDecRefCount and bulkRecycle accept.
   */
  public abstract lotus.domino.corba.NameAndObject[] getAgents()
      throws NotesException;

  public abstract int getCurrentAccessLevel()
      throws NotesException;

  public abstract lotus.domino.corba.DbCache getDbCache()
      throws NotesException;

  public abstract lotus.domino.corba.DbDesign getDbDesign()
      throws NotesException;

  public abstract lotus.domino.corba.DbInfo getDbInfo()
      throws NotesException;

  /**
   * getDocumentByID, getVEDocumentByID, getDCDocumentByID (which also takes an index and an
   * IDocumentCollection) and getDocumentByUNID all return DocData.
   */
  public abstract lotus.domino.corba.DocData getDocumentByID(String noteId)
      throws NotesException;

  public abstract lotus.domino.corba.DocData getVEDocumentByID(String noteId)
      throws NotesException;

  public abstract lotus.domino.corba.DocData getDCDocumentByID(String noteId, int index, IDocumentCollection collection)
      throws NotesException;

  public abstract lotus.domino.corba.DocData getDocumentByUNID(String unid)
      throws NotesException;

  /**
   * Takes separate web and proxy credentials plus three reload flags and a character set;
   * getURLHeaderInfo takes the same four credential strings.
   */
  public abstract lotus.domino.corba.DocData getDocumentByURL(String url, boolean reload, boolean reloadIfModified, boolean urlList, String charSet, String webUser, String webPassword, String proxyUser, String proxyPassword, boolean returnImmediately)
      throws NotesException;

  public abstract lotus.domino.corba.FormData getForm(String name)
      throws NotesException;

  public abstract lotus.domino.corba.NameAndObject[] getForms()
      throws NotesException;

  public abstract lotus.domino.corba.DateTime getLastFTIndexed()
      throws NotesException;

  public abstract lotus.domino.corba.DateTime getLastModified()
      throws NotesException;

  public abstract String[] getManagers()
      throws NotesException;

  /**
   * Returns an ISession remote reference, whereas IAgentOperations.getParent returns an IDatabase.
   */
  public abstract lotus.domino.corba.ISession getParent()
      throws NotesException;

  public abstract double getPercentUsed()
      throws NotesException;

  public abstract lotus.domino.corba.DocData getProfileDocument(String profile, String key)
      throws NotesException;

  public abstract double getSize()
      throws NotesException;

  public abstract String getURLHeaderInfo(String url, String header, String webUser, String webPassword, String proxyUser, String proxyPassword)
      throws NotesException;

  public abstract lotus.domino.corba.ViewData getView(String name)
      throws NotesException;

  public abstract lotus.domino.corba.NameAndObject[] getViews()
      throws NotesException;

  /**
   * grantAccess, queryAccess and revokeAccess address an entry by the same name string, and the
   * level is a plain int, as is the result of getCurrentAccessLevel.
   */
  public abstract void grantAccess(String name, int level)
      throws NotesException;

  public abstract boolean isFTIndexed()
      throws NotesException;

  public abstract boolean isOpen()
      throws NotesException;

  public abstract boolean open()
      throws NotesException;

  public abstract int queryAccess(String name)
      throws NotesException;

  public abstract void remove()
      throws NotesException;

  public abstract boolean replicate(String server)
      throws NotesException;

  public abstract void revokeAccess(String name)
      throws NotesException;

  /**
   * searchStruct passes the cutoff by value as a DateTime structure, while search passes an
   * IDateTime remote reference; the formula and maxDocs arguments match.
   */
  public abstract lotus.domino.corba.DCData searchStruct(String formula, lotus.domino.corba.DateTime cutoff, int maxDocs)
      throws NotesException;

  public abstract lotus.domino.corba.DCData search(String formula, IDateTime cutoff, int maxDocs)
      throws NotesException;

  public abstract void setCategories(String categories)
      throws NotesException;

  public abstract void setDelayUpdates(boolean delay)
      throws NotesException;

  public abstract void setSizeQuota(int quota)
      throws NotesException;

  public abstract void setTitle(String title)
      throws NotesException;

  public abstract void updateFTIndex(boolean create)
      throws NotesException;

  public abstract lotus.domino.corba.IReplication getReplicationInfo()
      throws NotesException;

  public abstract IDocumentCollection getProfileDocCollection(String profile)
      throws NotesException;

  public abstract lotus.domino.corba.IDocument getFirstProfileDoc(String profile)
      throws NotesException;

  /**
   * Takes no profile name, so it can only continue from state left on this object by an earlier
   * getFirstProfileDoc; call them in that order.
   */
  public abstract lotus.domino.corba.IDocument getNextProfileDoc()
      throws NotesException;

  /**
   * Takes the four FTSearch arguments plus an entry form name, a start and a count, and returns a
   * single IDocument reference.
   */
  public abstract lotus.domino.corba.IDocument FTDomainSearch(String query, int maxDocs, int sortOptions, int otherOptions, String entryForm, int start, int count)
      throws NotesException;

  public abstract boolean getFolderReferencesEnabled()
      throws NotesException;

  public abstract void setFolderReferencesEnabled(boolean enabled)
      throws NotesException;

  /**
   * getOutline and createOutline return IOutline remote references, not data structures.
   */
  public abstract lotus.domino.corba.IOutline getOutline(String name)
      throws NotesException;

  public abstract lotus.domino.corba.IOutline createOutline(String name, boolean defaultOutline)
      throws NotesException;

  public abstract void enableFolder(String name)
      throws NotesException;

  public abstract String getURL()
      throws NotesException;
}//end interface IDatabaseOperations
