/*
 * Plain data carrier for one ACL entry. It holds flags, a level, a name, a role byte array, a
 * reference to the remote entry object and a remoteID int array.
 */
package lotus.domino.corba;

public final class ACLEntryData
	implements org.omg.CORBA.portable.IDLEntity
{
	public int flags;
	public int level;
	public String name;
	public byte roles[];
	public IACLEntry ACLEntryObject;
	public int remoteID[];

	public ACLEntryData()
	{
		flags = 0;
		level = 0;
	}

	public ACLEntryData(int _flags, int _level, String _name, byte _roles[], IACLEntry _ACLEntryObject, int _remoteID[])
	{
		// Zero defaults are assigned and then replaced by the arguments.
		flags = 0;
		level = 0;
		flags = _flags;
		level = _level;
		name = _name;
		roles = _roles;
		ACLEntryObject = _ACLEntryObject;
		remoteID = _remoteID;
	}
}
