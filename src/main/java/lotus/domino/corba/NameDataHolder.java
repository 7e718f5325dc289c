/*
 * Wraps a NameData for CORBA out and inout parameters. Reading, writing and the type code all go
 * through NameDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NameDataHolder
	implements Streamable
{
	// instance variables
	public NameData value;

	// constructors
	public NameDataHolder()
	{
	}

	public NameDataHolder(NameData value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = NameDataHelper.read(input);
	}

	/**
	 * A null value is passed straight to the helper unchanged.
	 */
	public void _write(OutputStream output)
	{
		NameDataHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return NameDataHelper.type();
	}
}
