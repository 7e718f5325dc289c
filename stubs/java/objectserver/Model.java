/*
 * Stand-in for the object server's directory and store (no server can be had here): the users,
 * the server's name, the local user, the issued session tokens and the databases, loaded from the
 * seed file and kept in memory until the server stops. Thread-safe: servants run on ORB worker threads.
 *
 * Seed file: one record per line, "kind field | field | ...", '#' starts a comment line.
 *   server CN=Hub/O=Acme | version text
 *   user   CN=Ada Lovelace/O=Acme | password | mail database path
 *   local  CN=Ada Lovelace/O=Acme          (the user of local sessions)
 *   database path | title | replica ID | template name | design template name | categories
 *            | managers (comma-separated) | size quota in KB | created (2024-01-15T09:30:00Z)
 *   form   name | aliases | fields (name:TYPE, TYPE an IItem constant) | readers | users | flags
 *   agent  name | aliases | owner | comment | query | trigger | target | flags
 *            (forms and agents belong to the database of the record before them; see Form, Agent)
 * A new kind of record gets its own case in load().
 */
package objectserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lotus.domino.NotesException;

public final class Model {

    /** Code and text of a refused login or token. */
    static final int LOGIN_REFUSED = 4063;
    /** A database path or replica ID names no database. */
    static final int NO_DATABASE = 4060;
    static final int DATABASE_EXISTS = 4061;
    static final int NO_SERVER = 4064;
    static final int BAD_LISTING = 4065;
    // agents and forms job
    /** A disabled agent was asked to run. */
    static final int AGENT_DISABLED = 4330;
    /** A form or agent has been removed. */
    static final int NOTE_REMOVED = 4331;

    public static final class User {
        public final String name;
        private final String password;
        /** The path of the user's mail database, or "". */
        public final String mail;

        User(String name, String password, String mail) {
            this.name = name;
            this.password = password;
            this.mail = mail;
        }
    }

    /** The user of a session opened with no user name and no token. */
    public final User anonymous = new User("Anonymous", "", "");

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** By path in lower case with '/' separators. */
    private final Map<String, Database> databases = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String server = "";
    private volatile String version = "";
    private volatile String local = "";

    public static Model load(Path seed) throws IOException {
        Model m = new Model();
        int n = 0;
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            n++;
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            String[] kind = line.split("\\s+", 2);
            String[] f = kind.length > 1 ? kind[1].split("\\s*\\|\\s*") : new String[] {""};
            try {
                switch (kind[0]) {
                case "server": m.server = Names.parse(f[0]).canonical; m.version = f.length > 1 ? f[1] : ""; break;
                case "user": m.users.put(key(f[0]), new User(Names.parse(f[0]).canonical, at(f, 1), at(f, 2))); break;
                case "local": m.local = f[0]; break;
                case "database": m.database(f); break;
                // agents and forms job: design notes of the last database record
                case "form": m.last.design.add(new Form(f)); break;
                case "agent": m.last.design.add(new Agent(f, m.server)); break;
                default: throw new IllegalArgumentException("unknown kind of record");
                }
            } catch (RuntimeException e) {
                throw new IllegalArgumentException(seed + ":" + n + ": " + e.getMessage(), e);
            }
        }
        return m;
    }

    static String at(String[] f, int i) {
        return i < f.length ? f[i] : "";
    }

    private void database(String[] f) {
        Database d = new Database(f[0], f[2], Instant.parse(f[8]));
        d.title = f[1];
        d.templateName = f[3];
        d.designTemplateName = f[4];
        d.categories = f[5];
        for (String name : list(f[6]))
            d.managers.add(Names.parse(name).canonical);
        d.sizeQuota = Integer.parseInt(f[7]);
        databases.put(pathKey(d.path), d);
        last = d;
    }

    // agents and forms job
    /** The database of the last database record: form and agent records are its design. */
    private Database last;

    /** A comma-separated list of a seed record, without empty entries. */
    static List<String> list(String text) {
        List<String> l = new ArrayList<>(List.of(text.strip().split("\\s*,\\s*")));
        l.removeIf(String::isEmpty);
        return l;
    }

    private static String key(String name) {
        return Names.parse(name).canonical.toLowerCase();
    }

    public String serverName() {
        return server;
    }

    public String version() {
        return version;
    }

    /** The seed's local user, or null if it names none. */
    public User localUser() {
        return local.isEmpty() ? null : find(local);
    }

    /** A user by canonical, abbreviated or common name (any case), or null. */
    public User find(String name) {
        User u = users.get(key(name));
        if (u == null)
            for (User v : users.values())
                if (Names.parse(v.name).common.equalsIgnoreCase(name.trim()))
                    return v;
        return u;
    }

    public User login(String name, String password) throws NotesException {
        User u = find(name);
        if (u == null || !u.password.equals(password))
            throw new NotesException(LOGIN_REFUSED, "Invalid user name or password: " + name);
        return u;
    }

    public String issueToken(User u) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().encodeToString(b);
        tokens.put(token, u);
        return token;
    }

    public User redeem(String token) throws NotesException {
        User u = tokens.get(token);
        if (u == null)
            throw new NotesException(LOGIN_REFUSED, "Unknown or expired session token");
        return u;
    }

    private static String pathKey(String path) {
        return path.strip().replace('\\', '/').replaceFirst("^/+", "").toLowerCase();
    }

    /** Fails unless host names this server ("" does). */
    public void checkServer(String host) throws NotesException {
        if (!host.isBlank() && !isServer(host))
            throw new NotesException(NO_SERVER, "Server not known: " + host);
    }

    /** Whether host is this server's name (canonical, abbreviated or common). */
    public boolean isServer(String host) {
        return host.strip().equalsIgnoreCase(server) || Names.parse(host).canonical.equalsIgnoreCase(server)
                || host.strip().equalsIgnoreCase(Names.parse(server).common);
    }

    /** The database at path, or null. */
    public Database database(String path) {
        return databases.get(pathKey(path));
    }

    /** The database at path; fails if there is none. */
    public Database existing(String path) throws NotesException {
        Database d = database(path);
        if (d == null)
            throw new NotesException(NO_DATABASE, "Database does not exist: " + path);
        return d;
    }

    /** All databases, by path. */
    public List<Database> databases() {
        List<Database> all = new ArrayList<>(databases.values());
        all.sort(Comparator.comparing(d -> pathKey(d.path)));
        return all;
    }

    // replication job
    /** Every database with this replica ID, by path. */
    public List<Database> replicas(String id) {
        List<Database> all = databases();
        all.removeIf(d -> !d.replicaId.equalsIgnoreCase(id.strip()));
        return all;
    }

    /** The first database by path with this replica ID; fails if there is none. */
    public Database byReplicaId(String id) throws NotesException {
        List<Database> all = replicas(id);
        if (all.isEmpty())
            throw new NotesException(NO_DATABASE, "No database has the replica ID " + id);
        return all.get(0);
    }

    public String newReplicaId() {
        return String.format("%016X", random.nextLong());
    }

    /** Adds a new database; fails if its path is taken. */
    public Database add(Database d) throws NotesException {
        if (databases.putIfAbsent(pathKey(d.path), d) != null)
            throw new NotesException(DATABASE_EXISTS, "Database already exists: " + d.path);
        return d;
    }

    public void remove(Database d) {
        d.removed = true;
        databases.remove(pathKey(d.path), d);
    }
}
