package lotus.domino.corba;

/**
 * Declares the remote calls on a document: item creation and copying, encryption and signing,
 * folder membership, saving, sending and replies, responses, embedded objects and attachments, XML
 * and URL output, and status queries such as size, deletion and timestamps.
 */
public interface IDocumentOperations  extends lotus.domino.corba.IBaseOperations
{
  lotus.domino.corba.DocData encrypt () throws lotus.domino.NotesException;
  void copyAllItems (lotus.domino.corba.IDocument obj, boolean replace) throws lotus.domino.NotesException;
  lotus.domino.corba.DocData getData () throws lotus.domino.NotesException;
  int getSize () throws lotus.domino.NotesException;
  String getVerifier () throws lotus.domino.NotesException;
  lotus.domino.corba.ItemData appendItemValue (String name, lotus.domino.corba.ItemValue itemval) throws lotus.domino.NotesException;
  /**
   * computeWithForm, save and doUpdates all take an ArrayOfTransactionsHolder, which a call can
   * read and replace. computeWithForm and save also take a DocDataHolder for document data
   * returned through the parameter.
   */
  boolean computeWithForm (boolean dateTimeFields, lotus.domino.corba.ArrayOfTransactionsHolder updates, lotus.domino.corba.DocDataHolder docData) throws lotus.domino.NotesException;
  short getFTSearchScore () throws lotus.domino.NotesException;
  String[] getFolderReferences () throws lotus.domino.NotesException;
  boolean renderToRTItem (lotus.domino.corba.IRichTextItem rtitem) throws lotus.domino.NotesException;
  lotus.domino.corba.ItemData createItem (lotus.domino.corba.ItemData item, boolean flag) throws lotus.domino.NotesException;
  void removeFromFolder (String folder) throws lotus.domino.NotesException;
  boolean remove (boolean force) throws lotus.domino.NotesException;
  void doUpdates (lotus.domino.corba.ArrayOfTransactionsHolder updates) throws lotus.domino.NotesException;
  void putInFolder (String folder, boolean create) throws lotus.domino.NotesException;
  String getSigner () throws lotus.domino.NotesException;
  lotus.domino.corba.ItemData createRichTextItem (String name) throws lotus.domino.NotesException;
  lotus.domino.corba.IDatabase getParent () throws lotus.domino.NotesException;
  lotus.domino.corba.DCData getResponses () throws lotus.domino.NotesException;
  lotus.domino.corba.DocData makeResponse (lotus.domino.corba.IDocument from) throws lotus.domino.NotesException;
  void send (boolean attachForm, String[] recipients) throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument createReplyMessage (boolean replytoall) throws lotus.domino.NotesException;
  /**
   * The final modifier only stops an implementation from reassigning the docData parameter; the
   * holder's value field can still be set to return data.
   */
  boolean save (boolean force, boolean force_savemessage_option, boolean mark_document_read, lotus.domino.corba.ArrayOfTransactionsHolder updates, final lotus.domino.corba.DocDataHolder docData) throws lotus.domino.NotesException;
  /**
   * Embedded objects come back as a NameAndObject array, the same shape the directory uses for its
   * batches.
   */
  lotus.domino.corba.NameAndObject[] getEmbeddedObjects () throws lotus.domino.NotesException;
  lotus.domino.corba.IDocument copyToDatabase (lotus.domino.corba.IDatabase obj) throws lotus.domino.NotesException;
  void sign () throws lotus.domino.NotesException;
  lotus.domino.corba.ItemValue[] getColumnValues () throws lotus.domino.NotesException;
  boolean hasEmbedded () throws lotus.domino.NotesException;
  lotus.domino.corba.IView getParentView () throws lotus.domino.NotesException;
  lotus.domino.corba.EmbeddedData getAttachment (String filename) throws lotus.domino.NotesException;
  void setUniversalID (String UniversalID) throws lotus.domino.NotesException;
  String generateXML () throws lotus.domino.NotesException;
  String getURL () throws lotus.domino.NotesException;
  boolean isDeleted () throws lotus.domino.NotesException;
  /**
   * Timestamps come back as DateTime values, not as IDateTime references.
   */
  lotus.domino.corba.DateTime getLastModified () throws lotus.domino.NotesException;
  lotus.domino.corba.DateTime getLastAccessed () throws lotus.domino.NotesException;
} // interface IDocumentOperations
