/*
 * Pairs role names with an int array of role indices, both held as given references.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public final class RoleData
	implements IDLEntity
{
	// instance variables
	public String[] roleNames;
	public int[] roleIdxs;

	// constructors
	public RoleData()
	{
	}

	public RoleData(String[] rNames, int[] rIdxs)
	{
		roleNames = rNames;
		roleIdxs = rIdxs;
	}
}
