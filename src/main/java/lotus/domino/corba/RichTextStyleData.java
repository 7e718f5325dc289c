/*
 * Carries rich-text character style settings (bold, italic, underline, strike-through, effects,
 * font, size, colour index and pass-through HTML) as int codes in an IDL struct.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public final class RichTextStyleData
	implements IDLEntity
{
	// instance variables
	public int bold = 0;
	public int italic = 0;
	public int underline = 0;
	public int strikeThrough = 0;
	public int effects = 0;
	public int font = 0;
	public int fontSize = 0;
	public int colorIndex = 0;
	public int passthruhtml = 0;

	// constructors
	public RichTextStyleData()
	{
	}

	public RichTextStyleData(int bold_arg, int italic_arg, int underline_arg, int strikeThrough_arg,
		int effects_arg, int font_arg, int fontSize_arg, int colorIndex_arg, int passthruhtml_arg)
	{
		bold = bold_arg;
		italic = italic_arg;
		underline = underline_arg;
		strikeThrough = strikeThrough_arg;
		effects = effects_arg;
		font = font_arg;
		fontSize = fontSize_arg;
		colorIndex = colorIndex_arg;
		passthruhtml = passthruhtml_arg;
	}
}
