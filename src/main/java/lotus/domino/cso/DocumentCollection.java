package lotus.domino.cso;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.DCCache;
import lotus.domino.corba.DCData;
import lotus.domino.corba.DocData;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IDocumentCollection;
import lotus.domino.corba.ItemValue;

/**
 * A collection of documents of a database, made by a search or taken from a view. It keeps a
 * window of up to DOCCOLL_CACHE_SIZE of its documents from the server (note IDs, scores and
 * places from 0); moves inside the window need no call. current is the place of the current
 * document, -1 before the first.
 */
public class DocumentCollection extends Base implements lotus.domino.DocumentCollection {

    /**
     * Size of the window asked for on every fetch. at() and near() rely on each window holding up
     * to this many places, so a backward fetch reaches back 63 places.
     */
    private static final short DOCCOLL_CACHE_SIZE = 64;

    private transient Database parentDb;
    private transient View parentView;
    private transient IDocumentCollection rCollection;
    private transient DCData dcData;
    private transient DCCache cache;
    private transient int current;

    DocumentCollection(Database db, View view, IDocumentCollection rCollection) throws NotesException {
        // The first window comes with the collection's data in the same call.
        this(db, view, rCollection.getInfo(DOCCOLL_CACHE_SIZE));
    }

    DocumentCollection(Database db, View view, DCData data) {
        super(data.dcObject, db);
        parentDb = db;
        parentView = view;
        this.rCollection = data.dcObject;
        load(data);
    }

    IDocumentCollection getRCollection() {
        return rCollection;
    }

    /**
     * Every new DCData replaces the count, the window and the position together. Resetting current
     * to -1 makes the next getNextDocument() answer place 0.
     */
    private void load(DCData data) {
        dcData = data;
        cache = data.cache;
        current = -1;
    }

    public int getCount() throws NotesException {
        checkValid();
        return dcData.count;
    }

    public String getQuery() throws NotesException {
        checkValid();
        return dcData.query;
    }

    public boolean isSorted() throws NotesException {
        checkValid();
        return dcData.isSorted;
    }

    public lotus.domino.Database getParent() throws NotesException {
        checkValid();
        return parentDb;
    }

    public lotus.domino.Document getFirstDocument() throws NotesException {
        return at(0, false);
    }

    public lotus.domino.Document getLastDocument() throws NotesException {
        // On an empty collection this asks for place -1, which at() answers with null.
        return at(dcData.count - 1, true);
    }

    public lotus.domino.Document getNextDocument() throws NotesException {
        // With current at -1 this is place 0, the same as getFirstDocument().
        return at(current + 1, false);
    }

    public lotus.domino.Document getPrevDocument() throws NotesException {
        return at(current - 1, true);
    }

    /**
     * n counts from 1.
     */
    public lotus.domino.Document getNthDocument(int n) throws NotesException {
        // n of 0 or less, or past the count, gives null.
        return at(n - 1, false);
    }

    public lotus.domino.Document getNextDocument(lotus.domino.Document doc) throws NotesException {
        return near(doc, 1);
    }

    public lotus.domino.Document getPrevDocument(lotus.domino.Document doc) throws NotesException {
        return near(doc, -1);
    }

    /**
     * The collection's own document for doc, or null when doc is not in it.
     */
    public lotus.domino.Document getDocument(lotus.domino.Document doc) throws NotesException {
        return near(doc, 0);
    }

    public void addDocument(lotus.domino.Document doc) throws NotesException {
        rCollection.addOne(rDocument(doc));
        // The add shifts places on the server, so the local window can no longer be trusted.
        changed();
    }

    public void deleteDocument(lotus.domino.Document doc) throws NotesException {
        rCollection.deleteOne(rDocument(doc));
        changed();
    }

    public void FTSearch(String query) throws NotesException {
        FTSearch(query, 0);
    }

    /**
     * Narrows the collection to the documents that match the query, sorted by score (8), as
     * Database.FTSearch sorts by default.
     */
    public void FTSearch(String query, int maxDocs) throws NotesException {
        checkValid();
        load(rCollection.ftSearch(query, (short)maxDocs, (short)IDatabase.FT_SCORES));
    }

    public void stampAll(String itemName, Object value) throws NotesException {
        checkValid();
        ItemValue itemvalue = new ItemValue();
        Utils.buildItemValue(value, itemvalue);
        rCollection.stampAll(itemName, itemvalue);
    }

    /**
     * Removes every document of the collection from the database; the collection is then empty.
     */
    public void removeAll(boolean force) throws NotesException {
        checkValid();
        // The server answers the emptied collection's data, and load() makes it the state here.
        load(rCollection.removeAll(force, DOCCOLL_CACHE_SIZE));
    }

    public void putAllInFolder(String folderName) throws NotesException {
        checkValid();
        rCollection.putAllInFolder(folderName, true);
    }

    public void removeAllFromFolder(String folderName) throws NotesException {
        checkValid();
        rCollection.removeAllFromFolder(folderName);
    }

    /**
     * The document at a place, which becomes current; null past either end. A place outside the
     * window fetches the window that starts there, or for a backward move the one that ends there.
     */
    private lotus.domino.Document at(int place, boolean backward) throws NotesException {
        checkValid();
        // Range check first, so an empty collection (count 0) answers null for every place without
        // a call.
        if (place < 0 || place >= dcData.count)
            return null;
        int i = slot(place);
        if (i < 0) {
            // Example: a backward move to place 100 fetches 37..100; a forward move fetches
            // 100..163. Near the start Math.max keeps the start at 0, so a backward move to place
            // 10 fetches 0..63.
            cache = rCollection.getNthDocument(backward ? Math.max(0, place - DOCCOLL_CACHE_SIZE + 1) : place, DOCCOLL_CACHE_SIZE);
            i = slot(place);
            // The answered window may still lack the place. Then null is returned and current is
            // left as it was.
            if (i < 0)
                return null;
        }
        // current moves only when a document is returned.
        current = place;
        // The note ID is sent as lowercase hex, so ID 2318 goes as "90e".
        DocData data = parentDb.getDocDataByID(Integer.toHexString(cache.idArray[i]), place, this);
        return new Document(parentDb, data);
    }

    private int slot(int place) {
        // Linear search of at most DOCCOLL_CACHE_SIZE entries. A null cache, as left by changed(),
        // counts as a miss.
        for (int i = 0; cache != null && i < cache.idxArray.length; i++) {
            if (cache.idxArray[i] == place)
                return i;
        }
        return -1;
    }

    /**
     * The document after (step 1) or before (-1) doc, or doc itself (0), as the server places it.
     */
    private lotus.domino.Document near(lotus.domino.Document doc, int step) throws NotesException {
        IDocument rDoc = rDocument(doc);
        DCCache c;
        if (step > 0)
            c = rCollection.getNextDocument(rDoc, DOCCOLL_CACHE_SIZE);
        else if (step < 0)
            c = rCollection.getPrevDocument(rDoc, DOCCOLL_CACHE_SIZE);
        else
            c = rCollection.getDocument(rDoc, DOCCOLL_CACHE_SIZE);
        // An empty answer means there is no such document: past an end, or doc is not in the
        // collection. The old window is kept.
        if (c.idxArray.length == 0)
            return null;
        cache = c;
        // The wanted place is first in a forward or same-place window and last in a backward one,
        // so at() finds it in this window without another call.
        return at(c.idxArray[step < 0 ? c.idxArray.length - 1 : 0], step < 0);
    }

    private IDocument rDocument(lotus.domino.Document doc) throws NotesException {
        checkValid();
        if (doc == null)
            throw new NotesException(4406, JavaString.getString("missing_document_object"));
        // doc must be a Document of this package.
        return ((Document)doc).getRDocument();
    }

    /**
     * After an add or a delete the places have moved: the window is dropped and the count read
     * again.
     */
    private void changed() throws NotesException {
        cache = null;
        // current keeps its place number, so the next relative move counts from that place in the
        // changed collection.
        dcData.count = rCollection.getCount();
    }
}
