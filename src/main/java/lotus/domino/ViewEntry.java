/*
 * Declares one entry of a view: whether it is a document, category or total, its place in the
 * hierarchy, its document, and its column values. getParent, getNoteID and isValid declare no
 * checked exception; the rest declare NotesException.
 */
package lotus.domino;

import java.util.Vector;

public interface ViewEntry extends Base
{
	boolean isDocument() throws NotesException;
	boolean isCategory() throws NotesException;
	boolean isTotal() throws NotesException;
	Object getParent();
	Document getDocument() throws NotesException;
	int getSiblingCount() throws NotesException;
	int getChildCount() throws NotesException;
	int getDescendantCount() throws NotesException;
	int getIndentLevel() throws NotesException;
	int getColumnIndentLevel() throws NotesException;
	String getPosition(char separator) throws NotesException;
	String getNoteID();
	String getUniversalID() throws NotesException;
	boolean isConflict() throws NotesException;
	Vector getColumnValues() throws NotesException;
	int getFTSearchScore() throws NotesException;
	boolean isValid();
} // interface ViewEntry
