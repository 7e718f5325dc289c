package lotus.notes.util;

import java.util.Hashtable;
import java.util.Vector;

import lotus.notes.components.LineEntry;

/**
* The entries of an outline: the top-level entries in order, and each parent's children in order.
*/
public class TreeList {
	private Vector topEntries = new Vector();
	/**
	 * Keyed by the entry object; a parent with no children has no key.
	 */
	private Hashtable children = new Hashtable();	// parent entry -> Vector of its children

	/** adds entry at the end of parent's children, or of the top level when parent is null */
	public void AddEntry(LineEntry entry, LineEntry parent) {
		if (parent == null) {
			topEntries.addElement(entry);
			return;
		}
		Vector v = (Vector) children.get(parent);
		if (v == null)
			children.put(parent, v = new Vector());
		v.addElement(entry);
	}

	public int getTopLevelEntries() {
		return topEntries.size();
	}

	/** the entries in order, with the children of each entry that is not collapsed after it */
	public Vector getVisibleEntries() {
		// A new vector on each call, so it shows the tree's state as of that call.
		Vector out = new Vector();
		addVisible(topEntries, out);
		return out;
	}

	private void addVisible(Vector entries, Vector out) {
		for (int i = 0; i < entries.size(); i++) {
			LineEntry entry = (LineEntry) entries.elementAt(i);
			out.addElement(entry);
			// A collapsed entry hides its whole subtree, including children of its expanded
			// children.
			if (!entry.IsCollapsed() && children.get(entry) != null)
				addVisible((Vector) children.get(entry), out);
		}
	}
}
