/*
 * Wraps a RichTextStyleData for CORBA out and inout parameters. Reading, writing and the type code
 * all go through RichTextStyleDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RichTextStyleDataHolder
	implements Streamable
{
	// instance variables
	public RichTextStyleData value;

	// constructors
	public RichTextStyleDataHolder()
	{
	}

	public RichTextStyleDataHolder(RichTextStyleData value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = RichTextStyleDataHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		RichTextStyleDataHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return RichTextStyleDataHelper.type();
	}
}
