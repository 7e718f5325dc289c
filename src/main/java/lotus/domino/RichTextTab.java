/*
 * Declares one tab stop's position and type, plus clear.
 */
package lotus.domino;

public interface RichTextTab extends Base
{
	void clear() throws NotesException;
	int getPosition() throws NotesException;
	int getType() throws NotesException;
} // interface RichTextTab
