/*
 * Holds one NotesError reference as a CORBA Streamable, so it can travel as an out or inout
 * parameter.
 */
package lotus.domino;

//
// IDL:lotus/domino/NotesError:1.0
//
public final class NotesErrorHolder implements org.omg.CORBA.portable.Streamable
{
  	public lotus.domino.NotesError value;
  
  	public NotesErrorHolder()
	{
  	} // ctor
	
  	public NotesErrorHolder(lotus.domino.NotesError initial)
	{
    		value = initial;
  	} // ctor
	
  	public void _read(org.omg.CORBA.portable.InputStream i)
	{
    		// Replaces the held value with the object NotesErrorHelper reads and narrows; a null
    		// reference yields null.
    		value = lotus.domino.NotesErrorHelper.read(i);
  	} // read
	
  	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
    		lotus.domino.NotesErrorHelper.write(o,value);
  	} // write
	
	public org.omg.CORBA.TypeCode _type()
	{
		return lotus.domino.NotesErrorHelper.type();
	} // _type
   
} // class NotesErrorHolder
