/*
 * Wraps a SessionData for CORBA out and inout parameters. Reading, writing and the type code all
 * go through SessionDataHelper, so the holder itself encodes nothing.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SessionDataHolder
	implements Streamable
{
	// instance variables
	public SessionData value;

	// constructors
	public SessionDataHolder()
	{
	}

	public SessionDataHolder(SessionData value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = SessionDataHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		SessionDataHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return SessionDataHelper.type();
	}
}
