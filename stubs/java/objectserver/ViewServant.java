/*
 * Stand-in for the object server's view object (IView, no server can be had here): one per view a
 * client has been handed, over the View of its database. Entries are computed from the documents on
 * every request, so a document saved since shows (the client's refresh drops what it cached); a
 * full-text search narrows them to the documents it found until clear. It serves the view's facts
 * and columns, document moves, lookups by key, entry collections, and the moves of the client's
 * ViewNavigator (getViewEntries), which sends where it is and what move it wants.
 */
package objectserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import lotus.domino.NotesException;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IView;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.SummaryData;
import lotus.domino.corba.ViewCache;
import lotus.domino.corba.ViewColumnData;
import lotus.domino.corba.ViewData;

import org.omg.CORBA.ShortHolder;

public final class ViewServant {

    /** The note ID of a category entry: the client tells categories by this bit. */
    static final int CATEGORY = IBase.NOTES_NOTEID_CATEGORY;
    /** The move in getViewEntries' navMask, without the level bits (0x8000 stays: 32769 is last). */
    private static final int MOVE = 0x807f, LAST = 32769;
    /** navMask bits: the start's minLevel (with the navigator's start as the top) and maxLevel hold. */
    private static final int MIN_LEVEL = IBase.NOTES_NAVIGATE_MINLEVEL, MAX_LEVEL = IBase.NOTES_NAVIGATE_MAXLEVEL;
    /** A readMask bit: the entry wanted is a document's, whose note ID comes as count. */
    private static final int BY_NOTE_ID = IBase.NOTES_READ_MASK_INIT_POS_NOTEID;

    final DatabaseServant db;
    final View view;
    /** Note IDs of the documents a full-text search found; null when none is in force. */
    private volatile Set<Integer> found;
    private volatile Instant refreshed = Database.now();
    /** The category of the entry each document was handed out at, for a step from that entry. */
    private final Map<DocumentServant, Object> at = Collections.synchronizedMap(new WeakHashMap<>());

    ViewServant(DatabaseServant db, View view) {
        this.db = db;
        this.view = view;
    }

    /** The view's entries now. */
    List<View.Entry> entries() throws NotesException {
        Set<Integer> f = found;
        return view.entries(db.db(), d -> f == null || f.contains(d.noteId));
    }

    /** The document entries now. */
    List<View.Entry> documents() throws NotesException {
        List<View.Entry> l = entries();
        l.removeIf(e -> e.doc == null);
        return l;
    }

    /** An entry as the client reads it; index is its collIdx. */
    SummaryData summary(View.Entry e, int index) throws NotesException {
        ItemValue[] values = new ItemValue[view.columns.size()];
        for (int i = 0; i < values.length; i++)
            values[i] = Formula.itemValue(view.column(e, i));
        SummaryData s = new SummaryData();
        s.collIdx = index;
        s.noteID = e.doc == null ? CATEGORY : e.doc.noteId;
        s.numSiblings = e.siblings;
        s.numChildren = e.children;
        // numDescendants gets the child count, so it agrees with ViewEntry.getDescendantCount only
        // where no child has children of its own; the public API counts every level below the
        // entry.
        s.numDescendants = e.children;
        s.UNID = e.doc == null ? "" : e.doc.unid;
        s.cPos = new CollectionPos((short) (e.pos.length - 1), (short) 0, (short) 30, e.pos);
        s.numItems = values.length;
        s.itemBuffer = values;
        return s;
    }

    /** At most max of l: from at on, or (back) up to at. */
    static <T> List<T> window(List<T> l, int at, boolean back, int max) {
        if (at < 0 || at >= l.size())
            return List.of();
        return back ? l.subList(Math.max(0, at - max + 1), at + 1) : l.subList(at, Math.min(l.size(), at + max));
    }

    public ViewData getViewData() {
        return new ViewData(Database.struct(view.created), view.name, view.unid, view.columns.size(), 0, 0, 0, 0,
                view.flags(), Skeleton.ref(this, IView.class), null);
    }

    public ViewColumnData[] getColumns() {
        ViewColumnData[] c = new ViewColumnData[view.columns.size()];
        for (int i = 0; i < c.length; i++) {
            c[i] = new ViewColumnData();
            c[i].title = view.columns.get(i).title;
            c[i].fieldName = view.columns.get(i).item;
            c[i].flags1 = view.columns.get(i).flags;
            c[i].position = i + 1;
            c[i].isField = true;
        }
        return c;
    }

    public String[] getAliases() {
        return view.aliases.toArray(new String[0]);
    }

    public String[] getReaders() {
        return view.readers.toArray(new String[0]);
    }

    public void setReaders(String[] readers) {
        view.readers.clear();
        view.readers.addAll(Arrays.asList(readers));
        view.modified = Database.now();
    }

    public void setProtectReaders(boolean protect) {
        view.protectReaders = protect;
        view.modified = Database.now();
    }

    /** Entries are computed on every request, so they are always up to date. */
    public void setAutoUpdate(boolean on) {
    }

    public DateTime getLastModified() {
        return Database.struct(view.modified);
    }

    public String getURL() throws NotesException {
        return db.getURL().replace("?OpenDatabase", "/" + view.unid + "?OpenView");
    }

    public DatabaseServant getParent() {
        return db;
    }

    /** The number of entries at the top level. */
    public int getStats() throws NotesException {
        return (int) entries().stream().filter(e -> e.pos.length == 1).count();
    }

    public void refresh() {
        refreshed = Database.now();
    }

    /** Whether the database changed since this view was opened or refreshed. */
    public boolean getIsModified() throws NotesException {
        return db.db().modified().isAfter(refreshed);
    }

    public void remove() throws NotesException {
        db.db().design.remove(view);
        db.db().touch();
    }

    /** Narrows the view to the documents that match the query (at most maxDocs unless 0), until clear. */
    public int ftSearch(String query, int maxDocs) throws NotesException {
        List<String> words = FullText.words(query);
        Set<Integer> f = new HashSet<>();
        found = null;
        for (View.Entry e : documents())
            if ((maxDocs <= 0 || f.size() < maxDocs) && FullText.score(e.doc, words) > 0)
                f.add(e.doc.noteId);
        found = f;
        return f.size();
    }

    public void clear() {
        found = null;
    }

    // ---- documents

    private DocumentServant open(View.Entry e) throws NotesException {
        if (e == null)
            return null;
        DocumentServant d = DocumentServant.byNoteId(db, Integer.toHexString(e.doc.noteId));
        at.put(d, e.category);
        return d;
    }

    public DocumentServant getFirstDocument() throws NotesException {
        return getNthDocument(1);
    }

    public DocumentServant getLastDocument() throws NotesException {
        List<View.Entry> l = documents();
        return open(l.isEmpty() ? null : l.get(l.size() - 1));
    }

    public DocumentServant getNthDocument(int n) throws NotesException {
        List<View.Entry> l = documents();
        return open(n >= 1 && n <= l.size() ? l.get(n - 1) : null);
    }

    public DocumentServant getNextDocument(DocumentServant d) throws NotesException {
        return step(d, 1, false);
    }

    public DocumentServant getPrevDocument(DocumentServant d) throws NotesException {
        return step(d, -1, false);
    }

    public DocumentServant getNextSibling(DocumentServant d) throws NotesException {
        return step(d, 1, true);
    }

    public DocumentServant getPrevSibling(DocumentServant d) throws NotesException {
        return step(d, -1, true);
    }

    /**
     * The document entry by after d's entry (the one d was handed out at, else its first), or
     * (sibling) null if that is under another category.
     */
    private DocumentServant step(DocumentServant d, int by, boolean sibling) throws NotesException {
        List<View.Entry> l = documents();
        Object category = at.get(d);
        int i = index(l, e -> e.is(d.work.noteId, category), false);
        if (i < 0)
            i = index(l, e -> e.is(d.work.noteId, null), false);
        if (i < 0)
            throw notInView();
        View.Entry e = i + by >= 0 && i + by < l.size() ? l.get(i + by) : null;
        return open(e != null && sibling && e.parent != l.get(i).parent ? null : e);
    }

    /** These views show no responses under their documents: no document has a parent or a child in them. */
    public DocumentServant getParentDocument(DocumentServant d) {
        return null;
    }

    public DocumentServant getChild(DocumentServant d) {
        return null;
    }

    static NotesException notInView() {
        return new NotesException(DocumentServant.NO_DOCUMENT, "The document is not in the view");
    }

    static <T> int index(List<T> l, Predicate<T> which, boolean last) {
        int found = -1;
        for (int i = 0; i < l.size() && (last || found < 0); i++)
            if (which.test(l.get(i)))
                found = i;
        return found;
    }

    // ---- by key: the keys match the sorted columns in order

    /** The document entries the keys match, each document once. */
    private List<View.Entry> byKey(ItemValue[] key, boolean exact) throws NotesException {
        Object[] keys = new Object[key.length];
        for (int i = 0; i < key.length; i++) {
            List<Object> v = Document.values(key[i]);
            keys[i] = v.isEmpty() ? "" : v.get(0);
        }
        Set<Integer> seen = new HashSet<>();
        List<View.Entry> l = documents();
        l.removeIf(e -> !view.matches(e, keys, exact) || !seen.add(e.doc.noteId));
        return l;
    }

    public DocumentServant getDocumentByKey(ItemValue[] key, boolean exact) throws NotesException {
        List<View.Entry> l = byKey(key, exact);
        return open(l.isEmpty() ? null : l.get(0));
    }

    public SummaryData getEntryByKey(ItemValue[] key, boolean exact) throws NotesException {
        List<View.Entry> l = byKey(key, exact);
        if (!l.isEmpty())
            return summary(l.get(0), 0);
        SummaryData none = new SummaryData();
        none.noEntry = true;
        return none;
    }

    public ViewEntryCollectionServant getAllEntriesByKey(ItemValue[] key, boolean exact) throws NotesException {
        return new ViewEntryCollectionServant(this, byKey(key, exact));
    }

    public ViewEntryCollectionServant getAllEntries() throws NotesException {
        return new ViewEntryCollectionServant(this, documents());
    }

    public DocumentCollectionServant getAllDocumentsByKey(ItemValue[] key, boolean exact) throws NotesException {
        List<Document> l = new ArrayList<>();
        for (View.Entry e : byKey(key, exact))
            l.add(e.doc);
        return new DocumentCollectionServant(db, "", l);
    }

    // ---- navigation

    public ViewEntryServant mkViewEntry(int noteId) throws NotesException {
        if (index(documents(), e -> e.doc.noteId == noteId, false) < 0)
            throw notInView();
        return new ViewEntryServant(noteId, null);
    }

    /** A category's entry is named by its value, found at pos now. */
    public ViewEntryServant mkViewEntryWithPos(int noteId, CollectionPos pos) throws NotesException {
        if (noteId != 0)
            return mkViewEntry(noteId);
        int[] p = Arrays.copyOf(pos.tumbler, pos.level + 1);
        for (View.Entry e : entries())
            if (Arrays.equals(e.pos, p))
                return new ViewEntryServant(0, e.category);
        throw new NotesException(DocumentServant.NO_DOCUMENT, "No entry at " + Arrays.toString(p));
    }

    /** flags answers 0 when the navigator has entries. A category navigator's key is the category. */
    public ViewNavigatorServant mkViewNavigator(short type, org.omg.CORBA.Object start, ItemValue[] key,
            ShortHolder flags) throws NotesException {
        Object s = Skeleton.servantOf(start);
        ViewEntryServant from = type == IBase.VNAV_CATEGORY ? new ViewEntryServant(0, Document.values(key[0]).get(0))
                : s instanceof DocumentServant ? mkViewEntry(((DocumentServant) s).work.noteId) : (ViewEntryServant) s;
        ViewNavigatorServant n = new ViewNavigatorServant(this, type, type == IBase.VNAV_ALL ? null : from);
        flags.value = (short) (n.empty ? 1 : 0);
        return n;
    }

    /**
     * Entries around a move of a navigator. start is where it is; the move (navMask) is to the
     * entry there (0), the next or previous one (1, 9), of a kind (41/42 category, 43/44 document),
     * the first child (4), the parent (3), the next or previous sibling (5, 6) or the last entry
     * (32769); skipNum and direction only restate it. Only entries in the navigator count: under
     * its start from level start.minLevel on (MIN_LEVEL), to level start.maxLevel (MAX_LEVEL), and
     * not before its start (fromStart). At most max entries come back in view order: from the one
     * moved to on, or, for a move back (and last), up to it.
     */
    public ViewCache getViewEntries(CollectionPos start, int count, short navMask, int skipNum, short direction,
            int max, int readMask, boolean fromStart, CollectionPos navStart, org.omg.CORBA.Object doc)
            throws NotesException {
        int move = (readMask & BY_NOTE_ID) != 0 ? IBase.NOTES_NAVIGATE_CURRENT : navMask & MOVE;
        int[] p = Arrays.copyOf(start.tumbler, start.level + 1), nav = Arrays.copyOf(navStart.tumbler, navStart.level + 1);
        int min = start.minLevel;
        List<View.Entry> in = new ArrayList<>();
        for (View.Entry e : entries())
            if (((navMask & MIN_LEVEL) == 0 || e.pos.length > min && Arrays.compare(e.pos, 0, min, nav, 0, min) == 0)
                    && ((navMask & MAX_LEVEL) == 0 || e.pos.length <= start.maxLevel + 1)
                    && (!fromStart || Arrays.compare(e.pos, nav) >= 0))
                in.add(e);
        int[] to = move == IBase.NOTES_NAVIGATE_CHILD ? View.below(p, 1)
                : move == IBase.NOTES_NAVIGATE_PARENT ? Arrays.copyOf(p, p.length - 1) : p.clone();
        if (move == IBase.NOTES_NAVIGATE_NEXT_PEER || move == IBase.NOTES_NAVIGATE_PREV_PEER)
            to[to.length - 1] += move == IBase.NOTES_NAVIGATE_NEXT_PEER ? 1 : -1;
        Predicate<View.Entry> which;
        switch (move) {
        case IBase.NOTES_NAVIGATE_NEXT: case IBase.NOTES_NAVIGATE_NEXT_CATEGORY:
        case IBase.NOTES_NAVIGATE_NEXT_NONCATEGORY:
            which = e -> Arrays.compare(e.pos, p) > 0 && (move == IBase.NOTES_NAVIGATE_NEXT
                    || (e.doc == null) == (move == IBase.NOTES_NAVIGATE_NEXT_CATEGORY));
            break;
        case IBase.NOTES_NAVIGATE_PREV: case IBase.NOTES_NAVIGATE_PREV_CATEGORY:
        case IBase.NOTES_NAVIGATE_PREV_NONCATEGORY:
            which = e -> Arrays.compare(e.pos, p) < 0 && (move == IBase.NOTES_NAVIGATE_PREV
                    || (e.doc == null) == (move == IBase.NOTES_NAVIGATE_PREV_CATEGORY));
            break;
        case LAST:
            which = e -> true;
            break;
        default:
            which = (readMask & BY_NOTE_ID) != 0 ? e -> e.doc != null && e.doc.noteId == count
                    : e -> to.length > 0 && Arrays.equals(e.pos, to);
        }
        boolean back = move == IBase.NOTES_NAVIGATE_PARENT || move == IBase.NOTES_NAVIGATE_PREV_PEER
                || move == IBase.NOTES_NAVIGATE_PREV || move == IBase.NOTES_NAVIGATE_PREV_CATEGORY
                || move == IBase.NOTES_NAVIGATE_PREV_NONCATEGORY || move == LAST;
        List<View.Entry> w = window(in, index(in, which, back), back, max);
        SummaryData[] s = new SummaryData[w.size()];
        for (int i = 0; i < s.length; i++)
            s[i] = summary(w.get(i), i);
        return new ViewCache(s.length, (short) 0, s);
    }
}
