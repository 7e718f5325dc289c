package lotus.notes.components;

import java.awt.Graphics;
import java.awt.Image;

/**
* A cell that shows an image, or one image of a well (a grid of images) picked by the row's state.
*/
public class ImageCell extends CellEntry {
	protected Image image;
	int wellWidth = 1, wellHeight = 1;	// images across and down in the well

	public ImageCell(Image anImage) {
		image = anImage;
	}

	void paint(Graphics g, int x, int y, int h) {
		// Offset by the column's start; a null image draws nothing.
		if (image != null)
			container.drawWellImage(g, image, wellWidth, wellHeight, x + colDesc.xPos, y, h);
	}
}
