/*
 * Declares a form of a database: name, aliases, fields with their type codes, readers and form
 * users as raw Vectors of names with protect flags, a subform flag, URL and removal.
 */
package lotus.domino;

import java.util.Vector;

public interface Form extends Base
{
	String getName() throws NotesException;
	Vector getAliases() throws NotesException;
	Vector getFields() throws NotesException;
	int getFieldType(String name) throws NotesException;
	Vector getReaders() throws NotesException;
	/**
	 * Readers and form users are set only as a whole Vector; no method adds or removes a single
	 * name.
	 */
	void setReaders(Vector names) throws NotesException;
	Vector getFormUsers() throws NotesException;
	void setFormUsers(Vector names) throws NotesException;
	boolean isProtectReaders() throws NotesException;
	void setProtectReaders(boolean flag) throws NotesException;
	boolean isProtectUsers() throws NotesException;
	void setProtectUsers(boolean flag) throws NotesException;
	boolean isSubForm() throws NotesException;
	Database getParent() throws NotesException;
	String getURL() throws NotesException;
	void remove() throws NotesException;
} // interface Form
