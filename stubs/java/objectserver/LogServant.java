/*
 * Stand-in for the object server's log object (ILog, no server can be had here): a program's log
 * of actions and errors, written where it was last opened. A file log (openFileLog) appends a
 * line per entry, "<local time> <program>: <action>" or "... <program>: error <code>: <text>", to
 * the named file on this machine. Events (logEvent) print on this server's console.
 */
package objectserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import lotus.domino.NotesException;

public final class LogServant {

    /** An entry was logged with no log open. */
    static final int NOT_OPEN = 4069;
    /** The log file cannot be written. */
    static final int CANNOT_WRITE = 4070;

    private final SessionServant session;
    private volatile String program;
    private Path file;

    LogServant(SessionServant session, String program) {
        this.session = session;
        this.program = program;
    }

    public void setProgramName(String program) {
        this.program = program;
    }

    public void logAction(String action) throws NotesException {
        write(action);
    }

    public void logError(int code, String comment) throws NotesException {
        write("error " + code + ": " + comment);
    }

    public void logEvent(String event, String source, int eventNum, int severity) {
        System.out.println("event " + eventNum + " (severity " + severity + ") from " + source + ", " + program + ": " + event);
    }

    public synchronized void openFileLog(String filename, boolean overwrite) throws NotesException {
        file = Path.of(filename);
        append("", overwrite);
    }

    public synchronized void close() {
        file = null;
    }

    private synchronized void write(String text) throws NotesException {
        if (file == null)
            throw new NotesException(NOT_OPEN, "The log of " + program + " is not open");
        append(DateTimeServant.text(Database.struct(Database.now())) + " " + program + ": " + text + "\n", false);
    }

    private void append(String text, boolean overwrite) throws NotesException {
        try {
            Files.writeString(file, text, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                    overwrite ? StandardOpenOption.TRUNCATE_EXISTING : StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new NotesException(CANNOT_WRITE, "Cannot write the log file " + file + ": " + e.getMessage());
        }
    }
}
