package lotus.domino;

import static org.junit.Assert.*;

import objectserver.ObjectServer;
import org.junit.Test;

public class RecycleTest {
  @Test
  public void aRecycledDocumentAndItsItemsRefuseFurtherCalls() throws Exception {
    Session ada = NotesFactory.createSession(ObjectServer.start(), RemoteSessionTest.ADA, "analytical");
    Document doc = ada.getDatabase("", "engines.nsf").createDocument();
    doc.replaceItemValue("Subject", "Gears");
    Item item = doc.getFirstItem("Subject");
    doc.recycle();
    try {
      doc.getUniversalID();
      fail("a recycled document answered");
    } catch (NotesException e) {
      assertEquals(4376, e.id);
    }
    try {
      item.getText();
      fail("an item of a recycled document answered");
    } catch (NotesException e) {
      assertEquals(4376, e.id);
    }
  }
}
