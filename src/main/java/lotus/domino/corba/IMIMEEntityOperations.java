package lotus.domino.corba;

// This is the complete interface for the MIMEEntity class wrapper in the standard Notes API.
// The methods offered by this interface can be called on an IMIMEEntity object.
public interface IMIMEEntityOperations  extends IBaseOperations
{
  /**
   * searchMode takes one of the NOTES_MEMETH_ values defined in IMIMEEntity.
   */
  MIMEEntityDataStructs getEntity (int searchMode) throws lotus.domino.NotesException;
  String getContentAsText () throws lotus.domino.NotesException;
  IDocument getParentDoc () throws lotus.domino.NotesException;
} // interface IMIMEEntityOperations
