/*
 * Wraps an OutlineEntryDataStructs union for CORBA out and inout parameters. Decoding, encoding
 * and the type code all go through OutlineEntryDataStructsHelper.
 */
package lotus.domino.corba;

public final class OutlineEntryDataStructsHolder
	implements org.omg.CORBA.portable.Streamable
{
	// Instance variables
	public lotus.domino.corba.OutlineEntryDataStructs value;

	// Constructors
	public OutlineEntryDataStructsHolder()
	{
	}

	public OutlineEntryDataStructsHolder(lotus.domino.corba.OutlineEntryDataStructs initial)
	{
		value = initial;
	}

	// Methods
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = OutlineEntryDataStructsHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		// Writing fails with BAD_OPERATION if the held union was never set or was set with
		// _default.
		OutlineEntryDataStructsHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return OutlineEntryDataStructsHelper.type();
	}
}
