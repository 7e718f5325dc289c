/*
 * Checks three things. Replication settings saved in one session are read by another user's
 * session. Reset drops a change not yet saved. Replicating toward this server's own name copies a
 * new document into a replica, while any other server name answers false.
 */
package lotus.domino;

import static org.junit.Assert.*;

import objectserver.ObjectServer;
import org.junit.Test;

public class ReplicationTest {
  @Test
  public void savedSettingsAreSeenFromAnotherSessionAndResetDropsAnUnsavedChange() throws Exception {
    String host = ObjectServer.start();
    Session ada = NotesFactory.createSession(host, RemoteSessionTest.ADA, "analytical");
    Replication settings = ada.getDatabase("", "notes/analysis.nsf").getReplicationInfo();
    settings.setCutoffInterval(30);
    settings.setPriority(2);
    settings.setDisabled(true);
    settings.save();

    Session charles = NotesFactory.createSession(host, "CN=Charles Babbage/OU=Engines/O=Acme", "difference");
    Replication seen = charles.getDatabase("", "notes/analysis.nsf").getReplicationInfo();
    assertEquals(30, seen.getCutoffInterval());
    assertEquals(2, seen.getPriority());
    assertTrue(seen.isDisabled());

    settings.setCutoffInterval(7);
    settings.reset();
    // The 7 was never saved, so reset brings back the saved 30.
    assertEquals(30, settings.getCutoffInterval());
  }

  @Test
  public void replicatingWithThisServersNameBringsADocumentToTheReplicaAndAnyOtherNameAnswersFalse() throws Exception {
    Session ada = NotesFactory.createSession(ObjectServer.start(), RemoteSessionTest.ADA, "analytical");
    Database db = ada.getDatabase("", "mail/alovelace.nsf");
    // The replica is made on this same server, which is why replicating with the session's own
    // server name reaches it.
    Database replica = db.createReplica("", "test/alovelace-replica.nsf");
    Document doc = db.createDocument();
    doc.replaceItemValue("Subject", "Bernoulli numbers");
    doc.save();

    // A server name other than the session's own answers false.
    assertFalse(db.replicate("CN=Elsewhere/O=Acme"));
    assertTrue(db.replicate(ada.getServerName()));
    assertEquals("Bernoulli numbers", replica.getDocumentByUNID(doc.getUniversalID()).getItemValueString("Subject"));
    replica.remove();
  }
}
