/*
 * Stand-in for the object server's directory and store (no server can be had here): the users,
 * the server's name, the local user and the issued session tokens, loaded from the seed file and
 * kept in memory until the server stops. Thread-safe: servants run on ORB worker threads.
 *
 * Seed file: one record per line, "kind field | field | ...", '#' starts a comment line.
 *   server CN=Hub/O=Acme | version text
 *   user   CN=Ada Lovelace/O=Acme | password
 *   local  CN=Ada Lovelace/O=Acme          (the user of local sessions)
 * A new kind of record gets its own case in load().
 */
package objectserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lotus.domino.NotesException;

public final class Model {

    /** Code and text of a refused login or token. */
    static final int LOGIN_REFUSED = 4063;

    public static final class User {
        public final String name;
        private final String password;

        User(String name, String password) {
            this.name = name;
            this.password = password;
        }
    }

    /** The user of a session opened with no user name and no token. */
    public final User anonymous = new User("Anonymous", "");

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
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
                case "user": m.users.put(key(f[0]), new User(Names.parse(f[0]).canonical, f.length > 1 ? f[1] : "")); break;
                case "local": m.local = f[0]; break;
                default: throw new IllegalArgumentException("unknown kind of record");
                }
            } catch (RuntimeException e) {
                throw new IllegalArgumentException(seed + ":" + n + ": " + e.getMessage(), e);
            }
        }
        return m;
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
}
