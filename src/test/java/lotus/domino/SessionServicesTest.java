/*
 * Exercises session services: splitting a hierarchical name, writing a log entry that is then
 * found as a document, evaluating formulas, and keeping environment variables per user.
 */
package lotus.domino;

import static org.junit.Assert.*;

import java.util.Vector;

import objectserver.ObjectServer;
import org.junit.Test;

public class SessionServicesTest {
  @Test
  public void aNameIsSplitIntoItsPartsAndALoggedActionIsFoundAsADocument() throws Exception {
    Session session = NotesFactory.createSession(ObjectServer.start(), RemoteSessionTest.ADA, "analytical");
    Name name = session.createName("CN=Ada Lovelace/OU=Math/O=Acme");
    assertEquals("Ada Lovelace", name.getCommon());
    assertEquals("Math", name.getOrgUnit1());
    assertEquals("Acme", name.getOrganization());

    Log log = session.createLog("Tabulator");
    log.openNotesLog("", "notes/analysis.nsf");
    log.logAction("tabulated the Bernoulli numbers");
    log.close();
    // The log entry is found by its Program and Action items; exactly one match shows the action
    // was written once.
    DocumentCollection found = session.getDatabase("", "notes/analysis.nsf")
        .search("Program = \"Tabulator\" & Action = \"tabulated the Bernoulli numbers\"");
    assertEquals(1, found.getCount());
  }

  @Test
  public void formulasOutsideTheSubsetAreRefusedAndUserVariablesStayWithTheirUser() throws Exception {
    String host = ObjectServer.start();
    Session ada = NotesFactory.createSession(host, RemoteSessionTest.ADA, "analytical");
    // Both conditions hold, with the string comparison ignoring case, so the formula answers a
    // one-element vector holding 1.0 for true.
    assertEquals(new Vector<>(java.util.List.of(1.0)), ada.evaluate("SELECT 2 > 1 & \"b\" = {B}"));
    try {
      ada.evaluate("@Now");
      fail("@Now is outside the subset");
    } catch (NotesException expected) {
      assertEquals(4066, expected.id);
    }

    ada.setEnvironmentVar("Shift", "early");
    Session charles = NotesFactory.createSession(host, "CN=Charles Babbage/OU=Engines/O=Acme", "difference");
    assertEquals("early", ada.getEnvironmentString("Shift"));
    // A variable set by one user is not seen by another, who gets an empty string.
    assertEquals("", charles.getEnvironmentString("Shift"));
  }
}
