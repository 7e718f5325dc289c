package lotus.domino;

import org.omg.CORBA.TypeCode;

/** 
* Helper class for : UserObjectBase  
*/

public final class UserObjectBaseHelper
{
	// It is useful to have all the values cached
	private static String _id = "IDL:lotus/domino/UserObjectBase:1.0";
	/**
	 * Built on first use; type() is synchronized so the TypeCode is created once.
	 */
	private static TypeCode __typeCode = null;
	
	/**
	* Insert UserObjectBase into an any
	* @param a an any
	* @param that the value to insert into the any
	*/
	public static void insert(org.omg.CORBA.Any a, lotus.domino.UserObjectBase that)
	{
		// The type is set first. The reference is then written to a fresh stream and read back, so
		// the Any holds the marshalled value.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type ());
		write (out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	/**
	* Extract UserObjectBase from an any
	* @param a an any
	* @return the extracted UserObjectBase value
	*/
	public static lotus.domino.UserObjectBase extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}
	
	/**
	* Return the UserObjectBase TypeCode
	* @return a TypeCode for UserObjectBase
	*/
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null) {
			// ORB.init() with no arguments returns the singleton ORB, which is enough to create
			// TypeCodes.
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(lotus.domino.UserObjectBaseHelper.id(), "UserObjectBase");    		}    		return __typeCode;
	}
	
	/**
	* Return the UserObjectBase IDL ID
	* @return UserObjectBase IDL ID
	*/
	public static String id()
	{
		return _id;
	}
	
	/**
	* Read UserObjectBase from a marshalled stream
	* @param istream the input stream from which to read the UserObjectBase value
	* @return the UserObjectBase value read from the stream
	*/
	public static lotus.domino.UserObjectBase read(org.omg.CORBA.portable.InputStream istream)
	{
		// The stub class is looked up once and then cached; if it cannot be found,
		// NoClassDefFoundError is thrown.
		return narrow(istream.read_Object(userObjectBaseStubClass != null ? userObjectBaseStubClass
				: (userObjectBaseStubClass = classForName("lotus.domino._UserObjectBaseStub"))));
	}
	
	/**
	* Write UserObjectBase into a marshalled stream
	* @param ostream the output stream into which to write the UserObjectBase value
	* @param value the UserObjectBase value to be written to the stream
	*/
	public static void write(org.omg.CORBA.portable.OutputStream ostream, lotus.domino.UserObjectBase value)
	{
		ostream.write_Object(value);
	}
	
	/**
	* Narrow CORBA::Object to UserObjectBase
	* @param obj the CORBA Object
	* @return UserObjectBase Object
	*/
	public static lotus.domino.UserObjectBase narrow(org.omg.CORBA.Object obj)
	{
		// Null gives null and an existing UserObjectBase is returned as is. An object that fails
		// _is_a gives BAD_PARAM. Otherwise a new stub shares the delegate; the cast assumes an
		// ObjectImpl.
		if (obj == null)
			return null;
		else if (obj instanceof lotus.domino.UserObjectBase)
			return (lotus.domino.UserObjectBase)obj;
		else if (!obj._is_a(id()))
   			throw new org.omg.CORBA.BAD_PARAM();
		else {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			lotus.domino._UserObjectBaseStub stub = new lotus.domino._UserObjectBaseStub(delegate);
			return stub;
		}
	}
	
	/**
	* Return the UserObjectBase absolute name. 
	* @return a String, the UserObjectBase absolute name
	*/
	public static String _absolute_name()
	{
		// The scoped form of the same name as in _id.
		return "lotus::domino::UserObjectBase";
	}
	
	
	
	  // Stub class, loaded on first use
	  static Class userObjectBaseStubClass   = null;
	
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
