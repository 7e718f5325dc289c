/*
 * Declares a log that records actions, errors and events under a program name, opened to a
 * database, to a mail message for a Vector of recipients, or to a file with a choice to overwrite,
 * and then closed.
 */
package lotus.domino;

public interface Log extends Base
{
	String getProgramName() throws NotesException;
	void setProgramName(String name) throws NotesException;
	void logAction(String action) throws NotesException;
	void logError(int code, String text) throws NotesException;
	void logEvent(String message, String queueName, int eventType, int severity) throws NotesException;
	void openNotesLog(String server, String database) throws NotesException;
	void openMailLog(java.util.Vector recipients, String subject) throws NotesException;
	void openFileLog(String path, boolean overwrite) throws NotesException;
	void close() throws NotesException;
	Session getParent();
} // interface Log
