package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IOutline;
import lotus.domino.corba.IOutlineEntry;
import lotus.domino.corba.OutlineEntryData;
import lotus.domino.corba.OutlineEntryDataHolder;
import lotus.domino.corba.OutlineEntryDataStructsHolder;

/**
 * An outline of a database. Its entries read the session from here. Entry changes are kept by
 * the server until save().
 */
public class Outline extends Base implements lotus.domino.Outline {

    /**
     * Package-visible so entries of this outline can reach the session.
     */
    transient Session session;
    private transient Database parentDb;
    private transient IOutline rOutline;

    Outline(IOutline rOutline, Session session, Database db) {
        super(rOutline, db);
        this.session = session;
        parentDb = db;
        this.rOutline = rOutline;
    }

    Session getSession() throws NotesException {
        checkValid();
        return session;
    }

    public String getName() throws NotesException {
        checkValid();
        return rOutline.getName();
    }

    public String getAlias() throws NotesException {
        checkValid();
        return rOutline.getAlias();
    }

    public void setAlias(String alias) throws NotesException {
        checkValid();
        rOutline.setAlias(alias);
    }

    public String getComment() throws NotesException {
        checkValid();
        return rOutline.getComment();
    }

    public void setComment(String comment) throws NotesException {
        checkValid();
        rOutline.setComment(comment);
    }

    public lotus.domino.Database getParentDatabase() throws NotesException {
        checkValid();
        return parentDb;
    }

    /** The new entry goes last, at the top level. */
    public lotus.domino.OutlineEntry createEntry(String name) throws NotesException {
        checkValid();
        // the data is inout: a blank entry goes out, the server's entry comes back
        OutlineEntryDataHolder data = new OutlineEntryDataHolder(
            new OutlineEntryData(false, false, false, false, false, 0, 0, "", "", "", "", 0, "", ""));
        IOutlineEntry rEntry = rOutline.createEntry(name, data);
        // From protocol 1.1 the entry loads its own data and the filled holder is not used. Older
        // servers need the holder's data handed over.
        if (session.isProtocolVersionAtLeast(1L, 1L))
            return new OutlineEntry(this, rEntry);
        return new OutlineEntry(this, rEntry, data.value);
    }

    /**
     * The new entry goes after or before referenceEntry, or as its last or first child; with no
     * reference, last or first in the outline.
     */
    public lotus.domino.OutlineEntry createEntry(String name, lotus.domino.OutlineEntry referenceEntry,
            boolean after, boolean asChild) throws NotesException {
        checkValid();
        // Empty out-holder; the server fills it with the new entry's data.
        OutlineEntryDataStructsHolder data = new OutlineEntryDataStructsHolder();
        return entry(rOutline.createAndAddEntry(name, rEntry(referenceEntry), after, asChild, data), data);
    }

    /** A copy of fromEntry, placed as createEntry(name, ...) places a new one. */
    public lotus.domino.OutlineEntry createEntry(lotus.domino.OutlineEntry fromEntry,
            lotus.domino.OutlineEntry referenceEntry, boolean after, boolean asChild) throws NotesException {
        checkValid();
        OutlineEntryDataStructsHolder data = new OutlineEntryDataStructsHolder();
        return entry(rOutline.createEntryFrom(rEntry(fromEntry), rEntry(referenceEntry), after, asChild, data), data);
    }

    /** Places an entry that is not in this outline: one removed from it, or one of another outline. */
    public void addEntry(lotus.domino.OutlineEntry entry, lotus.domino.OutlineEntry referenceEntry,
            boolean after, boolean asChild) throws NotesException {
        checkValid();
        rOutline.addEntry(rEntry(entry), rEntry(referenceEntry), after, asChild);
    }

    /** Removes the entry with the entries under it. */
    public void removeEntry(lotus.domino.OutlineEntry entry) throws NotesException {
        checkValid();
        rOutline.removeEntry(rEntry(entry), true);
    }

    /** Moves the entry with the entries under it. */
    public void moveEntry(lotus.domino.OutlineEntry entry, lotus.domino.OutlineEntry referenceEntry,
            boolean after, boolean asChild) throws NotesException {
        checkValid();
        rOutline.moveEntry(rEntry(entry), rEntry(referenceEntry), after, asChild);
    }

    /** Moves the entries from firstEntry to lastEntry (with those under lastEntry) as one block. */
    public void moveEntries(lotus.domino.OutlineEntry firstEntry, lotus.domino.OutlineEntry lastEntry,
            lotus.domino.OutlineEntry referenceEntry, boolean after, boolean asChild) throws NotesException {
        checkValid();
        rOutline.moveEntries(rEntry(firstEntry), rEntry(lastEntry), rEntry(referenceEntry), after, asChild);
    }

    public lotus.domino.OutlineEntry getFirst() throws NotesException {
        checkValid();
        // An empty outline answers null, which entry() passes on as null.
        return entry(rOutline.getFirst());
    }

    public lotus.domino.OutlineEntry getLast() throws NotesException {
        checkValid();
        return entry(rOutline.getLast());
    }

    public lotus.domino.OutlineEntry getNext(lotus.domino.OutlineEntry entry) throws NotesException {
        checkValid();
        return entry(rOutline.getNext(rEntry(entry)));
    }

    public lotus.domino.OutlineEntry getPrev(lotus.domino.OutlineEntry entry) throws NotesException {
        checkValid();
        return entry(rOutline.getPrev(rEntry(entry)));
    }

    public lotus.domino.OutlineEntry getNextSibling(lotus.domino.OutlineEntry entry) throws NotesException {
        checkValid();
        return entry(rOutline.getNextSibling(rEntry(entry)));
    }

    public lotus.domino.OutlineEntry getPrevSibling(lotus.domino.OutlineEntry entry) throws NotesException {
        checkValid();
        return entry(rOutline.getPrevSibling(rEntry(entry)));
    }

    public lotus.domino.OutlineEntry getChild(lotus.domino.OutlineEntry entry) throws NotesException {
        checkValid();
        return entry(rOutline.getChild(rEntry(entry)));
    }

    public lotus.domino.OutlineEntry getParent(lotus.domino.OutlineEntry entry) throws NotesException {
        checkValid();
        return entry(rOutline.getParent(rEntry(entry)));
    }

    /** Stores the outline with its entries in the database. */
    public int save() throws NotesException {
        checkValid();
        return rOutline.save();
    }

    private static IOutlineEntry rEntry(lotus.domino.OutlineEntry entry) throws NotesException {
        // A null entry is sent as null; for a reference that means the outline's start or end. Any
        // other entry must be an OutlineEntry of this package.
        return entry == null ? null : ((OutlineEntry) entry).getInterface();
    }

    /** A returned reference with no data: the entry loads its own. */
    private OutlineEntry entry(IOutlineEntry rEntry) throws NotesException {
        return rEntry == null ? null : new OutlineEntry(this, rEntry);
    }

    /** A returned reference with its data in the shape the session speaks. */
    private OutlineEntry entry(IOutlineEntry rEntry, OutlineEntryDataStructsHolder data) throws NotesException {
        // From protocol 1.1 the data is used as received. Older sessions get it converted by
        // Data50() into the shape they speak.
        if (session.isProtocolVersionAtLeast(1L, 1L))
            return new OutlineEntry(this, rEntry, data.value);
        return new OutlineEntry(this, rEntry, data.value.Data50());
    }
}
