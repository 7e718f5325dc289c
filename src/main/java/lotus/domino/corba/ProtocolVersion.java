/*
 * Pairs a major and a minor protocol number in an IDL struct; both default to 0.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public final class ProtocolVersion
	implements IDLEntity
{
	// instance variables
	public int major = 0;
	public int minor = 0;

	// constructors
	public ProtocolVersion()
	{
	}

	public ProtocolVersion(int major_arg, int minor_arg)
	{
		major = major_arg;
		minor = minor_arg;
	}
}
