/*
 * Streamable holder that carries an ACLEntryData as an in/out parameter. Reading goes through
 * ACLEntryDataHelper, and writing lays out the fields inline.
 */
package lotus.domino.corba;

public final class ACLEntryDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ACLEntryData value;

	public ACLEntryDataHolder()
	{
	}

	public ACLEntryDataHolder(ACLEntryData initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = lotus.domino.corba.ACLEntryDataHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// Writes flags, level, name, roles, object reference and remoteID in this order, the same
		// layout ArrayOfACLEntriesHelper.write uses for each element.
		ACLEntryData data = value;
		output.write_long(data.flags);
		output.write_long(data.level);
		output.write_wstring(data.name);
		byte roles[] = data.roles;
		// The byte array goes out as a long length followed by raw octets, and remoteID is
		// prefixed with its count in the same way; neither may be null.
		output.write_long(roles.length);
		output.write_octet_array(roles, 0, roles.length);
		output.write_Object(data.ACLEntryObject);
		int remoteID[] = data.remoteID;
		output.write_long(remoteID.length);
		output.write_ulong_array(remoteID, 0, remoteID.length);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return lotus.domino.corba.ACLEntryDataHelper.type();
	}
}
