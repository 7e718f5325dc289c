/*
 * Declares an object embedded in rich text: name, source, type, class name and size, extraction to
 * a file path and removal; EMBED_ATTACHMENT is an int code, the same type getType returns.
 */
package lotus.domino;

public interface EmbeddedObject extends Base
{
	int EMBED_ATTACHMENT = 1454;

	String getName() throws NotesException;
	String getSource() throws NotesException;
	int getType() throws NotesException;
	String getClassName() throws NotesException;
	int getFileSize() throws NotesException;
	RichTextItem getParent() throws NotesException;
	void extractFile(String path) throws NotesException;
	void remove() throws NotesException;
} // interface EmbeddedObject
