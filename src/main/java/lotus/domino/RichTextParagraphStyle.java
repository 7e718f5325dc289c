/*
 * Declares the paragraph formatting of rich text: each setting is an int read and written through
 * a get/set pair. Tab stops are set as a spaced series, set one at a time, or removed together,
 * and are read back as a Vector. Every method declares NotesException, so callers must handle
 * failure on reads as well as on writes.
 */
package lotus.domino;

import java.util.Vector;

public interface RichTextParagraphStyle extends Base
{
	int getAlignment() throws NotesException;
	void setAlignment(int alignment) throws NotesException;
	int getInterLineSpacing() throws NotesException;
	void setInterLineSpacing(int _interlinespacing) throws NotesException;
	int getSpacingAbove() throws NotesException;
	void setSpacingAbove(int _spacingabove) throws NotesException;
	int getSpacingBelow() throws NotesException;
	void setSpacingBelow(int _spacingbelow) throws NotesException;
	int getLeftMargin() throws NotesException;
	void setLeftMargin(int _leftmargin) throws NotesException;
	int getRightMargin() throws NotesException;
	void setRightMargin(int _rightmargin) throws NotesException;
	int getFirstLineLeftMargin() throws NotesException;
	void setFirstLineLeftMargin(int _firstlineleftmargin) throws NotesException;
	int getPagination() throws NotesException;
	void setPagination(int _pagination) throws NotesException;
	/**
	 * The raw Vector leaves the element type unstated by this interface.
	 */
	Vector getTabs() throws NotesException;
	/**
	 * This overload adds a tab type to the interval, first-tab and width parameters of the
	 * overload below.
	 */
	void setTabs(int _interval, int firstTab, int width, int type) throws NotesException;
	void setTabs(int _interval, int firstTab, int width) throws NotesException;
	void setTab(int width, int type) throws NotesException;
	void clearAllTabs() throws NotesException;
} // interface RichTextParagraphStyle
