package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.NameData;

/**
 * A user or server name in all its forms, as the server parsed it.
 */
public class Name extends Base implements lotus.domino.Name {

    private transient Session parentSession;
    private transient NameData nameData;

    Name(NameData data, Session session) {
        super(null, session);
        parentSession = session;
        nameData = data;
    }

    public String getCanonical() throws NotesException {
        checkValid();
        return nameData.canonical;
    }
}
