/*
 * Helper for ArrayOfACLEntries, an unbounded sequence of ACLEntryData. It builds and caches the
 * alias TypeCode, reads and writes the sequence as a long count followed by the elements, and
 * moves arrays into and out of an Any by encoding and decoding them through a stream.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class ArrayOfACLEntriesHelper
{

	public ArrayOfACLEntriesHelper()
	{
	}

	public static void insert(org.omg.CORBA.Any a, ACLEntryData that[])
	{
		// The array is encoded into a fresh stream and then reloaded into the Any together with
		// the alias type code.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static ACLEntryData[] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static TypeCode __typeCode = null;
	private static String _id = "IDL:lotus/domino/corba/ArrayOfACLEntries:1.0";

	public static synchronized TypeCode type()
	{
		if(__typeCode == null)
		{
			// Built once and cached: the element type, wrapped in a sequence with bound 0 (meaning
			// unbounded), wrapped in a named alias.
			__typeCode = lotus.domino.corba.ACLEntryDataHelper.type();
			__typeCode = ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = ORB.init().create_alias_tc(id(), "ArrayOfACLEntries", __typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static ACLEntryData[] read(org.omg.CORBA.portable.InputStream istream)
	{
		ACLEntryData value[] = null;
		// The count read from the stream sizes the array; a count of 0 gives an empty array, not
		// null.
		int _len0 = istream.read_long();
		value = new ACLEntryData[_len0];
		for(int _o1 = 0; _o1 < value.length; _o1++)
			value[_o1] = lotus.domino.corba.ACLEntryDataHelper.read(istream);

		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, ACLEntryData value[])
	{
		// Writes the count, then each element's flags, level, name, role octets, object reference
		// and remoteID inline; an array of two entries produces 2 followed by two such records.
		ostream.write_long(value.length);
		for(int _i0 = 0; _i0 < value.length; _i0++)
		{
			// The array and every element, including each element's roles and remoteID, must be
			// non-null because their lengths are read.
			ACLEntryData data = value[_i0];
			ostream.write_long(data.flags);
			ostream.write_long(data.level);
			ostream.write_wstring(data.name);
			byte roles[] = data.roles;
			ostream.write_long(roles.length);
			ostream.write_octet_array(roles, 0, roles.length);
			ostream.write_Object(data.ACLEntryObject);
			int remoteID[] = data.remoteID;
			ostream.write_long(remoteID.length);
			ostream.write_ulong_array(remoteID, 0, remoteID.length);
		}

	}
}
