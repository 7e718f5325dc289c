/*
 * Opens a message seeded in the mail database and checks that its Body item yields a plain-text
 * MIME entity while its Subject item yields none.
 */
package lotus.domino;

import static org.junit.Assert.*;

import objectserver.ObjectServer;
import org.junit.Test;

public class MIMETest {
  @Test
  public void theSeededMessagesBodyIsAMIMEEntityAndItsSubjectIsNot() throws Exception {
    Session ada = NotesFactory.createSession(ObjectServer.start(), RemoteSessionTest.ADA, "analytical");
    Document message = ada.getDatabase("", "mail/alovelace.nsf").getDocumentByID("8FA");
    MIMEEntity body = message.getFirstItem("Body").getMIMEEntity();
    assertEquals("text/plain", body.getContentType() + "/" + body.getContentSubType());
    assertTrue(body.getContentAsText().startsWith("Dear Ada,\nthe cards"));
    // An item that is not MIME gives null rather than an exception.
    assertNull(message.getFirstItem("Subject").getMIMEEntity());
  }
}
