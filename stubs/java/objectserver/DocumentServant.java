/*
 * Stand-in for the object server's document object (IDocument, no server can be had here): one
 * per document a client has created or opened, over a working copy of the Document. The client's
 * queued updates (Transactions) are applied to the working copy; save writes it to its database,
 * giving a new document its UNID, note ID and dates. A save or remove that finds the saved
 * document changed since this copy was read is refused unless forced.
 */
package objectserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import lotus.domino.NotesException;
import lotus.domino.corba.ArrayOfTransactionsHolder;
import lotus.domino.corba.DCData;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DocData;
import lotus.domino.corba.DocDataHolder;
import lotus.domino.corba.DocHeader;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemFlags;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.NVT_ITEM;
import lotus.domino.corba.NVT_RANGE;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.Transaction;
import lotus.domino.corba.UPD_APPEND_ITEM;
import lotus.domino.corba.UPD_APPEND_RESULT;
import lotus.domino.corba.UPD_DOC_HDR;
import lotus.domino.corba.UPD_ITEM_HDR;
import lotus.domino.corba.UPD_ITEM_RM;
import lotus.domino.corba.UPD_ITEM_VAL;
import lotus.domino.corba.UPD_REPLACE_ITEM;
import lotus.domino.corba.UpdateDoc;

public final class DocumentServant {

    /** No document has the UNID or note ID asked for, or a UNID is malformed. */
    static final int NO_DOCUMENT = 4091;
    /** The flags of items made by replaceItemValue and appendItemValue. */
    static final ItemFlags SUMMARY = new ItemFlags(false, false, false, false, false, false, false, true);

    final DatabaseServant db;
    final Document work;
    /** When the saved document this copy was read from (or last saved as) was modified; null if new. */
    private Instant opened;
    private volatile boolean removed;
    private final Map<Document.Item, ItemServant> items = new IdentityHashMap<>();

    DocumentServant(DatabaseServant db, Document work) {
        this.db = db;
        this.work = work;
    }

    static DocumentServant byUnid(DatabaseServant db, String unid) throws NotesException {
        return open(db, d -> d.unid.equalsIgnoreCase(unid.strip()), "Invalid universal ID: " + unid);
    }

    /** The note ID is hex text. */
    static DocumentServant byNoteId(DatabaseServant db, String noteId) throws NotesException {
        int id;
        try {
            id = Integer.parseUnsignedInt(noteId.strip(), 16);
        } catch (NumberFormatException e) {
            id = 0;
        }
        int wanted = id;
        return open(db, d -> d.noteId == wanted && wanted != 0, "Invalid note ID: " + noteId);
    }

    /** A working copy of the saved document that picks; its access date becomes now. */
    private static DocumentServant open(DatabaseServant db, Predicate<Document> which, String refusal)
            throws NotesException {
        Database d = db.db();
        synchronized (d) {
            Document found = find(d, which);
            if (found == null)
                throw new NotesException(NO_DOCUMENT, refusal);
            found.accessed = Database.now();
            DocumentServant s = new DocumentServant(db, found.copy());
            s.opened = found.modified;
            return s;
        }
    }

    /** A note ID for a new document of d: 4 past its highest. */
    static int newNoteId(Database d) {
        int last = 0x8F6;
        for (Database.Note n : d.documents)
            if (n instanceof Document)
                last = Math.max(last, ((Document) n).noteId);
        return last + 4;
    }

    static Document find(Database d, Predicate<Document> which) {
        List<Document> l = documents(d, which);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The saved documents of d that which picks, in the database's order. */
    static List<Document> documents(Database d, Predicate<Document> which) {
        List<Document> l = new ArrayList<>();
        for (Database.Note n : d.documents)
            if (n instanceof Document && which.test((Document) n))
                l.add((Document) n);
        return l;
    }

    /** The saved version of this document, or null. */
    private Document saved(Database d) {
        return find(d, x -> x.noteId == work.noteId && x.noteId != 0);
    }

    ItemServant item(Document.Item i) {
        synchronized (items) {
            return items.computeIfAbsent(i,
                    k -> k.rich() != null ? new RichTextItemServant(this, k) : new ItemServant(this, k));
        }
    }

    /** A value as the server keeps it: a date range as its two dates, an item as that item's value. */
    static ItemValue stored(ItemValue v) throws NotesException {
        if (v.discriminator() == NVT_RANGE.value) {
            ItemValue s = new ItemValue();
            s.TimeArray(new DateTime[] {v.RangeObject().start, v.RangeObject().end});
            return s;
        }
        if (v.discriminator() == NVT_ITEM.value) {
            Object i = Skeleton.servantOf(v.ItemObject());
            if (!(i instanceof ItemServant))
                throw new NotesException(ItemServant.CANNOT_COPY, "The item is not on this server");
            return ((ItemServant) i).item.value();
        }
        return v;
    }

    public DocData getData() {
        Document w = work;
        List<ItemData> l = new ArrayList<>();
        for (Document.Item i : w.items())
            l.add(item(i).getData());
        DocHeader h = new DocHeader(w.flags, w.unid, Integer.toHexString(w.noteId).toUpperCase(),
                Database.struct(w.created), !removed, !w.profileName.isEmpty(), w.profileUser, w.profileName,
                !w.parentUnid.isEmpty(), w.parentUnid,
                w.noteId == 0, false, Skeleton.ref(this, IDocument.class), new int[] {w.noteId});
        return new DocData(h, l.toArray(new ItemData[0]));
    }

    public void doUpdates(ArrayOfTransactionsHolder updates) throws NotesException {
        updates.value = apply(updates.value);
    }

    /**
     * Applies the client's queued updates in order. An item made here is named in later updates of
     * the same batch by its clientId; each one made is answered with its remote item and ID.
     */
    private synchronized Transaction[] apply(Transaction[] updates) throws NotesException {
        List<Transaction> results = new ArrayList<>();
        Map<Integer, Document.Item> made = new HashMap<>();
        for (Transaction t : updates) {
            Object s = Skeleton.servantOf(t.item);
            Document.Item i = s instanceof ItemServant ? ((ItemServant) s).item : made.get(t.clientId);
            switch (t.type) {
            case UPD_DOC_HDR.value:
                work.flags = t.upd.docFlgs();
                break;
            case UPD_REPLACE_ITEM.value:
            case UPD_APPEND_ITEM.value:
                i = t.type == UPD_REPLACE_ITEM.value ? work.replace(t.name, stored(t.upd.repVal()), SUMMARY)
                        : work.add(t.name, stored(t.upd.newVal()), SUMMARY);
                made.put(t.clientId, i);
                UpdateDoc r = new UpdateDoc();
                r.remoteID(new int[] {i.id});
                results.add(new Transaction(t.name, Skeleton.ref(item(i), IItem.class), UPD_APPEND_RESULT.value,
                        t.clientId, r));
                break;
            case UPD_ITEM_HDR.value:
                if (i != null)
                    i.setFlags(t.upd.itemFlgs());
                break;
            case UPD_ITEM_VAL.value:
                if (i != null)
                    i.set(stored(t.upd.itemVal()));
                break;
            case UPD_ITEM_RM.value:
                if (i != null)
                    work.remove(i);
                break;
            default:
                break;
            }
        }
        return results.toArray(new Transaction[0]);
    }

    /** markRead has no effect: the stand-in keeps no unread marks. */
    public boolean save(boolean force, boolean makeResponse, boolean markRead, ArrayOfTransactionsHolder updates,
            DocDataHolder data) throws NotesException {
        updates.value = apply(updates.value);
        boolean saved = write(force, makeResponse);
        data.value = getData();
        return saved;
    }

    /**
     * Writes the working copy to the database. If the saved document changed since this copy was
     * read, force overwrites it, makeResponse saves this copy as a new response to it, and
     * otherwise nothing is saved (false).
     */
    boolean write(boolean force, boolean makeResponse) throws NotesException {
        Database d = db.db();
        synchronized (d) {
            Document current = saved(d);
            if (current != null && !force && !current.modified.equals(opened)) {
                if (!makeResponse)
                    return false;
                work.noteId = 0;
                work.unid = "";
                respondTo(current.unid);
                current = null;
            }
            Instant now = Database.now();
            if (work.noteId == 0) {
                work.noteId = newNoteId(d);
                work.created = now;
                if (work.unid.isEmpty())
                    work.unid = Document.newUnid();
            }
            work.modified = now;
            work.accessed = now;
            opened = now;
            if (current != null)
                d.documents.set(d.documents.indexOf(current), work.copy());
            else
                d.documents.add(work.copy());
            d.touch();
            return true;
        }
    }

    private void respondTo(String unid) {
        work.parentUnid = unid;
        ItemValue ref = new ItemValue();
        ref.StringValue(unid);
        work.replace("$REF", ref, new ItemFlags());
    }

    public ItemData appendItemValue(String name, ItemValue value) throws NotesException {
        return item(work.add(name, stored(value), SUMMARY)).getData();
    }

    /** Replaces the items of the name given. */
    public ItemData createItem(ItemData data, boolean flag) throws NotesException {
        return item(work.replace(data.name, stored(data.values), data.flags)).getData();
    }

    /** With replace, target's items of the names copied go first; else the copies join them. */
    public void copyAllItems(DocumentServant target, boolean replace) throws NotesException {
        if (target == null)
            throw new NotesException(ItemServant.CANNOT_COPY, "The document is not on this server");
        Document w = target.work;
        synchronized (w) {
            List<Document.Item> mine = work.items();
            if (replace)
                for (Document.Item i : mine)
                    w.removeNamed(i.name);
            for (Document.Item i : mine)
                w.add(i, "");
        }
    }

    /** The copy is a new document of target, saved at once. */
    public DocumentServant copyToDatabase(DatabaseServant target) throws NotesException {
        Document c = work.copy();
        c.noteId = 0;
        c.unid = "";
        DocumentServant s = new DocumentServant(target, c);
        s.write(true, false);
        return s;
    }

    public DocData makeResponse(DocumentServant parent) {
        respondTo(parent.work.unid);
        return getData();
    }

    public boolean remove(boolean force) throws NotesException {
        Database d = db.db();
        synchronized (d) {
            Document current = saved(d);
            if (current != null && !force && !current.modified.equals(opened))
                return false;
            if (current != null) {
                d.documents.remove(current);
                d.touch();
            }
            removed = true;
            return true;
        }
    }

    public void setUniversalID(String unid) throws NotesException {
        if (!unid.matches("[0-9A-Fa-f]{32}"))
            throw new NotesException(NO_DOCUMENT, "Invalid universal ID: " + unid);
        work.unid = unid.toUpperCase();
    }

    public String getURL() throws NotesException {
        return db.getURL().replace("?OpenDatabase", "/0/" + work.unid + "?OpenDocument");
    }

    public int getSize() {
        return (int) work.size();
    }

    public DateTime getLastModified() {
        return Database.struct(work.modified);
    }

    public DateTime getLastAccessed() {
        return Database.struct(work.accessed);
    }

    /** Saved once, and no longer in its database. */
    public boolean isDeleted() throws NotesException {
        return work.noteId != 0 && saved(db.db()) == null;
    }

    public DatabaseServant getParent() {
        return db;
    }

    // ---- searching and collections: scores, responses, profile documents

    /** The full-text score the document had in the collection it was taken from; 0 if none. */
    volatile int score;

    public short getFTSearchScore() {
        return (short) score;
    }

    /** The documents that respond to this one directly. */
    public DCData getResponses() throws NotesException {
        String unid = work.unid;
        return new DocumentCollectionServant(db, "", documents(db.db(),
                d -> !unid.isEmpty() && d.parentUnid.equalsIgnoreCase(unid))).getInfo(DocumentCollectionServant.WINDOW);
    }

    /** The profile document of this name and user (any case); made and saved on the first request. */
    static DocumentServant profile(DatabaseServant db, String name, String user) throws NotesException {
        Predicate<Document> which = d -> d.profileName.equalsIgnoreCase(name) && d.profileUser.equalsIgnoreCase(user);
        Database d = db.db();
        synchronized (d) {
            if (find(d, which) == null) {
                Document p = new Document();
                p.profileName = name;
                p.profileUser = user;
                new DocumentServant(db, p).write(true, false);
            }
            return open(db, which, "");
        }
    }

    // ---- rich text and attachments

    /** Adds a rich text item; items of the same name stay. */
    public ItemData createRichTextItem(String name) {
        Document.Item i = work.add(name, RichText.EMPTY.value(), new ItemFlags());
        i.set(RichText.EMPTY);
        return item(i).getData();
    }

    /** The attachments of the document's rich text items. */
    private List<EmbeddedObjectServant> embedded() {
        List<EmbeddedObjectServant> l = new ArrayList<>();
        for (Document.Item i : work.items())
            if (i.rich() != null)
                l.addAll(((RichTextItemServant) item(i)).embedded());
        return l;
    }

    public NameAndObject[] getEmbeddedObjects() {
        return EmbeddedObjectServant.list(embedded());
    }

    public EmbeddedData getAttachment(String fileName) {
        return EmbeddedObjectServant.named(embedded(), fileName);
    }

    public boolean hasEmbedded() {
        return !embedded().isEmpty();
    }
}
