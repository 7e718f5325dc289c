/*
 * Stand-in for the object server's view entry collection object (IViewEntryCollection, no server
 * can be had here): document entries of one view (all of them, or those a key matches), held by
 * note ID and category in view order with their full-text scores, and read as the view shows them
 * now. An entry's place in the collection is its collIdx and stays its own: a deleted entry leaves
 * its place empty, an added one takes a new place at the end. The client reads windows (VCCache):
 * getEntries' first number is the move (0 first, 1 next, 9 previous, 32769 last) and its second
 * the collIdx moved from; the last short of a fetch is the window's size. Stamps and folders act
 * on the saved documents as a document collection's do (through one).
 */
package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IViewEntryCollection;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.SummaryData;
import lotus.domino.corba.VCCache;
import lotus.domino.corba.VCData;

public final class ViewEntryCollectionServant {

    private static final int LAST = 32769;

    /** A document entry of the collection (by its document and category), and its full-text score. */
    private record Hit(int noteId, Object category, int score) {
    }

    private final ViewServant view;
    /** By place; null where an entry was deleted. */
    private final List<Hit> hits = new ArrayList<>();
    private String query = "";

    ViewEntryCollectionServant(ViewServant view, List<View.Entry> entries) {
        this.view = view;
        for (View.Entry e : entries)
            hits.add(new Hit(e.doc.noteId, e.category, 0));
    }

    /** The document entries the view shows now. */
    private List<View.Entry> shown() throws NotesException {
        List<View.Entry> l = view.view.entries(view.db.db(), d -> true);
        l.removeIf(e -> e.doc == null);
        return l;
    }

    /** The entry of h that the view shows now (its document's first for no category), or null. */
    private static View.Entry entry(List<View.Entry> shown, Hit h) {
        return h == null ? null : shown.stream().filter(e -> e.is(h.noteId, h.category)).findFirst().orElse(null);
    }

    /** The entries still in the view, in the collection's order. */
    private synchronized List<SummaryData> entries() throws NotesException {
        List<View.Entry> shown = shown();
        List<SummaryData> l = new ArrayList<>();
        for (int i = 0; i < hits.size(); i++) {
            View.Entry e = entry(shown, hits.get(i));
            if (e != null) {
                SummaryData s = view.summary(e, i);
                s.ftSearchScore = (short) hits.get(i).score;
                l.add(s);
            }
        }
        return l;
    }

    private static VCCache window(List<SummaryData> l, int at, boolean back, int max) {
        List<SummaryData> w = ViewServant.window(l, at, back, max);
        return new VCCache(w.size(), w.toArray(new SummaryData[0]));
    }

    public synchronized VCData getInfo(short max) throws NotesException {
        List<SummaryData> l = entries();
        return new VCData(window(l, 0, false, max), query, l.size(), Skeleton.ref(this, IViewEntryCollection.class), null);
    }

    /** The window from the first entry, after or (ending) before the entry at collIdx, or ending at the last. */
    public synchronized VCCache getEntries(int move, int collIdx, short max) throws NotesException {
        List<SummaryData> l = entries();
        int at = move == IBase.NOTES_NAVIGATE_CURRENT ? 0 : move == LAST ? l.size() - 1
                : ViewServant.index(l, s -> move == IBase.NOTES_NAVIGATE_NEXT ? s.collIdx > collIdx : s.collIdx < collIdx,
                        move != IBase.NOTES_NAVIGATE_NEXT);
        return window(l, at, move != IBase.NOTES_NAVIGATE_CURRENT && move != IBase.NOTES_NAVIGATE_NEXT, max);
    }

    public VCCache getEntriesAndUpdate(int move, int collIdx, short max, int[] added) throws NotesException {
        updateCollection(added);
        return getEntries(move, collIdx, max);
    }

    /** n counts from 0. */
    public VCCache getNthEntry(int n, short max) throws NotesException {
        return window(entries(), n, false, max);
    }

    public VCCache getEntryFromIdx(int collIdx, short max) throws NotesException {
        List<SummaryData> l = entries();
        return window(l, ViewServant.index(l, s -> s.collIdx == collIdx, false), false, max);
    }

    public VCCache getEntry(int noteId, short max) throws NotesException {
        List<SummaryData> l = entries();
        return window(l, ViewServant.index(l, s -> s.noteID == noteId, false), false, max);
    }

    public VCCache getDocument(int noteId, short max) throws NotesException {
        return getEntry(noteId, max);
    }

    /** A document of the view joins at the end, unless it is in already. */
    public synchronized void updateCollection(int[] added) throws NotesException {
        for (int id : added) {
            if (hits.stream().anyMatch(h -> h != null && h.noteId == id))
                continue;
            Hit h = new Hit(id, null, 0);
            if (entry(shown(), h) == null)
                throw ViewServant.notInView();
            hits.add(h);
        }
    }

    public void addOneEntry(int noteId, short max) throws NotesException {
        updateCollection(new int[] {noteId});
    }

    public synchronized void deleteOne(int collIdx) {
        if (collIdx >= 0 && collIdx < hits.size())
            hits.set(collIdx, null);
    }

    public synchronized void deleteOneAndUpdate(int collIdx, int[] added) throws NotesException {
        updateCollection(added);
        deleteOne(collIdx);
    }

    /** Narrows the collection to its entries whose documents match the query; at most maxDocs unless 0. */
    public synchronized VCData ftSearch(String query, short maxDocs, short max) throws NotesException {
        List<String> words = FullText.words(query);
        List<View.Entry> shown = shown();
        int n = 0;
        for (int i = 0; i < hits.size(); i++) {
            Hit h = hits.get(i);
            View.Entry e = entry(shown, h);
            int score = e == null ? 0 : FullText.score(e.doc, words);
            hits.set(i, score > 0 && (maxDocs <= 0 || n++ < maxDocs) ? new Hit(h.noteId, h.category, score) : null);
        }
        this.query = query;
        return getInfo(max);
    }

    public VCData ftSearchAndUpdate(String query, short maxDocs, short max, int[] added) throws NotesException {
        updateCollection(added);
        return ftSearch(query, maxDocs, max);
    }

    /** The saved documents of the entries still in the view, in the collection's order. */
    private synchronized List<Document> saved() throws NotesException {
        List<View.Entry> shown = shown();
        List<Document> l = new ArrayList<>();
        for (Hit h : hits) {
            View.Entry e = entry(shown, h);
            if (e != null)
                l.add(e.doc);
        }
        return l;
    }

    /** The collection's documents as a document collection, for what acts on the saved documents. */
    private DocumentCollectionServant documents() throws NotesException {
        return new DocumentCollectionServant(view.db, query, saved());
    }

    public void stampAll(String name, ItemValue value) throws NotesException {
        documents().stampAll(name, value);
    }

    public void putAllInFolder(String folder, boolean create) throws NotesException {
        documents().putAllInFolder(folder, create);
    }

    public void removeAllFromFolder(String folder) throws NotesException {
        documents().removeAllFromFolder(folder);
    }

    /** Removes every document from the database; the collection is then empty. force has no effect (no copies to conflict). */
    public synchronized VCData removeAll(boolean force, short max) throws NotesException {
        documents().removeDocuments();
        hits.clear();
        return getInfo(max);
    }

    public VCData removeAllAndUpdate(boolean force, short max, int[] added) throws NotesException {
        updateCollection(added);
        return removeAll(force, max);
    }
}
