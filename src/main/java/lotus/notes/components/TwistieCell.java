package lotus.notes.components;

import java.awt.Graphics;
import java.awt.Image;

/**
* The cell that expands and collapses its row: a click flips it, then tells its listeners.
*/
public class TwistieCell extends ImageCell {
	private Image expandedImage;		// shown while the row is expanded
	private Image collapsedImage;		// shown while the row is collapsed
	private boolean bCollapsed;

	public TwistieCell(Image expanded, Image collapsed, boolean bCollapsed) {
		super(expanded);
		expandedImage = expanded;
		collapsedImage = collapsed;
		this.bCollapsed = bCollapsed;
	}

	public boolean IsCollapsed() {
		return bCollapsed;
	}

	void clicked() {
		// Flipped before the listeners hear of it, so IsCollapsed gives the new state. The row's
		// own collapsed flag is not touched here.
		bCollapsed = !bCollapsed;
		super.clicked();
	}

	void paint(Graphics g, int x, int y, int h) {
		// Picked at paint time, so a flip shows on the next repaint.
		image = bCollapsed ? collapsedImage : expandedImage;
		super.paint(g, x, y, h);
	}
}
