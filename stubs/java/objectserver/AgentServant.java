/*
 * Stand-in for the object server's agent object (IAgent, no server can be had here): one agent of
 * a database, as the Database in the Model holds it. setEnabled and setServerName change this
 * object only until save writes them to the agent. The engine that runs an agent's program cannot
 * be had: run records the run (now, and the parameter document), and an agent saved as disabled
 * refuses to run.
 */
package objectserver;

import lotus.domino.NotesException;
import lotus.domino.corba.AgentData;
import lotus.domino.corba.AgentData502;
import lotus.domino.corba.AgentDataStructs;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.IAgent;

public final class AgentServant {

    private final DatabaseServant db;
    private final Agent agent;
    private boolean enabled;
    private String serverName;

    AgentServant(DatabaseServant db, Agent agent) {
        this.db = db;
        this.agent = agent;
        enabled = agent.enabled;
        serverName = agent.serverName;
    }

    private Agent agent() throws NotesException {
        return db.held(agent);
    }

    public synchronized AgentData getAgentData() throws NotesException {
        Agent a = agent();
        return new AgentData(a.name, a.owner, Names.parse(a.owner).common, serverName, a.query, a.comment,
                a.isPublic, enabled, a.trigger, a.target, a.notes, a.web, Skeleton.ref(this, IAgent.class), new int[0]);
    }

    /** The 502 form: the data and the parameter document's note ID. */
    public AgentDataStructs getAgentDataStructs() throws NotesException {
        return structs(getAgentData(), agent.paramDocID);
    }

    /** A union can not be blanked by the Skeleton: data and paramDocID must be whole. */
    static AgentDataStructs structs(AgentData data, String paramDocID) {
        AgentDataStructs s = new AgentDataStructs();
        s.Data502(new AgentData502(data, paramDocID));
        return s;
    }

    /** A value with no date and no time if the agent has not run. */
    public DateTime getLastRun() throws NotesException {
        Agent a = agent();
        return a.lastRun == null ? new DateTime(-1, -1, -1, -1, -1, -1, 0, 0, 0) : Database.struct(a.lastRun);
    }

    /** Answers the name as kept: canonical. */
    public synchronized String setServerName(String name) throws NotesException {
        agent();
        serverName = Names.parse(name).canonical;
        return serverName;
    }

    public synchronized void setEnabled(boolean flag) throws NotesException {
        agent();
        enabled = flag;
    }

    public synchronized void save() throws NotesException {
        Agent a = agent();
        a.enabled = enabled;
        a.serverName = serverName;
        db.db().touch();
    }

    public void run() throws NotesException {
        runex("");
    }

    /** noteId: the note ID of the document the run is given. */
    public void runex(String noteId) throws NotesException {
        Agent a = agent();
        if (!a.enabled)
            throw new NotesException(Model.AGENT_DISABLED, "The agent is disabled: " + a.name);
        a.ran(noteId);
    }

    public void remove() throws NotesException {
        db.db().design.remove(agent());
        db.db().touch();
    }

    public DatabaseServant getParent() {
        return db;
    }

    public String getURL() throws NotesException {
        return db.getURL().replace("?OpenDatabase", "/" + agent().unid + "?OpenAgent");
    }
}
