package lotus.domino;

public interface Name extends Base
{
	String getCanonical() throws NotesException;
} // interface Name
