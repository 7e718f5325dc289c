package lotus.notes.components;

import java.awt.FontMetrics;
import java.awt.Graphics;

/**
* A cell that shows a label, centred down the row.
*/
public class TextCell extends CellEntry {
	private String text;

	public TextCell(String aText) {
		text = aText;
	}

	void paint(Graphics g, int x, int y, int h) {
		if (text == null)
			return;
		if (colDesc.font != null)
			g.setFont(colDesc.font);
		FontMetrics fm = g.getFontMetrics();
		// Centres the text's body down the row. For h 20, ascent 12 and descent 4, the baseline is
		// 14 below y.
		g.drawString(text, x + colDesc.xPos, y + (h + fm.getAscent() - fm.getDescent()) / 2);
	}
}
