package lotus.domino.cso;

import lotus.domino.corba.InternationalData;

/**
 * The international settings of the server, as the session received them.
 */
public class International extends Base implements lotus.domino.International {

    private transient Session parentSession;
    private transient InternationalData intlData;

    International(InternationalData data, Session session) {
        super(null, session);
        parentSession = session;
        intlData = data;
    }
}
