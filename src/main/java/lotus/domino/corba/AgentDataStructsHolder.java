/*
 * Streamable holder that carries an AgentDataStructs union as an in/out parameter. Reading,
 * writing and the type code all delegate to AgentDataStructsHelper.
 */
package lotus.domino.corba;

public final class AgentDataStructsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public AgentDataStructs value;

	public AgentDataStructsHolder()
	{
	}

	public AgentDataStructsHolder(AgentDataStructs initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		// Decoding fails with BAD_OPERATION on an unknown discriminator.
		value = lotus.domino.corba.AgentDataStructsHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// value must hold a selected branch, otherwise the helper throws BAD_OPERATION.
		lotus.domino.corba.AgentDataStructsHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return lotus.domino.corba.AgentDataStructsHelper.type();
	}
}
