/*
 * Stand-in for the object server's document collection object (IDocumentCollection, no server can
 * be had here): saved documents of one database, picked by a search, a full-text search, a profile
 * name or as a document's responses, each held by note ID with its full-text score. The client
 * reads it in windows (DCCache: note IDs, scores and places from 0); the "Types" short of each
 * fetch is the window's size. Stamps, removals and folders act on the saved documents.
 */
package objectserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

import lotus.domino.NotesException;
import lotus.domino.corba.DCCache;
import lotus.domino.corba.DCData;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDocumentCollection;
import lotus.domino.corba.ItemValue;

public final class DocumentCollectionServant {

    /** The window sent with a collection the client has asked no window of. */
    static final short WINDOW = 64;

    /** A document of the collection, and its full-text score. */
    private record Hit(int noteId, int score) {
    }

    final DatabaseServant db;
    private String query;
    private boolean sorted;
    private final List<Hit> hits = new ArrayList<>();

    /** The documents in this order, scoring 0. */
    DocumentCollectionServant(DatabaseServant db, String query, List<Document> docs) {
        this.db = db;
        this.query = query;
        for (Document d : docs)
            hits.add(new Hit(d.noteId, 0));
    }

    /** The saved documents of db, profile documents aside, that score at least 0 (see pick). */
    static DocumentCollectionServant select(DatabaseServant db, String query, ToIntFunction<Document> score,
            int maxDocs, int sortOptions) throws NotesException {
        DocumentCollectionServant c = new DocumentCollectionServant(db, query, List.of());
        c.pick(DocumentServant.documents(db.db(), d -> d.profileName.isEmpty()), score, maxDocs, sortOptions);
        return c;
    }

    /** Scores by a full-text query: a document that does not match scores -1. */
    static ToIntFunction<Document> fullText(String query) throws NotesException {
        List<String> words = FullText.words(query);
        return d -> {
            int s = FullText.score(d, words);
            return s > 0 ? s : -1;
        };
    }

    /**
     * Holds the documents that score at least 0, in the order given or sorted by the FT_ sort
     * options (score, then date descending, then date ascending); at most maxDocs unless that is 0.
     */
    private synchronized void pick(List<Document> docs, ToIntFunction<Document> score, int maxDocs, int sortOptions) {
        Map<Document, Integer> scores = new IdentityHashMap<>();
        List<Document> l = new ArrayList<>();
        for (Document d : docs) {
            int s = score.applyAsInt(d);
            if (s >= 0) {
                scores.put(d, s);
                l.add(d);
            }
        }
        Comparator<Document> order = (sortOptions & IDatabase.FT_SCORES) != 0
                ? Comparator.comparing((Document d) -> scores.get(d)).reversed()
                : (sortOptions & IDatabase.FT_DATE_DES) != 0 ? Comparator.comparing((Document d) -> d.created).reversed()
                : (sortOptions & IDatabase.FT_DATE_ASC) != 0 ? Comparator.comparing((Document d) -> d.created)
                : null;
        sorted = order != null;
        if (sorted)
            l.sort(order);
        hits.clear();
        for (Document d : l.subList(0, maxDocs > 0 ? Math.min(maxDocs, l.size()) : l.size()))
            hits.add(new Hit(d.noteId, scores.get(d)));
    }

    /** The collection's documents still in the database, in its order. */
    synchronized List<Document> saved() throws NotesException {
        Map<Integer, Document> byId = new HashMap<>();
        for (Document d : DocumentServant.documents(db.db(), d -> true))
            byId.put(d.noteId, d);
        List<Document> l = new ArrayList<>();
        for (Hit h : hits)
            if (byId.containsKey(h.noteId))
                l.add(byId.get(h.noteId));
        return l;
    }

    /** The score of the document at a place, if that document has this note ID; else 0. */
    synchronized int score(int place, int noteId) {
        return place >= 0 && place < hits.size() && hits.get(place).noteId == noteId ? hits.get(place).score : 0;
    }

    /** The place of a document, or -1 when it is not one of the collection's. */
    private synchronized int place(DocumentServant doc) {
        for (int i = 0; doc != null && doc.db.db == db.db && i < hits.size(); i++)
            if (hits.get(i).noteId == doc.work.noteId)
                return i;
        return -1;
    }

    /** The documents from place from up to (not including) place to, as far as there are any. */
    private synchronized DCCache window(int from, int to) {
        from = Math.max(from, 0);
        to = Math.max(from, Math.min(to, hits.size()));
        DCCache c = new DCCache(new int[to - from], new int[to - from], new int[to - from]);
        for (int i = from; i < to; i++) {
            c.idArray[i - from] = hits.get(i).noteId;
            c.scoreArray[i - from] = hits.get(i).score;
            c.idxArray[i - from] = i;
        }
        return c;
    }

    public synchronized DCData getInfo(short size) {
        return new DCData(window(0, size), query, hits.size(), sorted, false,
                Skeleton.ref(this, IDocumentCollection.class), new int[0]);
    }

    public synchronized int getCount() {
        return hits.size();
    }

    public DCCache getNthDocument(int n, short size) {
        return window(n, n + size);
    }

    public synchronized DCCache getDocument(DocumentServant doc, short size) {
        int p = place(doc);
        return p < 0 ? window(0, 0) : window(p, p + size);
    }

    public synchronized DCCache getNextDocument(DocumentServant doc, short size) {
        int p = place(doc);
        return p < 0 ? window(0, 0) : window(p + 1, p + 1 + size);
    }

    /** The window ends just before the document. */
    public synchronized DCCache getPrevDocument(DocumentServant doc, short size) {
        int p = place(doc);
        return p < 0 ? window(0, 0) : window(p - size, p);
    }

    /** A saved document of this database joins at the end, unless it is already in. */
    public synchronized void addOne(DocumentServant doc) throws NotesException {
        if (doc == null || doc.db.db != db.db || doc.work.noteId == 0)
            throw new NotesException(DocumentServant.NO_DOCUMENT, "The document is not a saved document of this database");
        if (place(doc) < 0)
            hits.add(new Hit(doc.work.noteId, 0));
    }

    public synchronized void deleteOne(DocumentServant doc) {
        int p = place(doc);
        if (p >= 0)
            hits.remove(p);
    }

    /** Narrows the collection to its documents that match the query. */
    public synchronized DCData ftSearch(String query, short maxDocs, short sortOpt) throws NotesException {
        pick(saved(), fullText(query), maxDocs, sortOpt);
        this.query = query;
        return getInfo(WINDOW);
    }

    /** Replaces the item in every document, saved at once. */
    public synchronized void stampAll(String name, ItemValue value) throws NotesException {
        ItemValue v = DocumentServant.stored(value);
        Database d = db.db();
        synchronized (d) {
            for (Document x : saved()) {
                x.replace(name, v, DocumentServant.SUMMARY);
                x.modified = Database.now();
            }
            d.touch();
        }
    }

    /**
     * Removes every document from the database; the collection is then empty. force has no
     * effect: the documents are not working copies, so none can conflict.
     */
    public synchronized DCData removeAll(boolean force, short size) throws NotesException {
        removeDocuments();
        return getInfo(size);
    }

    /** Removes every document from the database (also for a view entry collection's removeAll). */
    synchronized void removeDocuments() throws NotesException {
        Database d = db.db();
        synchronized (d) {
            for (Document x : saved())
                d.documents.remove(x);
            d.touch();
        }
        hits.clear();
    }

    public synchronized void putAllInFolder(String folder, boolean createOnFail) throws NotesException {
        Set<String> f = db.db().folder(folder, createOnFail);
        for (Document x : saved())
            f.add(x.unid);
    }

    public synchronized void removeAllFromFolder(String folder) throws NotesException {
        Set<String> f = db.db().folder(folder, false);
        for (Document x : saved())
            f.remove(x.unid);
    }
}
