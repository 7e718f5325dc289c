package lotus.domino.corba;

/**
 * Declares the remote calls on a document collection: positional and relative navigation, entry
 * ranges, full-text search, stamping an item value on all members, folder moves, adding and
 * deleting single documents, and removing all. Many calls take a short Types argument, and the
 * navigation calls return DCCache while the bulk calls return DCData.
 */
public interface IDocumentCollectionOperations  extends lotus.domino.corba.IBaseOperations
{
  /**
   * Positional lookup by index n; getDocument, getNextDocument and getPrevDocument instead locate
   * by a reference document, with the same Types argument.
   */
  lotus.domino.corba.DCCache getNthDocument (int n, short Types) throws lotus.domino.NotesException;
  lotus.domino.corba.DCCache getDocument (lotus.domino.corba.IDocument doc, short Types) throws lotus.domino.NotesException;
  void stampAll (String name, lotus.domino.corba.ItemValue value) throws lotus.domino.NotesException;
  void putAllInFolder (String folder, boolean createOnFail) throws lotus.domino.NotesException;
  lotus.domino.corba.DCData getInfo (short Types) throws lotus.domino.NotesException;
  /**
   * Each AndUpdate method here matches a plain method with one extra parameter: removeAll,
   * ftSearch, deleteOne, addOne and getEntries each gain a trailing int[] numBuffer.
   */
  lotus.domino.corba.DCData removeAllAndUpdate (boolean force, short Types, int[] numBuffer) throws lotus.domino.NotesException;
  /**
   * The only numBuffer call with no plain counterpart; numBuffer is its sole parameter.
   */
  void updateCollection (int[] numBuffer) throws lotus.domino.NotesException;
  void removeAllFromFolder (String folder) throws lotus.domino.NotesException;
  lotus.domino.corba.DCCache getNextDocument (lotus.domino.corba.IDocument doc, short Types) throws lotus.domino.NotesException;
  int getCount () throws lotus.domino.NotesException;
  void deleteOne (lotus.domino.corba.IDocument doc) throws lotus.domino.NotesException;
  lotus.domino.corba.DCCache getPrevDocument (lotus.domino.corba.IDocument doc, short Types) throws lotus.domino.NotesException;
  lotus.domino.corba.DCData removeAll (boolean force, short Types) throws lotus.domino.NotesException;
  lotus.domino.corba.DCData ftSearchAndUpdate (String query, short maxdocs, short sortopt, int[] numBuffer) throws lotus.domino.NotesException;
  lotus.domino.corba.DCData ftSearch (java.lang.String query, short maxDocs, short sortOpt) throws lotus.domino.NotesException;
  /**
   * The MDB calls return the document directly and also report two more results through holders
   * the caller supplies and reads after the call: an IDatabaseHolder and an IntHolder.
   */
  lotus.domino.corba.IDocument getFirstDocMDB (lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder intHolder) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getLastDocMDB (lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder intHolder) throws lotus.domino.NotesException;
  /**
   * Relative forms also take the reference document before the two holders; getNthDocMDB takes an
   * index instead.
   */
  lotus.domino.corba.IDocument getNextDocMDB (lotus.domino.corba.IDocument doc, lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder intHolder) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getPrevDocMDB (lotus.domino.corba.IDocument doc, lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder intHolder) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getNthDocMDB (int n, lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder intHolder) throws lotus.domino.NotesException;
  lotus.domino.corba.IDatabase getParent () throws lotus.domino.NotesException;
  void deleteOneAndUpdate (lotus.domino.corba.IDocument doc, int[] numBuffer) throws lotus.domino.NotesException;
  void addOne (lotus.domino.corba.IDocument doc) throws lotus.domino.NotesException;
  void addOneAndUpdate (lotus.domino.corba.IDocument doc, int[] numBuffer) throws lotus.domino.NotesException;
  /**
   * Takes a start, a count and an options word plus Types; getEntriesAndUpdate adds numBuffer.
   */
  lotus.domino.corba.DCCache getEntries (int start, int count, int options, short Types) throws lotus.domino.NotesException;
  lotus.domino.corba.DCCache getEntriesAndUpdate (int start, int count, int options, short Types, int[] numBuffer) throws lotus.domino.NotesException;
} // interface IDocumentCollectionOperations
