package lotus.domino.corba;

// This is the complete interface for the Newsletter class wrapper in the standard Notes API.
// The methods offered by this interface can be called on an INewsletter object.
public interface INewsletterOperations  extends IBaseOperations
{
  /**
   * The first parameter is an IDatabase despite being named doc.
   */
  IDocument formatMsgWithDoclinks (IDatabase doc, boolean subjectItem, boolean doclinkItem, String logFile) throws lotus.domino.NotesException;
  /**
   * luoffset is passed through as an int.
   */
  IDocument formatDocument (IDatabase db, int luoffset) throws lotus.domino.NotesException;
  ISession getParent () throws lotus.domino.NotesException;
} // interface INewsletterOperations
