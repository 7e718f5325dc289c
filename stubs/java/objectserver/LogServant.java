/*
 * Stand-in for the object server's log object (ILog, no server can be had here): a program's log
 * of actions and errors, written where it was last opened. A database log (openNotesLog) saves a
 * document per entry in the database: Form "Log Entry", Program, User, Time, Action (the action,
 * or an error's text) and, for an error, ErrorCode. A file log (openFileLog) appends a line per
 * entry, "<local time> <program>: <action>" or "... <program>: error <code>: <text>", to the named
 * file on this machine. A mail log (openMailLog) gathers those lines and, when closed, leaves a
 * mail document (Form "Memo", SendTo, From, Subject, Body) in each recipient's mail database.
 * Events (logEvent) print on this server's console.
 */
package objectserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;

public final class LogServant {

    /** An entry was logged with no log open. */
    static final int NOT_OPEN = 4069;
    /** The log file cannot be written. */
    static final int CANNOT_WRITE = 4070;

    private final SessionServant session;
    private volatile String program;
    private Path file;
    private DatabaseServant database;
    private List<DatabaseServant> mailTo;
    private String[] recipients;
    private String subject;
    private final StringBuilder mailed = new StringBuilder();

    LogServant(SessionServant session, String program) {
        this.session = session;
        this.program = program;
    }

    public void setProgramName(String program) {
        this.program = program;
    }

    public void logAction(String action) throws NotesException {
        write(action, null);
    }

    public void logError(int code, String comment) throws NotesException {
        write(comment, (double) code);
    }

    public void logEvent(String event, String source, int eventNum, int severity) {
        System.out.println("event " + eventNum + " (severity " + severity + ") from " + source + ", " + program + ": " + event);
    }

    public synchronized void openNotesLog(String server, String path) throws NotesException {
        session.model.checkServer(server);
        DatabaseServant d = new DatabaseServant(session, session.model.existing(path), true);
        close();
        database = d;
    }

    /** Each recipient must be a user of this server with a mail database. */
    public synchronized void openMailLog(String[] recipients, String subject) throws NotesException {
        List<DatabaseServant> to = new ArrayList<>();
        for (String r : recipients) {
            Model.User u = session.model.find(r);
            if (u == null || u.mail.isEmpty())
                throw new NotesException(SessionServant.NO_USER, "No mail database for " + r);
            to.add(new DatabaseServant(session, session.model.existing(u.mail), true));
        }
        close();
        mailTo = to;
        this.recipients = recipients;
        this.subject = subject;
    }

    public synchronized void openFileLog(String filename, boolean overwrite) throws NotesException {
        close();
        file = Path.of(filename);
        append("", overwrite);
    }

    public synchronized void close() throws NotesException {
        if (mailTo != null)
            for (DatabaseServant d : mailTo)
                save(d, note("Form", "Memo", "SendTo", recipients, "From", session.user.name, "Subject", subject,
                        "Body", mailed.toString()));
        file = null;
        database = null;
        mailTo = null;
        mailed.setLength(0);
    }

    private synchronized void write(String text, Double code) throws NotesException {
        String line = DateTimeServant.text(Database.struct(Database.now())) + " " + program + ": "
                + (code == null ? "" : "error " + code.intValue() + ": ") + text + "\n";
        if (file != null)
            append(line, false);
        else if (mailTo != null)
            mailed.append(line);
        else if (database != null)
            save(database, note("Form", "Log Entry", "Program", program, "User", session.user.name,
                    "Time", Database.struct(Database.now()), "Action", text, "ErrorCode", code == null ? new Object[0] : code));
        else
            throw new NotesException(NOT_OPEN, "The log of " + program + " is not open");
    }

    private void append(String text, boolean overwrite) throws NotesException {
        try {
            Files.writeString(file, text, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                    overwrite ? StandardOpenOption.TRUNCATE_EXISTING : StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new NotesException(CANNOT_WRITE, "Cannot write the log file " + file + ": " + e.getMessage());
        }
    }

    /**
     * A new document with these items: name, value, name, value, ... (a value is one value or an
     * Object[] of them; an empty one makes no item).
     */
    static Document note(Object... items) throws NotesException {
        Document d = new Document();
        for (int i = 0; i < items.length; i += 2) {
            Object[] v = items[i + 1] instanceof Object[] ? (Object[]) items[i + 1] : new Object[] {items[i + 1]};
            if (v.length > 0)
                d.add((String) items[i], Formula.itemValue(v), DocumentServant.SUMMARY);
        }
        return d;
    }

    /** Saves d as a new document of db. */
    static DocumentServant save(DatabaseServant db, Document d) throws NotesException {
        DocumentServant s = new DocumentServant(db, d);
        s.write(true, false);
        return s;
    }
}
