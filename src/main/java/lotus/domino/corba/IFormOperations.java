package lotus.domino.corba;

// This is the complete interface for the Form class wrapper in the standard Notes API.
// The methods offered by this interface can be called on an IForm object.
public interface IFormOperations  extends IBaseOperations
{
  /**
   * Each call may raise NotesException from the Notes side.
   */
  FormData getData () throws lotus.domino.NotesException;
  void remove () throws lotus.domino.NotesException;
  /**
   * Takes an array of names. An empty array is passed through unchanged.
   */
  void setReaders (String[] fieldNameAndRoles) throws lotus.domino.NotesException;
  void setFormUsers (String[] names) throws lotus.domino.NotesException;
  void setProtectReaders (boolean flag) throws lotus.domino.NotesException;
  void setProtectUsers (boolean flag) throws lotus.domino.NotesException;
  IDatabase getParent () throws lotus.domino.NotesException;
  String getURL () throws lotus.domino.NotesException;
  /**
   * Returns an int type code for the named field.
   */
  int getFieldType (String fieldname) throws lotus.domino.NotesException;
} // interface IFormOperations
