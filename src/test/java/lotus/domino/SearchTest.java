/*
 * Fills a new database with four documents. It checks that a formula search returns exactly the
 * documents matching both conditions, in the order they were made, and that a full-text search
 * finds a single word.
 */
package lotus.domino;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import objectserver.ObjectServer;
import org.junit.Test;

public class SearchTest {
  @Test
  public void searchReturnsExactlyTheMatchingDocumentsAndFTSearchFindsAWordInATextItem() throws Exception {
    String host = ObjectServer.start();
    Session ada = NotesFactory.createSession(host, RemoteSessionTest.ADA, "analytical");
    Database db = ada.getDbDirectory("").createDatabase("test/searching.nsf");
    String[][] docs = {{"Memo", "1", "Gears"}, {"Memo", "2", "Cards"}, {"Task", "1", "Brass"}, {"Memo", "1", "Levers"}};
    for (String[] d : docs) {
      Document doc = db.createDocument();
      doc.replaceItemValue("Form", d[0]);
      doc.replaceItemValue("Priority", Integer.valueOf(d[1]));
      doc.replaceItemValue("Body", "The " + d[2].toLowerCase() + " of the mill");
      doc.save();
    }

    // Of the four documents, only the first and the last are Memo with priority 1, so the bodies
    // read back are the Gears and Levers ones.
    DocumentCollection found = db.search("Form = \"Memo\" & Priority = 1");
    List<String> bodies = new ArrayList<>();
    for (Document doc = found.getFirstDocument(); doc != null; doc = found.getNextDocument())
      bodies.add(doc.getItemValueString("Body"));
    assertEquals(Arrays.asList("The gears of the mill", "The levers of the mill"), bodies);

    // The query is upper case while the body holds "cards" in lower case, so the match ignores
    // case; only the second document has that word.
    DocumentCollection hits = db.FTSearch("CARDS");
    assertEquals(1, hits.getCount());
    assertEquals("Memo", hits.getFirstDocument().getItemValueString("Form"));
    assertEquals(2, hits.getFirstDocument().getItemValueInteger("Priority"));
    db.remove();
  }
}
