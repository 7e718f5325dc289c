/*
 * Declares character formatting, from bold and italic through font, size and colour, as int
 * get/set pairs that each declare NotesException. getParent returns the Session, which declares
 * createRichTextStyle.
 */
package lotus.domino;

public interface RichTextStyle extends Base
{
	/**
	 * On/off attributes such as bold are typed int here, not boolean.
	 */
	int getBold() throws NotesException;
	void setBold(int bold) throws NotesException;
	int getItalic() throws NotesException;
	void setItalic(int italic) throws NotesException;
	int getPassThruHTML() throws NotesException;
	void setPassThruHTML(int _passthruhtml) throws NotesException;
	Session getParent() throws NotesException;
	int getUnderline() throws NotesException;
	void setUnderline(int underline) throws NotesException;
	int getStrikeThrough() throws NotesException;
	void setStrikeThrough(int _strikethrough) throws NotesException;
	int getEffects() throws NotesException;
	void setEffects(int _effects) throws NotesException;
	int getFont() throws NotesException;
	void setFont(int font) throws NotesException;
	int getFontSize() throws NotesException;
	void setFontSize(int size) throws NotesException;
	int getColor() throws NotesException;
	void setColor(int color) throws NotesException;
} // interface RichTextStyle
