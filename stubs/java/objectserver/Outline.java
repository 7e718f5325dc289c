/*
 * Stand-in for an outline as the object server keeps it (no server can be had here): a design
 * note of a Database with a name, alias, comment and its entries in order. An entry's level is its
 * place in the tree: 0 at the top, and the entries right after an entry one level deeper are its
 * children. Each entry has one kind of target (the order of IOutlineEntry's setters):
 *   NOTE_LINK 0: a database, a view or a document (the database by replica ID, the view or the
 *                document by UNID), URL 1, NAMED_ELEMENT 2 (a design element of a database by name, with
 *                the class the client gave), ACTION 3 (a formula); NONE -1 until one is set.
 * Only a named element has a class; other entries have class 0. A default outline has a note link
 * to each view of its database, at the top level in the order of the design.
 */
package objectserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;

public final class Outline implements Database.Note {

    static final int NONE = -1, NOTE_LINK = 0, URL = 1, NAMED_ELEMENT = 2, ACTION = 3;
    /** An outline of that name exists. */
    static final int EXISTS = 4600;

    public static final class Entry implements Cloneable {
        public String label, name, alias = "", images = "", frame = "", hideFormula = "";
        public int level;
        public boolean hidden, hiddenFromNotes, hiddenFromWeb, isPrivate, keepSelectionFocus, useHideFormula;
        public int type = NONE, entryClass;
        public String url = "", action = "", element = "", replicaId = "", view = "", document = "";

        Entry(String name) {
            label = name;
            this.name = name;
        }

        void target(int type, int entryClass, String url, String action, String element) {
            replicaId = "";
            view = "";
            document = "";
            this.type = type;
            this.entryClass = entryClass;
            this.url = url;
            this.action = action;
            this.element = element;
        }

        /** A named element, or (element "") a note link, of the database d. */
        void link(int type, int entryClass, Database d, String element, String document) {
            target(type, entryClass, "", "", element);
            replicaId = d.replicaId;
            this.document = document;
        }

        /** A note link to the view v of the database d. */
        void link(Database d, View v) {
            link(NOTE_LINK, 0, d, "", "");
            view = v.unid;
        }

        public Entry clone() {
            try {
                return (Entry) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        String[] texts() {
            return new String[] {label, name, alias, images, frame, hideFormula, url, action, element, view, document};
        }
    }

    public final String name;
    private String alias = "";
    private String comment = "";
    private List<Entry> entries = new ArrayList<>();

    Outline(String name) {
        this.name = name;
    }

    /** The outline named name (any case) in the design of d, or null. */
    static Outline find(Database d, String name) {
        for (Database.Note n : d.design)
            if (n instanceof Outline && ((Outline) n).name.equalsIgnoreCase(name.strip()))
                return (Outline) n;
        return null;
    }

    /** A new outline in the design of d: empty, or (byViews) the default outline of d's views. */
    static Outline create(Database d, String name, boolean byViews) throws NotesException {
        synchronized (d.design) {
            if (find(d, name) != null)
                throw new NotesException(EXISTS, "Outline already exists: " + name);
            Outline o = new Outline(name.strip());
            if (byViews)
                for (View v : View.all(d)) {
                    Entry e = new Entry(v.name);
                    e.link(d, v);
                    o.entries.add(e);
                }
            d.design.add(o);
            d.touch();
            return o;
        }
    }

    /** Seed record "outline": name | alias | comment. */
    static void seed(Database d, String[] f) {
        Outline o = new Outline(f[0]);
        o.alias = f.length > 1 ? f[1] : "";
        o.comment = f.length > 2 ? f[2] : "";
        d.design.add(o);
    }

    /** Seed record "outline-entry", added to the last outline of d: level | label | kind | target | frame | image. */
    static void seedEntry(Database d, String[] f) {
        Entry e = new Entry(f[1]);
        e.level = Integer.parseInt(f[0]);
        switch (f[2]) {
        case "url": e.target(URL, 0, f[3], "", ""); break;
        case "element": e.link(NAMED_ELEMENT, 0, d, f[3], ""); break;
        case "action": e.target(ACTION, 0, "", f[3], ""); break;
        default: throw new IllegalArgumentException("unknown kind of outline entry: " + f[2]);
        }
        e.frame = f.length > 4 ? f[4] : "";
        e.images = f.length > 5 ? f[5] : "";
        ((Outline) d.design.get(d.design.size() - 1)).entries.add(e);
    }

    public synchronized String alias() {
        return alias;
    }

    public synchronized String comment() {
        return comment;
    }

    /** A copy of the saved entries. */
    public synchronized List<Entry> entries() {
        List<Entry> copy = new ArrayList<>();
        for (Entry e : entries)
            copy.add(e.clone());
        return copy;
    }

    /** Stores these facts and a copy of these entries as the saved outline. */
    synchronized void save(String alias, String comment, List<Entry> entries) {
        this.alias = alias;
        this.comment = comment;
        this.entries = new ArrayList<>();
        for (Entry e : entries)
            this.entries.add(e.clone());
    }

    public synchronized long size() {
        long n = String.join("", name, alias, comment).getBytes(StandardCharsets.UTF_8).length;
        for (Entry e : entries)
            n += 16 + String.join("", e.texts()).getBytes(StandardCharsets.UTF_8).length;
        return n;
    }

    public synchronized Database.Note copyFor(Database target) {
        Outline o = new Outline(name);
        o.save(alias, comment, entries);
        return o;
    }
}
