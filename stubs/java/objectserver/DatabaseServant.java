/*
 * Stand-in for the object server's database object (IDatabase, no server can be had here): one
 * per database a session has been handed, over the Database in the Model. It serves the
 * database's facts and settings, copies, replicas, databases from it as a template, removal,
 * its documents (through DocumentServant), replication, and its forms and agents.
 * Its facts can be read before it is opened; open() and isOpen() keep the opened state.
 */
package objectserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lotus.domino.NotesException;
import lotus.domino.corba.ACLData;
import lotus.domino.corba.AgentData;
import lotus.domino.corba.AgentDataStructs;
import lotus.domino.corba.DCData;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.DbDesign;
import lotus.domino.corba.DbInfo;
import lotus.domino.corba.DocData;
import lotus.domino.corba.FormData;
import lotus.domino.corba.IACL;
import lotus.domino.corba.IAgent;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IForm;
import lotus.domino.corba.IView;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.ViewData;

public final class DatabaseServant {

    final SessionServant session;
    final Database db;
    private volatile boolean open;
    /** A setting of this database object only, as the client keeps it. */
    private volatile boolean delayUpdates;

    DatabaseServant(SessionServant session, Database db, boolean open) {
        this.session = session;
        this.db = db;
        this.open = open;
    }

    /** The database; fails once it has been removed. */
    Database db() throws NotesException {
        if (db.removed)
            throw new NotesException(Model.NO_DATABASE, "Database has been removed: " + db.path);
        return db;
    }

    public DbCache getDbCache() throws NotesException {
        DbCache c = new DbCache();
        c.isOpen = open;
        c.info = getDbInfo();
        c.delayUpdates = delayUpdates;
        c.sizeQuota = db.sizeQuota;
        c.maxSize = db.maxSize;
        c.created = Database.struct(db.created);
        c.db = Skeleton.ref(this, IDatabase.class);
        return c;
    }

    public DbInfo getDbInfo() throws NotesException {
        return new DbInfo(db().fileName(), db.path, db.replicaId);
    }

    public DbDesign getDbDesign() throws NotesException {
        return new DbDesign(db().title, db.categories, db.templateName, db.designTemplateName);
    }

    public boolean isOpen() {
        return open && !db.removed;
    }

    public boolean open() {
        open = !db.removed;
        return open;
    }

    public void setTitle(String title) throws NotesException {
        db().title = title;
        db.touch();
    }

    public void setCategories(String categories) throws NotesException {
        db().categories = categories;
        db.touch();
    }

    public void setSizeQuota(int quota) throws NotesException {
        db().sizeQuota = quota;
    }

    public void setDelayUpdates(boolean delay) throws NotesException {
        db();
        delayUpdates = delay;
    }

    public double getSize() throws NotesException {
        return db().size();
    }

    public double getPercentUsed() throws NotesException {
        return db().used() * 100.0 / db.size();
    }

    public int compact() throws NotesException {
        return (int) db().compact();
    }

    public DateTime getLastModified() throws NotesException {
        return Database.struct(db().modified());
    }

    public String[] getManagers() throws NotesException {
        return db().acl.names(IACL.NOTES_ACL_LEVEL_MANAGER);
    }

    public int getCurrentAccessLevel() throws NotesException {
        return db().acl.access(session.user.name);
    }

    public String getURL() throws NotesException {
        return session.url(db().replicaId, "OpenDatabase");
    }

    /** maxSize is in gigabytes; 0 keeps this database's. */
    public DatabaseServant createCopy(String server, String dbFile, int maxSize) throws NotesException {
        Database d = derive(server, dbFile, session.model.newReplicaId(), false);
        if (maxSize != 0)
            d.maxSize = maxSize;
        return new DatabaseServant(session, d, true);
    }

    public DatabaseServant createReplica(String server, String dbFile) throws NotesException {
        return new DatabaseServant(session, derive(server, dbFile, db().replicaId, true), true);
    }

    /** The new database takes this one's design; if it inherits, it names this template as its design template. */
    public DatabaseServant createFromTemplate(String server, String dbFile, boolean inherit, int maxSize)
            throws NotesException {
        DatabaseServant copy = createCopy(server, dbFile, maxSize);
        copy.db.templateName = "";
        copy.db.designTemplateName = inherit ? db.templateName : "";
        return copy;
    }

    private Database derive(String server, String dbFile, String replicaId, boolean withDocuments)
            throws NotesException {
        session.model.checkServer(server);
        return session.model.add(db().derive(dbFile, replicaId, withDocuments));
    }

    public void remove() throws NotesException {
        session.model.remove(db());
    }

    // ---- access control list: the client's ACL is a copy until saved; these change the saved one

    public ACLData getACL() throws NotesException {
        return new AclServant(this).data();
    }

    public int queryAccess(String name) throws NotesException {
        return db().acl.access(name);
    }

    public void grantAccess(String name, int level) throws NotesException {
        db().acl.grant(name, level);
        db.touch();
    }

    public void revokeAccess(String name) throws NotesException {
        db().acl.remove(name);
        db.touch();
    }

    // ---- documents (DocumentServant)

    public DocData createDocument() throws NotesException {
        return new DocumentServant(this, new Document()).getData();
    }

    public DocData getDocumentByUNID(String unid) throws NotesException {
        return DocumentServant.byUnid(this, unid).getData();
    }

    public DocData getDocumentByID(String noteId) throws NotesException {
        return DocumentServant.byNoteId(this, noteId).getData();
    }

    // ---- searching and collections (DocumentCollectionServant, Formula, FullText)

    public DCData getAllDocuments() throws NotesException {
        return DocumentCollectionServant.select(this, "", d -> 0, 0, 0).getInfo(DocumentCollectionServant.WINDOW);
    }

    /** The documents modified after the cutoff (if one is given) that the formula selects; maxDocs 0 is all. */
    public DCData searchStruct(String formula, DateTime cutoff, int maxDocs) throws NotesException {
        Formula f = Formula.parse(formula);
        Instant after = cutoff == null ? Instant.MIN : DateTimeServant.local(cutoff).toInstant();
        return DocumentCollectionServant.select(this, formula, d -> d.modified.isAfter(after) && f.selects(d::valuesOf) ? 0 : -1,
                maxDocs, 0).getInfo(DocumentCollectionServant.WINDOW);
    }

    public DCData search(String formula, DateTimeServant cutoff, int maxDocs) throws NotesException {
        return searchStruct(formula, cutoff == null ? null : cutoff.value(), maxDocs);
    }

    /** otherOptions (stems, thesaurus, fuzzy, ...) have no effect: words match as they are. */
    public DCData FTSearch(String query, int maxDocs, int sortOptions, int otherOptions) throws NotesException {
        return DocumentCollectionServant.select(this, query, DocumentCollectionServant.fullText(query), maxDocs, sortOptions)
                .getInfo(DocumentCollectionServant.WINDOW);
    }

    public boolean isFTIndexed() throws NotesException {
        return db().ftIndexed != null;
    }

    /** Searches need no index; the index date is kept for the client to read. */
    public void updateFTIndex(boolean create) throws NotesException {
        if (create || isFTIndexed())
            db.ftIndexed = Database.now();
    }

    /** No index yet: a date and time with neither part set. */
    public DateTime getLastFTIndexed() throws NotesException {
        Instant t = db().ftIndexed;
        return t == null ? new DateTime(-1, -1, -1, -1, -1, -1, 0, 0, 0) : Database.struct(t);
    }

    /** The document with the score it has at that place in the collection. */
    public DocData getDCDocumentByID(String noteId, int index, DocumentCollectionServant collection)
            throws NotesException {
        DocumentServant s = DocumentServant.byNoteId(this, noteId);
        if (collection != null)
            s.score = collection.score(index, s.work.noteId);
        return s.getData();
    }

    public DocData getProfileDocument(String profile, String key) throws NotesException {
        return DocumentServant.profile(this, profile, key).getData();
    }

    public DocumentCollectionServant getProfileDocCollection(String profile) throws NotesException {
        return new DocumentCollectionServant(this, "",
                DocumentServant.documents(db(), d -> d.profileName.equalsIgnoreCase(profile)));
    }

    // ---- outlines

    /** A default outline has an entry for each of the database's views. */
    public OutlineServant createOutline(String name, boolean defaultOutline) throws NotesException {
        return new OutlineServant(this, Outline.create(db(), name, defaultOutline));
    }

    /** No outline of that name comes back as none. */
    public OutlineServant getOutline(String name) throws NotesException {
        Outline o = Outline.find(db(), name);
        return o == null ? null : new OutlineServant(this, o);
    }

    // ---- views (View, ViewServant)

    /** No view of that name or alias: a ViewData with no view. */
    public ViewData getView(String name) throws NotesException {
        View v = View.named(db(), name);
        return v == null ? new ViewData() : new ViewServant(this, v).getViewData();
    }

    public NameAndObject[] getViews() throws NotesException {
        List<NameAndObject> l = new ArrayList<>();
        for (View v : View.all(db())) {
            NameAndObject n = new NameAndObject();
            n.name = v.name;
            n.viewObject = Skeleton.ref(new ViewServant(this, v), IView.class);
            l.add(n);
        }
        return l.toArray(new NameAndObject[0]);
    }

    /** A view entry's document, by its note ID. */
    public DocData getVEDocumentByID(String noteId) throws NotesException {
        return getDocumentByID(noteId);
    }

    // ---- replication

    public ReplicationServant getReplicationInfo() throws NotesException {
        db();
        return new ReplicationServant(this);
    }

    /**
     * With this server's name, every replica of this database (same replica ID) whose replication
     * is not disabled comes to hold the same documents: each document any of them holds, in its
     * latest version (by when it was modified); a document new to a replica gets a note ID there.
     * Each records the replication in its history. A disabled database, or any other server name
     * (the stand-in knows no other server), replicates nothing and answers false.
     */
    public boolean replicate(String server) throws NotesException {
        if (!session.model.isServer(server) || db().replication().bDisabled)
            return false;
        List<Database> replicas = session.model.replicas(db.replicaId);
        replicas.removeIf(r -> r.replication().bDisabled);
        Map<String, Document> latest = new LinkedHashMap<>();
        for (Database r : replicas)
            for (Database.Note n : r.documents)
                if (n instanceof Document)
                    latest.merge(((Document) n).unid, (Document) n, (a, b) -> b.modified.isAfter(a.modified) ? b : a);
        for (Database r : replicas)
            synchronized (r) {
                for (Document d : latest.values()) {
                    Document mine = DocumentServant.find(r, x -> x.unid.equals(d.unid));
                    if (mine != null && !d.modified.isAfter(mine.modified))
                        continue;
                    Document copy = d.copy();
                    copy.noteId = mine != null ? mine.noteId : DocumentServant.newNoteId(r);
                    if (mine != null)
                        r.documents.set(r.documents.indexOf(mine), copy);
                    else
                        r.documents.add(copy);
                    r.touch();
                }
                for (Database other : replicas)
                    if (other != r)
                        r.replicationHistory.add(Database.now() + " with " + other.path);
            }
        return true;
    }

    // ---- agents and forms

    /** A design note of this database; fails once it has been removed. */
    <T extends Database.Note> T held(T note) throws NotesException {
        if (!db().design.contains(note))
            throw new NotesException(Model.NOTE_REMOVED, "The form or agent has been removed");
        return note;
    }

    /** By name or alias (any case); an unknown name answers data with no agent. */
    public AgentData getAgent(String name) throws NotesException {
        Agent a = db().design(Agent.class, name);
        return a == null ? null : new AgentServant(this, a).getAgentData();
    }

    public AgentDataStructs getAgent_U(String name) throws NotesException {
        Agent a = db().design(Agent.class, name);
        return a != null ? new AgentServant(this, a).getAgentDataStructs() : AgentServant.structs(
                new AgentData("", "", "", "", "", "", false, false, 0, 0, false, false, null, new int[0]), "");
    }

    public NameAndObject[] getAgents() throws NotesException {
        return db().design(Agent.class).stream().map(a -> new NameAndObject(a.name, null, null,
                Skeleton.ref(new AgentServant(this, a), IAgent.class), null, null, null, null, null, null))
                .toArray(NameAndObject[]::new);
    }

    /** By name or alias (any case); an unknown name answers data with no form. */
    public FormData getForm(String name) throws NotesException {
        Form f = db().design(Form.class, name);
        return f == null ? null : new FormServant(this, f).getData();
    }

    public NameAndObject[] getForms() throws NotesException {
        return db().design(Form.class).stream().map(f -> new NameAndObject(f.name, null,
                Skeleton.ref(new FormServant(this, f), IForm.class), null, null, null, null, null, null, null))
                .toArray(NameAndObject[]::new);
    }
}
