/*
 * Declares a rich text item, an Item that is also built up by appending: new lines, tabs, page
 * breaks, text, styles, paragraph styles, other rich text items, and document links to a document,
 * database or view. It also embeds and lists embedded objects and renders formatted text.
 */
package lotus.domino;

import java.io.InputStream;
import java.io.Reader;
import java.util.Vector;

public interface RichTextItem extends Item
{
	void addNewLine() throws NotesException;
	void addNewLine(int num) throws NotesException;
	/**
	 * addNewLine and addTab grow by overload: no argument, then a count, then for new lines a
	 * boolean pars.
	 */
	void addNewLine(int num, boolean pars) throws NotesException;
	void addTab() throws NotesException;
	void addTab(int num) throws NotesException;
	void addPageBreak() throws NotesException;
	void addPageBreak(RichTextParagraphStyle pStyle) throws NotesException;
	void appendDocLink(Document doc) throws NotesException;
	void appendDocLink(Document doc, String comment) throws NotesException;
	/**
	 * Each appendDocLink target has three forms, adding an optional comment and then a source view
	 * name.
	 */
	void appendDocLink(Document doc, String comment, String srcViewName) throws NotesException;
	void appendDocLink(Database db) throws NotesException;
	void appendDocLink(Database db, String comment) throws NotesException;
	void appendDocLink(Database db, String comment, String srcViewName) throws NotesException;
	void appendDocLink(View view) throws NotesException;
	void appendDocLink(View view, String comment) throws NotesException;
	void appendDocLink(View view, String comment, String srcViewName) throws NotesException;
	void appendRTItem(RichTextItem rTItem) throws NotesException;
	void appendStyle(RichTextStyle rTStyle) throws NotesException;
	void appendParagraphStyle(RichTextParagraphStyle rTPStyle) throws NotesException;
	void appendText(String text) throws NotesException;
	EmbeddedObject embedObject(int type, String clas, String src, String name) throws NotesException;
	EmbeddedObject getEmbeddedObject(String name) throws NotesException;
	Vector getEmbeddedObjects() throws NotesException;
	String getFormattedText(boolean stripTabs, int paraDelim, int lineLength) throws NotesException;
	/**
	 * Declared again with the same signatures as in Item.
	 */
	Reader getReader() throws NotesException;
	InputStream getInputStream() throws NotesException;
} // interface RichTextItem
