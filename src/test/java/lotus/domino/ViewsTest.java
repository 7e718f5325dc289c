package lotus.domino;

import static org.junit.Assert.*;

import java.util.Vector;

import objectserver.ObjectServer;
import org.junit.Test;

public class ViewsTest {
  /**
   * category is an Object so that either a String or a Vector of several categories can be passed.
   */
  static void topic(Database db, Object category, String subject) throws NotesException {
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
    // Categories sort by name, so Cards comes first, with its single document.
    ViewEntry cards = nav.getFirst();
    assertTrue(cards.isCategory());
    assertEquals(1, cards.getChildCount());
    ViewEntry child = nav.getChild();
    // The first document under the first category.
    assertEquals("1.1", child.getPosition('.'));
    assertEquals("Bernoulli numbers", child.getDocument().getItemValueString("Subject"));
    // getParent moves back to the category entry, whose first column holds the category name.
    assertEquals("Cards", nav.getParent().getColumnValues().get(0));

    DocumentCollection gears = db.getView("By Category").getAllDocumentsByKey("Gears", true);
    // Carry comes before Teeth although it was created later: the collection follows view order,
    // not creation order.
    assertEquals("Carry", gears.getFirstDocument().getItemValueString("Subject"));
    assertEquals("Teeth", gears.getNextDocument().getItemValueString("Subject"));
    assertNull(gears.getNextDocument());

    // A document under two categories has an entry in each: a walk over the view's documents visits
    // each entry once and ends, and an entry collection keeps the entry it was made of.
    Vector two = new Vector();
    two.addElement("Mathematics");
    two.addElement("Engines");
    topic(db, two, "Tables of logarithms");
    View byCategory = db.getView("By Category");
    int walked = 0;
    for (Document d = byCategory.getFirstDocument(); d != null && walked < 10; d = byCategory.getNextDocument(d))
      walked++;
    // Three earlier documents plus one entry for each of the new document's two categories: 3 + 2
    // = 5; walked < 10 ends a walk that would not stop.
    assertEquals(5, walked);
    ViewEntry maths = byCategory.getAllEntriesByKey("Mathematics").getFirstEntry();
    // Categories sort as Cards, Engines, Gears, Mathematics, so Mathematics is the fourth.
    assertEquals("4.1", maths.getPosition('.'));
    assertEquals("Mathematics", maths.getColumnValues().get(0));

    // Entries added in buffered mode count before they are sent: the n-th entry and a step from no
    // entry of a collection that was empty reach them.
    ViewEntryCollection cardsEntries = byCategory.getAllEntriesByKey("Cards");
    cardsEntries.addEntry(gears.getFirstDocument());
    // Bernoulli numbers is entry 1 under Cards, and the added Carry is entry 2.
    assertEquals("Carry", cardsEntries.getNthEntry(2).getDocument().getItemValueString("Subject"));
    ViewEntryCollection none = byCategory.getAllEntriesByKey("Nothing");
    none.addEntry(gears.getFirstDocument());
    // With no current entry, getNextEntry gives the first entry, here the one just added.
    assertEquals("Carry", none.getNextEntry().getDocument().getItemValueString("Subject"));
  }
}
