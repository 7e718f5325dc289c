/*
 * Checks through the object server that a role and an ACL entry holding it, saved in one session,
 * are seen from another user's session.
 */
package lotus.domino;

import static org.junit.Assert.*;

import java.util.List;

import objectserver.ObjectServer;
import org.junit.Test;

public class AclTest {
  @Test
  public void anEntryCreatedWithARoleAndSavedIsReadBackFromASecondSession() throws Exception {
    String host = ObjectServer.start();
    ACL acl = NotesFactory.createSession(host, RemoteSessionTest.ADA, "analytical").getDatabase("", "engines.nsf").getACL();
    acl.addRole("Testers");
    acl.createACLEntry("Grace Hopper/Navy", 4).enableRole("Testers");
    acl.save();

    Session charles = NotesFactory.createSession(host, "CN=Charles Babbage/OU=Engines/O=Acme", "difference");
    // The entry was created under an abbreviated name and is looked up by its canonical form.
    ACLEntry seen = charles.getDatabase("", "engines.nsf").getACL().getEntry("CN=Grace Hopper/O=Navy");
    assertEquals(4, seen.getLevel());
    assertEquals(List.of("[Testers]"), seen.getRoles());
  }
}
