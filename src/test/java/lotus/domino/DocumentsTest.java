/*
 * Saves a document with a text item, a number list and a date through one user's session. It then
 * reads the document back by universal ID from a second user's session, and checks that a removed
 * item is gone once the document is saved.
 */
package lotus.domino;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;

import objectserver.ObjectServer;
import org.junit.Test;

public class DocumentsTest {
  @Test
  public void aSavedDocumentIsFoundByUnidFromAnotherSessionAndARemovedItemIsGoneAfterSave() throws Exception {
    String host = ObjectServer.start();
    Session ada = NotesFactory.createSession(host, RemoteSessionTest.ADA, "analytical");
    Document doc = ada.getDatabase("", "engines.nsf").createDocument();
    doc.replaceItemValue("Subject", "Gears");
    doc.replaceItemValue("Sizes", new Vector<Object>(Arrays.asList(1.5, 2)));
    DateTime when = ada.createDateTime("06/14/1822 10:30:00 AM");
    doc.replaceItemValue("Proposed", when);
    assertTrue(doc.save());

    Session charles = NotesFactory.createSession(host, "CN=Charles Babbage/OU=Engines/O=Acme", "difference");
    Database db = charles.getDatabase("", "engines.nsf");
    Document found = db.getDocumentByUNID(doc.getUniversalID());
    assertEquals("Gears", found.getItemValueString("Subject"));
    // The integer 2 comes back as 2.0, so numbers are read back as doubles.
    assertEquals(Arrays.asList(1.5, 2.0), found.getItemValue("Sizes"));
    assertEquals(when.toJavaDate(), ((DateTime) found.getItemValue("Proposed").get(0)).toJavaDate());

    found.removeItem("Sizes");
    found.save();
    // A fresh lookup by universal ID makes the check read the saved state rather than the object
    // that was just changed.
    assertFalse(db.getDocumentByUNID(doc.getUniversalID()).hasItem("Sizes"));
  }
}
