/*
 * Declares a set of documents from a database: count, navigation forward and back or relative to a
 * given document, nth access, adding and deleting members, full-text search, and bulk stamping,
 * removal and folder moves over every member.
 */
package lotus.domino;

public interface DocumentCollection extends Base
{
	int getCount() throws NotesException;
	String getQuery() throws NotesException;
	boolean isSorted() throws NotesException;
	Database getParent() throws NotesException;
	Document getFirstDocument() throws NotesException;
	Document getLastDocument() throws NotesException;
	/**
	 * The no-argument form must rely on a position the collection keeps; this form steps from the
	 * document given.
	 */
	Document getNextDocument() throws NotesException;
	Document getNextDocument(Document doc) throws NotesException;
	Document getPrevDocument() throws NotesException;
	Document getPrevDocument(Document doc) throws NotesException;
	Document getNthDocument(int n) throws NotesException;
	Document getDocument(Document doc) throws NotesException;
	void addDocument(Document doc) throws NotesException;
	void deleteDocument(Document doc) throws NotesException;
	void FTSearch(String query) throws NotesException;
	void FTSearch(String query, int maxDocs) throws NotesException;
	void stampAll(String itemName, Object value) throws NotesException;
	void removeAll(boolean force) throws NotesException;
	void putAllInFolder(String folderName) throws NotesException;
	void removeAllFromFolder(String folderName) throws NotesException;
} // interface DocumentCollection
