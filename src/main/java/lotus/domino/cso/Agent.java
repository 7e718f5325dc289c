package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.AgentData;
import lotus.domino.corba.AgentDataStructs;
import lotus.domino.corba.IAgent;

/**
 * An agent of a database. Its data is kept when the server sends it along, else fetched on first
 * use. setEnabled and setServerName last once save() is called.
 */
public class Agent extends Base implements lotus.domino.Agent {

    private transient Database parentDb;
    private transient IAgent rAgent;
    private transient String name;
    private transient AgentData agentData;
    private transient String paramDocID;

    Agent(Database db, IAgent rAgent) {
        super(rAgent, db);
        parentDb = db;
        this.rAgent = rAgent;
    }

    Agent(Database db, String name, IAgent rAgent) {
        this(db, rAgent);
        this.name = name;
    }

    Agent(Database db, AgentData data) {
        // Keeping the data the server sent along means data() makes no remote call later.
        this(db, data.name, data.agentObject);
        agentData = data;
    }

    Agent(Database db, AgentDataStructs data) {
        // The 502 form wraps the plain data, and this constructor also keeps paramDocID, which
        // only that form carries.
        this(db, data.Data502().Data50);
        paramDocID = data.Data502().paramDocID;
    }

    public String getName() throws NotesException {
        checkValid();
        // A name given at construction needs no remote call.
        return name != null ? name : data().name;
    }

    public String getOwner() throws NotesException {
        return data().owner;
    }

    public String getCommonOwner() throws NotesException {
        return data().commonOwner;
    }

    public String getServerName() throws NotesException {
        return data().serverName;
    }

    /**
     * Keeps the name as the server answers it.
     */
    public void setServerName(String server) throws NotesException {
        AgentData d = data();
        // The cached name is the one the server returns, which may differ from the argument. It
        // lasts only once save() is called.
        d.serverName = rAgent.setServerName(server);
    }

    public String getQuery() throws NotesException {
        return data().query;
    }

    public String getComment() throws NotesException {
        return data().comment;
    }

    public boolean isPublic() throws NotesException {
        return data().isPublic;
    }

    public boolean isEnabled() throws NotesException {
        return data().isEnabled;
    }

    public void setEnabled(boolean enabled) throws NotesException {
        AgentData d = data();
        // The remote call comes first, so the cached flag changes only if it does not throw.
        rAgent.setEnabled(enabled);
        d.isEnabled = enabled;
    }

    public int getTrigger() throws NotesException {
        return data().trigger;
    }

    public int getTarget() throws NotesException {
        return data().target;
    }

    public boolean isNotesAgent() throws NotesException {
        return data().isNotesAgent;
    }

    public boolean isWebAgent() throws NotesException {
        return data().isWebAgent;
    }

    /**
     * Only the 502 form of the data carries it; null otherwise.
     */
    public String getParameterDocID() throws NotesException {
        // Called only for its side effect: the first fetch fills paramDocID when the session gets
        // the 502 form.
        data();
        return paramDocID;
    }

    /**
     * null if the agent has not run: the server then answers a value with neither date nor time.
     */
    public lotus.domino.DateTime getLastRun() throws NotesException {
        checkValid();
        lotus.domino.corba.DateTime dt = rAgent.getLastRun();
        // Both year and hour must be -1 to mean "never run". A date that has no time part still
        // counts as a run.
        if (dt.year == -1 && dt.hour == -1)
            return null;
        return new DateTime((Session)parentDb.getParent(), dt);
    }

    public lotus.domino.Database getParent() throws NotesException {
        checkValid();
        return parentDb;
    }

    public String getURL() throws NotesException {
        checkValid();
        return rAgent.getURL();
    }

    public void run() throws NotesException {
        checkValid();
        rAgent.run();
    }

    /**
     * Runs the agent on the document with this note ID.
     */
    public void run(String noteID) throws NotesException {
        checkValid();
        rAgent.runex(noteID);
    }

    public void save() throws NotesException {
        checkValid();
        rAgent.save();
    }

    public void remove() throws NotesException {
        checkValid();
        rAgent.remove();
        // Marked invalid only after the remote remove returns. If that call throws, the object
        // stays usable.
        markInvalid();
    }

    /**
     * Fetched once; sessions on protocol 1.1 or newer get the 502 form, as Database.getAgent does.
     */
    private synchronized AgentData data() throws NotesException {
        checkValid();
        // Fetched once and never refreshed. A change made through another object is not seen here.
        if (agentData == null) {
            if (((Session)parentDb.getParent()).isProtocolVersionAtLeast(1, 1)) {
                AgentDataStructs s = rAgent.getAgentDataStructs();
                agentData = s.Data502().Data50;
                paramDocID = s.Data502().paramDocID;
            }
            else
                agentData = rAgent.getAgentData();
        }
        return agentData;
    }

    void markInvalid() throws NotesException {
        // Taken under the same lock as data(), so a fetch cannot run against a cleared rAgent
        // halfway through.
        synchronized(this) {
            parentDb = null;
            rAgent = null;
            super.markInvalid();
        }
    }
}
