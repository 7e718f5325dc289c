/*
 * Wraps a RichTextTabData for CORBA out and inout parameters. Reading and the type code go through
 * RichTextTabDataHelper, while writing encodes the fields inline.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RichTextTabDataHolder
	implements Streamable
{
	// instance variables
	public RichTextTabData value;

	// constructors
	public RichTextTabDataHolder()
	{
	}

	public RichTextTabDataHolder(RichTextTabData value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = RichTextTabDataHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		// A null value causes a NullPointerException.
		RichTextTabData value = this.value;
		// position goes out before type, each as a CORBA long. For example, position 720 and type
		// 1 are written as 720 then 1.
		output.write_long(value.position);
		output.write_long(value.type);
	}

	public TypeCode _type()
	{
		return RichTextTabDataHelper.type();
	}
}
