/*
 * Stand-in for the local runtime, which these machines cannot have. Its four static factories,
 * the ones NotesFactory calls, start the stand-in object server inside this process (once) and open
 * a session on it, so that a local session does real work.
 */
package lotus.domino.local;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import objectserver.Model;
import objectserver.ObjectServer;

public class Session
{
	/** A session for the seed's local user, who needs no password on this machine. */
	public static lotus.domino.Session createSession() throws NotesException
	{
		String ior = start();
		Model model = ObjectServer.model();
		return open(ior, null, null, model.issueToken(model.localUser()));
	}

	/** A session for the seed's local user, whose password is checked like any login. */
	public static lotus.domino.Session createSession(String password) throws NotesException
	{
		String ior = start();
		return open(ior, ObjectServer.model().localUser().name, password, null);
	}

	public static lotus.domino.Session createSession(String user, String password) throws NotesException
	{
		return open(start(), user, password, null);
	}

	public static lotus.domino.Session createSessionWithToken(String token) throws NotesException
	{
		return open(start(), null, null, token);
	}

	private static lotus.domino.Session open(String ior, String user, String password, String token) throws NotesException
	{
		return lotus.domino.cso.Session.createSession(ior, null, null, user, password, token);
	}

	private static String start() throws NotesException
	{
		try {
			ObjectServer.start();
			return ObjectServer.ior();
		} catch (java.io.IOException e) {
			throw new NotesException(4062, JavaString.getString("cannot_open_session"));
		}
	}
}
