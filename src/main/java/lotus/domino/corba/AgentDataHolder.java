/*
 * Streamable holder that carries an AgentData as an in/out parameter. Reading, writing and the
 * type code all delegate to AgentDataHelper.
 */
package lotus.domino.corba;

public final class AgentDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public AgentData value;

	public AgentDataHolder()
	{
	}

	public AgentDataHolder(AgentData initialValue)
	{
		value = initialValue;
	}

	/**
	 * Replaces value with a newly decoded AgentData.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = lotus.domino.corba.AgentDataHelper.read(input);
	}

	/**
	 * Encodes whatever value currently holds, so value must be set first.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		lotus.domino.corba.AgentDataHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return lotus.domino.corba.AgentDataHelper.type();
	}
}
