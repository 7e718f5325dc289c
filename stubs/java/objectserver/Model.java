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
 *   busy   CN=Ada Lovelace/O=Acme | from | to   (a busy time of the user's, as 2024-06-03T09:00:00Z)
 *   addressbook path      (a database that is an address book)
 *   urldatabase path      (the database of the server's URL)
 * The ACL of the last database; the managers above are its Manager entries:
 *   roles  [Name], [Name]                  (role names, in bit order)
 *   entry  name | level | user type | flags | roles (comma-separated)
 *          level, type and flags are the ends of IACL/IACLEntry constant names (EDITOR, PERSON GROUP,
 *          NODELETE CREATE_PRAGENT); an entry named -Default- gives everyone else's level (else Editor).
 * An outline of the last database, then its entries in order:
 *   outline        name | alias | comment
 *   outline-entry  level | label | kind | target | frame | image
 *          kind url (target: the URL), element (a design element of the database by name) or
 *          action (target: a formula)
 * A view of the last database:
 *   view   name | aliases | selection formula | "default" or "" | columns (see View.seed)
 * Forms and agents of the last database (see Form, Agent):
 *   form   name | aliases | fields (name:TYPE, TYPE an IItem constant) | readers | users | flags
 *   agent  name | aliases | owner | comment | query | trigger | target | flags
 *   message database path | From | SendTo | Subject | Body's MIME headers | Body's content
 *            (a saved mail message whose Body is a MIME part; "\n" in the last two breaks lines)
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
import java.util.concurrent.CopyOnWriteArrayList;

import lotus.domino.NotesException;
import lotus.domino.corba.IACL;
import lotus.domino.corba.ItemFlags;
import lotus.domino.corba.ItemValue;

public final class Model {

    /** Code and text of a refused login or token. */
    static final int LOGIN_REFUSED = 4063;
    /** A database path or replica ID names no database. */
    static final int NO_DATABASE = 4060;
    static final int DATABASE_EXISTS = 4061;
    static final int NO_SERVER = 4064;
    static final int BAD_LISTING = 4065;
    // agents and forms
    /** A disabled agent was asked to run. */
    static final int AGENT_DISABLED = 4330;
    /** A form or agent has been removed (the client's code for a removed object). */
    static final int NOTE_REMOVED = 4376;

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
        Database last = null;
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
                case "database": last = m.database(f); break;
                // ACL: the last database's roles and entries
                case "roles": for (String r : f[0].split("\\s*,\\s*")) last.acl.addRole(r); break;
                case "entry": last.acl.seed(f[0], f[1], at(f, 2), at(f, 3), at(f, 4)); break;
                // Outlines: an outline of the last database, and entries of that outline
                case "outline": Outline.seed(last, f); break;
                case "outline-entry": Outline.seedEntry(last, f); break;
                case "view": View.seed(last, f); break; // views: a view of the last database
                // session services
                case "busy": m.busy.computeIfAbsent(key(f[0]), k -> new CopyOnWriteArrayList<>())
                        .add(new Instant[] {Instant.parse(f[1]), Instant.parse(f[2])}); break;
                case "addressbook": m.addressBooks.add(f[0]); break;
                case "urldatabase": m.urlDatabase = f[0]; break;
                // agents and forms: design notes of the last database
                case "form": last.design.add(new Form(f)); break;
                case "agent": last.design.add(new Agent(f, m.server)); break;
                case "message": m.message(f); break; // MIME
                default: throw new IllegalArgumentException("unknown kind of record");
                }
            } catch (RuntimeException | NotesException e) {
                throw new IllegalArgumentException(seed + ":" + n + ": " + e.getMessage(), e);
            }
        }
        return m;
    }

    static String at(String[] f, int i) {
        return i < f.length ? f[i] : "";
    }

    private Database database(String[] f) throws NotesException {
        Database d = new Database(f[0], f[2], Instant.parse(f[8]));
        d.title = f[1];
        d.templateName = f[3];
        d.designTemplateName = f[4];
        d.categories = f[5];
        for (String name : f[6].split("\\s*,\\s*"))
            d.acl.grant(name, IACL.NOTES_ACL_LEVEL_MANAGER);
        d.sizeQuota = Integer.parseInt(f[7]);
        databases.put(pathKey(d.path), d);
        return d;
    }

    // agents and forms
    /** A comma-separated list of a seed record, without empty entries. */
    static List<String> list(String text) {
        List<String> l = new ArrayList<>(List.of(text.strip().split("\\s*,\\s*")));
        l.removeIf(String::isEmpty);
        return l;
    }

    // ---- MIME: a saved mail message whose Body item is a MIME part

    private void message(String[] f) {
        Database d = databases.get(pathKey(f[0]));
        Document doc = new Document();
        String[] names = {"Form", "From", "SendTo", "Subject", "Body"};
        String[] values = {"Memo", f[1], f[2], f[3], (f[4] + "\n\n" + f[5]).replace("\\n", "\n")};
        for (int i = 0; i < names.length; i++) {
            ItemValue v = new ItemValue();
            v.StringValue(values[i]);
            Document.Item item = doc.add(names[i], v, new ItemFlags());
            if (names[i].equals("Body"))
                item.setMimePart();
        }
        doc.unid = Document.newUnid();
        doc.noteId = DocumentServant.newNoteId(d);
        d.documents.add(doc);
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
        // Tokens are never dropped here, so a token stays good until the server stops, unlike
        // Domino's LTPA session tokens, which expire.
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

    // replication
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

    // ---- session services: environment variables, busy times, address books, URL database

    /** Variables by (user canonical name, or "" for the server's system variables) and name, in lower case. */
    private final Map<String, String> environment = new ConcurrentHashMap<>();
    /** Busy times [from, to) by user canonical name in lower case. */
    private final Map<String, List<Instant[]>> busy = new ConcurrentHashMap<>();
    private final List<String> addressBooks = new CopyOnWriteArrayList<>();
    private volatile String urlDatabase = "";

    private static String variable(User u, String name, boolean system) {
        return (system ? "" : u.name.toLowerCase()) + "\n" + name.strip().toLowerCase();
    }

    /** The text of a user's (or the server's system) variable, or null if it is not set. */
    public String environment(User u, String name, boolean system) {
        return environment.get(variable(u, name, system));
    }

    public void setEnvironment(User u, String name, boolean system, String value) {
        environment.put(variable(u, name, system), value);
    }

    public List<Instant[]> busy(User u) {
        return busy.getOrDefault(key(u.name), List.of());
    }

    /** The address books that exist, in seed order. */
    public List<Database> addressBooks() {
        List<Database> books = new ArrayList<>();
        for (String path : addressBooks)
            if (database(path) != null)
                books.add(database(path));
        return books;
    }

    /** The URL database; fails if the seed names none that exists. */
    public Database urlDatabase() throws NotesException {
        return existing(urlDatabase);
    }
}
