package lotus.domino.corba;

// This is the complete interface for the Log class wrapper in the standard Notes API.
// The methods offered by this interface can be called on an ILog object.
public interface ILogOperations  extends IBaseOperations
{
  void setProgramName (String program) throws lotus.domino.NotesException;
  void logAction (String action) throws lotus.domino.NotesException;
  /**
   * code is an int error number that is sent along with the comment.
   */
  void logError (int code, String comment) throws lotus.domino.NotesException;
  /**
   * Use the LOG_EV_ constants for eventNum and the LOG_SEV_ constants for severity.
   */
  void logEvent (String event, String source, int eventNum, int severity) throws lotus.domino.NotesException;
  void openNotesLog (String srvname, String dbname) throws lotus.domino.NotesException;
  void openMailLog (String[] recipients, String fileName) throws lotus.domino.NotesException;
  /**
   * overwrite chooses whether an existing file is replaced.
   */
  void openFileLog (String filename, boolean overwrite) throws lotus.domino.NotesException;
  void close () throws lotus.domino.NotesException;
  ISession getParent () throws lotus.domino.NotesException;
} // interface ILogOperations
