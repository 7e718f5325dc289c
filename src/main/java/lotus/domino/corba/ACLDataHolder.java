/*
 * Streamable holder that carries an ACLData as an in/out parameter. Reading goes through
 * ACLDataHelper, while writing lays out the fields inline and uses helper classes for the nested
 * arrays.
 */
package lotus.domino.corba;

public final class ACLDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ACLData value;

	public ACLDataHolder()
	{
	}

	public ACLDataHolder(ACLData initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = lotus.domino.corba.ACLDataHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// Field order must match what ACLDataHelper.read expects: flag, level, role names, role
		// indexes, entries, object reference, remoteID.
		ACLData data = value;
		output.write_boolean(data.isUniformAccess);
		output.write_long(data.iLevel);
		// RoleData is written inline rather than through a helper, so value, roles, roleIdxs and
		// remoteID must all be non-null for their lengths to be read.
		RoleData roles = data.roles;
		lotus.domino.corba.ArrayOfWStringHelper.write(output, roles.roleNames);
		int roleIdxs[] = roles.roleIdxs;
		// Each int array is sent as a long count followed by that many ulongs; for example {3, 7}
		// becomes 2, 3, 7.
		output.write_long(roleIdxs.length);
		output.write_ulong_array(roleIdxs, 0, roleIdxs.length);
		lotus.domino.corba.ArrayOfACLEntriesHelper.write(output, data.entries);
		output.write_Object(data.ACLObject);
		int remoteID[] = data.remoteID;
		output.write_long(remoteID.length);
		output.write_ulong_array(remoteID, 0, remoteID.length);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return lotus.domino.corba.ACLDataHelper.type();
	}
}
