package lotus.domino;

import static org.junit.Assert.*;

import objectserver.ObjectServer;
import org.junit.Test;

public class ViewsTest {
  static void topic(Database db, String category, String subject) throws NotesException {
    Document doc = db.createDocument();
    doc.replaceItemValue("Form", "Topic");
    doc.replaceItemValue("Categories", category);
    doc.replaceItemValue("Subject", subject);
    doc.save();
  }

  @Test
  public void aNavigatorGoesFromACategoryToItsDocumentAndBackAndAKeyGivesACategorysDocumentsInViewOrder() throws Exception {
    String host = ObjectServer.start();
    Session ada = NotesFactory.createSession(host, RemoteSessionTest.ADA, "analytical");
    Database db = ada.getDatabase("", "discussion.ntf").createFromTemplate("", "test/views.nsf", true);
    topic(db, "Gears", "Teeth");
    topic(db, "Cards", "Bernoulli numbers");
    topic(db, "Gears", "Carry");

    ViewNavigator nav = db.getView("ByCategory").createViewNav();
    ViewEntry cards = nav.getFirst();
    assertTrue(cards.isCategory());
    assertEquals(1, cards.getChildCount());
    ViewEntry child = nav.getChild();
    assertEquals("1.1", child.getPosition('.'));
    assertEquals("Bernoulli numbers", child.getDocument().getItemValueString("Subject"));
    assertEquals("Cards", nav.getParent().getColumnValues().get(0));

    DocumentCollection gears = db.getView("By Category").getAllDocumentsByKey("Gears", true);
    assertEquals("Carry", gears.getFirstDocument().getItemValueString("Subject"));
    assertEquals("Teeth", gears.getNextDocument().getItemValueString("Subject"));
    assertNull(gears.getNextDocument());
  }
}
