/*
 * Declares the remote operations of a view entry collection: counting, stamping items, moving
 * entries into or out of folders, full-text search, removal, and fetching cached blocks of
 * entries. Because it extends IBaseOperations, stubs and servants also carry the base operations,
 * and every method here may throw NotesException.
 */
package lotus.domino.corba;

public interface IViewEntryCollectionOperations  extends IBaseOperations {
  int getCount() throws lotus.domino.NotesException;
  void stampAll(String name, ItemValue value) throws lotus.domino.NotesException;
  void putAllInFolder(String name, boolean create) throws lotus.domino.NotesException;
  void removeAllFromFolder(String name) throws lotus.domino.NotesException;
  VCData ftSearch(String queryStr, short maxDocs, short options) throws lotus.domino.NotesException;
  /**
   * Each method ending in AndUpdate takes the same arguments as its counterpart plus an int array;
   * ftSearch, removeAll, deleteOne and getEntries follow this pattern, and updateCollection takes
   * the array alone.
   */
  VCData ftSearchAndUpdate(String queryStr, short maxDocs, short options, int[] updatedData) throws lotus.domino.NotesException;
  VCData removeAll(boolean force, short maxDocs) throws lotus.domino.NotesException;
  VCData removeAllAndUpdate(boolean force, short maxDocs, int[] updatedData) throws lotus.domino.NotesException;
  void deleteOne(int index) throws lotus.domino.NotesException;
  void deleteOneAndUpdate(int index, int[] updatedData) throws lotus.domino.NotesException;
  void addOneEntry(int index, short in_use) throws lotus.domino.NotesException;
  VCData getInfo(short skipFent) throws lotus.domino.NotesException;
  /**
   * This and the following get methods return a VCCache rather than individual entry objects.
   */
  VCCache getEntries(int skip, int max, short entEntryOpt) throws lotus.domino.NotesException;
  VCCache getEntriesAndUpdate(int skip, int max, short entEntryOpt, int[] updatedData) throws lotus.domino.NotesException;
  VCCache getEntry(int index, short entEntryOpt) throws lotus.domino.NotesException;
  VCCache getEntryFromIdx(int idx, short skipFent) throws lotus.domino.NotesException;
  VCCache getDocument(int modTimeHi, short skipFent) throws lotus.domino.NotesException;
  VCCache getNthEntry(int startPos, short entEntryOpt) throws lotus.domino.NotesException;
  void updateCollection(int[] updatedData) throws lotus.domino.NotesException;
  /**
   * IViewOperations.getAllEntries and getAllEntriesByKey return this type, and getParent leads
   * back to an IView.
   */
  lotus.domino.corba.IView getParent() throws lotus.domino.NotesException;
} // interface IViewEntryCollectionOperations
