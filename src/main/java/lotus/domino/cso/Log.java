package lotus.domino.cso;

import lotus.domino.corba.ILog;

/**
 * A log of actions and errors of a program, kept by the server.
 */
public class Log extends Base implements lotus.domino.Log {

    private transient Session parentSession;
    private transient ILog rLog;
    private transient String programName;

    Log(Session session, ILog rLog, String programName) {
        super(rLog, session);
        parentSession = session;
        this.rLog = rLog;
        this.programName = programName;
    }
}
