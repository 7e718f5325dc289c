package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IOutline;

/**
 * An outline of a database. Its entries read the session from here.
 */
public class Outline extends Base implements lotus.domino.Outline {

    transient Session session;
    private transient Database parentDb;
    private transient IOutline rOutline;

    Outline(IOutline rOutline, Session session, Database db) {
        super(rOutline, db);
        this.session = session;
        parentDb = db;
        this.rOutline = rOutline;
    }

    Session getSession() throws NotesException {
        checkValid();
        return session;
    }
}
