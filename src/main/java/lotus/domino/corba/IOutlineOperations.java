/*
 * Declares the remote operations on an outline: creating entries, walking its tree, inserting,
 * removing and moving entries, saving, and reading or setting its name, alias, comment and parent
 * database. Navigation is asked of the outline, with the entry as argument, rather than of the
 * entry itself. Placement calls share one scheme: a reference entry plus the after and asChild
 * flags.
 */
package lotus.domino.corba;

public interface IOutlineOperations extends lotus.domino.corba.IBaseOperations 

{
   /**
    * Only this creator uses an OutlineEntryData holder; the other two fill an
    * OutlineEntryDataStructs holder.
    */
   IOutlineEntry  createEntry(String name, OutlineEntryDataHolder data) throws lotus.domino.NotesException;
   /**
    * referenceEntry, after and asChild place the new entry just as they do for addEntry and
    * moveEntry.
    */
   IOutlineEntry  createAndAddEntry(String name, IOutlineEntry referenceEntry, boolean after, boolean asChild, OutlineEntryDataStructsHolder data) throws lotus.domino.NotesException;
   IOutlineEntry  createEntryFrom(IOutlineEntry source, IOutlineEntry referenceEntry, boolean after, boolean asChild, OutlineEntryDataStructsHolder data) throws lotus.domino.NotesException;
   /**
    * Each walker takes the entry to start from, while getFirst and getLast need none.
    */
   IOutlineEntry  getParent(IOutlineEntry entry) throws lotus.domino.NotesException;
   IOutlineEntry  getNext(IOutlineEntry entry) throws lotus.domino.NotesException;
   IOutlineEntry  getPrev(IOutlineEntry entry) throws lotus.domino.NotesException;
   IOutlineEntry  getNextSibling(IOutlineEntry entry) throws lotus.domino.NotesException;
   IOutlineEntry  getPrevSibling(IOutlineEntry entry) throws lotus.domino.NotesException;
   IOutlineEntry  getChild(IOutlineEntry entry) throws lotus.domino.NotesException;
   IOutlineEntry  getFirst() throws lotus.domino.NotesException;
   IOutlineEntry  getLast() throws lotus.domino.NotesException;
   int  getLevel(IOutlineEntry entry) throws lotus.domino.NotesException;
   void addEntry(IOutlineEntry entry, IOutlineEntry referenceEntry, boolean after, boolean asChild) throws lotus.domino.NotesException;
   void removeEntry(IOutlineEntry entry, boolean includeChildren) throws lotus.domino.NotesException;
   void moveEntry(IOutlineEntry entry, IOutlineEntry referenceEntry, boolean after, boolean asChild) throws lotus.domino.NotesException;
   /**
    * Takes a first and a last entry instead of moveEntry's single entry, with the same placement
    * arguments.
    */
   void moveEntries(IOutlineEntry first, IOutlineEntry last, IOutlineEntry referenceEntry, boolean after, boolean asChild) throws lotus.domino.NotesException;
   /**
    * Unlike the entry-level save, this one returns an int.
    */
   int  save() throws lotus.domino.NotesException;
   String  getName() throws lotus.domino.NotesException;
   String  getAlias() throws lotus.domino.NotesException;
   String  getComment() throws lotus.domino.NotesException;
   void setAlias(String alias) throws lotus.domino.NotesException;
   void setComment(String comment) throws lotus.domino.NotesException;
   IDatabase  getParentDatabase() throws lotus.domino.NotesException;
}
