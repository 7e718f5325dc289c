/*
 * Declares a database outline as a tree of OutlineEntry objects: creating entries by name or from
 * an existing entry, adding, moving and removing them relative to a reference entry, and walking
 * by next, previous, sibling, child and parent. Changes are written by save, which returns an int.
 */
package lotus.domino;

public interface Outline extends Base
{
	String getName() throws NotesException;
	String getAlias() throws NotesException;
	void setAlias(String alias) throws NotesException;
	String getComment() throws NotesException;
	void setComment(String comment) throws NotesException;
	Database getParentDatabase() throws NotesException;
	OutlineEntry createEntry(String name) throws NotesException;
	/**
	 * The same referenceEntry, after and asChild triple sets the position in createEntry,
	 * addEntry, moveEntry and moveEntries.
	 */
	OutlineEntry createEntry(String name, OutlineEntry referenceEntry, boolean after, boolean asChild) throws NotesException;
	OutlineEntry createEntry(OutlineEntry fromEntry, OutlineEntry referenceEntry, boolean after, boolean asChild) throws NotesException;
	void addEntry(OutlineEntry entry, OutlineEntry referenceEntry, boolean after, boolean asChild) throws NotesException;
	void removeEntry(OutlineEntry entry) throws NotesException;
	void moveEntry(OutlineEntry entry, OutlineEntry referenceEntry, boolean after, boolean asChild) throws NotesException;
	/**
	 * Moves a run of entries given by its first and last entry.
	 */
	void moveEntries(OutlineEntry firstEntry, OutlineEntry lastEntry, OutlineEntry referenceEntry, boolean after, boolean asChild) throws NotesException;
	OutlineEntry getFirst() throws NotesException;
	OutlineEntry getLast() throws NotesException;
	OutlineEntry getNext(OutlineEntry entry) throws NotesException;
	OutlineEntry getPrev(OutlineEntry entry) throws NotesException;
	OutlineEntry getNextSibling(OutlineEntry entry) throws NotesException;
	OutlineEntry getPrevSibling(OutlineEntry entry) throws NotesException;
	OutlineEntry getChild(OutlineEntry entry) throws NotesException;
	OutlineEntry getParent(OutlineEntry entry) throws NotesException;
	int save() throws NotesException;
} // interface Outline
