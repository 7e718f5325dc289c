package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IView;
import lotus.domino.corba.ViewColumnData;

/**
 * Client-side view column that reads every attribute from a ViewColumnData snapshot taken when it
 * was built; no getter goes back to the server, so values do not follow later changes to the view
 * design.
 */
public class ViewColumn extends Base implements lotus.domino.ViewColumn
{
	/* package */ transient View parent;
	/* package */ transient ViewColumnData vc;

	/* package */  ViewColumn(View parent, ViewColumnData data)
	{
		this.parent = parent;
		vc = data;
	}

	/**
	 * Only the parent link is dropped; vc stays set, so the getters below keep answering after
	 * invalidation, and getParent returns null.
	 */
	void markInvalid() throws NotesException
	{
		synchronized (this)	{
			parent = null;
			super.markInvalid();
		}
	}

	public lotus.domino.View getParent()
	{
		return parent;
	}

	// get if this is a field

	public boolean isField()
	{
		return vc.isField;
	}

	// get whether this is a formula

	public boolean isFormula()
	{
		// Field and formula are two sides of one flag, so exactly one of isField and isFormula is
		// true.
		return !vc.isField;
	}

	// get the title of this column

	public String getTitle()
	{
		return vc.title;
	}

	// get the string representation of this object

	public String toString()
	{
		return getTitle();
	}

	// get the field name

	public String getItemName()
	{
		return vc.fieldName;
	}

	// get the position of this column in the view

	public int getPosition()
	{
		return vc.position;
	}

	// get the formula associated with this column

	public String getFormula()
	{
		// A null formula comes back as an empty string, so callers can compare without a null
		// check.
		return (vc.formula != null ? vc.formula : "");
	}

	// get column width

	public int getWidth()
	{
		return vc.width;
	}

	// get list separator

	public int getListSep()
	{
		return vc.listSep;
	}

	// get column alignment (low two bits of flags2)

	public int getAlignment()
	{
		return vc.flags2 & IView.VIEWCOL_ALIGN_MASK;
	}

	// get column header alignment (bits 6 and 7 of flags2)

	public int getHeaderAlignment()
	{
		// Masks bits 6 and 7 and shifts them down, giving 0 to 3; for example flags2 0x80 gives 2.
		return ((vc.flags2 & IView.VIEWCOL_HEADER_ALIGN_MASK) >>> 6);
	}

	// get font face name

	public String getFontFace()
	{
		return vc.fontFace;
	}

	// get font style

	public int getFontStyle()
	{
		return vc.fontAttrib;
	}

	// get font color

	public int getFontColor()
	{
		return vc.fontColor;
	}

	// get font pointsize

	public int getFontPointSize()
	{
		return vc.fontPointSize;
	}

	// get number of digits

	public int getNumberDigits()
	{
		return vc.numDigits;
	}

	// get number format

	public int getNumberFormat()
	{
		return vc.numFormat;
	}

	// get number attribute

	public int getNumberAttrib()
	{
		return vc.numAttrib;
	}

	// get date format

	public int getDateFmt()
	{
		return vc.tDate;
	}

	// get time format

	public int getTimeFmt()
	{
		return vc.tTime;
	}

	// get time zone format

	public int getTimeZoneFmt()
	{
		return vc.tZone;
	}

	// get date/time format

	public int getTimeDateFmt()
	{
		return vc.tStruct;
	}


	// get if this column is sorted

	public boolean isSorted()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_SORTED) != 0;
	}

	// determine whether this column is categorized

	public boolean isCategory()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_CATEGORIZED) != 0;
	}

	// get if column is hidden

	public boolean isHidden()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_HIDDEN) != 0;
	}

	// determine whether this is a response column

	public boolean isResponse()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_RESPONSE) != 0;
	}

	// get if descending sort sequence

	public boolean isSortDescending()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_DESCENDING) != 0;
	}

	// get if hide details

	public boolean isHideDetail()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_HIDEDETAIL) != 0;
	}

	// get if display icon

	public boolean isIcon()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_ICON) != 0;
	}

	// get if resizable (bit 0x80 set means not resizable)

	public boolean isResize()
	{
		// This bit is inverted: a clear bit means the column can be resized.
		return (vc.flags1 & IView.VIEWCOL_IS_NORESIZE) == 0;
	}

	// get if resort ascending

	public boolean isResortAscending()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_RESORTASC) != 0;
	}

	// get if resort descending

	public boolean isResortDescending()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_RESORTDES) != 0;
	}

	// get if display twistie

	public boolean isShowTwistie()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_TWISTIE) != 0;
	}

	// get if resort to view

	public boolean isResortToView()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_RESORTTOVW) != 0;
	}

	// get if secondary resort

	public boolean isSecondaryResort()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_SECONDRESORT) != 0;
	}

	// get if secondary resort descending

	public boolean isSecondaryResortDescending()
	{
		return (vc.flags1 & IView.VIEWCOL_IS_SECONDRESORTDES) != 0;
	}

	// get if Sort Category Case Sensitive is turned on

	public boolean isCaseSensitiveSort()
	{
		return vc.isCaseSen;
	}

	// get if Sort Accent Sensitive is turned on

	public boolean isAccentSensitiveSort()
	{
		return vc.isAccentSen;
	}

}
