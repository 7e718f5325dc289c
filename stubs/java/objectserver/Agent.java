/*
 * Stand-in for an agent as a database on the object server holds it (no server can be had here):
 * a design note with its name, aliases, owner, comment, search query, trigger and target codes,
 * flags, the server it runs on, and its last run. Loaded from the seed. The server's engine that
 * runs an agent's program cannot be had: a run is only recorded (when, and the parameter document).
 */
package objectserver;

import java.time.Instant;
import java.util.List;

public final class Agent implements Database.Named, Cloneable {

    final String name;
    final List<String> aliases;
    final String owner;
    final String comment;
    final String query;
    final int trigger;
    final int target;
    final boolean isPublic;
    final boolean notes;
    final boolean web;
    final String unid;
    volatile boolean enabled;
    volatile String serverName;
    /** null until the agent has run. */
    volatile Instant lastRun;
    /** The note ID of the document its last run was given, or "". */
    volatile String paramDocID = "";

    /**
     * From a seed record: name | aliases | owner | comment | query | trigger | target | flags
     * (public, enabled, notes, web); trigger and target are the codes getTrigger and getTarget give.
     * It runs on server.
     */
    Agent(String[] f, String server) {
        name = f[0];
        aliases = Model.list(Model.at(f, 1));
        owner = Names.parse(Model.at(f, 2)).canonical;
        comment = Model.at(f, 3);
        query = Model.at(f, 4);
        trigger = Integer.parseInt(Model.at(f, 5));
        target = Integer.parseInt(Model.at(f, 6));
        List<String> flags = Model.list(Model.at(f, 7).replace(' ', ','));
        isPublic = flags.contains("public");
        enabled = flags.contains("enabled");
        notes = flags.contains("notes");
        web = flags.contains("web");
        serverName = server;
        unid = Document.newUnid();
    }

    public String name() {
        return name;
    }

    public List<String> aliases() {
        return aliases;
    }

    public String unid() {
        return unid;
    }

    /** Records a run now, given the document with noteId ("" for none). */
    synchronized void ran(String noteId) {
        lastRun = Database.now();
        paramDocID = noteId;
    }

    public long size() {
        return Database.bytes(name, String.join(",", aliases), owner, comment, query, serverName);
    }

    /** A copy sharing the values, which are replaced whole, never changed in place. */
    public Database.Note copyFor(Database target) {
        try {
            return (Agent) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
