/*
 * Declares the database directory of a session: creating and opening databases by path, replica ID
 * or as the mail database, and walking them with getFirstDatabase and getNextDatabase, which
 * SessionExample calls until null comes back.
 */
package lotus.domino;

public interface DbDirectory extends Base
{
	// getFirstDatabase(DATABASE) lists the databases that are not templates.
	int DATABASE = 1247;
	Database createDatabase(String filepath) throws NotesException;
	Database createDatabase(String pathname, boolean UseMax) throws NotesException;
	Database getFirstDatabase(int t) throws NotesException;
	Database getNextDatabase() throws NotesException;
	String getName() throws NotesException;
	Session getParent();
	Database openDatabase(String n1) throws NotesException;
	Database openDatabase(String n1, boolean n2) throws NotesException;
	Database openDatabaseIfModified(String n1, DateTime n2) throws NotesException;
	Database openDatabaseByReplicaID(String n1) throws NotesException;
	Database openMailDatabase() throws NotesException;
} // interface DbDirectory
