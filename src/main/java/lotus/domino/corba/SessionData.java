/*
 * Gathers session-wide facts into one IDL struct: international settings, platform, the user's
 * parsed name, version strings, the session object reference, a remote ID, server and host names,
 * and a MIME-to-rich-text flag.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public final class SessionData
	implements IDLEntity
{
	// instance variables
	public InternationalData international;
	public String platform;
	public NameData userName;
	public String NotesVersion;
	public ProtocolVersion version;
	public ISession sesObject;
	public int[] remoteID;
	public String serverName;
	public String serverCommonName;
	public String hostName;
	public String hostFullName;
	/**
	 * Defaults to false. The reference-type fields stay null until assigned.
	 */
	public boolean cvtMimeToRT = false;

	// constructors
	public SessionData()
	{
	}

	/**
	 * Stores each argument in its field in order, without copying. The localRemoteID_arg array and
	 * the NameData are shared with the caller.
	 */
	public SessionData(InternationalData international_arg, String platform_arg,
		NameData userName_arg, String NotesVersion_arg, ProtocolVersion version_arg,
		ISession localSesObject_arg, int[] localRemoteID_arg, String localServerName_arg,
		String localServerCommonName_arg, String hName, String hFullName, boolean cvtToRT)
	{
		international = international_arg;
		platform = platform_arg;
		userName = userName_arg;
		NotesVersion = NotesVersion_arg;
		version = version_arg;
		sesObject = localSesObject_arg;
		remoteID = localRemoteID_arg;
		serverName = localServerName_arg;
		serverCommonName = localServerCommonName_arg;
		hostName = hName;
		hostFullName = hFullName;
		cvtMimeToRT = cvtToRT;
	}
}
