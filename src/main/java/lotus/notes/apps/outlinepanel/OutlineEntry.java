package lotus.notes.apps.outlinepanel;

import lotus.notes.components.LineEntry;
import lotus.notes.components.OutlineView;
import lotus.notes.util.TreeList;

/**
* A row of the outline panel: the entry's link or action, its level, and in the flat style the
* lists it leads to.
*/
public class OutlineEntry extends LineEntry {
	private String URL;
	private String target;
	private String entryLabel;
	private int entryType;
	/**
	 * -1 until set: no action, as in OutlineEntriesLine.
	 */
	private int actionID = -1;
	private int level;
	private boolean bTitleEntry;		// heads a list of children in the flat style
	private TreeList parentTree;		// the list a title entry leads back to
	private TreeList childrenTree;		// the list of this entry's children in the flat style

	/**
	 * view is the OutlineView the row repaints from setState and takes its font and foreground
	 * from while painting.
	 */
	public OutlineEntry(OutlineView view) {
		super(view);
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String url) {
		URL = url;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String aTarget) {
		target = aTarget;
	}

	public String getEntryLabel() {
		return entryLabel;
	}

	public void setEntryLabel(String label) {
		entryLabel = label;
	}

	/**
	 * Kept with no getter here.
	 */
	public void setEntryType(int type) {
		entryType = type;
	}

	public int getActionID() {
		return actionID;
	}

	public void setActionID(int id) {
		actionID = id;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int aLevel) {
		level = aLevel;
	}

	public boolean isTitleEntry() {
		return bTitleEntry;
	}

	public void setTitleEntry(boolean b) {
		bTitleEntry = b;
	}

	public TreeList getParentTree() {
		return parentTree;
	}

	/**
	 * Set only on title entries in the flat style.
	 */
	public void setParentTree(TreeList tree) {
		parentTree = tree;
	}

	public TreeList getChildrenTree() {
		return childrenTree;
	}

	/**
	 * null for an entry with no children list.
	 */
	public void setChildrenTree(TreeList tree) {
		childrenTree = tree;
	}
}
