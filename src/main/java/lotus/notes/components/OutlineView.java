package lotus.notes.components;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Vector;

import lotus.notes.util.TreeList;

/**
* Draws the rows of a TreeList from the top line down (or left to right in horizontal layout),
* entering the children of expanded rows only, and passes clicks on to the rows.
*/
public class OutlineView extends Canvas {
	private Vector vColDescs = new Vector();	// one vector of ColDesc per level, title first
	private TreeList lineTree;
	private LineEntry selectedEntry;
	private LineEntry mouseOverEntry;
	/**
	 * Kept between 0 and the row count less one by ScrollLineArray.
	 */
	private int topLine;					// index of the first row shown
	/**
	 * Read by LineEntry: any value but 0 draws a border round the selected row.
	 */
	int selectionBorderStyle;
	private boolean bHorizontal;
	private Image backgroundImage;
	private int bgRepeat;
	private int hitPos;						// left or top of the row found by walk()

	public OutlineView(Dimension size) {
		setSize(size);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	public void setselectionBorderStyle(int style) {
		selectionBorderStyle = style;
	}

	public void setBackgroundImage(Image image, int repeat) {
		backgroundImage = image;
		bgRepeat = repeat;
	}

	public void setHorizontalLayout(boolean b) {
		bHorizontal = b;
	}

	public void setLineTree(TreeList tree, LineEntry selected) {
		lineTree = tree;
		topLine = 0;
		// A null selection keeps the previous one.
		if (selected != null)
			selectedEntry = selected;
		repaint();
	}

	public void AddColumnDescVector(Vector v) {
		vColDescs.addElement(v);
	}

	public int GetColDescVectorSize() {
		return vColDescs.size();
	}

	public Vector GetColumnDescVector(int index) {
		return index >= 0 && index < vColDescs.size() ? (Vector) vColDescs.elementAt(index) : null;
	}

	public LineEntry getSelectedEntry() {
		return selectedEntry;
	}

	public void setSelectedEntry(LineEntry entry) {
		selectedEntry = entry;
	}

	/** the rows that fit in the view */
	public int GetVisibleCount() {
		Vector rows = rows();
		// Uses the top row's extent for all. Height 200 and extent 20 give 10; the result is never
		// below 1.
		int extent = topLine < rows.size() ? ((LineEntry) rows.elementAt(topLine)).getExtent(defaultExtent()) : defaultExtent();
		return Math.max(1, (bHorizontal ? getSize().width : getSize().height) / extent);
	}

	public int GetTopLevelCount() {
		return lineTree == null ? 0 : lineTree.getTopLevelEntries();
	}

	/** the rows shown below expanded rows */
	public int GetExpandedCount() {
		// Rows shown beyond the top level; 0 when nothing is expanded.
		return rows().size() - GetTopLevelCount();
	}

	public boolean IsVScrollbarNeeded() {
		return rows().size() > GetVisibleCount();
	}

	/** moves the top line by numLines, forward (1) or back (0) */
	public void ScrollLineArray(int direction, int numLines) {
		// Any direction other than 1 scrolls back.
		topLine += direction == 1 ? numLines : -numLines;
		// Clamped. With no rows the upper bound is -1 and topLine ends at 0.
		topLine = Math.max(0, Math.min(topLine, rows().size() - 1));
		repaint();
	}

	private Vector rows() {
		return lineTree == null ? new Vector() : lineTree.getVisibleEntries();
	}

	private int defaultExtent() {
		// Horizontal rows are 100 wide. Vertical rows are the font height plus 4, and at least 20.
		return bHorizontal ? 100 : Math.max(20, getFontMetrics(getFont()).getHeight() + 4);
	}

	/** paints the rows when g is given, else returns the row at x, y */
	private LineEntry walk(Graphics g, int x, int y) {
		Vector rows = rows();
		Dimension d = getSize();
		int pos = 0;
		for (int i = topLine; i < rows.size() && pos < (bHorizontal ? d.width : d.height); i++) {
			LineEntry entry = (LineEntry) rows.elementAt(i);
			int extent = entry.getExtent(defaultExtent());
			if (g != null && bHorizontal)
				entry.paint(g, pos, 0, extent, d.height, entry == mouseOverEntry);
			else if (g != null)
				entry.paint(g, 0, pos, d.width, extent, entry == mouseOverEntry);
			else if ((bHorizontal ? x : y) < pos + extent) {
				// Kept for horizontal layout, where the click is made relative to the row.
				hitPos = pos;
				return entry;
			}
			pos += extent;
		}
		return null;
	}

	public void update(Graphics g) {
		// Skips the default clear; paint fills the background itself.
		paint(g);
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		g.setColor(getBackground());
		g.fillRect(0, 0, d.width, d.height);
		if (backgroundImage != null) {
			int w = backgroundImage.getWidth(null), h = backgroundImage.getHeight(null);
			// A repeat of 0 steps by the whole view, drawing the image once at 0, 0. An image with
			// no size yet draws nothing.
			for (int x = 0; x < d.width && w > 0; x += bgRepeat == 0 ? d.width : w)
				for (int y = 0; y < d.height && h > 0; y += bgRepeat == 0 ? d.height : h)
					g.drawImage(backgroundImage, x, y, null);
		}
		walk(g, 0, 0);
	}

	protected void processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_CLICKED) {
			LineEntry entry = walk(null, e.getX(), e.getY());
			if (entry != null)
				entry.click(bHorizontal ? e.getX() - hitPos : e.getX());
		} else if (e.getID() == MouseEvent.MOUSE_EXITED)
			setMouseOverEntry(null);
		// Rows act on the click before other mouse listeners hear of it.
		super.processMouseEvent(e);
	}

	protected void processMouseMotionEvent(MouseEvent e) {
		// Repaints only when the row under the mouse changes.
		setMouseOverEntry(walk(null, e.getX(), e.getY()));
		super.processMouseMotionEvent(e);
	}

	private void setMouseOverEntry(LineEntry entry) {
		if (entry != mouseOverEntry) {
			mouseOverEntry = entry;
			repaint();
		}
	}
}
