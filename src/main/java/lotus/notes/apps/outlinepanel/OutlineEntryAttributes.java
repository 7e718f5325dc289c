package lotus.notes.apps.outlinepanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;

/**
* The look of one level of entries (title, top level or sub level).
*/
public class OutlineEntryAttributes {
	public int hOffset = 12;		// indent of this level from the one above
	/**
	 * Fields without an initial value start at 0 or null, so an unset colour is null.
	 */
	public int vOffset;
	public int hImageOffset;
	public int vImageOffset;
	public int hLabelOffset = 20;	// right of the 16 pixel icon
	public int vLabelOffset;
	public int entrySize;		// height, or width in horizontal layout; 0 to use the font's
	public int imageRepeat;
	public int wellWidth;
	public int wellHeight;
	public String bgImageSrc;
	public Image bgImage;
	public Font entryFont;
	/**
	 * Metrics for entryFont; keep the two in step.
	 */
	public FontMetrics fm;
	public Color fgColor;
	public Color selectedColor;
	public Color mouseOverColor;
	public Color bgColor;
	public Color selectedBgColor;
	public Color mouseOverBgColor;
}
