/*
 * Declares the remote operations on a view, beyond those in IBaseOperations: reading its metadata,
 * columns and reader lists, moving between documents, looking up documents or entries by key,
 * full-text search, refresh and removal, fetching cached entry data, and creating entry and
 * navigator objects. Each method may throw NotesException.
 */
package lotus.domino.corba;

import org.omg.CORBA.ShortHolder;

public interface IViewOperations  extends IBaseOperations {
  DateTime getLastModified() throws lotus.domino.NotesException;
  boolean getIsModified() throws lotus.domino.NotesException;
  lotus.domino.corba.ViewColumnData[] getColumns() throws lotus.domino.NotesException;
  String[] getAliases() throws lotus.domino.NotesException;
  String[] getReaders() throws lotus.domino.NotesException;
  void setReaders(String[] values) throws lotus.domino.NotesException;
  void setAutoUpdate(boolean value) throws lotus.domino.NotesException;
  void setProtectReaders(boolean value) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getFirstDocument() throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getLastDocument() throws lotus.domino.NotesException;
  /**
   * The navigation methods from here to getChild each take a document and return another IDocument
   * related to it in the view.
   */
  lotus.domino.corba.IDocument getNextDocument(IDocument doc) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getPrevDocument(IDocument doc) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getNextSibling(IDocument doc) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getPrevSibling(IDocument doc) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getParentDocument(IDocument doc) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getChild(IDocument doc) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument getNthDocument(int index) throws lotus.domino.NotesException;
  /**
   * The four key lookups each take an ItemValue array and an exact flag; they differ only in the
   * result: a single document, a document collection, a SummaryData, or an IViewEntryCollection.
   */
  lotus.domino.corba.IDocument getDocumentByKey(ItemValue[] key, boolean exact) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocumentCollection getAllDocumentsByKey(ItemValue[] key, boolean exact) throws lotus.domino.NotesException;
  lotus.domino.corba.SummaryData getEntryByKey(ItemValue[] key, boolean exact) throws lotus.domino.NotesException;
  lotus.domino.corba.IViewEntryCollection getAllEntriesByKey(ItemValue[] key, boolean exact) throws lotus.domino.NotesException;
  lotus.domino.corba.IViewEntryCollection getAllEntries() throws lotus.domino.NotesException;
  /**
   * Unlike the other searches, this returns a plain int.
   */
  int ftSearch(String query, int maxDocs) throws lotus.domino.NotesException;
  void refresh() throws lotus.domino.NotesException;
  void remove() throws lotus.domino.NotesException;
  void clear() throws lotus.domino.NotesException;
  ViewData getViewData() throws lotus.domino.NotesException;
  /**
   * Takes both a start and an end CollectionPos together with counts, masks, flags and a cache
   * switch, and returns everything as one ViewCache.
   */
  ViewCache getViewEntries(CollectionPos startPos, int count, short navMask, int skipNum, short vcFlags, int category, int readMask, boolean bUseCache, CollectionPos endPos, IDocument doc) throws lotus.domino.NotesException;
  int getStats() throws lotus.domino.NotesException;
  lotus.domino.corba.IDatabase getParent() throws lotus.domino.NotesException;
  /**
   * This method and mkViewEntryWithPos build IViewEntry objects, the second also taking a
   * position.
   */
  lotus.domino.corba.IViewEntry mkViewEntry(int flags) throws lotus.domino.NotesException;
  lotus.domino.corba.IViewEntry mkViewEntryWithPos(int flags, CollectionPos pos) throws lotus.domino.NotesException;
  /**
   * flags is passed as a ShortHolder, so the implementation can change its value and the caller
   * reads the result after the call returns.
   */
  lotus.domino.corba.IViewNavigator mkViewNavigator(short Type, IBase startObj, ItemValue[] key, ShortHolder flags) throws lotus.domino.NotesException;
  String getURL() throws lotus.domino.NotesException;
} // interface IViewOperations
