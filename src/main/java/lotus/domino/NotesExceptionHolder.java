/*
 * Holds one NotesException as a CORBA Streamable and hands stream reads, writes and the type code
 * to NotesExceptionHelper.
 */
package lotus.domino;

//
// Holder for NotesException
//
public final class NotesExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
    	/**
    	 * Stays null after the no-argument constructor until it is set or read from a stream.
    	 */
    	public lotus.domino.NotesException value;
    
    	public NotesExceptionHolder()
	{
    	}
    
    	public NotesExceptionHolder(lotus.domino.NotesException initialValue)
	{
	    value = initialValue;
    	}
    
    	public void _read(org.omg.CORBA.portable.InputStream i)
	{
	    // Overwrites the held value with whatever the helper reads.
	    value = lotus.domino.NotesExceptionHelper.read(i);
    	}
    
    	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
	    lotus.domino.NotesExceptionHelper.write(o, value);
    	}
    
    	public org.omg.CORBA.TypeCode _type()
	{
	    return lotus.domino.NotesExceptionHelper.type();
    	}

} // class NotesExceptionHolder
