package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.JavaString;
import lotus.domino.corba.ArrayOfTransactionsHolder;
import lotus.domino.corba.DocData;
import lotus.domino.corba.DocDataHolder;
import lotus.domino.corba.DocHeader;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IEmbeddedObject;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemFlags;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.Transaction;
import lotus.domino.corba.UPD_ITEM_RM;
import lotus.domino.corba.UPD_REPLACE_ITEM;
import lotus.domino.corba.UpdateDoc;

/**
 * Local mirror of a remote document: its header and a cache of its items. Item edits are queued
 * here as Transactions and go to the server together, in the order they were made, whenever a
 * read needs the remote side (sendUpdates).
 */
public class Document extends Base implements lotus.domino.Document {

    private transient Database parentDb;
    private transient IDocument rDoc;
    private transient DocHeader header;
    private transient Vector items;
    /**
     * Queued Transactions in the order the edits were made. The server applies them in that order.
     */
    private transient Vector updates = new Vector();
    /** The last newID given to an item made here; each new item takes the next. */
    private transient int lastNewID;

    Document(Database db, DocData data) {
        super(data.doc.docObject, db);
        parentDb = db;
        rDoc = data.doc.docObject;
        load(data);
    }

    Document(Database db, IDocument rDoc) throws NotesException {
        // A single remote getData call supplies both the header and all the items.
        this(db, rDoc.getData());
    }

    /**
     * Takes the header and items the server sent; items cached before are dropped.
     */
    private void load(DocData data) {
        synchronized (this) {
            header = data.doc;
            items = new Vector(data.items.length);
            for (int i = 0; i < data.items.length; i++)
                items.addElement(newItem(data.items[i]));
        }
    }

    private Item newItem(ItemData data) {
        return data.RTObject != null ? new RichTextItem(this, data) : new Item(this, data);
    }

    /**
     * Recycling an Item frees that object only: the cache takes the server's items again in their
     * order, keeping the Items still in use and making new ones for the items recycled. The server
     * may hand out a reference whose release is still queued, so a new Item adds a count of its own.
     */
    private void renewRecycledItems() throws NotesException {
        // validate throws for an Item that was recycled, so the Item is left out of inUse.
        Vector inUse = new Vector(items.size());
        for (int i = 0; i < items.size(); i++) {
            try {
                ((Item)items.elementAt(i)).validate();
                inUse.addElement(items.elementAt(i));
            } catch (NotesException recycled) {
            }
        }
        // When nothing was recycled, no remote call is made.
        if (inUse.size() == items.size())
            return;
        items = inUse;
        // Queued edits are sent first, so the item list the server returns already includes them.
        sendUpdates();
        ItemData data[] = rDoc.getData().items;
        Vector renewed = new Vector(data.length);
        for (int i = 0; i < data.length; i++) {
            Item item = null;
            for (int j = 0; j < inUse.size() && item == null; j++)
                if (((Item)inUse.elementAt(j)).getRItem(false)._is_equivalent(data[i].RTObject != null ? data[i].RTObject : data[i].itemObject))
                    item = (Item)inUse.elementAt(j);
            if (item == null) {
                data[i].itemObject.adjustRefCount(1);
                item = newItem(data[i]);
            }
            renewed.addElement(item);
        }
        // The cache now follows the server's item order, not the old local order.
        items = renewed;
    }

    public lotus.domino.Database getParentDatabase() throws NotesException {
        validate();
        return parentDb;
    }

    public String getURL() throws NotesException {
        validate();
        return rDoc.getURL();
    }

    /**
     * Item names are matched without regard to case; null when the document has no such item.
     */
    public lotus.domino.Item getFirstItem(String name) throws NotesException {
        validate();
        synchronized (this) {
            renewRecycledItems();
            for (int i = 0; i < items.size(); i++) {
                Item item = (Item)items.elementAt(i);
                if (item.getName().equalsIgnoreCase(name))
                    return item;
            }
        }
        return null;
    }

    /**
     * Replaces every item of this name with one new item holding the value (any value Utils packs).
     * The new item is bound to its remote item when the queued update is sent.
     */
    public lotus.domino.Item replaceItemValue(String name, Object value) throws NotesException {
        ItemValue iv = pack(value);
        synchronized (this) {
            // The cached items of this name are dropped and marked deleted. On the server, the
            // queued UPD_REPLACE_ITEM takes care of the matching items.
            deleteItems(name);
            // The pre-increment keeps newID from being 0: the first item made here gets 1, the
            // second 2. bindItems treats 0 as "came from the server".
            Item item = new Item(this, new ItemData(new ItemFlags(), name, 0, new int[0], iv, null, null), ++lastNewID);
            items.addElement(item);
            UpdateDoc upd = new UpdateDoc();
            upd.repVal(iv);
            // The remote item is null because none exists yet. The server answers with a
            // transaction whose clientId is this newID.
            addTrans(new Transaction(name, null, UPD_REPLACE_ITEM.value, item.newID, upd));
            // The item's type is the server's; a type that does not fit the value is fetched.
            item.checkForcedUpdates();
            return item;
        }
    }

    /**
     * Adds a new item of this name; items of the same name already there stay.
     */
    public lotus.domino.Item appendItemValue(String name, Object value) throws NotesException {
        ItemValue iv = pack(value);
        synchronized (this) {
            // The append goes straight to the server, so the queued edits are sent first to keep
            // the order.
            sendUpdates();
            Item item = new Item(this, rDoc.appendItemValue(name, iv));
            items.addElement(item);
            return item;
        }
    }

    /**
     * The values of the first item of this name; an empty Vector when there is none.
     */
    public Vector getItemValue(String name) throws NotesException {
        lotus.domino.Item item = getFirstItem(name);
        return item == null ? new Vector() : item.getValues();
    }

    public String getItemValueString(String name) throws NotesException {
        lotus.domino.Item item = getFirstItem(name);
        return item == null ? "" : item.getValueString();
    }

    public int getItemValueInteger(String name) throws NotesException {
        lotus.domino.Item item = getFirstItem(name);
        return item == null ? 0 : item.getValueInteger();
    }

    public double getItemValueDouble(String name) throws NotesException {
        lotus.domino.Item item = getFirstItem(name);
        return item == null ? 0 : item.getValueDouble();
    }

    public boolean hasItem(String name) throws NotesException {
        return getFirstItem(name) != null;
    }

    public Vector getItems() throws NotesException {
        validate();
        synchronized (this) {
            renewRecycledItems();
            return (Vector)items.clone();
        }
    }

    /**
     * Removes every item of this name.
     */
    public void removeItem(String name) throws NotesException {
        lotus.domino.Item item;
        // Each removeItem drops the item from the cache, so getFirstItem eventually returns null
        // and the loop ends.
        while ((item = getFirstItem(name)) != null)
            removeItem((Item)item);
    }

    /**
     * Copies every item into doc; with replace, doc's items of the same names go first.
     */
    public void copyAllItems(lotus.domino.Document doc, boolean replace) throws NotesException {
        if (doc == null)
            throw new NotesException(4406, JavaString.getString("missing_document_object"));
        Document target = (Document)doc;
        // Both queues are flushed so the server copies the current items. The target's cache is
        // then reloaded and its old Items dropped.
        sendUpdates();
        target.sendUpdates();
        getRDocument().copyAllItems(target.getRDocument(), replace);
        target.load(target.getRDocument().getData());
    }

    public boolean save() throws NotesException {
        return save(true, false, false);
    }

    public boolean save(boolean force) throws NotesException {
        return save(force, false, false);
    }

    public boolean save(boolean force, boolean makeresponse) throws NotesException {
        return save(force, makeresponse, false);
    }

    /**
     * Sends the queued updates with the save. False when the document was changed by someone
     * else since it was read, force is off and makeresponse is off; with makeresponse this
     * document is saved as a response to the changed one.
     */
    public boolean save(boolean force, boolean makeresponse, boolean markread) throws NotesException {
        validate();
        synchronized (this) {
            // The queued updates travel in the same call as the save. Binding transactions come
            // back in upd and the new header in data.
            ArrayOfTransactionsHolder upd = new ArrayOfTransactionsHolder(pendingUpdates());
            DocDataHolder data = new DocDataHolder();
            boolean saved = rDoc.save(force, makeresponse, markread, upd, data);
            // The queue is cleared only after save returns. If save throws, the edits stay queued.
            updates.removeAllElements();
            bindItems(upd.value);
            header = data.value.doc;
            return saved;
        }
    }

    public boolean remove(boolean force) throws NotesException {
        validate();
        boolean removed = rDoc.remove(force);
        // Only a document that the server actually removed becomes invalid here.
        if (removed)
            markInvalid();
        return removed;
    }

    public String getUniversalID() throws NotesException {
        validate();
        return header.UNID;
    }

    public void setUniversalID(String unid) throws NotesException {
        validate();
        rDoc.setUniversalID(unid);
        // The header is updated only after the remote call succeeds.
        header.UNID = unid;
    }

    public String getNoteID() throws NotesException {
        validate();
        return header.noteID;
    }

    public boolean isNewNote() throws NotesException {
        validate();
        return header.isNewNote;
    }

    public boolean isDeleted() throws NotesException {
        validate();
        return rDoc.isDeleted();
    }

    public lotus.domino.DateTime getCreated() throws NotesException {
        validate();
        // Created comes from the cached header. Last modified and last accessed are fetched from
        // the server on each call.
        return new DateTime(getSession(), header.created);
    }

    public lotus.domino.DateTime getLastModified() throws NotesException {
        validate();
        return new DateTime(getSession(), rDoc.getLastModified());
    }

    public lotus.domino.DateTime getLastAccessed() throws NotesException {
        validate();
        return new DateTime(getSession(), rDoc.getLastAccessed());
    }

    public int getSize() throws NotesException {
        sendUpdates();
        return rDoc.getSize();
    }

    /**
     * Makes this document a response to doc; it takes the new parent UNID and $REF item.
     */
    public void makeResponse(lotus.domino.Document doc) throws NotesException {
        if (doc == null)
            throw new NotesException(4406, JavaString.getString("missing_document_object"));
        sendUpdates();
        // The server's answer replaces the header and every cached item.
        load(rDoc.makeResponse(((Document)doc).getRDocument()));
    }

    public boolean isResponse() throws NotesException {
        validate();
        return header.isResponse;
    }

    public String getParentDocumentUNID() throws NotesException {
        validate();
        return header.parentUNID;
    }

    /**
     * The documents that respond to this one directly.
     */
    public lotus.domino.DocumentCollection getResponses() throws NotesException {
        validate();
        return new DocumentCollection(parentDb, null, rDoc.getResponses());
    }

    /**
     * The full-text score this document had in the collection it was taken from; 0 if none.
     */
    public int getFTSearchScore() throws NotesException {
        validate();
        return rDoc.getFTSearchScore();
    }

    /**
     * Saves a copy of this document in db and returns the copy.
     */
    public lotus.domino.Document copyToDatabase(lotus.domino.Database db) throws NotesException {
        if (db == null)
            throw new NotesException(4405, JavaString.getString("missing_db_object"));
        sendUpdates();
        // The pending edits are flushed before the copy, so the copy includes them.
        return new Document((Database)db, rDoc.copyToDatabase(((Database)db).getRDatabase()));
    }

    // ---- rich text and attachments

    /**
     * Adds a new rich text item of this name; items of the same name already there stay.
     */
    public lotus.domino.RichTextItem createRichTextItem(String name) throws NotesException {
        validate();
        synchronized (this) {
            sendUpdates();
            RichTextItem item = new RichTextItem(this, rDoc.createRichTextItem(name));
            items.addElement(item);
            return item;
        }
    }

    /**
     * The objects embedded in the document's rich text items, attachments among them.
     */
    public Vector getEmbeddedObjects() throws NotesException {
        sendUpdates();
        NameAndObject objs[] = rDoc.getEmbeddedObjects();
        Vector v = new Vector(objs.length);
        for (int i = 0; i < objs.length; i++)
            v.addElement(new EmbeddedObject(holder(objs[i].embedObject), objs[i].name, objs[i].embedObject));
        return v;
    }

    /**
     * The attachment of this file name; null when there is none.
     */
    public lotus.domino.EmbeddedObject getAttachment(String fileName) throws NotesException {
        sendUpdates();
        EmbeddedData data = rDoc.getAttachment(fileName);
        // A missing attachment comes back as data with a null embedObject, not as a null
        // reference.
        return data.embedObject == null ? null : new EmbeddedObject(holder(data.embedObject), data);
    }

    public boolean hasEmbedded() throws NotesException {
        sendUpdates();
        return rDoc.hasEmbedded();
    }

    /**
     * The cached rich text item that holds the embedded object, or null.
     */
    private RichTextItem holder(IEmbeddedObject obj) throws NotesException {
        IRichTextItem parent = obj.getParent();
        synchronized (this) {
            for (int i = 0; i < items.size(); i++)
                if (items.elementAt(i) instanceof RichTextItem
                        && parent._is_equivalent(((RichTextItem)items.elementAt(i)).getRRichTextItem()))
                    return (RichTextItem)items.elementAt(i);
        }
        return null;
    }

    /**
     * False once the document is deleted on the server or this object is recycled.
     */
    public boolean isValid() {
        synchronized (this) {
            // header is null after markInvalid, which makes this false without a remote call.
            return header != null && header.isValid;
        }
    }

    IDocument getRDocument() throws NotesException {
        validate();
        return rDoc;
    }

    /**
     * The note ID comes as hex text, as ViewEntry.getNoteID gives it.
     */
    int getLNoteID() throws NotesException {
        validate();
        // The note ID is parsed as a long and then narrowed: "1F2A" gives 7978, and "FFFFFFFF"
        // gives -1.
        return (int)Long.parseLong(header.noteID, 16);
    }

    void addItemToCache(Item item) {
        synchronized (this) {
            items.addElement(item);
        }
    }

    /**
     * Drops cached items of this name; the server already holds the change.
     */
    void deleteItems(String name) throws NotesException {
        synchronized (this) {
            renewRecycledItems();
            // The loop runs backwards, so removing an element does not skip the one after it.
            for (int i = items.size() - 1; i >= 0; i--) {
                Item item = (Item)items.elementAt(i);
                if (item.getName().equalsIgnoreCase(name)) {
                    items.removeElementAt(i);
                    item.markDeleted();
                }
            }
        }
    }

    /**
     * Queues the removal of the item and drops it from the cache; later use of the item reports
     * it deleted.
     */
    void removeItem(Item item) throws NotesException {
        validate();
        synchronized (this) {
            UpdateDoc upd = new UpdateDoc();
            upd.notUsed(true);
            // newID is sent so the server can match an item made here whose remote item is still
            // unbound.
            addTrans(new Transaction(item.getName(), item.getRItem(false), UPD_ITEM_RM.value, item.newID, upd));
            items.removeElement(item);
            item.markDeleted();
        }
    }

    void addTrans(Transaction trans) {
        synchronized (this) {
            updates.addElement(trans);
        }
    }

    /**
     * Sends the queued transactions in one doUpdates call. The server answers with the
     * transactions that bind remote items to items created here; each goes to the item whose
     * newID it carries as clientId.
     */
    void sendUpdates() throws NotesException {
        validate();
        synchronized (this) {
            // With an empty queue, no remote call is made.
            if (updates.size() == 0)
                return;
            ArrayOfTransactionsHolder holder = new ArrayOfTransactionsHolder(pendingUpdates());
            rDoc.doUpdates(holder);
            // The queue is cleared only after doUpdates returns. If that call throws, the edits
            // stay queued.
            updates.removeAllElements();
            bindItems(holder.value);
        }
    }

    private ItemValue pack(Object value) throws NotesException {
        validate();
        ItemValue iv = new ItemValue();
        Utils.buildItemValue(value, iv);
        return iv;
    }

    private Transaction[] pendingUpdates() {
        // The array is a snapshot of the queue, so clearing updates afterwards does not affect
        // what was sent.
        Transaction trans[] = new Transaction[updates.size()];
        updates.copyInto(trans);
        return trans;
    }

    private void bindItems(Transaction results[]) {
        for (int i = 0; results != null && i < results.length; i++) {
            for (int j = 0; j < items.size(); j++) {
                Item item = (Item)items.elementAt(j);
                // Items that came from the server have newID 0 and are never rebound here.
                if (item.newID != 0 && item.newID == results[i].clientId)
                    item.reInit(results[i]);
            }
        }
    }

    private Session getSession() {
        return (Session)parentDb.getParent();
    }

    private void validate() throws NotesException {
        checkValid();
    }

    void markInvalid() throws NotesException {
        synchronized (this) {
            rDoc = null;
            header = null;
            // Queued edits that were never sent are discarded with the object.
            updates.removeAllElements();
            super.markInvalid();
        }
    }
}
