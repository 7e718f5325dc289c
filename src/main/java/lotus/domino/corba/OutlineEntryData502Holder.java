/*
 * Wraps an OutlineEntryData502 for CORBA out and inout parameters. Reading, writing and the type
 * code all go through OutlineEntryData502Helper, so the holder adds no encoding of its own.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OutlineEntryData502Holder
	implements Streamable
{
	// instance variables
	public OutlineEntryData502 value;

	// constructors
	public OutlineEntryData502Holder()
	{
	}

	public OutlineEntryData502Holder(OutlineEntryData502 value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = OutlineEntryData502Helper.read(input);
	}

	public void _write(OutputStream output)
	{
		OutlineEntryData502Helper.write(output, value);
	}

	public TypeCode _type()
	{
		return OutlineEntryData502Helper.type();
	}
}
