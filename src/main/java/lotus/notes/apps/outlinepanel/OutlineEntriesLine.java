package lotus.notes.apps.outlinepanel;

/**
* One outline entry as read from the server, before it is formatted into an OutlineEntry.
* A line made by the panel itself (the title) keeps the defaults: level -1 and no action.
*/
public class OutlineEntriesLine {
	public String entryLabel;
	public String URL;
	public String targetFrame;
	public String Icon;				// image source, from the data URL's root
	public int Level = -1;			// 0 for top-level entries
	public int entryType;
	public int actionID = -1;		// -1: no action, the URL is opened
	/**
	 * Images across and down in the icon's well; 0 when the data gives none.
	 */
	public int iconImagesWide;
	public int iconImagesHigh;
	public boolean isHidden;
	public boolean isPrivate;
	public boolean isExpandable;
	public boolean isExpanded;
}
