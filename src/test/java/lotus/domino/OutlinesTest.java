/*
 * Builds a two-level outline in one session, saves it, and walks it from another user's session by
 * first, child, parent and next. It also checks that an outline made from a template's views
 * starts with its All Documents view.
 */
package lotus.domino;

import static org.junit.Assert.*;

import objectserver.ObjectServer;
import org.junit.Test;

public class OutlinesTest {
  @Test
  public void aSavedParentAndChildAreWalkedFromASecondSession() throws Exception {
    String host = ObjectServer.start();
    Database db = NotesFactory.createSession(host, RemoteSessionTest.ADA, "analytical").getDatabase("", "engines.nsf");
    Outline outline = db.createOutline("Walked");
    OutlineEntry parent = outline.createEntry("Designs");
    // Passing the parent places this entry beneath it, which the walk later shows as level 1.
    outline.createEntry("Difference Engine", parent, true, true).setURL("http://127.0.0.1/engine");
    outline.save();

    Session charles = NotesFactory.createSession(host, "CN=Charles Babbage/OU=Engines/O=Acme", "difference");
    Outline walked = charles.getDatabase("", "engines.nsf").getOutline("Walked");
    OutlineEntry first = walked.getFirst();
    assertEquals("Designs", first.getLabel());
    assertEquals(0, first.getLevel());
    OutlineEntry child = walked.getChild(first);
    assertEquals("Difference Engine", child.getLabel());
    assertEquals(1, child.getLevel());
    assertEquals("http://127.0.0.1/engine", child.getURL());
    assertEquals("Designs", walked.getParent(child).getLabel());
    // The child has no sibling after it, so the walk ends with null.
    assertNull(walked.getNext(child));
    assertEquals("All Documents", charles.getDatabase("", "discussion.ntf").createOutline("Views", true).getFirst().getView().getName());
  }
}
