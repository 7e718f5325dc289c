package lotus.domino;

//
// Object to wrap all non OK returns from Notes
//
public final class NotesException extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Stays 0 and text stays null when the no-argument constructor is used.
	 */
	public int id = 0;
	public String text;
	
	public NotesException()
	{
		super();
	}
	
  	public NotesException(int _id, String _text) 
	{
    		super();
		id = _id;
		text = _text;
  	}

} // class NotesException
