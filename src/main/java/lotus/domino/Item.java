/*
 * Declares one named item of a document: its value read and written as text, number, DateTime or
 * raw Vector, appends to text lists, the flags for authors, readers, names, encrypted, protected,
 * signed, summary and save-to-disk, copying to another document, and access as MIME or as a
 * character or byte stream. parseXML and transformXML work on the value as XML.
 */
package lotus.domino;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Vector;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface Item extends Base
{
	String abstractText(int len, boolean dropvowels, boolean userdict) throws NotesException;
	void appendToTextList(String s) throws NotesException;
	void appendToTextList(Vector l) throws NotesException;
	boolean containsValue(Object val) throws NotesException;
	Item copyItemToDocument(Document doc) throws NotesException;
	Item copyItemToDocument(Document doc, String newname) throws NotesException;
	DateTime getDateTimeValue() throws NotesException;
	void setDateTimeValue(DateTime d) throws NotesException;
	DateTime getLastModified() throws NotesException;
	String getName() throws NotesException;
	Document getParent() throws NotesException;
	String getText() throws NotesException;
	String getText(int spaceChar) throws NotesException;
	int getType() throws NotesException;
	double getValueDouble() throws NotesException;
	void setValueDouble(double value) throws NotesException;
	int getValueInteger() throws NotesException;
	void setValueInteger(int vals) throws NotesException;
	String getValueString() throws NotesException;
	void setValueString(String vals) throws NotesException;
	Vector getValues() throws NotesException;
	void setValues(Vector vals) throws NotesException;
	int getValueLength() throws NotesException;
	boolean isAuthors() throws NotesException;
	void setAuthors(boolean sendbit) throws NotesException;
	boolean isEncrypted() throws NotesException;
	void setEncrypted(boolean sendbit) throws NotesException;
	boolean isNames() throws NotesException;
	void setNames(boolean sendbit) throws NotesException;
	boolean isProtected() throws NotesException;
	void setProtected(boolean sendbit) throws NotesException;
	boolean isReaders() throws NotesException;
	void setReaders(boolean sendbit) throws NotesException;
	boolean isSaveToDisk() throws NotesException;
	void setSaveToDisk(boolean sendbit) throws NotesException;
	boolean isSigned() throws NotesException;
	void setSigned(boolean sendbit) throws NotesException;
	boolean isSummary() throws NotesException;
	void setSummary(boolean sendbit) throws NotesException;
	void remove() throws NotesException;
	MIMEEntity getMIMEEntity() throws NotesException;
	Reader getReader() throws NotesException;
	/**
	 * Processor calls this on a stylesheet Item to read the stylesheet text.
	 */
	InputSource getInputSource() throws NotesException;
	InputStream getInputStream() throws NotesException;
	/**
	 * The DOM Document is written out in full because Document in this package names a note.
	 */
	org.w3c.dom.Document parseXML(boolean validate) throws IOException, SAXException, NotesException;
	/**
	 * The stylesheet is a plain Object; Processor, which takes the same argument, accepts only an
	 * InputSource or an Item and throws NotesException 4336 for anything else.
	 */
	void transformXML(Object stylesheet, XSLTResultTarget target) throws IOException, SAXException, NotesException;
} // interface Item
