package lotus.domino;

/**
 <P>NotesFactory is a factory for creating Notes Sessions, either
 local ones or remote (CSO) ones reached through CORBA.
 There is no constructor for NotesFactory, since it is not intended
 to be instantiated.  Access to Session creation is provided through
 the static methods <code>createSession</code> and
 <code>createSessionWithIOR</code>.

 <P>Calls that name no server create a local Session.  Calls that name
 a server fetch the server's IOR and create a CSO Session connected
 to that server.
 */
public
class NotesFactory
{

	// Public utility methods for clients

	/**
	 <P></P>Create a <CODE>
	 Session </CODE> for <B>Local</B> use
	 */
	static public Session createSession() throws NotesException {
		return lotus.domino.local.Session.createSession();
	}

	/**
	 <P></P>Create a <CODE>
	 Session
	 </CODE>

	 <B>and supply the name of server to connect to</B>
	 
	 @param host String - Name of the host, may be NULL for Local only
	 @return Session the Notes Session to be used between this process and the specified host or locally
	 */

	static public Session createSession(String host)
			throws NotesException {
		// A null or empty host gives a local session without credentials. Otherwise a CSO session
		// is created with an empty user name and password.
		if (host == null || host.length() == 0) return createSession(); 
		return createSession(host, "", ""); 
	}

	/**
	 <P></P>Create a <CODE>
	 Session
	 </CODE>

	 <B>and supply the name of server to connect to</B>

	 @param host String - Name of the host, may be NULL for Local only
	 @param x500Name String - X500 name of the user
	 @param password String - Password for current user
	 @return Session the Notes Session to be used between this process and the specified host or locally

	 */

	static public Session createSession(String host, 
			String x500Name, 
			String password) 
	throws NotesException
	{
		// A null user name chooses the password-only local session. An empty, non-null name goes
		// to the two-argument form.
		if (host == null || host.length() == 0) 
		{
			// Without a user name only the password is passed to the local Session.
			return (x500Name == null ? 
					lotus.domino.local.Session.createSession(password) :
					lotus.domino.local.Session.createSession(x500Name, password));
		}
		try { 
			return lotus.domino.cso.Session.createSession(getIOR(host), null,
						null, x500Name, password, null); 
		} catch (NotesException ne) { throw ne; }
	}

	/**
	 <P></P>Create a <CODE>Session</CODE> for <B>CSO in a cluster</B> use,
	 authenticating with user name and password.
	 A local Session is created when no host is given.
	 */
	static public Session createSession(String host, 
			String[] clusterMates, 
			String x500Name, 
			String password) 
	throws NotesException
	{
		// With no host the credentials are not used; a plain local Session is created.
		if (host == null || host.length() == 0) return createSession();
		try { 
			return lotus.domino.cso.Session.createSession(getIOR(host), clusterMates,
						null, x500Name, password, null); 
		} catch (NotesException ne) { throw ne; }
	}

	/**
	 <P></P>Create a <CODE>Session</CODE> for <B>CSO with a supplied ORB</B> use,
	 authenticating with user name and password.
	 A local Session is created when no host is given.
	 */
	static public Session createSession(String host, 
			org.omg.CORBA.ORB orb, 
			String x500Name, 
			String password) 
	throws NotesException
	{
		// With no host the ORB and credentials are not used; a plain local Session is created.
		if (host == null || host.length() == 0) return createSession();
		try { 
			return lotus.domino.cso.Session.createSession(getIOR(host), null,
						orb, x500Name, password, null); 
		} catch (NotesException ne) { throw ne; }
	}

	/**
	 Create a Session for CSO use from an IOR string.
	 A local Session is created when no IOR is given.
	 */
	static public Session createSessionWithIOR(String ior)
	throws NotesException
	{
		// A non-empty IOR is used with an empty user name and password.
		if (ior == null || ior.length() == 0) return createSession();
		return createSessionWithIOR(ior, "", "");
	}

	/**
	 Create a Session for CSO use from an IOR string,
	 authenticating with user name and password.
	 A local Session is created when no IOR is given.
	 */
	static public Session createSessionWithIOR(String ior, 
			String username, 
			String password)
	throws NotesException
	{
		if (ior == null || ior.length() == 0) return createSession();
		try { 
			return lotus.domino.cso.Session.createSession(ior, null,
						null, username, password, null); 
		} catch (NotesException ne) { throw ne; }
	}

	/**
	 Create a Session for CSO use in a cluster from an IOR string,
	 authenticating with user name and password.
	 A local Session is created when no IOR is given.
	 */
	static public Session createSessionWithIOR(String ior, 
			String[] clusterMates, 
			String username, 
			String password)
	throws NotesException
	{
		if (ior == null || ior.length() == 0) return createSession();
		try { 
			return lotus.domino.cso.Session.createSession(ior, clusterMates,
						null, username, password, null); 
		} catch (NotesException ne) { throw ne; }
	}

	/**
	 Create a Session for CSO use with a supplied ORB from an IOR string,
	 authenticating with user name and password.
	 A local Session is created when no IOR is given.
	 */
	static public Session createSessionWithIOR(String ior, 
			org.omg.CORBA.ORB orb, 
			String username, 
			String password)
	throws NotesException
	{
		if (ior == null || ior.length() == 0) return createSession();
		try { 
			return lotus.domino.cso.Session.createSession(ior, null,
						orb, username, password, null); 
		} catch (NotesException ne) { throw ne; }
	}


	/**
	 Create a Session for CSO use in an Applet.
	 <P>
	 This method requires authentication by username and password.

	 @param applet  Instance of the Applet class
	 @param username String containing the username to be used for authentication
	 @param password String containing the password to be used for authentication
	 @return Session  New Session to be accessed via CORBA
	 */

	static public Session
	createSession(java.applet.Applet applet, 
			String username, 
			String password)
	throws NotesException
	{
		// There is no local fallback; the result is always a CSO Session.
		return lotus.domino.cso.Session.createSession(applet, null,
							username, password, null);
	}

	/**
	 Create a Session for CSO use in an Applet.
	 <P>
	 This method requires authentication by username and password.

	 @param applet  Instance of the Applet class
	 @param orb     Instance of the ORB class
	 @param username String containing the username to be used for authentication
	 @param password String containing the password to be used for authentication
	 @return Session  New Session to be accessed via CORBA
	 */
	static public Session
	createSession(java.applet.Applet applet, org.omg.CORBA.ORB orb, 
			String username, String password) 
	throws NotesException
	{

		return lotus.domino.cso.Session.createSession(applet, orb,
							username, password, null);
	}


	/**
	 Create a Session authenticated by a session token, either given
	 directly as a String or taken from WebSphere credentials.
	 A local Session is created when no host is given.
	 */
	private static Session createSession(String host, 
								 org.omg.CORBA.ORB orb,
								 String[] clusterMates,
								 Object login) throws NotesException
	{
			String sessionToken = null;
			// A String is taken as the session token itself. Any other object is passed to
			// WASHelper to obtain one.
			if (login instanceof String) // assume sessionToken
			sessionToken = (String) login;
			else
			sessionToken = WASHelper.getSessionToken(login); 
			// With no host the token opens a local session. Otherwise it goes to the server with a
			// null user name and password.
			if (host == null || host.length() == 0)
				return lotus.domino.local.Session.createSessionWithToken(sessionToken);
		// createSession with token
		return lotus.domino.cso.Session.createSession(getIOR(host), clusterMates,
											orb, null, null, sessionToken); 
		}


	/**
	 <P></P>Create a <CODE>Session</CODE> for <B>CSO</B> use
	 */

	static public Session createSession(String host, Object sessionInfo) throws NotesException
	{
		// sessionInfo goes to the token-based overload as the login object.
		return createSession(host, null, null, sessionInfo);
	}

	/**
	 <P></P>Create a <CODE>Session</CODE> for <B>CSO in a cluster</B> use
	 */

	static public Session createSession(String host, String[] clusterMates, Object sessionInfo) throws NotesException
	{
		return createSession(host, null, clusterMates, sessionInfo);
	}
	
	/**
	 <P></P>Create a <CODE>Session</CODE> for <B>CSO with a supplied ORB</B> use
	 */

	static public Session createSession(String host, org.omg.CORBA.ORB orb, Object sessionInfo) throws NotesException
	{
		return createSession(host, orb, null, sessionInfo);
	}

	
	/**
	 Fetches the IOR that the server publishes in diiop_ior.txt.

	 @param serverName String - Name of the server host
	 @return String the IOR of the server

	 */
	public static String getIOR(String serverName)
	throws NotesException
	{
		String IOR = null;
		// The server name is used directly as the URL authority, so it may include a port, for
		// example "host:8080".
		String urlName = "http://" + serverName + "/diiop_ior.txt";
		String line = null;
		try {
			
			java.io.InputStream is = new java.net.URL(urlName).openStream();
			// ISO8859_1 maps each byte to exactly one char.
			java.io.BufferedReader br = new java.io.BufferedReader(new java.io.InputStreamReader(is, "ISO8859_1"));

			boolean done = false;
			// Lines are joined until the text starts with "IOR:" or the stream ends. A first line
			// "IOR:01AB" stops after one read. If the first line lacks the prefix, everything to
			// the end is joined and rejected below.
			while (!done)
			{
				if ((line = br.readLine()) == null)
				{
					done = true;
				}
				else
				{
					if (IOR == null)
					{
						IOR = line;
					}
					else
					{
						IOR += line;
					}
					if (IOR.startsWith("IOR:")) {
						done = true;
					}
				}
			}
			br.close();

		} catch (Exception e) {
			// any problems, print info and throw error
			e.printStackTrace();
			// Any failure, such as an unknown host, an HTTP error or an I/O error, is printed and
			// reported as 4457.
			throw new NotesException(
					4457, JavaString.getString("could_not_get_IOR"));
		}

		// An empty file gives 4456 null_IOR. Content without the "IOR:" prefix gives 4456 with
		// that content in the message.
		if (IOR == null) {
			throw new NotesException(
					4456, JavaString.getString("null_IOR"));
		} else if (!IOR.startsWith("IOR:")) {
			throw new NotesException(
					4456, JavaString.getFormattedString("invalid_IOR", IOR));
		}

		return IOR;
	}

	
	/**
	 Returns Notes credentials in the form of WebSphere session credentials.

	 @param session a Notes Session whose session token is used

	 @return the WebSphere credentials for the owner of the Session

	 */
	public static Object getCredentials(Session session)
			throws NotesException {
			// The session's token is handed to WASHelper to build the credentials.
			String sessionToken = session.getSessionToken();
			return WASHelper.loginWithToken(sessionToken);
		}

}
