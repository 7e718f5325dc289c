/*
 * Forwards each logging call to the remote log, after the validity check. Only the program name is
 * kept locally: it is set at construction and replaced only after the server accepts a new one. A
 * log is opened with one of the open methods, written with logAction, logError or logEvent, and
 * ended with close.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.ILog;

/**
 * A log of actions and errors of a program, kept by the server.
 */
public class Log extends Base implements lotus.domino.Log {

    private transient Session parentSession;
    private transient ILog rLog;
    private transient String programName;

    /**
     * The program name given here answers getProgramName with no remote call.
     */
    Log(Session session, ILog rLog, String programName) {
        super(rLog, session);
        parentSession = session;
        this.rLog = rLog;
        this.programName = programName;
    }

    public String getProgramName() throws NotesException {
        checkValid();
        return programName;
    }

    public void setProgramName(String name) throws NotesException {
        checkValid();
        // The server is told first; the local name changes only when that call does not throw, so
        // the two stay in step.
        rLog.setProgramName(name);
        programName = name;
    }

    public void logAction(String action) throws NotesException {
        checkValid();
        rLog.logAction(action);
    }

    public void logError(int code, String text) throws NotesException {
        checkValid();
        rLog.logError(code, text);
    }

    /** eventType is one of ILog's LOG_EV_ constants, severity one of its LOG_SEV_ constants. */
    public void logEvent(String message, String queueName, int eventType, int severity) throws NotesException {
        checkValid();
        rLog.logEvent(message, queueName, eventType, severity);
    }

    public void openNotesLog(String server, String database) throws NotesException {
        checkValid();
        // A null server becomes an empty string before the call; the database name is passed
        // through as given.
        rLog.openNotesLog(server == null ? "" : server, database);
    }

    public void openMailLog(Vector recipients, String subject) throws NotesException {
        checkValid();
        // Utils turns the recipient Vector into the string array that the remote call takes.
        rLog.openMailLog(Utils.strVectorToArray(recipients), subject);
    }

    public void openFileLog(String path, boolean overwrite) throws NotesException {
        checkValid();
        rLog.openFileLog(path, overwrite);
    }

    public void close() throws NotesException {
        checkValid();
        rLog.close();
    }

    /**
     * No validity check is made, so the session is returned even after the log has become invalid.
     */
    public lotus.domino.Session getParent() {
        return parentSession;
    }
}
