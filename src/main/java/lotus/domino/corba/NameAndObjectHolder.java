/*
 * Holds a NameAndObject so it can be passed as a CORBA out or inout parameter. Reading delegates
 * to NameAndObjectHelper, but writing marshals the fields inline. The field order in _write
 * therefore has to stay in step with what NameAndObjectHelper.read consumes.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NameAndObjectHolder
	implements Streamable
{
	// instance variables
	public NameAndObject value;

	// constructors
	public NameAndObjectHolder()
	{
	}

	public NameAndObjectHolder(NameAndObject value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = NameAndObjectHelper.read(input);
	}

	/**
	 * Throws NullPointerException if value or its remoteID is null, because fields are read
	 * without checks.
	 */
	public void _write(OutputStream output)
	{
		NameAndObject value = this.value;
		output.write_wstring(value.name);
		// The eight object references follow the name in a fixed order: base, form, agent, embed,
		// view, database, document, domino.
		output.write_Object(value.baseObject);
		output.write_Object(value.formObject);
		output.write_Object(value.agentObject);
		output.write_Object(value.embedObject);
		output.write_Object(value.viewObject);
		output.write_Object(value.databaseObject);
		output.write_Object(value.documentObject);
		output.write_Object(value.dominoObject);
		int[] remoteID = value.remoteID;
		// The array length goes out first as a prefix. For example, remoteID {7, 8, 9} becomes the
		// long 3 followed by three ulongs.
		output.write_long(remoteID.length);
		output.write_ulong_array(remoteID, 0, remoteID.length);
	}

	public TypeCode _type()
	{
		return NameAndObjectHelper.type();
	}
}
