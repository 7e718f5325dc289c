package lotus.domino;

public interface Document extends Base
{
	Item getFirstItem(String name) throws NotesException;
	Database getParentDatabase() throws NotesException;
	String getURL() throws NotesException;
} // interface Document
