/*
 * Declares one MIME part: its type and subtype, headers, content as text, and the document it
 * belongs to.
 */
package lotus.domino;

public interface MIMEEntity extends Base
{
	String getContentType() throws NotesException;
	String getContentSubType() throws NotesException;
	String getHeaders() throws NotesException;
	String getContentAsText() throws NotesException;
	Document getParentDoc() throws NotesException;
} // interface MIMEEntity
