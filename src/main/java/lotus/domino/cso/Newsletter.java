package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.INewsletter;

/**
 * A newsletter: a summary of documents, made by the server.
 */
public class Newsletter extends Base implements lotus.domino.Newsletter {

    private transient Session parentSession;
    private transient INewsletter rNewsletter;

    Newsletter(Session session, INewsletter rNewsletter) {
        super(rNewsletter, session);
        parentSession = session;
        this.rNewsletter = rNewsletter;
    }

    /** A new document in db with a line per document of the collection: its subject and a link to it. */
    public lotus.domino.Document formatMsgWithDoclinks(lotus.domino.Database db) throws NotesException {
        checkValid();
        // db must be a Database of this package.
        Database d = (Database) db;
        // The document is built straight from the data the server answers, in d.
        return new Document(d, rNewsletter.formatMsgWithDoclinks(d.getRDatabase(), true, true, ""));
    }

    /** A new document in db with the items of the collection's n-th document (from 1). */
    public lotus.domino.Document formatDocument(lotus.domino.Database db, int n) throws NotesException {
        checkValid();
        Database d = (Database) db;
        // n goes to the server unchanged.
        return new Document(d, rNewsletter.formatDocument(d.getRDatabase(), n));
    }

    public lotus.domino.Session getParent() {
        return parentSession;
    }
}
