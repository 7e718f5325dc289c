/*
 * Declares an agent stored in a database: name, owner, server, selection query, trigger and target
 * codes, enabled and public flags, last run time and URL, plus run, save and remove. Every method
 * throws NotesException.
 */
package lotus.domino;

public interface Agent extends Base
{
	String getName() throws NotesException;
	String getOwner() throws NotesException;
	String getCommonOwner() throws NotesException;
	String getServerName() throws NotesException;
	void setServerName(String server) throws NotesException;
	String getQuery() throws NotesException;
	String getComment() throws NotesException;
	boolean isPublic() throws NotesException;
	boolean isEnabled() throws NotesException;
	void setEnabled(boolean enabled) throws NotesException;
	int getTrigger() throws NotesException;
	int getTarget() throws NotesException;
	boolean isNotesAgent() throws NotesException;
	boolean isWebAgent() throws NotesException;
	String getParameterDocID() throws NotesException;
	DateTime getLastRun() throws NotesException;
	Database getParent() throws NotesException;
	String getURL() throws NotesException;
	void run() throws NotesException;
	/**
	 * This run form takes a note ID as a String rather than a Document.
	 */
	void run(String noteID) throws NotesException;
	void save() throws NotesException;
	void remove() throws NotesException;
} // interface Agent
