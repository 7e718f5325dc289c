package lotus.domino.corba;

// This is the complete interface for the Item class wrapper in the standard Notes API.
// The methods offered by this interface can be called on an IItem object.
public interface IItemOperations  extends IBaseOperations
{
  /**
   * Every operation may raise NotesException.
   */
  boolean contains (ItemValue value) throws lotus.domino.NotesException;
  ItemData copyItemToDocument (IDocument doc, String newName) throws lotus.domino.NotesException;
  /**
   * maxLen limits the length of the returned abstract.
   */
  String getAbstract (int maxLen, boolean dropVowels, boolean useDict) throws lotus.domino.NotesException;
  ItemData getData () throws lotus.domino.NotesException;
  lotus.domino.corba.DateTime getLastModified () throws lotus.domino.NotesException;
  IDocument getParent () throws lotus.domino.NotesException;
  /**
   * maxLen limits the length of the returned text.
   */
  String getText (int maxLen) throws lotus.domino.NotesException;
  double getValueAsDouble () throws lotus.domino.NotesException;
  lotus.domino.corba.DateTime getValueAsDateTime () throws lotus.domino.NotesException;
  String getValueAsString () throws lotus.domino.NotesException;
  int getValueLength () throws lotus.domino.NotesException;
  /**
   * Replaces the item's value with the supplied ItemValue.
   */
  void setValue (ItemValue vector) throws lotus.domino.NotesException;
  void setFlags (ItemFlags flags) throws lotus.domino.NotesException;
  void remove () throws lotus.domino.NotesException;
  MIMEEntityDataStructs getMIMEEntity () throws lotus.domino.NotesException;
} // interface IItemOperations
