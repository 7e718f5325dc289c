/*
 * Stand-in for a database file on the object server (no server can be had here): its facts and
 * settings, and the notes it holds: its design (forms, views, agents, ACL) and its documents.
 * Sizes are computed from what it holds. Copies, replicas and databases from a template are made
 * here; each kind of note copies itself. It keeps its replication settings and history.
 */
package objectserver;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lotus.domino.NotesException;
import lotus.domino.corba.DBReplicationData;
import lotus.domino.corba.DateTime;

public final class Database {

    /** A note the database holds: a document or a design element. */
    public interface Note {
        /** Bytes the note takes in the file. */
        long size();

        /** This note as held by another database (a copy, replica or database from a template). */
        Note copyFor(Database target);
    }

    /** No folder of the name asked for. */
    static final int NO_FOLDER = 4067;

    /** Bytes of an empty database: its header. */
    static final long HEADER = 4096;

    public final String path;
    public final String replicaId;
    public final Instant created;
    public volatile String title = "";
    public volatile String categories = "";
    /** The name this database offers as a template; a database with one is a template. */
    public volatile String templateName = "";
    /** The name of the template this database inherits its design from. */
    public volatile String designTemplateName = "";
    /** In kilobytes; 0 is none. */
    public volatile int sizeQuota;
    public volatile int maxSize;
    /** The saved ACL; its Manager entries are the managers. */
    public final Acl acl = new Acl();
    public final List<Note> design = new CopyOnWriteArrayList<>();
    public final List<Note> documents = new CopyOnWriteArrayList<>();
    private volatile Instant modified;
    /** Bytes the file has grown to; compact() gives back what its notes no longer use. */
    private long allocated;
    volatile boolean removed;
    /** When the full-text index was last updated; null while there is none. */
    public volatile Instant ftIndexed;
    /** Folders by name in lower case: the UNIDs of the documents put in each. */
    private final Map<String, Set<String>> folders = new ConcurrentHashMap<>();

    Database(String path, String replicaId, Instant created) {
        this.path = path;
        this.replicaId = replicaId;
        this.created = created;
        modified = created;
    }

    /** The file name: the path's last part. */
    public String fileName() {
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
    }

    public boolean isTemplate() {
        return !templateName.isEmpty();
    }

    public Instant modified() {
        return modified;
    }

    /** Marks a change to the database now. */
    public void touch() {
        modified = now();
    }

    /** Now, to the hundredth of a second a DateTime carries. */
    static Instant now() {
        return Instant.ofEpochMilli(System.currentTimeMillis() / 10 * 10);
    }

    /** Bytes in use: the header, the facts and every note. */
    public synchronized long used() {
        long n = HEADER + acl.size() + bytes(title, categories, templateName, designTemplateName);
        for (List<Note> notes : List.of(design, documents))
            for (Note x : notes)
                n += x.size();
        return n;
    }

    /** The file's size: what it has grown to. */
    public synchronized long size() {
        allocated = Math.max(allocated, used());
        return allocated;
    }

    /** Gives back the unused space; returns the bytes given back. */
    public synchronized long compact() {
        long before = size();
        allocated = used();
        return before - allocated;
    }

    /**
     * A new database at path with this one's facts, settings and design; with the documents too
     * if withDocuments (a replica, which is given this one's replica ID).
     */
    public synchronized Database derive(String path, String replicaId, boolean withDocuments) {
        Database d = new Database(path, replicaId, now());
        d.title = title;
        d.categories = categories;
        d.templateName = templateName;
        d.designTemplateName = designTemplateName;
        d.sizeQuota = sizeQuota;
        d.maxSize = maxSize;
        d.acl.replace(acl);
        for (Note x : design)
            d.design.add(x.copyFor(d));
        if (withDocuments)
            for (Note x : documents)
                d.documents.add(x.copyFor(d));
        return d;
    }

    /** The UNIDs of a folder's documents; a folder not there is made if create, else refused. */
    public Set<String> folder(String name, boolean create) throws NotesException {
        String key = name.toLowerCase(Locale.ROOT);
        Set<String> f = create ? folders.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet()) : folders.get(key);
        if (f == null)
            throw new NotesException(NO_FOLDER, "No such folder: " + name);
        return f;
    }

    // ---- replication settings and history

    /** As last saved: a cutoff interval of 90 days, priority 1, every flag off. */
    private DBReplicationData replication = new DBReplicationData(90, null, false, false, false, false, false, 1);
    /** One line per replication of this database: when, and with which replica. */
    public final List<String> replicationHistory = new CopyOnWriteArrayList<>();

    /** A copy of the saved replication settings; the cutoff date is left out. */
    public synchronized DBReplicationData replication() {
        return copy(replication);
    }

    public synchronized void setReplication(DBReplicationData d) {
        replication = copy(d);
    }

    private static DBReplicationData copy(DBReplicationData d) {
        return new DBReplicationData(d.lCutOffInterval, null, d.bDisabled, d.bIgnoreDeletes, d.bCutOffDelete,
                d.bAbstract, d.bIgnoreDestDeletes, d.lPriority);
    }

    // ---- forms and agents

    /** A design note known by its name or one of its aliases, and by its UNID: a form, an agent or a view. */
    public interface Named extends Note {
        String name();

        List<String> aliases();

        String unid();
    }

    /** The design notes of a kind, in design order. */
    public <T extends Note> List<T> design(Class<T> kind) {
        List<T> all = new ArrayList<>();
        for (Note n : design)
            if (kind.isInstance(n))
                all.add(kind.cast(n));
        return all;
    }

    /** The design note of a kind whose name or an alias is name (any case), or null. */
    public <T extends Named> T design(Class<T> kind, String name) {
        for (T n : design(kind))
            if (n.name().equalsIgnoreCase(name.strip()) || n.aliases().stream().anyMatch(name.strip()::equalsIgnoreCase))
                return n;
        return null;
    }

    /** Bytes of texts as UTF-8. */
    static long bytes(String... texts) {
        long n = 0;
        for (String s : texts)
            n += s.getBytes(StandardCharsets.UTF_8).length;
        return n;
    }

    /** The DateTime struct of an instant, in the local zone (DateTimeServant's rules). */
    static DateTime struct(Instant t) {
        return DateTimeServant.value(t.atZone(ZoneId.systemDefault()), true, true);
    }
}
