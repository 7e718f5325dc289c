/*
 * Stand-in for the sign-in bridge to an application server's credentials, which these machines
 * cannot have. Credentials made here hold the session token they were made from.
 */
package lotus.domino;

public class WASHelper
{
	static final class Credentials
	{
		final String token;

		Credentials(String token)
		{
			this.token = token;
		}
	}

	public static Object loginWithToken(String token) throws NotesException
	{
		return new Credentials(token);
	}

	public static String getSessionToken(Object credentials) throws NotesException
	{
		if (!(credentials instanceof Credentials))
			throw new NotesException(4336, JavaString.getString("invalid_object_type"));
		return ((Credentials) credentials).token;
	}
}
