package lotus.domino.cso;

import lotus.domino.corba.AgentData;
import lotus.domino.corba.AgentDataStructs;
import lotus.domino.corba.IAgent;

/**
 * An agent of a database. Its data is kept when the server sends it along.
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
        this(db, data.name, data.agentObject);
        agentData = data;
    }

    Agent(Database db, AgentDataStructs data) {
        this(db, data.Data502().Data50);
        paramDocID = data.Data502().paramDocID;
    }
}
