package lotus.notes.components;

import java.awt.Font;

/**
* Describes one column of a row: where its cell starts and how wide it is.
*/
public class ColDesc {
	/**
	 * With Width, gives the click range from xPos up to but not including xPos + Width.
	 */
	public int xPos;		// left edge of the cell from the left of the row
	public int Width;
	public boolean bClip;
	Font font;				// font of a text cell; the view's font when null

	public void SetFont(Font aFont) {
		font = aFont;
	}
}
