/*
 * Declares two methods that produce a Document from a Database; one also takes an index.
 */
package lotus.domino;

public interface Newsletter extends Base
{
	Document formatMsgWithDoclinks(Database db) throws NotesException;
	Document formatDocument(Database db, int n) throws NotesException;
	Session getParent();
} // interface Newsletter
