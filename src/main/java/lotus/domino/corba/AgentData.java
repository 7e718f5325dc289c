/*
 * Plain data carrier describing an agent. It holds text fields for name, owners, server, query and
 * comment, along with boolean flags, two int settings (trigger and target), a remote agent object
 * reference and a remoteID int array.
 */
package lotus.domino.corba;

public final class AgentData
	implements org.omg.CORBA.portable.IDLEntity
{
	public String name;
	public String owner;
	public String commonOwner;
	public String serverName;
	public String query;
	public String comment;
	public boolean isPublic;
	public boolean isEnabled;
	public int trigger;
	public int target;
	public boolean isNotesAgent;
	public boolean isWebAgent;
	public IAgent agentObject;
	public int remoteID[];

	public AgentData()
	{
		isPublic = false;
		isEnabled = false;
		trigger = 0;
		target = 0;
		isNotesAgent = false;
		isWebAgent = false;
	}

	public AgentData(String _name, String _owner, String _commonOwner, String _serverName, String _query, String _comment, boolean _isPublic, boolean _isEnabled, int _trigger, int _target, boolean _isNotesAgent, boolean _isWebAgent, IAgent _agentObject, 
			int _remoteID[])
	{
		// The boolean and int fields are reset to their defaults before every field is taken from
		// the arguments, so the final values come only from the parameters.
		isPublic = false;
		isEnabled = false;
		trigger = 0;
		target = 0;
		isNotesAgent = false;
		isWebAgent = false;
		name = _name;
		owner = _owner;
		commonOwner = _commonOwner;
		serverName = _serverName;
		query = _query;
		comment = _comment;
		isPublic = _isPublic;
		isEnabled = _isEnabled;
		trigger = _trigger;
		target = _target;
		isNotesAgent = _isNotesAgent;
		isWebAgent = _isWebAgent;
		// The remote reference and the remoteID array are stored as given, not copied.
		agentObject = _agentObject;
		remoteID = _remoteID;
	}
}
