/*
 * Plain data carrier for an ACL transferred over CORBA. It holds a uniform-access flag, a level,
 * role data, the entry array, a reference to the remote ACL object and a remoteID int array.
 */
package lotus.domino.corba;

public final class ACLData
	implements org.omg.CORBA.portable.IDLEntity
{
	public boolean isUniformAccess;
	public int iLevel;
	public RoleData roles;
	public ACLEntryData entries[];
	public IACL ACLObject;
	public int remoteID[];

	public ACLData()
	{
		isUniformAccess = false;
		iLevel = 0;
	}

	public ACLData(boolean _isUniformAccess, int _iLevel, RoleData _roles, ACLEntryData _entries[], IACL _ACLObject, int _remoteID[])
	{
		// The defaults are set first and then overwritten by the arguments; the arrays and
		// references are stored as given.
		isUniformAccess = false;
		iLevel = 0;
		isUniformAccess = _isUniformAccess;
		iLevel = _iLevel;
		roles = _roles;
		entries = _entries;
		ACLObject = _ACLObject;
		remoteID = _remoteID;
	}
}
