package lotus.notes;

/**
 * Thread group an agent runs in. NotesThread looks for the nearest enclosing group of this kind
 * and keeps in it the count of its threads that are set up for local use, both those started
 * with run (active) and those set up with sinitThread (static active).
 */
public class AgentThreadGroup extends ThreadGroup {

    private int activeNotesThreads = 0;
    private int staticActiveNotesThreads = 0;

    public AgentThreadGroup(String name) {
        super(name);
    }

    public AgentThreadGroup(ThreadGroup parent, String name) {
        super(parent, name);
    }

    /**
     * offset is added as given, so a negative one lowers the count.
     */
    public synchronized void bumpActiveNotesThreadCount(int offset) {
        activeNotesThreads += offset;
    }

    /**
     * Synchronized like the others because threads of the group change and read the counts
     * concurrently.
     */
    public synchronized void bumpStaticActiveNotesThreadCount(int offset) {
        staticActiveNotesThreads += offset;
    }

    public synchronized int getActiveNotesThreadCount() {
        return activeNotesThreads;
    }

    public synchronized int getStaticActiveNotesThreadCount() {
        return staticActiveNotesThreads;
    }
}
