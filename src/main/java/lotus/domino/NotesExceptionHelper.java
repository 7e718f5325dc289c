/*
 * Marshals NotesException to and from CORBA streams and Any values. write and read handle the body
 * in the field order the type code declares; insert wraps write in an Any, extract unwraps through
 * read, and type builds the exception type code once and caches it.
 */
package lotus.domino;

//
// IDL:lotus/domino/NotesException:1.0
// An exception body is the repository id, then id (long) and text (wide string).
//
public final class NotesExceptionHelper
{
	private static String _id = "IDL:lotus/domino/NotesException:1.0";

	/**
	 * Cache shared by all callers, filled under the class lock in type().
	 */
	private static org.omg.CORBA.TypeCode __typeCode = null;

	public NotesExceptionHelper()
	{
	}

	public static void insert(org.omg.CORBA.Any a, NotesException that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// Reads the written bytes back in, so the Any holds the value and not the output stream.
		a.read_value(out.create_input_stream(), type());
	}

	public static NotesException extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			// ORB.init() with no arguments gives the singleton ORB, used here only to build type
			// codes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember("id", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			// Bound 0 makes the wide string unbounded.
			members[1] = new org.omg.CORBA.StructMember("text", orb.create_wstring_tc(0), null);
			__typeCode = orb.create_exception_tc(id(), "NotesException", members);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static NotesException read(org.omg.CORBA.portable.InputStream istream)
	{
		NotesException value = new NotesException();
		// The repository id comes first and is dropped.
		istream.read_string();
		value.id = istream.read_long();
		value.text = istream.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, NotesException value)
	{
		ostream.write_string(id());
		ostream.write_long(value.id);
		ostream.write_wstring(value.text);
	}
}
