/*
 * Declares one outline entry: its target, set as a link to a database, view or document, a URL, a
 * named element or an action, and its display settings such as label, images and frame text,
 * alias, hide flags and hide formula. Target setters return boolean, display setters return
 * nothing, and save and reset return int.
 */
package lotus.domino;

public interface OutlineEntry extends Base
{
	int reset() throws NotesException;
	boolean setNoteLink(Database db) throws NotesException;
	boolean setNoteLink(View view) throws NotesException;
	boolean setNoteLink(Document doc) throws NotesException;
	boolean setURL(String url) throws NotesException;
	boolean setNamedElement(Database rDatabase, String namedElement, int namedElementType) throws NotesException;
	boolean setAction(String action) throws NotesException;
	int save() throws NotesException;
	Database getDatabase() throws NotesException;
	View getView() throws NotesException;
	Document getDocument() throws NotesException;
	String getNamedElement() throws NotesException;
	String getFormula() throws NotesException;
	String getURL() throws NotesException;
	Outline getParent() throws NotesException;
	boolean hasChildren() throws NotesException;
	boolean isInThisDB() throws NotesException;
	boolean isHidden() throws NotesException;
	boolean isHiddenFromNotes() throws NotesException;
	boolean isHiddenFromWeb() throws NotesException;
	/**
	 * This and getUseHideFormula return boolean under a get prefix, unlike the is-prefixed flags.
	 */
	boolean getKeepSelectionFocus() throws NotesException;
	boolean isPrivate() throws NotesException;
	int getType() throws NotesException;
	int getEntryClass() throws NotesException;
	String getLabel() throws NotesException;
	String getImagesText() throws NotesException;
	String getFrameText() throws NotesException;
	/**
	 * Level, type and entry class have no setters here; Outline declares the methods that move
	 * entries.
	 */
	int getLevel() throws NotesException;
	String getAlias() throws NotesException;
	/**
	 * The hide formula and the flag that turns it on are separate values, each with its own
	 * setter.
	 */
	boolean getUseHideFormula() throws NotesException;
	String getHideFormula() throws NotesException;
	void setHidden(boolean bIsHidden) throws NotesException;
	void setHiddenFromNotes(boolean bIsHiddenFromNotes) throws NotesException;
	void setHiddenFromWeb(boolean bIsHiddenFromWeb) throws NotesException;
	void setKeepSelectionFocus(boolean bKeepSelectionFocus) throws NotesException;
	void setLabel(String strTitleText) throws NotesException;
	void setImagesText(String strImagesText) throws NotesException;
	void setFrameText(String strFrameText) throws NotesException;
	void setAlias(String strAlias) throws NotesException;
	void setUseHideFormula(boolean bUseHideFormula) throws NotesException;
	void setHideFormula(String strHideFormula) throws NotesException;
} // interface OutlineEntry
