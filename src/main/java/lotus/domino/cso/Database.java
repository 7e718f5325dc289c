package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.ACLData;
import lotus.domino.corba.AgentData;
import lotus.domino.corba.AgentDataStructs;
import lotus.domino.corba.DCData;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.DbDesign;
import lotus.domino.corba.DbInfo;
import lotus.domino.corba.DocData;
import lotus.domino.corba.FormData;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDateTime;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IDocumentCollection;
import lotus.domino.corba.IOutline;
import lotus.domino.corba.IReplication;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.ViewData;

/**
 * A Database object is a container for Notes data (fields, documents,
 * and design elements) in Notes format.
 * This class has no public constructor.
 *
 */

public class Database extends Base implements lotus.domino.Database {
    /**
     * Remote handle for every call. It is set to null by markInvalid. All fields are transient, so
     * default serialization writes none of them.
     */
    private transient IDatabase rDB;
    private transient Session lSession;
    private transient ACL aclObj;
    private transient Replication replicationObj;
    /**
     * Lazily fetched snapshots of server state. cacheBuffer, design and info are read and replaced
     * only while holding this object's lock. info may come from cacheBuffer.info or from a
     * separate getDbInfo call.
     */
    private transient DbCache cacheBuffer;
    private transient DbDesign design;
    private transient DbInfo info;
    private transient String name;
    /**
     * Set only by remove(), and only after the remote removal returned. Checked by validate() on
     * every guarded call.
     */
    private transient boolean deleted = false;

    /*---------------------------   constructors  ----------------------------*/

    Database(Session session, IDatabase rDB) throws NotesException {
        super(rDB, session);
        this.rDB = rDB;
        lSession = session;
    }

    /**
     * A non-null name here takes precedence over the server in getFilePath.
     */
    Database(Session parent,
                    String name,
                    IDatabase rDatabase){
        super(rDatabase, parent);
        lSession = parent;
        rDB = rDatabase;
        this.name = name;
    }

    /**
     * The cache and info are seeded from the snapshot supplied by the caller. The first cache or
     * info getter then needs no remote call as long as that snapshot is marked open.
     */
    Database(Session parent, DbCache rDatabaseCache) {
        super(rDatabaseCache.db, parent);
        lSession = parent;
        rDB = rDatabaseCache.db;
        cacheBuffer = rDatabaseCache;
        info = cacheBuffer.info;
    }

    /*-------------------  public methods  -------------------------------*/

    /**
    * Get the internet URL for this database.
    * @return a URL for this database.
    */
    public String getURL() throws NotesException {
        return rDB.getURL();
    }

    /**
    * Compacts this database.
    * @return the compaction result reported by the server
    */
    public int compact()  throws NotesException {
        validate();
        return rDB.compact();
    }

    /**
    * Creates a copy of this database.
    * @param server the server on which to create the copy. Set to "" for the local computer.
    * @param filePath the filename of the copy to be made.
    * @return the copy of the database
    */

    public lotus.domino.Database createCopy(String server, String filePath)
        throws NotesException {
        IDatabase rdb = null;
        validate();
        // Copy option 0 is sent. A null reply from the server yields null rather than an
        // exception.
        rdb = rDB.createCopy(server, filePath, 0);
        if (rdb != null)
            return new Database(lSession, rdb);
        else return null;
    }

    /**
    * Creates a copy of this database.
    * @param server the server on which to create the copy.
    * @param filePath the filename of the copy to be made.
    * @param copyOption the copy option
    * @return the copy of the database.
    */

    public lotus.domino.Database createCopy(String server, String filePath, int copyOption)
        throws NotesException {
        IDatabase rdb = null;
        validate();
        rdb = rDB.createCopy(server, filePath, copyOption);
        if (rdb != null)
            return new Database(lSession, rdb);
        else return null;
    }

    /**
	Creates a Document object for this database.

	The Document is not added to a database until the Save method on
	Document is used.
     */

    public lotus.domino.Document createDocument() throws NotesException {
        validate();
        DocData data = rDB.createDocument();
        // The server may return data without a document object. Both that case and a null reply
        // yield null.
        if (data != null && data.doc.docObject != null) {
            return new Document(this, data);
        }
        return null;
    }

    /**
     * Creates a new database from this database used as a template.
     * @param server  the name of the server to create the database on.
     * @param filePath  the database filename
     * @param inheritFromTemplate  true if the new database should inherit from the
     * template and false if the new database has no ties to template
     * @return the new database
     */

    public lotus.domino.Database createFromTemplate(String server, String filePath,
                                        boolean inheritFromTemplate)
    throws NotesException {
        IDatabase rdb = null;
        validate();
        // Copy option 0 is sent, as in the two-argument createCopy.
        rdb = rDB.createFromTemplate(server, filePath, inheritFromTemplate, 0);
        if (rdb != null)
            return new Database(lSession, rdb);
        else return null;
    }

    /**
     * Creates a new database from this database used as a template.
     * @param server the name of the server to create the database on.
     * @param filePath the database filename
     * @param inheritFromTemplate  true if the new database should inherit from the
     * template and false if the new database has no ties to template
     * @param copyOption the copy option
     * @return the new database
     */

    public lotus.domino.Database createFromTemplate(String server, String filePath,
                                        boolean inheritFromTemplate,
                                        int copyOption)
    throws NotesException {
        IDatabase rdb = null;
        validate();
        rdb = rDB.createFromTemplate(server, filePath, inheritFromTemplate, copyOption);
        if (rdb != null)
            return new Database(lSession, rdb);
        else return null;
    }

    /**
     * Creates a replica of this database.
     * @param server  the name of the server to create the replica on. Set to "" for
     * a local replica.
     * @param replicaFileName  the database filename of the replica you create.
     * @return  the new replica
     */

    public lotus.domino.Database createReplica(String server, String replicaFileName)
    throws NotesException {
        IDatabase rdb = null;
        validate();
        rdb = rDB.createReplica(server, replicaFileName);
        if (rdb != null)
            return new Database(lSession, rdb);
        else return null;
    }

    /**
     * Creates a document collection of all the documents in the database with text that matches a
     * given query.
     * @param query the search criteria
     * @return collection of documents in the database containing
     * the word in the given query
     */

    public lotus.domino.DocumentCollection FTSearch(String query)
        throws NotesException {
        // Delegates with maxDocs 0, sort option 8 and no other options. Keep these the same as in
        // the two-argument overload.
        return FTSearch(query, 0, IDatabase.FT_SCORES, 0);
    }

    /**
     * Creates a document collection of all the documents in the database with text that matches a
     * given query.
     * @param query the search criteria
     * @param maxDocs  the maximum number of documents to return in the
     *         document collection. Use a limit of 0 for an unlimited number of documents.
     * @return collection of documents in the database containing
     * the word in the given query
     */

    public lotus.domino.DocumentCollection FTSearch(String query, int maxDocs)
        throws NotesException {
            return this.FTSearch(query, maxDocs, IDatabase.FT_SCORES, 0);
    }

    /**
     * Creates a document collection of all the documents in the database with text that matches a
     * given query.
     * @param query the search criteria
     * @param maxDocs  the maximum number of documents to return in the
     *         document collection. Use a limit of 0 for an unlimited number of documents.
     * @param sortOpt the sort option
     * @param otherOpt other search options
     * @return collection of documents in the database containing
     * the word in the given query
     */

    public lotus.domino.DocumentCollection FTSearch(String query, int maxDocs,
                                int sortOpt, int otherOpt)
        throws NotesException {
        validate();
        DCData rDC = rDB.FTSearch(query, maxDocs, sortOpt, otherOpt);
        if (rDC != null && rDC.dcObject != null) {
            return new DocumentCollection(this, null, rDC);
        }
        return null;
    }


    /**
     * Gets the ACL object for this database.
     * @return the ACL
     */

    public lotus.domino.ACL getACL() throws NotesException {
        validate();
        // validate() runs before the lock is taken. The ACL object is created at most once and
        // shared by later calls. A null reply is not cached, so the next call asks the server
        // again.
        synchronized(this) {
        if(aclObj == null) {
            ACLData rACL = rDB.getACL();
            if (rACL == null || rACL.ACLObject == null)
                return null;

            aclObj = new ACL(this, rACL);
        }
        }
        return aclObj;
    }
    /**
     * Gets the replication settings for this database.
     * @return the replication settings
     */

    public lotus.domino.Replication getReplicationInfo() throws NotesException{
        validate();
        synchronized(this) {
        // A null reply is not cached. Each call repeats the remote request until one succeeds.
        if(replicationObj == null) {
            IReplication rRep = rDB.getReplicationInfo();
            if(rRep != null) {
                replicationObj = new Replication(this, rRep);
            }
        }
        }
        return replicationObj;
    }

    /**
     * Gets an agent in this database by name.
     * @param name  the name of the agent.
     * @return the agent
     */

    public lotus.domino.Agent getAgent(String name) throws NotesException {
        validate();
        // Sessions on protocol 1.1 or newer use the structure-returning call. Older ones use the
        // plain agent data. Both return null when no agent object comes back.
        if(lSession.isProtocolVersionAtLeast(1, 1)){
            AgentDataStructs rAg = rDB.getAgent_U(name);
            if(rAg != null && rAg.Data502().Data50.agentObject != null)
                return new Agent(this, rAg);
            else
                return null;
        }
        else{
            AgentData rA = rDB.getAgent(name);
            if(rA != null && rA.agentObject != null) {
                return new Agent(this, rA);
            }
            else {
                return null;
            }
        }

    }

    /**
     * Gets a vector of all Agent objects in this database.
     * @return all agents in the database
     */

    public Vector getAgents() throws NotesException {
        validate();
        NameAndObject rNO[] = rDB.getAgents();
        // A null reply yields null. An empty array yields an empty Vector. One Agent is built per
        // name/object pair, in server order.
        if(rNO == null) return null;
        Vector v = new Vector(rNO.length);
        for(int i = 0; i < rNO.length; i++) {
            v.addElement(new Agent(this, rNO[i].name, rNO[i].agentObject));
        }
        return v;
    }

    /**
     * Creates a document collection of all documents in this database.
     * @return collection of all documents in the database
     */


    public lotus.domino.DocumentCollection getAllDocuments()
        throws NotesException {
        validate();
        DCData rDC = rDB.getAllDocuments();
        if (rDC != null && rDC.dcObject != null) {
            return new DocumentCollection(this, null, rDC);
        }
        return null;
    }


    /**
     * Gets all categories of all views and folders in this database.
     * @return all categories of all views and folders
     */

    public String getCategories() throws NotesException {
        validate();
        synchronized(this) {
        // The design snapshot is fetched once. It is shared by getCategories,
        // getDesignTemplateName, getTemplateName and getTitle until open() or isOpen() refreshes
        // it.
        if(design == null) {
            design = rDB.getDbDesign();
        }
        return design.categories;
        }
    }

    /**
     * Sets all categories of all views and folders in this database.
     * @param categories  the categories for all
     * views and folders in this database
     */

    public void setCategories(String categories) throws NotesException{
        validate();
        synchronized(this) {
        // The server is updated first. If that throws, the cached design keeps the old value. The
        // cache is patched only if it was already loaded.
        rDB.setCategories(categories);
        if(design != null)
            design.categories = categories;
        }
    }

    /**
     * Gets the date on which this database was created.
     * @return the date on which the database was created
     */

    public lotus.domino.DateTime getCreated()
        throws NotesException {
        validate();
        synchronized(this) {
        // The cache is reloaded if it was never fetched or was taken while the database was
        // closed. info is replaced from the same snapshot so that getFileName and getCreated
        // agree.
        if(cacheBuffer == null || !cacheBuffer.isOpen) {
            cacheBuffer = rDB.getDbCache();
            info = cacheBuffer.info; // for getFileName()
        }
        return new DateTime(lSession, cacheBuffer.created);
        }
    }


    /**
     * Gets the level of your current access to this database (for example, Designer).
     * @return the level of your current access
     */

    public int getCurrentAccessLevel() throws NotesException {
        validate();
        return rDB.getCurrentAccessLevel();
    }


    /**
     * Gets the name of the design template.
     * @return the design template name
     */

    public String getDesignTemplateName() throws NotesException {
        validate();
        synchronized(this) {
        if (design == null) {
            design = rDB.getDbDesign();
        }
        return design.designTemplateName;
    }
    }

    /**
     * Gets a document in this database by ID.
     * @param docID  the ID of the document you are retrieving.
     * @return the document
     */

    public lotus.domino.Document getDocumentByID(String docID)
        throws NotesException {
        validate();
        DocData rDD = rDB.getDocumentByID(docID);
        if(rDD != null && rDD.doc.docObject != null) {
            return new Document(this, rDD);
        }
        else return null;
    }

    /**
     * Gets a view or folder entry document in this database by ID.
     *@param entryID the ID of the view or folder entry document you are retrieving.
     *@return the view or folder entry document
     */

    lotus.domino.Document getVEDocumentByID(String entryID) throws NotesException {
        validate();
        DocData rDD = rDB.getVEDocumentByID(entryID);
        if(rDD != null && rDD.doc.docObject != null) {
            return new Document(this, rDD);
        }
        else return null;
    }


    /**
     * Gets a document in this database by its universal ID.
     * @param UNID  Universal ID of a document
     * @return  Document object
     */

    public lotus.domino.Document getDocumentByUNID(String UNID)
        throws NotesException {
        validate();
        DocData rDD = rDB.getDocumentByUNID(UNID);
        if(rDD != null && rDD.doc.docObject != null) {
            return new Document(this, rDD);
        }
        else return null;
    }

    /**
     * Gets a document from a URL.
     * @param url  the URL of the desired document
     * @param getHTML  true if HTML-to-rich-text conversion
     * (if conversion is applicable) is to occur and false otherwise;
     * also used as the reload flag
     * @return  the document
     */

    public lotus.domino.Document getDocumentByURL(String url, boolean getHTML)
        throws NotesException {
            // getHTML is passed both as the conversion flag and as reload. No credentials, realm
            // or proxy login are sent, and trashWebPage and acceptAnyCert are false.
            return getDocumentByURL(url, getHTML, getHTML, false, "", "", "", "", "", false);
    }

    /**
     * Gets a document from a URL.
     * @param url  the URL of the desired document
     * @param getHTML  true if HTML-to-rich-text conversion
     * (if conversion is applicable) is to occur and false otherwise
     * @param reload if true, the document is fetched even if it is up-to-date
     * @param trashWebPage  if true, the URL is retrieved only if
     * it is to be converted to rich text; otherwise, the underlying file is retrieved.
     * @param webUser HTTP user name of user, if authentication is required
     * @param webPassword password of user, if authentication is required
     * @param realm authorization realm to which a retrieved document belongs
     * @param proxyServerUser username, if using a proxy server
     * @param proxyServerPassword password, if using a proxy server
     * @param acceptAnyCert If URL is an HTTPS URL, this flag can be used to request retrieval
     * from a secure server that has an invalid certificate.
     * @return the document
     */

    public lotus.domino.Document getDocumentByURL(String url, boolean getHTML,
                            boolean reload, boolean trashWebPage,
                            String webUser, String webPassword,
                            String realm, String proxyServerUser,
                            String proxyServerPassword, boolean acceptAnyCert)
        throws NotesException {
        validate();
        DocData rDD = rDB.getDocumentByURL(url, getHTML, reload, trashWebPage,
                                    webUser, webPassword,
                                    realm, proxyServerUser,
                                    proxyServerPassword, acceptAnyCert);
        if(rDD != null && rDD.doc.docObject != null) {
            return new Document(this, rDD);
        }
        else return null;
    }


    /**
     * Gets the file name of this database.
     * @return the file name of the database
     */

    public String getFileName() throws NotesException {
        validate();
        synchronized(this) {
        if(info == null) {
            info = rDB.getDbInfo();
        }
        return info.fileName;
        }
    }


    /**
     * Gets the file path of this database.
     * @return the path of the database
     */

     public String getFilePath() throws NotesException {
        // A name given to the constructor is returned without validate() or a remote call.
        // toString therefore still yields the path for such objects after remove() or markInvalid.
        if ( name != null )
            return name;
        validate();
        synchronized(this) {
        if(info == null) {
            info = rDB.getDbInfo();
        }
        return info.filePath;
        }
    }

    /*----------- begin profile doc methods-------------------------*/

    /**
     * Gets the first profile document with the given name.
     */

    private lotus.domino.Document getFirstProfileDoc(String profileName)
        throws NotesException {
        lotus.domino.Document lDoc = null;
        validate();
        IDocument rDoc = rDB.getFirstProfileDoc(profileName);
        if(rDoc != null) {
            lDoc = new Document(this, rDoc);
        }
        return lDoc;
    }

    /**
     * Gets the next profile document.
     */

    private lotus.domino.Document getNextProfileDoc()
        throws NotesException {
        lotus.domino.Document lDoc = null;
        validate();
        IDocument rDoc = rDB.getNextProfileDoc();
        if(rDoc != null) {
            lDoc = new Document(this, rDoc);
        }
        return lDoc;
    }


    /**
     * Creates a collection of profile documents that share a program name.
     * @param profileName the program ID for the profile documents
     * @return a collection of profile documents that share a program name
     */

    public lotus.domino.DocumentCollection getProfileDocCollection(String profileName)
        throws NotesException {
        lotus.domino.DocumentCollection lColl = null;
        validate();
        IDocumentCollection rColl = rDB.getProfileDocCollection(profileName);
        if(rColl != null) {
            lColl = new DocumentCollection(this, null, rColl);
        }
        return lColl;
    }

    /**
     * Searches all databases in a domain for the documents that match a query.
     * @param query the search criteria
     * @param maxDocs the maximum number of documents to return
     * @param sortOpt the sort option
     * @param otherOpt other search options
     * @param start keep started category count
     * @param count matching category count
     * @param domain only searches in the domain specified
     * @return Document object
     */

    public lotus.domino.Document FTDomainSearch(String query, int maxDocs,
                    int sortOpt, int otherOpt, int start, int count, String domain)
        throws NotesException {
        lotus.domino.Document lDoc = null;
        validate();
        // The remote call takes its arguments in a different order from this method's signature:
        // start, count and domain come before sortOpt and otherOpt. Keep this order if either
        // signature changes, because mixing up the int arguments still compiles.
        IDocument rDoc = rDB.FTDomainSearch(query, maxDocs, start, count, domain, sortOpt, otherOpt);
        if(rDoc != null) {
            lDoc = new Document(this, rDoc);
        }
        return lDoc;
    }                   

    /**
     * Gets an outline in this database by name.
     * @param name  the name of the outline
     * @return the outline
     */
    public lotus.domino.Outline getOutline(String name) throws NotesException {
        lotus.domino.Outline lOutline = null;
        validate();
        IOutline rObject = rDB.getOutline(name);
        if(rObject != null) {
            lOutline = new Outline(rObject, lSession, this);
        }
        return lOutline;
    }

    /**
     * Creates an outline in this database by name.
     * @param name  the name of the outline
     * @return the outline
     */
    public lotus.domino.Outline createOutline(String name) throws NotesException {
        // The create flag is sent as false.
        return createOutline(name, false);
    }

    /**
     * Creates an outline in this database by name.
     * @param name  the name of the outline
     * @param create  the create flag passed to the server
     * @return the outline
     */
    public lotus.domino.Outline createOutline(String name, boolean create) throws NotesException {
        lotus.domino.Outline lOutline = null;
        validate();
        IOutline rObject = rDB.createOutline(name, create);
        if(rObject != null) {
            lOutline = new Outline(rObject, lSession, this);
        }
        return lOutline;
    }

    /**
     * Specifies the name of the top-level folder.
     * @param name  the name of the top-level folder.
     */

    public void enableFolder(String name)
        throws NotesException {
        validate();
        synchronized(this) {
            rDB.enableFolder(name);
        }
    }


    /**
     * Gets the enabled/disabled status of folder references in this database.
     * @return true if references are enabled.
     */

    public boolean getFolderReferencesEnabled() throws NotesException {
        boolean rc = false;
        validate();
        synchronized(this) {
            rc = rDB.getFolderReferencesEnabled();
        }
        return rc;
    }


    /**
     * Sets the enabled/disabled status of folder references in this database.
     * @param setting  true to enable folder references.
     */

    public void setFolderReferencesEnabled(boolean setting)
        throws NotesException {
        validate();
        synchronized(this) {
            rDB.setFolderReferencesEnabled(setting);
        }
    }


    /**
     * Gets a form in this database by name.
     * @param name  the name of the form.
     */

    public lotus.domino.Form getForm(String name)
        throws NotesException {
        validate();
        FormData rFD = rDB.getForm(name);
        if(rFD != null && rFD.formObject != null) {
            return new Form(this, rFD);
        }
        else return null;
    }

    /**
     * Gets a vector of all Form objects in this database.
     * @return a collection of all Forms in the database.
     */

    public Vector getForms()
        throws NotesException {
        validate();
        NameAndObject rNO[] = rDB.getForms();
        // Same null and empty handling as getAgents, with one Form per pair.
        if(rNO == null) return null;
        Vector v = new Vector(rNO.length);
        for(int i = 0; i < rNO.length; i++) {
            v.addElement(new Form(this, rNO[i].name, rNO[i].formObject));
        }
        return v;
    }


    /**
     * Gets the last date and time that the full-text index was updated.
     * @return the last date and time the full-text index was modified.
     */

    public lotus.domino.DateTime getLastFTIndexed()
        throws NotesException {
        validate();
        // A new DateTime wrapper is built on every call.
        return new DateTime(lSession, rDB.getLastFTIndexed());
    }

    /**
     * Gets the last date and time when something was added, deleted,
     * or modified in this database.
     * @return the last date and time the database was modified.
     */

    public lotus.domino.DateTime getLastModified()
        throws NotesException {
        validate();
        return new DateTime(lSession, rDB.getLastModified());
    }


    /**
     * Gets a vector of all manager names for this database.
     * @return a vector of manager names
     */

    public Vector getManagers()
        throws NotesException {
        validate();
        String names[] = rDB.getManagers();
        // A null reply is passed on as null, not as an empty Vector.
        if (names == null) return null;
        return Utils.strArrayToVector(names);
    }


    /**
     * Gets this database's parent object.
     * @return  this database's parent object.
     */

    public lotus.domino.Session getParent() {
        // No validate() call here, so the session is returned even after remove().
        return (lSession);
    }

    /**
     * Gets the percentage of the database in use.
     */
    public double getPercentUsed() throws NotesException {
        validate();
        return rDB.getPercentUsed();
    }

    /**
     * Gets a profile document in this database.
     */
    public lotus.domino.Document getProfileDocument(String profileName, String username) 
                                                    throws NotesException {
        lotus.domino.Document lDoc = null;
        validate();
        DocData rDD = rDB.getProfileDocument(profileName, username);
        if(rDD != null && rDD.doc.docObject != null) {
            lDoc = new Document(this, rDD);
        }
        return lDoc;
    }

    /**
     * Returns the replica ID of this database.
     * @return the replica ID
     */

    public String getReplicaID() throws NotesException {
        validate();
        synchronized(this) {
        // An empty or null replica ID counts as not loaded. This covers info taken from a cache
        // snapshot. While the server keeps returning an empty ID, every call makes another remote
        // fetch.
        if(info == null || info.replicaID == null || info.replicaID.length() == 0)
            info = rDB.getDbInfo();
        return info.replicaID;
        }
    }

    /**
     * Gets the name of the server containing this database.
     * @return the server name
     */

    public String getServer() throws NotesException {
        validate();
        // The server name comes from the session, not from a remote call on this database.
        return lSession.getServerName();
    }


    /**
     * Gets the size of this database.
     * @return the size of the database
     */

    public double getSize() throws NotesException {
        validate();
        return rDB.getSize();
    }


    /**
     * Gets the size limit specified for the database.
     * @return the size quota assigned to this database.
     */

    public int getSizeQuota() throws NotesException {
        validate();
        synchronized(this) {
        if(cacheBuffer == null || !cacheBuffer.isOpen) {
            cacheBuffer = rDB.getDbCache();
            info = cacheBuffer.info; // for getFileName()
        }
        return cacheBuffer.sizeQuota;
        }
    }

    /**
     * Gets the maximum size for the database.
     * @return the maximum size, as an unsigned 32-bit value.
     */

    public long getMaxSize() throws NotesException {
        validate();
        synchronized(this) {
        if(cacheBuffer == null || !cacheBuffer.isOpen) {
            cacheBuffer = rDB.getDbCache();
            info = cacheBuffer.info; // for getFileName()
        }
        // The mask widens the 32-bit size to an unsigned long. For example, a stored int of -1
        // comes back as 4294967295, and 0x80000000 comes back as 2147483648 instead of a negative
        // number. Values with the top bit clear are returned unchanged.
        return (cacheBuffer.maxSize & 0xFFFFFFFFL);
        }
    }


    /**
     * Sets the size limit for this database.
     * @param Mbytes  the size quota of the database.
     */

    public void setSizeQuota(int Mbytes) throws NotesException {
        validate();
        synchronized(this) {
        // The server is updated before the cached quota, so a failed remote call leaves the cache
        // unchanged. An unloaded cache stays unloaded.
        rDB.setSizeQuota(Mbytes);
        if(cacheBuffer != null)
            cacheBuffer.sizeQuota = Mbytes;
        }
    }

    /**
     * Gets the name of the template that this database was derived from.
     * @return the template name
     */
    public String getTemplateName() throws NotesException {
        validate();
        synchronized(this) {
        if(design == null)
            design = rDB.getDbDesign();
        return design.templateName;
        }
    }

    /**
     * Gets the title of this database.
     * @return the title of the database
     */

    public String getTitle() throws NotesException {
        validate();
        synchronized(this) {
        if(design == null)
            design = rDB.getDbDesign();
        return design.title;
        }
    }

    /**
     * Sets the title of this database.
     * @param title the new title of the database
     */

    public void setTitle(String title) throws NotesException {
        validate();
        synchronized(this) {
        // The server is updated first. The cached design title is patched only if the design was
        // already loaded.
        rDB.setTitle(title);
        if(design != null)
            design.title = title;
        }
    }


    /**
     * Gets header info for a document specified by URL.
     * @param url  the URL of the desired document
     * @param userName user name, if authentication is required
     * @param password password of user, if authentication is required
     * @param realm authorization realm to which a retrieved document belongs
     * @param proxyServerUser username, if using a proxy server
     * @param proxyServerPassword password, if using a proxy server
     * @return the header info
     */
    public String getURLHeaderInfo( String url, String userName, String password,
                            String realm, String proxyServerUser,
                            String proxyServerPassword)
        throws NotesException {
        validate();
        return rDB.getURLHeaderInfo(url, userName, password,
                            realm, proxyServerUser, proxyServerPassword);
    }


    /**
     * Gets a view or folder in this database by name.
     * @param name  the name of the view or folder you're retrieving.
     * @return the view or folder
     */
    public lotus.domino.View getView(String name)
        throws NotesException {
        validate();
        ViewData rVD = rDB.getView(name);
        if(rVD != null && rVD.viewObject != null) {
            return new View(this, rVD);
        }
        else return null;
    }

    /**
     * Gets a vector of all view and folder objects in this database.
     * @return a vector of all views and folders in this database.
     */

    public Vector getViews()
        throws NotesException {
        validate();
        NameAndObject rNO[] = rDB.getViews();
        // Same null and empty handling as getAgents, with one View per pair.
        if(rNO == null)
            return null;
        Vector v = new Vector(rNO.length);
        for(int i = 0; i < rNO.length; i++) {
            v.addElement(new View(this, rNO[i].name, rNO[i].viewObject));
        }
        return v;
    }

    /**
    Grants access to this database for a user, group, or server.
    */
    public void grantAccess(String username, int accessLevel)
        throws NotesException {
        validate();
        synchronized(this) {
        // When getACL has already loaded the ACL, the grant is made through that object and saved.
        // Later reads of the cached ACL then show the new level. Without a loaded ACL, the server
        // grants access directly and nothing local is cached.
        if(aclObj != null) {
            ACLEntry entry =
                (ACLEntry)aclObj.getEntry(username);
            if(entry != null) {
                entry.setLevel(accessLevel);
            }
            else {
                entry = (ACLEntry)aclObj.createACLEntry(username, accessLevel);
            }
            aclObj.save();
        }
        else {
            rDB.grantAccess(username, accessLevel);
        }
        }
    }


    /**
     * Gets the status of delayed updates on this database.
     * @return the status of delayed updates
     */

    public boolean isDelayUpdates() throws NotesException {
        validate();
        synchronized(this) {
            // Unlike getCreated, this reloads only when no cache is held. A snapshot taken while
            // the database was closed is kept until isOpen() or open() replaces it.
            if(cacheBuffer == null) {
                cacheBuffer = rDB.getDbCache();
                info = cacheBuffer.info; // for getFileName()
            }
            return cacheBuffer.delayUpdates;
        }
    }


    /**
     * Sets the status of delayed updates on this database.
     * @param delayUpdates  flag specifying whether delayed updates should be enabled.
     */
    public void setDelayUpdates(boolean delayUpdates) throws NotesException {
        validate();
        synchronized(this) {
        // The server is updated first. The cached flag is patched only if a cache snapshot is
        // held.
        rDB.setDelayUpdates(delayUpdates);
        if(cacheBuffer != null)
            cacheBuffer.delayUpdates = delayUpdates;
        }
    }


    /**
     * Returns true if the database has an existing index.
     * @return true if the database has an index
     */

    public boolean isFTIndexed() throws NotesException {
        validate();
        return rDB.isFTIndexed();
    }


    /**
     * Gets the status of the multi-database search option.
     * @return the status of the multi-database search option.
     */

    public boolean isMultiDbSearch() throws NotesException {
        validate();
        synchronized(this) {
            if(cacheBuffer == null || cacheBuffer.isOpen == false) {
                cacheBuffer = rDB.getDbCache();
                info = cacheBuffer.info; // for getFileName()
            }
            return cacheBuffer.isMultiDbSearch;
        }
    }


    /**
     * Indicates whether the database is the user's private Address Book.
     * @return true if the database is the private Address Book
     */

    public boolean isPrivateAddressBook() throws NotesException {
        validate();
        synchronized(this) {
            // Reloads only when no cache is held. Unlike the other cache getters, info is not
            // updated from the new snapshot here.
            if (cacheBuffer == null) {
                cacheBuffer = rDB.getDbCache();
            }
            return cacheBuffer.isPrivateAddressBook;
        }
    }

    /**
     * Indicates whether the database is a public Address Book.
     * @return true if the database is a public Address Book
     */

    public boolean isPublicAddressBook() throws NotesException {
        validate();
        synchronized(this) {
            // Same reload rule as isPrivateAddressBook. A closed-time snapshot is kept, and info
            // is left as it was.
            if (cacheBuffer == null) {
                cacheBuffer = rDB.getDbCache();
            }
            return cacheBuffer.isPublicAddressBook;
        }
    }

    /**
     * Indicates whether the database is open.
     * @return true if the database is open
     */

    public boolean isOpen() throws NotesException {
        // If the server says the database is closed, no cached state is touched. If it is open but
        // the held cache was taken while it was closed, the cache and info are reloaded. The
        // design snapshot is dropped so the next design getter fetches it again.
        validate();
        boolean b = rDB.isOpen();
        if(!b) return b;
        else { // refresh a cache that was taken while the database was closed
            synchronized(this) {
                if(cacheBuffer != null && cacheBuffer.isOpen == false) {
                    cacheBuffer = rDB.getDbCache();
                    info = cacheBuffer.info;
                    // reset already accessed design object
                    design = null;
                }
                return true;
            }
        }
    }

    /**
     * Opens this database.
     * @return false if the database cannot be opened, true otherwise.
     */
    public boolean open() throws NotesException {
        validate();
        // If open() fails, false is returned and no cached data is refreshed. On success, only
        // snapshots that were already loaded are refetched. Ones never loaded stay null and are
        // fetched lazily on first use.
        if(!rDB.open())
            return false;
        synchronized(this) {
            // refresh the cached data that was already loaded
            if(design != null)
                design = rDB.getDbDesign();
            if(cacheBuffer != null) {
                cacheBuffer = rDB.getDbCache();
                info = cacheBuffer.info;
            }
            return true;
        }
    }


    /**
     * Gets the access level for a user, server or group.
     * @param name  the user name, server name, or group name to check access rights.
     * @return access level specified
     */

    public int queryAccess(String name) throws NotesException {
        validate();
        synchronized(this) {
            // With a loaded ACL, the answer comes only from its entries. A name without an entry
            // yields ACL.LEVEL_NOACCESS and the server is not asked. The remote query is used only
            // when no ACL has been loaded.
            if(aclObj != null) {
                lotus.domino.ACLEntry entry = aclObj.getEntry(name);
                if(entry != null)
                    return entry.getLevel();
                else
                    return ACL.LEVEL_NOACCESS;
            }
        }
        return rDB.queryAccess(name);
    }


    /**
     * Deletes this database.
     */
    public void remove() throws NotesException {
        validate();
        synchronized(this) {
            // The flag is set only after the remote removal returns. If remote removal throws, the
            // object stays usable.
            rDB.remove();
            deleted = true;
        }
    }

    /**
     * Replicates this database with a replica on the given server.
     * @param server  the server.
     * @return  true if the replication succeeded, false if the replication failed
     */
    public boolean replicate (String server) throws NotesException {
        validate();
        return rDB.replicate(server);
    }

    /**
     * Removes access to this database for a user, group, or server.
     */
    public void revokeAccess(String username) throws NotesException {
        validate();
        synchronized(this) {
        // With a loaded ACL, the entry is removed and saved through that object and the method
        // returns. The direct server call below, made outside the lock, runs only when no ACL is
        // cached.
        if(aclObj != null) {
            aclObj.removeACLEntry(username);
            aclObj.save();
            return;
        }
        }
        rDB.revokeAccess(username);
    }

    /**
     * Creates a collection of all the documents in this database that match a
     * given Query.
     * @param formula  The formula used to select the matching Documents
     * @return a collection of all the matching Documents
     */
    public lotus.domino.DocumentCollection search(String formula)
        throws NotesException {
        // Delegates with no date and restriction 0.
        return search(formula, null, 0);
    }


    /**
     * Creates a collection of all the documents in this database that match a
     * given Query, and that have been modified after the given date.
     * @param formula  The formula used to select the matching Documents
     * @param date  The earliest modification date that will be accepted on any matching Document.
     * If this parameter is set to null, no date is passed to the search.
     * @return a collection of all the matching Documents
     */
    public lotus.domino.DocumentCollection search(String formula, lotus.domino.DateTime date)
        throws NotesException {
        return search(formula, date, 0);
    }

    /**
     * Creates a collection of all the documents in this database that match a
     * given Query, and that have been modified after the given date.
     * @param formula  The formula used to select the matching Documents
     * @param date  The earliest modification date that will be accepted on any matching Document.
     * If this parameter is set to null, no date is passed to the search.
     * @param maxDocs Maximum number of documents to return.
     * @return a collection of all the matching Documents
     */

    public lotus.domino.DocumentCollection search(String formula,
                        lotus.domino.DateTime date,
                        int maxDocs)
        throws NotesException {
        DCData rDC;
        validate();
        // A DateTime backed by a remote object is passed by reference. One without a remote object
        // is sent as its value struct through searchStruct. The cast means a DateTime from another
        // implementation fails with ClassCastException. A null date searches without a date limit.
        if(date != null) {
            IDateTime rDate = ((DateTime)date).getRDateTime();
            if (rDate != null) {
                rDC = rDB.search(formula, rDate, maxDocs);
            } else {
                lotus.domino.corba.DateTime dtData;
                dtData = ((DateTime)date).getDateTimeData();
                rDC = rDB.searchStruct(formula, dtData, maxDocs);
            }
        } else
            rDC = rDB.search(formula, null, maxDocs);
        if(rDC != null && rDC.dcObject != null) {
            return new DocumentCollection(this, null, rDC);
        }
        else return null;
    }


    /**
     * Displays the object as a human-readable string.
     * This String is the database's file path, or null if it cannot be read.
     */

    public String toString() {
        // Every exception from getFilePath, including the deleted error from validate(), is
        // swallowed. null is returned instead of a path.
        try {
            String tempstr = getFilePath();
            return tempstr;
        }catch(Exception e){}
        return null;
    }

    /**
     * Updates the full-text index of this database.
     * @param createIndex   if the database does not have an index,
     * specify true to create one; otherwise, specify false.
     */

    public void updateFTIndex(boolean createIndex)
        throws NotesException {
        validate();
        rDB.updateFTIndex(createIndex);
    }

    /*---------------package-level methods-----------------------------*/
    DocData getDocDataByID(String key, int options, DocumentCollection lDC)
        throws NotesException {
            validate();
            // lDC must be non-null, because its remote collection is read unconditionally. The raw
            // DocData is returned without being wrapped in a Document.
            DocData returnedDoc = rDB.getDCDocumentByID(key, options, lDC.getRCollection());
            return returnedDoc;
    }

    // remote database object
    IDatabase getRDatabase() {
        return rDB;
    }

    /**
     * The handle is cleared under the same lock as the cached-state updates, then the base class
     * is marked invalid. A call that skips validate() after this would dereference null.
     */
    void markInvalid() throws NotesException {
        synchronized(this) {
        rDB = null;
        super.markInvalid();
        }
    }

    /**
     * The deleted flag is checked before checkValid. A database removed through remove() therefore
     * always reports the deleted error, even where checkValid would report something else.
     */
    private void validate() throws NotesException {
        if (deleted)
            throw new NotesException(4376, JavaString.getString("object_deleted"));
        checkValid();
    }

}
