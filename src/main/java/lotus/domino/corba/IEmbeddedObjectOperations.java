package lotus.domino.corba;

/**
 * Declares the remote calls on an embedded object: activation, verbs, removal, file extraction and
 * content retrieval, plus access to its data, handle and parent rich text item.
 */
public interface IEmbeddedObjectOperations  extends lotus.domino.corba.IBaseOperations
{
  int activate (boolean show) throws lotus.domino.NotesException;
  lotus.domino.corba.EmbeddedData getData () throws lotus.domino.NotesException;
  void doVerb (String verb) throws lotus.domino.NotesException;
  lotus.domino.corba.IRichTextItem getParent () throws lotus.domino.NotesException;
  String[] getVerbs () throws lotus.domino.NotesException;
  void remove () throws lotus.domino.NotesException;
  int getObjectHdl () throws lotus.domino.NotesException;
  void extractFile (String path) throws lotus.domino.NotesException;
  /**
   * Returns the file's bytes and also sets two caller-supplied holders: an int in filesize and a
   * boolean in truncated; getFileSize asks for the size alone.
   */
  public byte[] getFile(org.omg.CORBA.IntHolder filesize, org.omg.CORBA.BooleanHolder truncated) throws lotus.domino.NotesException;
  int getFileSize() throws lotus.domino.NotesException;
} // interface IEmbeddedObjectOperations
