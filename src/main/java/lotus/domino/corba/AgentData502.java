/*
 * Extends AgentData by pairing it, held in Data50, with a paramDocID string.
 */
package lotus.domino.corba;

public final class AgentData502
	implements org.omg.CORBA.portable.IDLEntity
{
	public AgentData Data50;
	public String paramDocID;

	public AgentData502()
	{
	}

	public AgentData502(AgentData _Data50, String _paramDocID)
	{
		Data50 = _Data50;
		paramDocID = _paramDocID;
	}
}
