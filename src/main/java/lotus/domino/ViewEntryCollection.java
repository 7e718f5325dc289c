/*
 * Declares an ordered set of view entries with first, last, nth and next/previous navigation,
 * adding and deleting members, full-text narrowing, and bulk folder, stamp, remove and update
 * actions. getQuery and getParent declare no checked exception; all the others declare
 * NotesException.
 */
package lotus.domino;

public interface ViewEntryCollection extends Base
{
	int getCount() throws NotesException;
	String getQuery();
	View getParent();
	ViewEntry getFirstEntry() throws NotesException;
	ViewEntry getLastEntry() throws NotesException;
	ViewEntry getNextEntry(ViewEntry entry) throws NotesException;
	ViewEntry getPrevEntry(ViewEntry entry) throws NotesException;
	ViewEntry getNthEntry(int n) throws NotesException;
	/**
	 * Unlike the overloads above, these take no entry to step from.
	 */
	ViewEntry getNextEntry() throws NotesException;
	ViewEntry getPrevEntry() throws NotesException;
	/**
	 * Typed Object, so the kinds of value accepted are not fixed by this signature.
	 */
	ViewEntry getEntry(Object o) throws NotesException;
	void addEntry(Object o) throws NotesException;
	void addEntry(Object object, boolean doAdd) throws NotesException;
	void deleteEntry(ViewEntry entry) throws NotesException;
	void FTSearch(String query) throws NotesException;
	void FTSearch(String query, int softcap) throws NotesException;
	void putAllInFolder(String foldername) throws NotesException;
	void putAllInFolder(String foldername, boolean create) throws NotesException;
	void removeAllFromFolder(String folderName) throws NotesException;
	void stampAll(String name, Object value) throws NotesException;
	void removeAll(boolean force) throws NotesException;
	void updateAll() throws NotesException;
} // interface ViewEntryCollection
