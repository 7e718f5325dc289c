/*
 * Wraps a RichTextParagraphStyleData for CORBA out and inout parameters. Every stream operation
 * and the type code are delegated to RichTextParagraphStyleDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RichTextParagraphStyleDataHolder
	implements Streamable
{
	// instance variables
	public RichTextParagraphStyleData value;

	// constructors
	public RichTextParagraphStyleDataHolder()
	{
	}

	public RichTextParagraphStyleDataHolder(RichTextParagraphStyleData value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = RichTextParagraphStyleDataHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		RichTextParagraphStyleDataHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return RichTextParagraphStyleDataHelper.type();
	}
}
