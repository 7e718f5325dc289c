/*
 * Holds one UserObjectBase reference as a CORBA Streamable for out or inout parameters, with all
 * marshalling and the type code handled by UserObjectBaseHelper.
 */
package lotus.domino;

//
// IDL:lotus/domino/UserObjectBase:1.0
//
public final class UserObjectBaseHolder implements org.omg.CORBA.portable.Streamable
{
  	public lotus.domino.UserObjectBase value;
  
  	public UserObjectBaseHolder()
	{
  	} // ctor
	
  	public UserObjectBaseHolder(lotus.domino.UserObjectBase initial)
	{
    		value = initial;
  	} // ctor
	
  	public void _read(org.omg.CORBA.portable.InputStream i)
	{
    		// A reference that is not a UserObjectBase makes the helper throw BAD_PARAM.
    		value = lotus.domino.UserObjectBaseHelper.read(i);
  	} // read
	
  	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
    		lotus.domino.UserObjectBaseHelper.write(o,value);
  	} // write
	
	public org.omg.CORBA.TypeCode _type()
	{
		return lotus.domino.UserObjectBaseHelper.type();
	} // _type
   
} // class UserObjectBaseHolder
