/*
 * Holds one tab stop as an int position and an int type, both defaulting to 0.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public final class RichTextTabData
	implements IDLEntity
{
	// instance variables
	public int position = 0;
	public int type = 0;

	// constructors
	public RichTextTabData()
	{
	}

	public RichTextTabData(int position_arg, int type_arg)
	{
		position = position_arg;
		type = type_arg;
	}
}
