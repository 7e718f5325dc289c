/*
 * Stand-in for the object server's outline entry object (IOutlineEntry, no server can be had
 * here): one entry of an outline object's copy. Its data goes out as OutlineEntryData, or inside
 * OutlineEntryDataStructs (the 502 branch for sessions of protocol 1.1 and later). save takes the
 * fields a client may change; the target setters first take the entry data sent with them.
 */
package objectserver;

import lotus.domino.NotesException;
import lotus.domino.corba.NVT_50;
import lotus.domino.corba.OutlineEntryData;
import lotus.domino.corba.OutlineEntryData502;
import lotus.domino.corba.OutlineEntryDataHolder;
import lotus.domino.corba.OutlineEntryDataStructs;
import lotus.domino.corba.OutlineEntryDataStructsHolder;
import lotus.domino.corba.ProtocolVersion;

public final class OutlineEntryServant {

    /** A note link names no database, view or document. */
    static final int NO_TARGET = 4603;

    final OutlineServant outline;
    final Outline.Entry entry;

    OutlineEntryServant(OutlineServant outline, Outline.Entry entry) {
        this.outline = outline;
        this.entry = entry;
    }

    public OutlineEntryData reset() throws NotesException {
        synchronized (outline) {
            Outline.Entry e = entry;
            boolean children = outline.hasChildren(e);
            boolean here = e.replicaId.equalsIgnoreCase(outline.db.db().replicaId);
            return new OutlineEntryData(children, children, here, e.hidden, e.isPrivate, e.type, e.entryClass, e.label,
                    e.action, e.images, e.frame, e.level, e.name, e.alias);
        }
    }

    public OutlineEntryDataStructs reset_U() throws NotesException {
        OutlineEntryDataStructs s = new OutlineEntryDataStructs();
        ProtocolVersion v = outline.db.session.data.version;
        if (v.major > 1 || v.minor >= 1)
            s.Data502(new OutlineEntryData502(reset(), entry.hiddenFromNotes, entry.hiddenFromWeb,
                    entry.keepSelectionFocus, entry.useHideFormula, entry.hideFormula));
        else
            s.Data50(reset());
        return s;
    }

    public void save(OutlineEntryData d) {
        synchronized (outline) {
            entry.label = d.strTitleText;
            entry.images = d.strImagesText;
            entry.frame = d.strFrameText;
            entry.alias = d.strAlias;
            entry.hidden = d.bIsHidden;
            entry.isPrivate = d.bIsPrivate;
        }
    }

    public void save_U(OutlineEntryDataStructs d) {
        if (d.discriminator() == NVT_50.value) {
            save(d.Data50());
            return;
        }
        OutlineEntryData502 x = d.Data502();
        synchronized (outline) {
            save(x.outlineEntry);
            entry.hiddenFromNotes = x.bIsHiddenFromNotes;
            entry.hiddenFromWeb = x.bIsHiddenFromWeb;
            entry.keepSelectionFocus = x.bKeepSelectionFocus;
            entry.useHideFormula = x.bUseHideFormula;
            entry.hideFormula = x.strHideFormula;
        }
    }

    // ---- targets: each takes the data sent, sets the target, and sends the entry's data back

    private interface Target {
        void set() throws NotesException;
    }

    private OutlineEntryData set(OutlineEntryData in, Target t) throws NotesException {
        synchronized (outline) {
            save(in);
            t.set();
            return reset();
        }
    }

    private OutlineEntryDataStructs set_U(OutlineEntryDataStructs in, Target t) throws NotesException {
        synchronized (outline) {
            save_U(in);
            t.set();
            return reset_U();
        }
    }

    public boolean setURL(String url, OutlineEntryDataHolder data) throws NotesException {
        data.value = set(data.value, () -> entry.target(Outline.URL, 0, url, "", ""));
        return true;
    }

    public boolean setURL_U(String url, OutlineEntryDataStructsHolder data) throws NotesException {
        data.value = set_U(data.value, () -> entry.target(Outline.URL, 0, url, "", ""));
        return true;
    }

    public boolean setAction(String action, OutlineEntryDataHolder data) throws NotesException {
        data.value = set(data.value, () -> entry.target(Outline.ACTION, 0, "", action, ""));
        return true;
    }

    public boolean setAction_U(String action, OutlineEntryDataStructsHolder data) throws NotesException {
        data.value = set_U(data.value, () -> entry.target(Outline.ACTION, 0, "", action, ""));
        return true;
    }

    public boolean setNamedElement(DatabaseServant db, String name, int entryClass, OutlineEntryDataHolder data)
            throws NotesException {
        data.value = set(data.value, () -> entry.link(Outline.NAMED_ELEMENT, entryClass, target(db).db(), name, ""));
        return true;
    }

    public boolean setNamedElement_U(DatabaseServant db, String name, int entryClass,
            OutlineEntryDataStructsHolder data) throws NotesException {
        data.value = set_U(data.value, () -> entry.link(Outline.NAMED_ELEMENT, entryClass, target(db).db(), name, ""));
        return true;
    }

    public boolean setNoteLink(DatabaseServant db, ViewServant view, DocumentServant document,
            OutlineEntryDataHolder data) throws NotesException {
        data.value = set(data.value, () -> noteLink(db, view, document));
        return true;
    }

    public boolean setNoteLink_U(DatabaseServant db, ViewServant view, DocumentServant document,
            OutlineEntryDataStructsHolder data) throws NotesException {
        data.value = set_U(data.value, () -> noteLink(db, view, document));
        return true;
    }

    private static DatabaseServant target(DatabaseServant db) throws NotesException {
        if (db == null)
            throw new NotesException(NO_TARGET, "No database given");
        return db;
    }

    /** The client sends one of the three. */
    private void noteLink(DatabaseServant db, ViewServant view, DocumentServant document)
            throws NotesException {
        if (view != null)
            entry.link(view.db.db(), view.view);
        else if (document == null)
            entry.link(Outline.NOTE_LINK, 0, target(db).db(), "", "");
        else if (document.work.unid.isEmpty())
            throw new NotesException(NO_TARGET, "The document has not been saved");
        else
            entry.link(Outline.NOTE_LINK, 0, document.db.db(), "", document.work.unid);
    }

    // ---- the target's parts

    /** The database of a note link or named element, or null. */
    public DatabaseServant getDatabase() throws NotesException {
        if (entry.replicaId.isEmpty())
            return null;
        return new DatabaseServant(outline.db.session, outline.db.session.model.byReplicaId(entry.replicaId), true);
    }

    /** The linked view, or null (also once it has been removed). */
    public ViewServant getView() throws NotesException {
        if (entry.view.isEmpty())
            return null;
        DatabaseServant d = getDatabase();
        for (View v : View.all(d.db()))
            if (v.unid.equals(entry.view))
                return new ViewServant(d, v);
        return null;
    }

    /** A working copy of the linked document, as the database's getDocumentByUNID gives it. */
    public DocumentServant getDocument() throws NotesException {
        return entry.document.isEmpty() ? null : DocumentServant.byUnid(getDatabase(), entry.document);
    }

    public String getURL() {
        return entry.url;
    }

    public String getAction() {
        return entry.action;
    }

    public String getNamedElement() {
        return entry.element;
    }

    public OutlineServant getParent() {
        return outline;
    }
}
