package lotus.notes.components;

import java.awt.Graphics;
import java.util.Vector;

/**
* One cell of a LineEntry, drawn in the column its ColDesc describes.
*/
public abstract class CellEntry {
	protected ColDesc colDesc;
	/**
	 * Set by LineEntry.AddCell; paint needs it set.
	 */
	LineEntry container;				// the row that holds this cell
	/**
	 * A cell with no listeners lets clicks on its column go to the row.
	 */
	Vector listeners = new Vector();	// a cell with listeners takes the clicks on its column

	public void SetColumnDescriptor(ColDesc desc) {
		colDesc = desc;
	}

	public Object GetCellContainer() {
		return container;
	}

	public void addStateChangeListener(StateChangeListener listener) {
		listeners.addElement(listener);
	}

	/** the cell was clicked */
	void clicked() {
		// Listeners hear it in the order they were added.
		StateChangeEvent.fire(listeners, this);
	}

	/** draws the cell in the row at x, y of height h, in the colour set in g */
	abstract void paint(Graphics g, int x, int y, int h);
}
