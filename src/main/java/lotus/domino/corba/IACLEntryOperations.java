/*
 * Remote operations an ACL entry adds to the base set: renaming it and reaching its owning ACL,
 * each able to throw NotesException.
 */
package lotus.domino.corba;

public interface IACLEntryOperations extends IBaseOperations
{
  String setName(String name) throws lotus.domino.NotesException;
  IACL getParent() throws lotus.domino.NotesException;
}
