/*
 * Works against the seeded engines.nsf on the object server, checking a form's field list and
 * field type, and an agent's enabled flag, last-run time and refusal to run when disabled.
 */
package lotus.domino;

import static org.junit.Assert.*;

import java.util.Arrays;

import objectserver.ObjectServer;
import org.junit.Test;

public class AgentsAndFormsTest {
  /**
   * Each call opens engines.nsf in a new session, so two calls act as two sessions.
   */
  static Database engines() throws Exception {
    return NotesFactory.createSession(ObjectServer.start(), RemoteSessionTest.ADA, "analytical").getDatabase("", "engines.nsf");
  }

  @Test
  public void aSeededFormsFieldsAndAnAgentsEnabledFlagReadBackAndRunSetsTheLastRun() throws Exception {
    Database db = engines();
    Form drawing = db.getForm("Drw");
    assertEquals(Arrays.asList("Subject", "Body", "Sheets", "Drawn", "Engineers"), drawing.getFields());
    assertEquals(768, drawing.getFieldType("Sheets"));

    Agent archive = db.getAgent("Archive old drawings");
    assertTrue(archive.isEnabled());
    // A null last run before run() shows the seeded agent has not run yet, and afterwards run()
    // must have set it.
    assertNull(archive.getLastRun());
    archive.run();
    assertNotNull(archive.getLastRun());
  }

  @Test
  public void anAgentSavedAsDisabledIsSeenSoFromAnotherSessionAndRefusesToRun() throws Exception {
    Agent review = engines().getAgent("Review");
    review.setEnabled(false);
    review.save();
    Agent seen = engines().getAgent("Mark reviewed");
    assertFalse(seen.isEnabled());
    try {
      seen.run();
      fail("a disabled agent ran");
    } catch (NotesException e) {
      assertEquals(4330, e.id);
    }
  }
}
