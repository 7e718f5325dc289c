/*
 * Declares read-only accessors for a view column: title, formula or item name, position and width,
 * font, number and date formats, and sort, category and display flags. None of its methods
 * declares a checked exception, unlike the rich-text and session interfaces.
 */
package lotus.domino;

public interface ViewColumn extends Base
{
	View getParent();
	boolean isField();
	boolean isFormula();
	String getTitle();
	String getItemName();
	int getPosition();
	String getFormula();
	int getWidth();
	int getListSep();
	int getAlignment();
	int getHeaderAlignment();
	String getFontFace();
	int getFontStyle();
	int getFontColor();
	int getFontPointSize();
	int getNumberDigits();
	int getNumberFormat();
	int getNumberAttrib();
	int getDateFmt();
	int getTimeFmt();
	int getTimeZoneFmt();
	int getTimeDateFmt();
	boolean isSorted();
	boolean isCategory();
	boolean isHidden();
	boolean isResponse();
	boolean isSortDescending();
	boolean isHideDetail();
	boolean isIcon();
	boolean isResize();
	boolean isResortAscending();
	boolean isResortDescending();
	boolean isShowTwistie();
	boolean isResortToView();
	boolean isSecondaryResort();
	boolean isSecondaryResortDescending();
	boolean isCaseSensitiveSort();
	boolean isAccentSensitiveSort();
} // interface ViewColumn
