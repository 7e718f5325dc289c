/*
 * Describes a rich-text paragraph style as an IDL struct: alignment, spacing, margins, pagination
 * and tab stops. Every numeric field defaults to 0, and the tab stops are an array of
 * RichTextTabData.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public final class RichTextParagraphStyleData
	implements IDLEntity
{
	// instance variables
	public int alignment = 0;
	public int interlinespacing = 0;
	public int spacingabove = 0;
	public int spacingbelow = 0;
	public int leftmargin = 0;
	public int rightmargin = 0;
	public int firstlineleftmargin = 0;
	public int pagination = 0;
	/**
	 * numtabs is stored separately from rttabs, and nothing here ties it to rttabs.length.
	 */
	public int numtabs = 0;
	public RichTextTabData[] rttabs;

	// constructors
	public RichTextParagraphStyleData()
	{
	}

	/**
	 * Stores the rttabs array reference it is given without copying it, so later changes to that
	 * array are visible through this object.
	 */
	public RichTextParagraphStyleData(int alignment_arg, int interlinespacing_arg,
		int spacingabove_arg, int spacingbelow_arg, int leftmargin_arg, int rightmargin_arg,
		int firstlineleftmargin_arg, int pagination_arg, int numtabs_arg,
		RichTextTabData[] rttabs_arg)
	{
		alignment = alignment_arg;
		interlinespacing = interlinespacing_arg;
		spacingabove = spacingabove_arg;
		spacingbelow = spacingbelow_arg;
		leftmargin = leftmargin_arg;
		rightmargin = rightmargin_arg;
		firstlineleftmargin = firstlineleftmargin_arg;
		pagination = pagination_arg;
		numtabs = numtabs_arg;
		rttabs = rttabs_arg;
	}
}
