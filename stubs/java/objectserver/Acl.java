/*
 * Stand-in for a database's access control list on the object server (no server can be had here):
 * its entries in order (name, level, flags that also hold the user type bits, role bits), its role
 * names by bit position (at most 80, stored as "[Name]"), uniform access and the Internet level.
 * The Database holds the saved ACL; an ACL a client opens is a copy (AclServant) until it is saved.
 * Names are kept canonical and found in any case. A user's access is their entry's level, else
 * that of -Default-.
 */
package objectserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.ACLEntryData;
import lotus.domino.corba.IACL;
import lotus.domino.corba.IACLEntry;
import lotus.domino.corba.RoleData;

public final class Acl {

    /** Refusals, with the client's own codes for the same faults; ENTRY_EXISTS is the stand-in's. */
    static final int BAD_LEVEL = 4095;
    static final int NOT_IN_ACL = 4429;
    static final int BAD_ROLE = 4465;
    static final int NO_ROLE = 4210;
    static final int ENTRY_EXISTS = 4073;

    static final String DEFAULT = "-Default-";

    /** One entry; it is also the IACLEntry servant of the ACL copy it belongs to. */
    public static final class Entry {
        final Acl acl;
        String name;
        int level;
        int flags;
        final BitSet roles = new BitSet(IACL.NOTES_ACL_MAX_ROLES);

        Entry(Acl acl, String name) {
            this.acl = acl;
            this.name = name;
        }

        /** Renames the entry; returns the name as the ACL keeps it. */
        public String setName(String name) throws NotesException {
            synchronized (acl) {
                Entry other = acl.find(name);
                if (other != null && other != this)
                    throw new NotesException(ENTRY_EXISTS, "The ACL already has an entry for " + other.name);
                this.name = Names.parse(name).canonical;
                return this.name;
            }
        }

        /** The entry as the client holds it: the role bits in 80 bits, 8 to a byte, lowest first. */
        ACLEntryData data() {
            byte[] bytes = new byte[IACL.NOTES_ACL_MAX_ROLES / 8];
            byte[] set = roles.toByteArray();
            System.arraycopy(set, 0, bytes, 0, set.length);
            return new ACLEntryData(flags, level, name, bytes, Skeleton.ref(this, IACLEntry.class), null);
        }

        /** Takes a client's level, flags and role bits; bits of no role are dropped. */
        void set(int level, int flags, byte[] roleBytes) throws NotesException {
            this.level = checked(level);
            this.flags = flags;
            roles.clear();
            BitSet given = BitSet.valueOf(roleBytes);
            for (int i = given.nextSetBit(0); i >= 0 && i < IACL.NOTES_ACL_MAX_ROLES; i = given.nextSetBit(i + 1))
                if (acl.roles[i] != null)
                    roles.set(i);
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private final String[] roles = new String[IACL.NOTES_ACL_MAX_ROLES];
    boolean uniform;
    /** No cap on Internet access until set. */
    int internetLevel = IACL.NOTES_ACL_LEVEL_MANAGER;

    /** A new ACL: -Default- at Editor. */
    Acl() {
        put(DEFAULT, IACL.NOTES_ACL_LEVEL_EDITOR);
    }

    static int checked(int level) throws NotesException {
        if (level < IACL.NOTES_ACL_LEVEL_NOACCESS || level > IACL.NOTES_ACL_LEVEL_MANAGER)
            throw new NotesException(BAD_LEVEL, "Not an access level: " + level);
        return level;
    }

    synchronized Entry find(String name) {
        String canonical = Names.parse(name).canonical;
        for (Entry e : entries)
            if (e.name.equalsIgnoreCase(canonical))
                return e;
        return null;
    }

    synchronized Entry entry(String name) throws NotesException {
        Entry e = find(name);
        if (e == null)
            throw new NotesException(NOT_IN_ACL, "No ACL entry for " + name);
        return e;
    }

    /** The name as an entry holds it, else its canonical form. */
    synchronized String canon(String name) {
        Entry e = find(name);
        return e != null ? e.name : Names.parse(name).canonical;
    }

    synchronized List<Entry> entries() {
        return new ArrayList<>(entries);
    }

    /** The names of the entries at a level. */
    synchronized String[] names(int level) {
        return entries.stream().filter(e -> e.level == level).map(e -> e.name).toArray(String[]::new);
    }

    public synchronized int access(String user) {
        Entry e = find(user);
        if (e == null)
            e = find(DEFAULT);
        return e == null ? IACL.NOTES_ACL_LEVEL_NOACCESS : e.level;
    }

    /** The entry for name at a level, made if there is none. */
    private Entry put(String name, int level) {
        Entry e = find(name);
        if (e == null)
            entries.add(e = new Entry(this, Names.parse(name).canonical));
        e.level = level;
        return e;
    }

    synchronized Entry grant(String name, int level) throws NotesException {
        return put(name, checked(level));
    }

    synchronized Entry create(String name, int level) throws NotesException {
        if (find(name) != null)
            throw new NotesException(ENTRY_EXISTS, "The ACL already has an entry for " + name);
        return grant(name, level);
    }

    synchronized Entry remove(String name) throws NotesException {
        Entry e = entry(name);
        entries.remove(e);
        return e;
    }

    /** Seed record "entry name | level | user type | flags | roles"; words are the ends of IACL/IACLEntry constant names. */
    synchronized void seed(String name, String level, String type, String flags, String roleNames)
            throws NotesException {
        Entry e = put(name, constants(IACL.class, "NOTES_ACL_LEVEL_", level));
        e.flags = constants(IACLEntry.class, "NOTES_ACL_TYPE_", type) | constants(IACLEntry.class, "NOTES_ACL_FLAG_", flags);
        for (String r : roleNames.split("\\s*,\\s*"))
            if (!r.isEmpty())
                e.roles.set(role(r));
    }

    /** The constants of c named prefix + each word, or-ed. */
    private static int constants(Class<?> c, String prefix, String words) {
        int n = 0;
        for (String w : words.strip().split("\\s+"))
            try {
                n |= w.isEmpty() ? 0 : c.getField(prefix + w.toUpperCase()).getInt(null);
            } catch (ReflectiveOperationException x) {
                throw new IllegalArgumentException("not a " + prefix + " word: " + w);
            }
        return n;
    }

    // ---- roles

    /** A role name as stored: "[Name]"; the client's forms "[Name]", "(Name)" and "Name" are taken. */
    private static String bracketed(String name) throws NotesException {
        String n = name.strip();
        if (n.length() > 1 && (n.charAt(0) == '[' || n.charAt(0) == '('))
            n = n.substring(1, n.length() - 1).strip();
        if (n.isEmpty() || n.matches(".*[\\[\\]()].*"))
            throw new NotesException(BAD_ROLE, "Not a role name: " + name);
        return "[" + n + "]";
    }

    private int indexOf(String stored) {
        for (int i = 0; i < roles.length; i++)
            if (stored.equalsIgnoreCase(roles[i]))
                return i;
        return -1;
    }

    synchronized int role(String name) throws NotesException {
        int i = indexOf(bracketed(name));
        if (i < 0)
            throw new NotesException(NO_ROLE, "No role " + name + " in the ACL");
        return i;
    }

    private String unused(String name) throws NotesException {
        String r = bracketed(name);
        if (indexOf(r) >= 0)
            throw new NotesException(BAD_ROLE, "The ACL already has the role " + r);
        return r;
    }

    synchronized void addRole(String name) throws NotesException {
        String r = unused(name);
        int i;
        for (i = 0; i < roles.length && roles[i] != null; i++)
            ;
        if (i == roles.length)
            throw new NotesException(BAD_ROLE, "The ACL has " + roles.length + " roles already");
        roles[i] = r;
    }

    synchronized void renameRole(String oldName, String newName) throws NotesException {
        int i = role(oldName);
        String r = bracketed(newName);
        if (!r.equalsIgnoreCase(roles[i]))
            r = unused(newName);
        roles[i] = r;
    }

    /** The role goes from every entry too. */
    synchronized void deleteRole(String name) throws NotesException {
        int i = role(name);
        roles[i] = null;
        for (Entry e : entries)
            e.roles.clear(i);
    }

    /** The role names with their bit positions, in bit order. */
    synchronized RoleData roleData() {
        List<String> names = new ArrayList<>();
        List<Integer> idxs = new ArrayList<>();
        for (int i = 0; i < roles.length; i++)
            if (roles[i] != null) {
                names.add(roles[i]);
                idxs.add(i);
            }
        return new RoleData(names.toArray(new String[0]), idxs.stream().mapToInt(Integer::intValue).toArray());
    }

    // ---- copies

    /** Makes this ACL hold what another holds (a save, a copy of a database, a client's copy). */
    void replace(Acl from) {
        List<Entry> copies = new ArrayList<>();
        String[] r;
        boolean u;
        int level;
        synchronized (from) {
            for (Entry e : from.entries) {
                Entry c = new Entry(this, e.name);
                c.level = e.level;
                c.flags = e.flags;
                c.roles.or(e.roles);
                copies.add(c);
            }
            r = from.roles.clone();
            u = from.uniform;
            level = from.internetLevel;
        }
        synchronized (this) {
            uniform = u;
            internetLevel = level;
            entries.clear();
            entries.addAll(copies);
            System.arraycopy(r, 0, roles, 0, r.length);
        }
    }

    /** Bytes the ACL takes in the file: names, levels, flags and role bits, role names. */
    synchronized long size() {
        long n = 0;
        for (Entry e : entries)
            n += e.name.getBytes(StandardCharsets.UTF_8).length + 8 + IACL.NOTES_ACL_MAX_ROLES / 8;
        for (String r : roles)
            n += r == null ? 0 : r.getBytes(StandardCharsets.UTF_8).length;
        return n;
    }
}
