package lotus.notes.components;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

/**
* One row of an OutlineView: its cells, its colours and images, and whether it is selected,
* collapsed or under the mouse.
*/
public class LineEntry {
	protected OutlineView view;
	private Vector cells = new Vector();
	private Vector listeners = new Vector();
	private boolean bSelected;
	private boolean bCollapsed;
	private boolean bHorizontal;
	private boolean bMouseOverEnabled;
	private Color fgColor, bgColor, selectedColor, selectedBgColor, mouseOverColor, mouseOverBgColor;
	private int vOffset, entryHeight, entryWidth, state;
	private Image bgImage;
	private int bgRepeat, bgWellWidth = 1, bgWellHeight = 1;
	private ImageCell imageCell;

	public LineEntry(OutlineView aView) {
		view = aView;
	}

	public void AddCell(CellEntry cell) {
		cell.container = this;
		cells.addElement(cell);
	}

	public void addStateChangeListener(StateChangeListener listener) {
		listeners.addElement(listener);
	}

	public void setSelected(boolean b) {
		bSelected = b;
	}

	public boolean IsCollapsed() {
		return bCollapsed;
	}

	public void Expand() {
		bCollapsed = false;
	}

	public void Collapse() {
		bCollapsed = true;
	}

	public void setHorizontalLayout(boolean b) {
		bHorizontal = b;
	}

	public void SetMouseOverEnable(boolean b) {
		bMouseOverEnabled = b;
	}

	public void setForegroundColor(Color c) {
		fgColor = c;
	}

	public void setBackgroundColor(Color c) {
		bgColor = c;
	}

	public void setSelectedColors(Color fg, Color bg) {
		selectedColor = fg;
		selectedBgColor = bg;
	}

	public void setMouseOverColors(Color fg, Color bg) {
		mouseOverColor = fg;
		mouseOverBgColor = bg;
	}

	public void setVerticalOffset(int offset) {
		vOffset = offset;
	}

	public void setEntryHeight(int h) {
		entryHeight = h;
	}

	public void setEntryWidth(int w) {
		entryWidth = w;
	}

	public void setBackgroundImage(Image image, int repeat) {
		bgImage = image;
		bgRepeat = repeat;
	}

	/** the background image or the icon is a well of wide x high images */
	public void setImageWell(int wide, int high, boolean bBackground) {
		// For the icon, only a cell already given to setImageCell takes the size; set it first.
		if (bBackground) {
			bgWellWidth = wide;
			bgWellHeight = high;
		} else if (imageCell != null) {
			imageCell.wellWidth = wide;
			imageCell.wellHeight = high;
		}
	}

	/**
	 * This only chooses the icon; the cell is painted only once it has also been added with
	 * AddCell.
	 */
	public void setImageCell(ImageCell cell, Image image) {
		imageCell = cell;
		imageCell.image = image;
	}

	/** picks the image of the wells to show; state counts across, then down */
	public void setState(int aState, boolean bRepaint) {
		state = aState;
		if (bRepaint)
			view.repaint();
	}

	/** the row's height, or its width in horizontal layout; dflt when not set */
	int getExtent(int dflt) {
		int size = bHorizontal ? entryWidth : entryHeight;
		// 0 or less means not set, so the view's default applies.
		return size > 0 ? size : dflt;
	}

	/** a click at x from the row's left: the cell with listeners under it takes it, else the row */
	void click(int x) {
		for (int i = 0; i < cells.size(); i++) {
			CellEntry cell = (CellEntry) cells.elementAt(i);
			// Only the first cell with listeners under x takes the click.
			if (!cell.listeners.isEmpty() && x >= cell.colDesc.xPos && x < cell.colDesc.xPos + cell.colDesc.Width) {
				cell.clicked();
				return;
			}
		}
		StateChangeEvent.fire(listeners, this);
	}

	void paint(Graphics g, int x, int y, int w, int h, boolean bMouseOver) {
		bMouseOver = bMouseOver && bMouseOverEnabled;
		// Each colour goes selected first, then mouse-over, then plain, and falls back to the next
		// when null.
		Color bg = bSelected && selectedBgColor != null ? selectedBgColor
			: bMouseOver && mouseOverBgColor != null ? mouseOverBgColor : bgColor;
		Color fg = bSelected && selectedColor != null ? selectedColor
			: bMouseOver && mouseOverColor != null ? mouseOverColor : fgColor;
		if (bg != null) {
			g.setColor(bg);
			g.fillRect(x, y, w, h);
		}
		// A repeat of 0 draws the image once. A tile width of 0 or less, as from an image not yet
		// loaded, stops the loop, which would otherwise never end.
		for (int ix = x; bgImage != null && ix < x + w; ) {
			int tileWidth = drawWellImage(g, bgImage, bgWellWidth, bgWellHeight, ix, y, h);
			if (bgRepeat == 0 || tileWidth <= 0)
				break;
			ix += tileWidth;
		}
		g.setColor(fg != null ? fg : view.getForeground());
		for (int i = 0; i < cells.size(); i++) {
			// Reset before each cell because a TextCell may leave its column's font set.
			g.setFont(view.getFont());
			((CellEntry) cells.elementAt(i)).paint(g, x, y + vOffset, h);
		}
		// w - 1 and h - 1 keep the border inside the row.
		if (bSelected && view.selectionBorderStyle != 0)
			g.drawRect(x, y, w - 1, h - 1);
	}

	/** draws the image of the well picked by the state at x, centred down h; returns its width */
	int drawWellImage(Graphics g, Image image, int wide, int high, int x, int y, int h) {
		wide = Math.max(wide, 1);
		high = Math.max(high, 1);
		// Each image is a fraction of the well. A 64x32 well of 4x2 gives 16x16 images; an image
		// not yet loaded reports -1, which gives a width of 0.
		int w = image.getWidth(null) / wide, ht = image.getHeight(null) / high;
		// State runs across, then down, and wraps. State 5 in a 4x2 well gives sx 16, sy 16; state
		// 8 gives 0, 0.
		int sx = state % wide * w, sy = state / wide % high * ht;
		// Centred: ht 16 in h 20 moves down 2.
		y += (h - ht) / 2;
		g.drawImage(image, x, y, x + w, y + ht, sx, sy, sx + w, sy + ht, null);
		return w;
	}
}
