/*
 * Runs a session opened without a server address inside a NotesThread. It checks the local user's
 * name, and the thread group's count of active threads both during and after the run.
 */
package lotus.domino;

import static org.junit.Assert.*;

import lotus.notes.AgentThreadGroup;
import org.junit.Test;

public class LocalSessionTest {
  @Test
  public void aNotesThreadOpensALocalSessionAndIsCountedByItsGroup() throws Exception {
    AgentThreadGroup group = new AgentThreadGroup("agent");
    // The thread writes what it finds here, so the asserts run on the test thread after join.
    final String[] seen = new String[2];
    NotesThread thread = new NotesThread(group, "local") {
      public void runNotes() throws NotesException {
        seen[0] = NotesFactory.createSession().getUserName();
        seen[1] = String.valueOf(group.getActiveNotesThreadCount());
      }
    };
    thread.start();
    thread.join();
    assertEquals("CN=Ada Lovelace/O=Acme", seen[0]);
    assertEquals("1", seen[1]);
    assertEquals(0, group.getActiveNotesThreadCount());
  }
}
