/*
 * Helper for the AgentDataStructs union. It builds and caches the union's TypeCode, reads and
 * writes the union as a long discriminator followed by the chosen branch, and moves values into
 * and out of an Any by encoding them to a stream and decoding them again.
 */
package lotus.domino.corba;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;

public final class AgentDataStructsHelper
{

	public AgentDataStructsHelper()
	{
	}

	public static void insert(org.omg.CORBA.Any a, AgentDataStructs that)
	{
		// The union is encoded into a fresh stream and then loaded back into the Any together with
		// the union type code.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static AgentDataStructs extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static TypeCode __typeCode = null;
	private static String _id = "IDL:lotus/domino/corba/AgentDataStructs:1.0";

	/**
	 * Built lazily once and cached in a static field; the method is synchronized so concurrent
	 * first calls cannot both build the type code.
	 */
	public static synchronized TypeCode type()
	{
		if(__typeCode == null)
		{
			// The discriminator type is a CORBA long, and each member's label Any below carries
			// the value that selects it.
			TypeCode _disTc = ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			// Exactly two members: label 0 maps to Data50 with the AgentData type, and label 1
			// maps to Data502 with the AgentData502 type.
			UnionMember _members[] = new UnionMember[2];
			org.omg.CORBA.Any _anyA = ORB.init().create_any();
			_anyA.insert_long(0);
			TypeCode _memberTypeCode_A = lotus.domino.corba.AgentDataHelper.type();
			_members[0] = new UnionMember("Data50", _anyA, _memberTypeCode_A, null);
			org.omg.CORBA.Any _anyB = ORB.init().create_any();
			_anyB.insert_long(1);
			TypeCode _memberTypeCode_B = lotus.domino.corba.AgentData502Helper.type();
			_members[1] = new UnionMember("Data502", _anyB, _memberTypeCode_B, null);
			__typeCode = ORB.init().create_union_tc(id(), "AgentDataStructs", _disTc, _members);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static AgentDataStructs read(org.omg.CORBA.portable.InputStream istream)
	{
		AgentDataStructs new_one = new AgentDataStructs();
		// The leading long picks the branch; for example 1 causes an AgentData502 to be read and
		// stored through the Data502 setter.
		switch(istream.read_long())
		{
		case 0:
			lotus.domino.corba.AgentData _value_A = null;
			_value_A = lotus.domino.corba.AgentDataHelper.read(istream);
			new_one.Data50(_value_A);
			break;

		case 1:
			lotus.domino.corba.AgentData502 _value_B = null;
			_value_B = lotus.domino.corba.AgentData502Helper.read(istream);
			new_one.Data502(_value_B);
			break;

		default:
			// Any other discriminator fails the decode with BAD_OPERATION.
			throw new BAD_OPERATION();
		}
		return new_one;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, AgentDataStructs value)
	{
		// Calling discriminator() throws BAD_OPERATION if the union was never set, so nothing is
		// written in that case.
		ostream.write_long(value.discriminator());
		switch(value.discriminator())
		{
		case 0:
			lotus.domino.corba.AgentDataHelper.write(ostream, value.Data50());
			break;

		case 1:
			// Branch 1 is written inline as the nested AgentData followed by paramDocID, which is
			// the same layout AgentData502Helper.read is expected to consume.
			lotus.domino.corba.AgentDataHelper.write(ostream, value.Data502().Data50);
			ostream.write_wstring(value.Data502().paramDocID);
			break;

		default:
			// Reached after _default(), because Integer.MIN_VALUE matches neither label; the
			// discriminator has already been written when this throws.
			throw new BAD_OPERATION();
		}
	}
}
