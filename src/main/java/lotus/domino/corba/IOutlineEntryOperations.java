/*
 * Declares the remote operations on one outline entry: reading and saving its data, pointing it at
 * a note, URL, named element or action, and reading back those targets and the owning outline.
 * reset, save and the four set operations come in pairs, one using OutlineEntryData and a _U twin
 * using OutlineEntryDataStructs with the same other arguments.
 */
package lotus.domino.corba;

public interface IOutlineEntryOperations extends lotus.domino.corba.IBaseOperations 

{
   /**
    * reset returns the entry's data as a value, and save takes such a value back, so reading,
    * editing and storing are separate remote calls.
    */
   OutlineEntryData  reset() throws lotus.domino.NotesException;
   OutlineEntryDataStructs  reset_U() throws lotus.domino.NotesException;
   void save(OutlineEntryData data) throws lotus.domino.NotesException;
   void save_U(OutlineEntryDataStructs data) throws lotus.domino.NotesException;
   /**
    * Each set operation takes a holder, so the call may replace the holder's data on return as
    * well as giving a boolean result.
    */
   boolean setNoteLink(IDatabase database, IView view, IDocument document, OutlineEntryDataHolder data) throws lotus.domino.NotesException;
   boolean setNoteLink_U(IDatabase database, IView view, IDocument document, OutlineEntryDataStructsHolder data) throws lotus.domino.NotesException;
   boolean setURL(String url, OutlineEntryDataHolder data) throws lotus.domino.NotesException;
   boolean setURL_U(String url, OutlineEntryDataStructsHolder data) throws lotus.domino.NotesException;
   boolean setNamedElement(IDatabase database, String elementName, int entryClass, OutlineEntryDataHolder data) throws lotus.domino.NotesException;
   boolean setNamedElement_U(IDatabase database, String elementName, int entryClass, OutlineEntryDataStructsHolder data) throws lotus.domino.NotesException;
   boolean setAction(String action, OutlineEntryDataHolder data) throws lotus.domino.NotesException;
   boolean setAction_U(String action, OutlineEntryDataStructsHolder data) throws lotus.domino.NotesException;
   /**
    * Getters for the targets the set operations assign, plus the outline that owns this entry.
    */
   IDatabase  getDatabase() throws lotus.domino.NotesException;
   IView  getView() throws lotus.domino.NotesException;
   IDocument  getDocument() throws lotus.domino.NotesException;
   String  getURL() throws lotus.domino.NotesException;
   String  getAction() throws lotus.domino.NotesException;
   String  getNamedElement() throws lotus.domino.NotesException;
   IOutline  getParent() throws lotus.domino.NotesException;
}
