/*
 * Streamable holder that carries an AgentData502 as an in/out parameter. Reading goes through
 * AgentData502Helper, and writing is done inline.
 */
package lotus.domino.corba;

public final class AgentData502Holder
	implements org.omg.CORBA.portable.Streamable
{
	public AgentData502 value;

	public AgentData502Holder()
	{
	}

	public AgentData502Holder(AgentData502 initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = lotus.domino.corba.AgentData502Helper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		// The nested AgentData is written first through its helper and the paramDocID wide string
		// follows it; AgentDataStructsHelper.write uses the same layout for its second branch.
		AgentData502 data = value;
		lotus.domino.corba.AgentDataHelper.write(output, data.Data50);
		output.write_wstring(data.paramDocID);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return lotus.domino.corba.AgentData502Helper.type();
	}
}
