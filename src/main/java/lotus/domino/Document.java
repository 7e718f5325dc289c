/*
 * Declares a stored note: named items read and written as Vectors, strings, ints or doubles, save
 * and remove, identity by universal and note ID, timestamps, response links, copying to another
 * database, rich text and attachments. Items come back one at a time from getFirstItem or all
 * together in a raw Vector from getItems.
 */
package lotus.domino;

import java.util.Vector;

public interface Document extends Base
{
	Item replaceItemValue(String name, Object value) throws NotesException;
	Item appendItemValue(String name, Object value) throws NotesException;
	Vector getItemValue(String name) throws NotesException;
	String getItemValueString(String name) throws NotesException;
	int getItemValueInteger(String name) throws NotesException;
	double getItemValueDouble(String name) throws NotesException;
	boolean hasItem(String name) throws NotesException;
	Vector getItems() throws NotesException;
	void removeItem(String name) throws NotesException;
	void copyAllItems(Document doc, boolean replace) throws NotesException;
	/**
	 * Each save overload adds one boolean to the one before: force, then makeresponse, then
	 * markread; all four return a boolean.
	 */
	boolean save() throws NotesException;
	boolean save(boolean force) throws NotesException;
	boolean save(boolean force, boolean makeresponse) throws NotesException;
	boolean save(boolean force, boolean makeresponse, boolean markread) throws NotesException;
	boolean remove(boolean force) throws NotesException;
	/**
	 * The universal ID can be read and set, while the note ID has only a getter.
	 */
	String getUniversalID() throws NotesException;
	void setUniversalID(String unid) throws NotesException;
	String getNoteID() throws NotesException;
	boolean isNewNote() throws NotesException;
	/**
	 * The only method here that declares no NotesException.
	 */
	boolean isValid();
	boolean isDeleted() throws NotesException;
	DateTime getCreated() throws NotesException;
	DateTime getLastModified() throws NotesException;
	DateTime getLastAccessed() throws NotesException;
	int getSize() throws NotesException;
	void makeResponse(Document doc) throws NotesException;
	boolean isResponse() throws NotesException;
	String getParentDocumentUNID() throws NotesException;
	Document copyToDatabase(Database db) throws NotesException;
	Item getFirstItem(String name) throws NotesException;
	Database getParentDatabase() throws NotesException;
	String getURL() throws NotesException;
	DocumentCollection getResponses() throws NotesException;
	int getFTSearchScore() throws NotesException;
	RichTextItem createRichTextItem(String name) throws NotesException;
	Vector getEmbeddedObjects() throws NotesException;
	EmbeddedObject getAttachment(String fileName) throws NotesException;
	boolean hasEmbedded() throws NotesException;
} // interface Document
