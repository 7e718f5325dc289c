package lotus.domino;

import org.omg.CORBA.TypeCode;

/** 
* Helper class for : NotesError  
*/

public final class NotesErrorHelper
{
	// It is useful to have all the values cached
	private static String _id = "IDL:lotus/domino/NotesError:1.0";
	/**
	 * Built on first use; type() is synchronized so the TypeCode is created once.
	 */
	private static TypeCode __typeCode = null;
	
	/**
	* Insert NotesError into an any
	* @param a an any
	* @param that the value to insert into the any
	*/
	public static void insert(org.omg.CORBA.Any a, lotus.domino.NotesError that)
	{
		// The type is set first. The reference is then written to a fresh stream and read back, so
		// the Any holds the marshalled value.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type ());
		write (out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	/**
	* Extract NotesError from an any
	* @param a an any
	* @return the extracted NotesError value
	*/
	public static lotus.domino.NotesError extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}
	
	/**
	* Return the NotesError TypeCode
	* @return a TypeCode for NotesError
	*/
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null) {
			// ORB.init() with no arguments returns the singleton ORB, which is enough to create
			// TypeCodes.
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(lotus.domino.NotesErrorHelper.id(), "NotesError");    		}    		return __typeCode;
	}
	
	/**
	* Return the NotesError IDL ID
	* @return NotesError IDL ID
	*/
	public static String id()
	{
		return _id;
	}
	
	/**
	* Read NotesError from a marshalled stream
	* @param istream the input stream from which to read the NotesError value
	* @return the NotesError value read from the stream
	*/
	public static lotus.domino.NotesError read(org.omg.CORBA.portable.InputStream istream)
	{
		// The stub class is looked up once and then cached; if it cannot be found,
		// NoClassDefFoundError is thrown.
		return narrow(istream.read_Object(notesErrorStubClass != null ? notesErrorStubClass
				: (notesErrorStubClass = classForName("lotus.domino._NotesErrorStub"))));
	}
	
	/**
	* Write NotesError into a marshalled stream
	* @param ostream the output stream into which to write the NotesError value
	* @param value the NotesError value to be written to the stream
	*/
	public static void write(org.omg.CORBA.portable.OutputStream ostream, lotus.domino.NotesError value)
	{
		ostream.write_Object(value);
	}
	
	/**
	* Narrow CORBA::Object to NotesError
	* @param obj the CORBA Object
	* @return NotesError Object
	*/
	public static lotus.domino.NotesError narrow(org.omg.CORBA.Object obj)
	{
		// Null gives null and an existing NotesError is returned as is. An object that is not a
		// NotesError by _is_a gives BAD_PARAM. Otherwise a new stub shares the object's delegate;
		// the cast assumes an ObjectImpl.
		if (obj == null)
			return null;
		else if (obj instanceof lotus.domino.NotesError)
			return (lotus.domino.NotesError)obj;
		else if (!obj._is_a(id()))
   			throw new org.omg.CORBA.BAD_PARAM();
		else {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			lotus.domino._NotesErrorStub stub = new lotus.domino._NotesErrorStub(delegate);
			return stub;
		}
	}
	
	/**
	* Return the NotesError absolute name. 
	* @return a String, the NotesError absolute name
	*/
	public static String _absolute_name()
	{
		// The scoped form of the same name as in _id.
		return "lotus::domino::NotesError";
	}
	
	
	
	  // Stub class, loaded on first use
	  static Class notesErrorStubClass   = null;
	
	  static Class 
	classForName(String name)
	{
	  try 
	  {
	    return Class.forName(name); 
	  }
	  catch (ClassNotFoundException e) 
	  {
	    // Turns the checked exception into an Error, so read needs no throws clause.
	    throw new NoClassDefFoundError(e.getMessage());
	  }
	}
	
}
