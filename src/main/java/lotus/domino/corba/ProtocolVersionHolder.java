/*
 * Wraps a ProtocolVersion for CORBA out and inout parameters. Reading and the type code go through
 * ProtocolVersionHelper, while writing encodes the two fields inline.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProtocolVersionHolder
	implements Streamable
{
	// instance variables
	public ProtocolVersion value;

	// constructors
	public ProtocolVersionHolder()
	{
	}

	public ProtocolVersionHolder(ProtocolVersion value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = ProtocolVersionHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		// A null value causes a NullPointerException when its fields are read.
		ProtocolVersion value = this.value;
		// major is written before minor, each as a CORBA long. For example, version 5.2 goes out
		// as 5 then 2, and this order must match what ProtocolVersionHelper.read consumes.
		output.write_long(value.major);
		output.write_long(value.minor);
	}

	public TypeCode _type()
	{
		return ProtocolVersionHelper.type();
	}
}
