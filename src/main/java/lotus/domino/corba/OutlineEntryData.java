/*
 * Describes one outline entry as an IDL struct: visibility and expandability flags, numeric type
 * and class codes, display and action text, indent level, name and alias. The fields are public
 * and filled either directly or by the positional constructor.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public final class OutlineEntryData
	implements IDLEntity
{
	// instance variables
	public boolean bIsExpandable = false;
	public boolean bHasChildren = false;
	public boolean bIsInThisDB = false;
	public boolean bIsHidden = false;
	public boolean bIsPrivate = false;
	/**
	 * The int fields lType, lClass and lLevel all start at 0 when the no-argument constructor is
	 * used.
	 */
	public int lType = 0;
	public int lClass = 0;
	public String strTitleText;
	public String strOnClickText;
	public String strImagesText;
	public String strFrameText;
	public int lLevel = 0;
	public String strName;
	public String strAlias;

	// constructors
	public OutlineEntryData()
	{
	}

	/**
	 * Copies every argument into its field. lOEIndentLevel becomes lLevel, and the bIsHidden
	 * parameter shares its field's name.
	 */
	public OutlineEntryData(boolean bOEIsExpandable, boolean bOEHasChildren, boolean bOEIsInThisDB,
		boolean bIsHidden, boolean bOEIsPrivate, int lOEType, int lOEClass, String strOETitleText,
		String strOEOnClickText, String strOEImagesText, String strOEFrameText, int lOEIndentLevel,
		String strOEName, String strOEAlias)
	{
		bIsExpandable = bOEIsExpandable;
		bHasChildren = bOEHasChildren;
		bIsInThisDB = bOEIsInThisDB;
		// The this. prefix is required because the parameter shadows the field; without it the
		// field would stay false.
		this.bIsHidden = bIsHidden;
		bIsPrivate = bOEIsPrivate;
		lType = lOEType;
		lClass = lOEClass;
		strTitleText = strOETitleText;
		strOnClickText = strOEOnClickText;
		strImagesText = strOEImagesText;
		strFrameText = strOEFrameText;
		lLevel = lOEIndentLevel;
		strName = strOEName;
		strAlias = strOEAlias;
	}
}
