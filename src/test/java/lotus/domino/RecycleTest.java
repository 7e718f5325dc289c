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
    doc.replaceItemValue("Number", new Integer(2));
    doc.save();
    // A recycled item frees that Java object only: the document still reads and hands out the item,
    // also once the item's release has gone to the server with another object's.
    doc.getFirstItem("Number").recycle();
    assertTrue(doc.hasItem("Number"));
    assertEquals(2, doc.getItemValueInteger("Number"));
    Item number = doc.getFirstItem("Number");
    ada.createDateTime(new java.util.Date()).recycle();
    // Gives time for both releases, the item's and the DateTime's, to reach the server before the
    // item is read again.
    Thread.sleep(2500);
    assertTrue(number.containsValue(new Integer(2)));
    doc.recycle();
    try {
      doc.getUniversalID();
      fail("a recycled document answered");
    } catch (NotesException e) {
      // 4376 is the id expected for any call on a recycled object.
      assertEquals(4376, e.id);
    }
    try {
      // This item was fetched before the recycle, yet it refuses too once its document is
      // recycled.
      item.getText();
      fail("an item of a recycled document answered");
    } catch (NotesException e) {
      assertEquals(4376, e.id);
    }
  }
}
