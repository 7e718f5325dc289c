/*
 * Carries an integer code and message text as a CORBA user exception; the no-argument form leaves
 * code 0 and text null.
 */
package lotus.domino;

//
// Exception raised by UserObjectBase operations
//
public final class UserObjectException extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity
{
	public int id = 0;
	public String text;
	
	public UserObjectException()
	{
		super();
	}
	
  	public UserObjectException(int _id, String _text) 
	{
    		super();
		id = _id;
		text = _text;
  	}

} // class UserObjectException
