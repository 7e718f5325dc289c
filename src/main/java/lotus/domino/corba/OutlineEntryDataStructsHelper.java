/*
 * Marshals the OutlineEntryDataStructs union: a long discriminator, then the matching branch's
 * struct through its own helper. insert and extract move values into and out of an Any through
 * those same read and write paths. type builds the union TypeCode once, from the branch helpers'
 * type codes, and then reuses it.
 */
package lotus.domino.corba;

import org.omg.CORBA.BAD_OPERATION;

public final class OutlineEntryDataStructsHelper
{
	// Static variables
	private static String _id = "IDL:lotus/domino/corba/OutlineEntryDataStructs:1.0";

	// Methods
	public static void insert(org.omg.CORBA.Any any, lotus.domino.corba.OutlineEntryDataStructs value)
	{
		// Inserting encodes the value into a fresh output stream and reloads it into the Any. The
		// Any ends up holding the union's type code and its encoded form.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static lotus.domino.corba.OutlineEntryDataStructs extract(org.omg.CORBA.Any any)
	{
		// Decodes from the Any's stream with read. A discriminator other than 0 or 1 therefore
		// raises BAD_OPERATION.
		return read(any.create_input_stream());
	}

	/**
	 * Cached by type(). The synchronized method builds it at most once, even under concurrent
	 * first calls.
	 */
	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			// The discriminator is a CORBA long, the same type read and write put on the wire.
			org.omg.CORBA.TypeCode _disTc = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			org.omg.CORBA.UnionMember[] _members = new org.omg.CORBA.UnionMember[2];
			org.omg.CORBA.Any _anymember = org.omg.CORBA.ORB.init().create_any();
			// Label 0 selects Data50 and label 1 selects Data502, matching the setters in
			// OutlineEntryDataStructs.
			_anymember.insert_long((int)0);
			org.omg.CORBA.TypeCode _tcOfMember = lotus.domino.corba.OutlineEntryDataHelper.type();
			_members[0] = new org.omg.CORBA.UnionMember("Data50", _anymember, _tcOfMember, null);
			_anymember = org.omg.CORBA.ORB.init().create_any();
			_anymember.insert_long((int)1);
			_tcOfMember = lotus.domino.corba.OutlineEntryData502Helper.type();
			_members[1] = new org.omg.CORBA.UnionMember("Data502", _anymember, _tcOfMember, null);
			__typeCode = org.omg.CORBA.ORB.init().create_union_tc(id(), "OutlineEntryDataStructs",
				_disTc, _members);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static lotus.domino.corba.OutlineEntryDataStructs read(org.omg.CORBA.portable.InputStream istream)
	{
		lotus.domino.corba.OutlineEntryDataStructs value = new lotus.domino.corba.OutlineEntryDataStructs();
		int _dis0 = 0;
		// The discriminator is read before the branch so the code knows which struct follows. For
		// example, 1 on the wire leads to an OutlineEntryData502 read.
		_dis0 = istream.read_long();
		switch (_dis0)
		{
		case 0:
			{
				lotus.domino.corba.OutlineEntryData _tmp;
				_tmp = null;
				_tmp = lotus.domino.corba.OutlineEntryDataHelper.read(istream);
				// Going through the setter records the discriminator and clears the uninitialized
				// flag on the new value.
				value.Data50(_tmp);
			}
			break;
		case 1:
			{
				lotus.domino.corba.OutlineEntryData502 _tmp;
				_tmp = null;
				_tmp = lotus.domino.corba.OutlineEntryData502Helper.read(istream);
				value.Data502(_tmp);
			}
			break;
		default:
			// Any other discriminator, including a negative one, aborts decoding.
			throw new BAD_OPERATION();
		}
		return value;
	}

	public static void write(
		org.omg.CORBA.portable.OutputStream ostream,
		lotus.domino.corba.OutlineEntryDataStructs value)
	{
		// discriminator() throws BAD_OPERATION if the union was never set, so an empty union
		// cannot be written.
		ostream.write_long(value.discriminator());
		switch (value.discriminator())
		{
		case 0:
			lotus.domino.corba.OutlineEntryDataHelper.write(ostream, value.Data50());
			break;
		case 1:
			lotus.domino.corba.OutlineEntryData502Helper.write(ostream, value.Data502());
			break;
		default:
			// Reached after _default(), whose Integer.MIN_VALUE discriminator has already been
			// written to the stream.
			throw new BAD_OPERATION();
		}
	}
}
