/*
 * Extends an outline entry with later attributes by wrapping an OutlineEntryData in outlineEntry.
 * It adds flags for hiding from Notes or the Web, keeping selection focus and using a hide
 * formula, plus the formula text.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public final class OutlineEntryData502
	implements IDLEntity
{
	// instance variables
	public OutlineEntryData outlineEntry;
	public boolean bIsHiddenFromNotes = false;
	public boolean bIsHiddenFromWeb = false;
	public boolean bKeepSelectionFocus = false;
	public boolean bUseHideFormula = false;
	public String strHideFormula;

	// constructors
	public OutlineEntryData502()
	{
	}

	public OutlineEntryData502(OutlineEntryData outlineEntryData, boolean bOEIsHiddenFromNotes,
		boolean bOEIsHiddenFromWeb, boolean bOEKeepSelectionFocus, boolean bUseElse,
		String strOEHideFormula)
	{
		outlineEntry = outlineEntryData;
		bIsHiddenFromNotes = bOEIsHiddenFromNotes;
		bIsHiddenFromWeb = bOEIsHiddenFromWeb;
		bKeepSelectionFocus = bOEKeepSelectionFocus;
		// The parameter bUseElse is what sets bUseHideFormula.
		bUseHideFormula = bUseElse;
		strHideFormula = strOEHideFormula;
	}
}
