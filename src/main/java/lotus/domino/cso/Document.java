package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.ArrayOfTransactionsHolder;
import lotus.domino.corba.DocData;
import lotus.domino.corba.DocHeader;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.Transaction;
import lotus.domino.corba.UPD_ITEM_RM;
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
    private transient Vector updates = new Vector();

    Document(Database db, DocData data) {
        super(data.doc.docObject, db);
        parentDb = db;
        rDoc = data.doc.docObject;
        header = data.doc;
        items = new Vector(data.items.length);
        for (int i = 0; i < data.items.length; i++) {
            if (data.items[i].RTObject != null)
                items.addElement(new RichTextItem(this, data.items[i]));
            else
                items.addElement(new Item(this, data.items[i]));
        }
    }

    Document(Database db, IDocument rDoc) throws NotesException {
        this(db, rDoc.getData());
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
            for (int i = 0; i < items.size(); i++) {
                Item item = (Item)items.elementAt(i);
                if (item.getName().equalsIgnoreCase(name))
                    return item;
            }
        }
        return null;
    }

    /**
     * False once the document is deleted on the server or this object is recycled.
     */
    public boolean isValid() {
        synchronized (this) {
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
            if (updates.size() == 0)
                return;
            Transaction trans[] = new Transaction[updates.size()];
            updates.copyInto(trans);
            updates.removeAllElements();
            ArrayOfTransactionsHolder holder = new ArrayOfTransactionsHolder(trans);
            rDoc.doUpdates(holder);
            for (int i = 0; holder.value != null && i < holder.value.length; i++) {
                for (int j = 0; j < items.size(); j++) {
                    Item item = (Item)items.elementAt(j);
                    if (item.newID != 0 && item.newID == holder.value[i].clientId)
                        item.reInit(holder.value[i]);
                }
            }
        }
    }

    private void validate() throws NotesException {
        checkValid();
    }

    void markInvalid() throws NotesException {
        synchronized (this) {
            rDoc = null;
            header = null;
            updates.removeAllElements();
            super.markInvalid();
        }
    }
}
