/*
 * Wraps an OutlineEntryData for CORBA out and inout parameters. Every stream operation and the
 * type code are delegated to OutlineEntryDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OutlineEntryDataHolder
	implements Streamable
{
	// instance variables
	public OutlineEntryData value;

	// constructors
	public OutlineEntryDataHolder()
	{
	}

	public OutlineEntryDataHolder(OutlineEntryData value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = OutlineEntryDataHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		OutlineEntryDataHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return OutlineEntryDataHelper.type();
	}
}
