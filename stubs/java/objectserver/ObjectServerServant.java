/*
 * Stand-in for the object server's entry object (IObjectServer, no server can be had here): opens
 * sessions for a user name and password or for a session token, agreeing on a protocol version.
 */
package objectserver;

import lotus.domino.NotesException;
import lotus.domino.corba.IBase;
import lotus.domino.corba.ProtocolVersion;
import lotus.domino.corba.SessionData;

final class ObjectServerServant {

    /** The highest protocol this server speaks. */
    static final ProtocolVersion SPOKEN = new ProtocolVersion(IBase.DOM_MAJOR_VERSION, IBase.DOM_MINOR_VERSION);

    private final Model model;
    private final String host;

    ObjectServerServant(Model model, String host) {
        this.model = model;
        this.host = host;
    }

    /** An empty user name opens an anonymous session. */
    public SessionData createSession(ProtocolVersion clientVersion, ProtocolVersion requiredVersion, String user,
            String password) throws NotesException {
        ProtocolVersion v = agree(clientVersion, requiredVersion);
        return new SessionServant(model, user.isEmpty() ? model.anonymous : model.login(user, password), v, host).data;
    }

    public SessionData createSessionWithCookie(ProtocolVersion clientVersion, ProtocolVersion requiredVersion,
            String cookie) throws NotesException {
        ProtocolVersion v = agree(clientVersion, requiredVersion);
        return new SessionServant(model, model.redeem(cookie), v, host).data;
    }

    /** The client names a range (either order); the highest version in it this server speaks. */
    private static ProtocolVersion agree(ProtocolVersion a, ProtocolVersion b) throws NotesException {
        ProtocolVersion low = order(a) <= order(b) ? a : b;
        ProtocolVersion high = low == a ? b : a;
        ProtocolVersion v = order(high) <= order(SPOKEN) ? high : SPOKEN;
        if (order(v) < order(low))
            throw new NotesException(Model.LOGIN_REFUSED, "No protocol version in common: server speaks up to "
                    + SPOKEN.major + "." + SPOKEN.minor + ", client needs " + low.major + "." + low.minor);
        return new ProtocolVersion(v.major, v.minor);
    }

    private static long order(ProtocolVersion v) {
        return ((long) v.major << 32) + v.minor;
    }
}
