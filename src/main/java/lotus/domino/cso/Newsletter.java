package lotus.domino.cso;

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
}
