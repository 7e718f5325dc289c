/*
 * Command-line tool that opens a session from host:port, user and password arguments and prints
 * the session's user, server, platform and version. It then walks the databases that
 * DbDirectory.DATABASE selects and prints each path and title; a refused login prints the
 * NotesException id and text instead.
 */
import lotus.domino.Database;
import lotus.domino.DbDirectory;
import lotus.domino.NotesException;
import lotus.domino.NotesFactory;
import lotus.domino.Session;

/**
 * Opens a session on a server, prints its facts and lists the databases of its directory.
 * Usage: SessionExample host:port user password
 */
public class SessionExample {
  public static void main(String[] args) {
    try {
      // With fewer than three arguments an ArrayIndexOutOfBoundsException ends the program before
      // any connection is tried.
      printFacts(NotesFactory.createSession(args[0], args[1], args[2]));
    } catch (NotesException e) {
      System.out.println("refused: " + e.id + " " + e.text);
    }
  }

  static void printFacts(Session session) throws NotesException {
    System.out.println("user:     " + session.getUserName());
    System.out.println("common:   " + session.getCommonUserName());
    System.out.println("server:   " + session.getServerName());
    System.out.println("platform: " + session.getPlatform());
    System.out.println("version:  " + session.getNotesVersion());
    DbDirectory dir = session.getDbDirectory("");
    // The loop stops when getNextDatabase returns null.
    for (Database db = dir.getFirstDatabase(DbDirectory.DATABASE); db != null; db = dir.getNextDatabase())
      System.out.println("database: " + db.getFilePath() + "  " + db.getTitle());
    session.recycle();
  }
}
