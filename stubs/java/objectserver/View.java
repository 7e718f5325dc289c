/*
 * Stand-in for a view of a database on the object server (no server can be had here): a design
 * note with a name, aliases, readers, a selection formula and columns that each show one item,
 * sorted or not; the first column may be categorized. Entries are computed from the database's documents each time they
 * are asked for: sorted by the sorted columns (then by note ID), with one category entry per value
 * of a categorized first column, that value's documents under it as its children. Positions are
 * tumblers counted from 1 ("2.3": the third document of the second category).
 */
package objectserver;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import lotus.domino.NotesException;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.IView;

public final class View implements Database.Named {

    /** Bits of ViewData.flags, as the client reads them. */
    static final int DEFAULT = IView.IS_DEFAULT_VIEW, PROTECT_READERS = IView.IS_PROTECT_READERS,
            CATEGORIZED = IView.IS_CATEGORIZED;
    /** Bits of ViewColumnData.flags1, as the client reads them. */
    static final int SORTED = IView.VIEWCOL_IS_SORTED, CATEGORY = IView.VIEWCOL_IS_CATEGORIZED,
            DESCENDING = IView.VIEWCOL_IS_DESCENDING;

    /** A column: its title, the item it shows and its flags (SORTED, CATEGORY, DESCENDING). */
    public static final class Column {
        /**
         * Each column here shows the values of one named item, while a Domino view column can also
         * show the result of a formula, which this stub does not compute.
         */
        public final String title, item;
        public final int flags;

        Column(String title, String item, int flags) {
            this.title = title;
            this.item = item;
            this.flags = flags;
        }
    }

    /** An entry: a category (no document) or a document, at its position. */
    public static final class Entry {
        /** null for a category. */
        public final Document doc;
        /** The value of the categorized column the entry is (or is under); null in a view without one. */
        public final Object category;
        public int[] pos = {};
        /** Its children (a category's documents); all entries under it are its children here. */
        public int children;
        /** Entries under its parent, itself included. */
        public int siblings;
        Entry parent;

        Entry(Document doc, Object category) {
            this.doc = doc;
            this.category = category;
        }

        /** Whether this is a document's entry under that category; under any for a null category. */
        boolean is(int noteId, Object category) {
            return doc != null && doc.noteId == noteId && (category == null || compare(this.category, category) == 0);
        }
    }

    public final String unid;
    public final String name;
    public final List<String> aliases;
    public final List<Column> columns;
    private final String selection;
    private final Formula formula;
    public final List<String> readers = new CopyOnWriteArrayList<>();
    public final Instant created;
    public volatile Instant modified;
    public final boolean isDefault;
    public volatile boolean protectReaders;

    View(String unid, String name, List<String> aliases, String selection, List<Column> columns, boolean isDefault,
            Instant created) throws NotesException {
        this.unid = unid;
        this.name = name;
        this.aliases = aliases;
        this.selection = selection;
        formula = Formula.parse(selection);
        this.columns = columns;
        this.isDefault = isDefault;
        this.created = created;
        modified = created;
    }

    /**
     * A view from a seed record: name | aliases (comma-separated) | selection formula | "default"
     * or "" | columns, separated by ';', each "title = item" and then any of the words sorted,
     * categorized (the first column only) and descending.
     */
    static void seed(Database d, String[] f) throws NotesException {
        List<Column> columns = new ArrayList<>();
        for (String c : f[4].split("\\s*;\\s*")) {
            String[] t = c.split("\\s*=\\s*", 2);
            List<String> w = Arrays.asList(t[1].split("\\s+"));
            columns.add(new Column(t[0], w.get(0), (w.contains("sorted") ? SORTED : 0)
                    | (w.contains("categorized") ? CATEGORY : 0) | (w.contains("descending") ? DESCENDING : 0)));
        }
        d.design.add(new View(Document.newUnid(), f[0], List.of(f[1].isEmpty() ? new String[0] : f[1].split("\\s*,\\s*")),
                f[2], columns, f[3].equals("default"), d.created));
    }

    /** The views of a database. */
    static List<View> all(Database d) {
        return d.design(View.class);
    }

    /** The view of this name or alias (any case), or null. */
    static View named(Database d, String name) {
        return d.design(View.class, name);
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

    public boolean categorized() {
        // Only the first column can make the view categorized in this stub, so entries get at most
        // one level of categories, unlike a Domino view, which can categorize several columns and
        // nest a level of categories for each.
        return !columns.isEmpty() && (columns.get(0).flags & CATEGORY) != 0;
    }

    public int flags() {
        return (isDefault ? DEFAULT : 0) | (protectReaders ? PROTECT_READERS : 0) | (categorized() ? CATEGORIZED : 0);
    }

    public boolean selects(Document d) {
        return formula.selects(d::valuesOf);
    }

    /** The entries of the documents of db this view selects and filter passes, in view order. */
    public List<Entry> entries(Database db, Predicate<Document> filter) {
        List<Entry> rows = new ArrayList<>();
        for (Database.Note n : db.documents)
            if (n instanceof Document && selects((Document) n) && filter.test((Document) n)) {
                Document d = (Document) n;
                Object[] in = categorized() ? shown(d.valuesOf(columns.get(0).item)) : new Object[] {null};
                for (Object c : in)
                    rows.add(new Entry(d, c));
            }
        rows.sort(this::order);
        List<Entry> all = new ArrayList<>();
        Entry root = new Entry(null, null), category = root;
        for (Entry r : rows) {
            if (categorized() && (category == root || compare(category.category, r.category) != 0))
                category = add(all, new Entry(null, r.category), root);
            add(all, r, category);
        }
        for (Entry e : all)
            e.siblings = e.parent.children;
        return all;
    }

    private static Entry add(List<Entry> all, Entry e, Entry parent) {
        e.parent = parent;
        e.pos = below(parent.pos, ++parent.children);
        all.add(e);
        return e;
    }

    /** The position of the nth entry under pos. */
    static int[] below(int[] pos, int n) {
        int[] p = Arrays.copyOf(pos, pos.length + 1);
        p[pos.length] = n;
        return p;
    }

    private int order(Entry a, Entry b) {
        for (int i = 0; i < columns.size(); i++) {
            int flags = columns.get(i).flags, r = compare(column(a, i)[0], column(b, i)[0]);
            if ((flags & (SORTED | CATEGORY)) != 0 && r != 0)
                return (flags & DESCENDING) != 0 ? -r : r;
        }
        return Integer.compare(a.doc.noteId, b.doc.noteId);
    }

    /** The values an entry shows in column i: "" for none. */
    public Object[] column(Entry e, int i) {
        return shown(i == 0 && categorized() ? new Object[] {e.category} : e.doc == null ? null : e.doc.valuesOf(columns.get(i).item));
    }

    private static Object[] shown(Object[] values) {
        return values == null || values.length == 0 ? new Object[] {""} : values;
    }

    /** Whether a document entry's sorted columns, in order, match the keys: equal, or text starting so unless exact. */
    public boolean matches(Entry e, Object[] keys, boolean exact) {
        int k = 0;
        for (int i = 0; i < columns.size() && k < keys.length; i++) {
            if ((columns.get(i).flags & (SORTED | CATEGORY)) == 0)
                continue;
            Object key = keys[k++];
            if (Arrays.stream(column(e, i)).noneMatch(v -> !exact && key instanceof String && v instanceof String
                    ? ((String) v).regionMatches(true, 0, (String) key, 0, ((String) key).length())
                    : compare(v, key) == 0))
                return false;
        }
        return k == keys.length;
    }

    /** Numbers, then dates, then text (ignoring case). */
    static int compare(Object a, Object b) {
        int r = Integer.compare(rank(a), rank(b));
        if (r != 0)
            return r;
        if (a instanceof String)
            return ((String) a).compareToIgnoreCase((String) b);
        if (a instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        DateTime x = (DateTime) a, y = (DateTime) b;
        return Arrays.compare(new int[] {x.year, x.month, x.day, x.hour, x.minute, x.second, x.hundredth},
                new int[] {y.year, y.month, y.day, y.hour, y.minute, y.second, y.hundredth});
    }

    private static int rank(Object o) {
        return o instanceof Number ? 0 : o instanceof DateTime ? 1 : 2;
    }

    public long size() {
        long n = 64 + String.join(",", aliases).length() + selection.length();
        for (Column c : columns)
            n += c.title.getBytes(StandardCharsets.UTF_8).length + c.item.length();
        return n + name.getBytes(StandardCharsets.UTF_8).length;
    }

    public Database.Note copyFor(Database target) {
        try {
            View v = new View(unid, name, aliases, selection, columns, isDefault, created);
            v.readers.addAll(readers);
            v.protectReaders = protectReaders;
            return v;
        } catch (NotesException e) {
            throw new IllegalStateException(e); // its formula was parsed before
        }
    }
}
