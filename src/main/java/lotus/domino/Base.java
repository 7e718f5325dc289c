package lotus.domino;

//
// Every object of the API can be recycled: this releases the object it stands for on the server.
//
public interface Base
{
	/**
	 * Declared to throw NotesException, so releasing can itself fail.
	 */
	void recycle() throws NotesException;
} // interface Base
