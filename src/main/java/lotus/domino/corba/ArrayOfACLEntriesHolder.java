/*
 * Streamable holder that carries an array of ACLEntryData as an in/out parameter. Reading, writing
 * and the type code all delegate to ArrayOfACLEntriesHelper.
 */
package lotus.domino.corba;

public final class ArrayOfACLEntriesHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ACLEntryData value[];

	public ArrayOfACLEntriesHolder()
	{
	}

	public ArrayOfACLEntriesHolder(ACLEntryData initialValue[])
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		// Replaces value with a newly decoded array, which is sized by the count read from the
		// stream.
		value = lotus.domino.corba.ArrayOfACLEntriesHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// value must be non-null because the helper writes its length first.
		lotus.domino.corba.ArrayOfACLEntriesHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return lotus.domino.corba.ArrayOfACLEntriesHelper.type();
	}
}
