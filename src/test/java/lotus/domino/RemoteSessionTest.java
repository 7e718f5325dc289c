/*
 * Opens sessions against one server started before all tests: by user name and password, by the
 * token of an existing session, and with a wrong password that must be refused.
 */
package lotus.domino;

import static org.junit.Assert.*;

import objectserver.ObjectServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class RemoteSessionTest {
  /**
   * The canonical name of the seeded user, which the other tests in this package also use to open
   * their sessions.
   */
  static final String ADA = "CN=Ada Lovelace/O=Acme";
  static String host;

  @BeforeClass
  public static void startServer() throws Exception {
    host = ObjectServer.start();
  }

  @Test
  public void aSeededUserOpensASessionByHostNameAndByToken() throws NotesException {
    Session session = NotesFactory.createSession(host, ADA, "analytical");
    assertEquals(ADA, session.getUserName());
    assertEquals("Ada Lovelace", session.getCommonUserName());

    Session again = NotesFactory.createSession(host, (Object) session.getSessionToken());
    assertEquals(ADA, again.getUserName());
  }

  @Test
  public void aWrongPasswordIsRefused() {
    try {
      NotesFactory.createSession(host, ADA, "wrong");
      fail("a wrong password opens no session");
    } catch (NotesException expected) {
    }
  }
}
