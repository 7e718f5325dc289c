/*
 * Checks that the database directory lists seeded and newly created databases with their titles,
 * and that a new title is seen from another user's session.
 */
package lotus.domino;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import objectserver.ObjectServer;
import org.junit.Test;

public class DatabasesTest {
  static Map<String, String> titles(DbDirectory dir) throws NotesException {
    Map<String, String> titles = new HashMap<>();
    // Walks the directory until getNextDatabase returns null, mapping each file path to its title;
    // each call walks it again, so later changes show.
    for (Database db = dir.getFirstDatabase(DbDirectory.DATABASE); db != null; db = dir.getNextDatabase())
      titles.put(db.getFilePath(), db.getTitle());
    return titles;
  }

  @Test
  public void theDirectoryListsCreatedDatabasesAndTitlesAreSeenFromAnotherSession() throws Exception {
    String host = ObjectServer.start();
    DbDirectory dir = NotesFactory.createSession(host, RemoteSessionTest.ADA, "analytical").getDbDirectory("");
    assertEquals("Engine designs", titles(dir).get("engines.nsf"));
    assertTrue(titles(dir).containsKey("mail/alovelace.nsf"));

    Database created = dir.createDatabase("test/created.nsf");
    created.setTitle("Made by a test");
    assertEquals("Made by a test", titles(dir).get("test/created.nsf"));

    Session charles = NotesFactory.createSession(host, "CN=Charles Babbage/OU=Engines/O=Acme", "difference");
    assertEquals("Made by a test", charles.getDatabase("", "test/created.nsf").getTitle());
    // The created database is removed only here, so an earlier failing assertion leaves it in
    // place.
    created.remove();
  }
}
