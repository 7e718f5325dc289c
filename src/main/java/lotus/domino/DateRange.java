/*
 * Declares a start and end DateTime pair that can also be read or set as one text string.
 */
package lotus.domino;

public interface DateRange extends Base
{
	Session getParent();
	DateTime getStartDateTime() throws NotesException;
	void setStartDateTime(DateTime s) throws NotesException;
	DateTime getEndDateTime() throws NotesException;
	void setEndDateTime(DateTime e) throws NotesException;
	String getText() throws NotesException;
	void setText(String range_string) throws NotesException;
} // interface DateRange
