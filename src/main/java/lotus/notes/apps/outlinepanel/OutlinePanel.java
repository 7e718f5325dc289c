package lotus.notes.apps.outlinepanel;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import lotus.notes.components.CellEntry;
import lotus.notes.components.ColDesc;
import lotus.notes.components.ImageCell;
import lotus.notes.components.IrisScrollablePanel;
import lotus.notes.components.LineEntry;
import lotus.notes.components.NScrollbar;
import lotus.notes.components.OutlineView;
import lotus.notes.components.StateChangeEvent;
import lotus.notes.components.StateChangeListener;
import lotus.notes.components.TextCell;
import lotus.notes.components.TwistieCell;
import lotus.notes.util.TreeList;

import netscape.javascript.JSObject;

/**

This class draws the contents of a database-resident Outline read from the server.

<p> Two rendering styles are supported. The "treeStyle" parameter specifies a hierarchical outline which 
will appear in an indented list presentation with optional twisties. The second rendering style is a flat outline.

<p> Using this second style, clicking an entry replaces the current list with the entry's children;
clicking the title entry of such a list returns to the parent list.

<p> Each level of the outline has its own font, colors, background image, offsets and entry height.
Each entry can display two fields: the image field and the label field.

*/
public class OutlinePanel extends IrisScrollablePanel implements StateChangeListener {
	private Dimension savedDimension = new Dimension(0,0);		// hold onto the applet's dimensions
	private static final boolean DEBUG = false;
	private static final boolean SCROLL_DEBUG = false;
	private boolean DEBUG_LISTBOX = false;

	private OutlineView outlineComponent;		// the main display area for the outline panel
	private Font outlineFont;
	private Vector vColDesc;
    private int NumLevels;

	private Image TwistieCollapseImage;		/*picture that shows expand change for collapsable entries */
	private Image TwistieExpandImage;		/*picture that shows collapse change for collapsable entries */

	private Image BackgroundImage;			/* background image */
	private int bgRepeatAttr;					/*background repeat attribute */

	private Applet applet;
	private String target;			/* specifies the frame name if the link is to be displayed in a frame */
	private boolean bInitialized = false;		// has this instance of the outline view been initialized	
	private boolean bOutlineOpened = false;	// has the applet read in and displayed an outline
	private int CurrentVScrollPos;			/*vertical scrollbar line position */
	private int TopLevelEntryCount;			/* number of top-level entries */
	
	// the imageTable consists of image objects that are keyed by their source names:
	private Hashtable imageTable = new Hashtable();				/* table of loaded images */
	private MediaTracker imageTracker;          /* used in loading the images           */
	private int imageGroupID = 0;               /* unique ID used with MediaTracker     */
	private String iconPath="icons";	// default path to the icon files			

	private TreeList currentTree;	// current hierarchical tree used to draw the outline

	private String outlineName;		/*	name of the outline	*/
	private String databaseName;	/* name of database containing the outline */
	private String DataProtocol = "http://"; /*	for use in pre-qualifying data URLs */
	private String DataURL;			/*  URL for outline database and images */
	private String hostName;		/* name of machine containing the outline */
	private String protocol = "http:";	/* protocol defauts to "http:" */
	private String BackgroundImageSrc;		/* wallpaper or background image source file */
	private boolean bTransparent = false;	// should the outline's background be transparent
	private Color backgroundColor;	// background color of the outline
	private Color foregroundColor = Color.black;

	private OutlineEntryAttributes titleAttributes = new OutlineEntryAttributes(); 
	private OutlineEntryAttributes toplevelAttributes = new OutlineEntryAttributes();
	private OutlineEntryAttributes sublevelAttributes = new OutlineEntryAttributes();

	private boolean bTreeStyle = true;
	private boolean bShowTwistie = true;
	private boolean bShowScrollbars = true;		


	private static final int EXPANDALL = 0;
	private static final int EXPANDFIRST = 1;
	private static final int EXPANDASSAVED = 2;
	private static final int EXPANDNONE = 3;
	
	private int expandOption = EXPANDNONE;
	
	private boolean bFirstExpandable;		/* keeps track of whether the next expandable entry is the first one
												read since the panel was initialized */
	private	String Title;			/* title of the outline */
	private	String ImagePath;		/* defines the location of the image files */


    // file names of the twistie images
    static String TWISTIEC_IMAGE_NAME = "expand.gif";
    static String TWISTIEX_IMAGE_NAME="collapse.gif";

    static final int SCROLL_DIRECTION_FORWARD=1;
    static final int SCROLL_DIRECTION_BACK=0;

    private static final int ICON_WIDTH = 16;       /* icon bitmap width    */
    private static final int TWISTIE_WIDTH = 16;	/* twistie icon bitmap width    */

    // number of entries to read when refreshing panel
    private static final int READ_ENTRIES_COUNT = 100;

    /* levels of entries */
    public static final int TITLELEVEL_ENTRY = 0;
    public static final int TOPLEVEL_ENTRY = 1;
    public static final int SUBLEVEL_ENTRY = 2;

    private int outlineID;        // id passed to the page's action handler in doAction()
    private String rootAlias;	// specifies the root of a hierarchically filtered outline
	
	private boolean horizontalLayout = false;	/* should the outline entries be laid out left to right*/
	
	public OutlinePanel() {
		setLayout(null);

		backgroundColor = getBackground();	
	}

	public void init(boolean bReSize)
	{
		savedDimension.width = getParent().size().width;
		savedDimension.height = getParent().size().height;

		bFirstExpandable = true;

		if( imageTracker == null)
        {imageTracker = new MediaTracker(this);}

		// Scrollbars are created only on the first init and only when enabled; a resize reuses
		// them.
		if( !bReSize && bShowScrollbars )
		{
			InitScrollBars();	// initialize	the scroll bars		
		}

		if( !bReSize )
        {
		// create a new outline view object occupying the entire dimension of the panel
		 bInitialized = true;	
		outlineComponent = new OutlineView(size());
		add(outlineComponent);
		

		// plain 12 point Helvetica
		outlineFont = new Font("Helvetica", Font.PLAIN, 12);

		outlineComponent.setFont(outlineFont);
		}

		// initialize standard outline view parameters

		outlineComponent.setselectionBorderStyle(2);
		// With a transparent background the view keeps its own background so the panel shows
		// through.
		if (!bTransparent)
			outlineComponent.setBackground(backgroundColor);

		// initialize level count

		NumLevels = 0;

		Insets insets = insets();
		outlineComponent.reshape(	insets.left, insets.top,
		                        size().width - (insets.left + insets.right),
                                size().height - (insets.top + insets.bottom));
		outlineComponent.show();
		outlineComponent.repaint();
		
		if( !bReSize )
			bOutlineOpened = false;

	}

	/** 
	 * Method: open(String name )
	 *
	 *  Loads the images, reads the entries of the named outline and
	 *  builds the TreeLists used to display them.
	 */
	private void open(String name ) {
		// init() runs before any loading because open() uses the MediaTracker and the OutlineView
		// it creates.
		outlineName = name;

		if(	!bInitialized )
		init(false);

		loadImages();
		if(applet != null)
		{applet.showStatus("Reading Outline Information...");}

        // set the background image for the outline view
        outlineComponent.setBackgroundImage(BackgroundImage, bgRepeatAttr);
        outlineComponent.setHorizontalLayout(horizontalLayout);
		// read in the outline data
		initColumnInfo(0);
		ReadEntries(0, READ_ENTRIES_COUNT);

        // pass abstract tree data to be displayed
   		 outlineComponent.setLineTree(currentTree, null);

		// horizontal scroll bar is not needed for the outline
        if(bShowScrollbars)
		{
			UpdateVScrollValues();
			
			if( outlineComponent.IsVScrollbarNeeded() )
			{
				EnableVertScrollBar(true, outlineComponent);
			}

		}
        bOutlineOpened = true;
        outlineComponent.repaint();

    }

	/**
	* initialize the column descriptors for building the cells for the entries.
	*/
	public void initColumnInfo(int level)
	{
		vColDesc = new Vector();
		ColDesc colDesc ;
		int startXPos = 0;
		int lvlNum = level;
		int twistieWidth = 0;
		OutlineEntryAttributes entryAttributes;

		// for style other than tree style the attributes defined for the level 1 entries are used for all entries
		if(!bTreeStyle && lvlNum > 1)
		lvlNum = 1;

		if(lvlNum > SUBLEVEL_ENTRY)
		entryAttributes = GetEntryAttributes(SUBLEVEL_ENTRY);
		else
		entryAttributes = GetEntryAttributes(lvlNum);

		switch(lvlNum )
		{
			case TITLELEVEL_ENTRY:
				startXPos = titleAttributes.hOffset;
				break;
			case TOPLEVEL_ENTRY:
				startXPos = toplevelAttributes.hOffset;
				// In vertical layout the offsets add up down the levels; for example title 4, top
				// 10 and sub 8 put level 3 at 4 + 10 + 8*2 = 30 pixels.
				if(!horizontalLayout )
				startXPos = startXPos + titleAttributes.hOffset;
				break;
			default:
				if(horizontalLayout )
				startXPos = sublevelAttributes.hOffset;
				else
				startXPos = titleAttributes.hOffset + toplevelAttributes.hOffset
					+ (sublevelAttributes.hOffset*(lvlNum-1));
				break;

		}


		// Only tree style entries below the title level reserve the 16 pixel twistie column, and
		// the icon and label columns are shifted right by that width.
		if(bShowTwistie && bTreeStyle && lvlNum > 0)
			twistieWidth = TWISTIE_WIDTH;

		// twistie/twingy column descriptor
		colDesc =  new ColDesc();
		colDesc.xPos = startXPos;
		colDesc.Width = twistieWidth;
		colDesc.bClip = false;	
		vColDesc.addElement(colDesc);

		// icon column descriptor
		colDesc = new ColDesc();
		colDesc.xPos =  startXPos + entryAttributes.hImageOffset + twistieWidth;
		colDesc.Width = ICON_WIDTH;
		colDesc.bClip =  false;
		vColDesc.addElement(colDesc);

		// string column descriptor
		colDesc = new ColDesc();
		colDesc.xPos = startXPos + entryAttributes.hLabelOffset + twistieWidth;
		// The label column width is a fixed 20 because the text width is not known when
		// descriptors are built.
		colDesc.Width = 20; // we do not have a width yet.
		colDesc.bClip = false;
		vColDesc.addElement(colDesc);

		// draw all columns that were specified
		outlineComponent.AddColumnDescVector(vColDesc);
	}

	public void addNotify() {
		super.addNotify();

		Container parent = getParent();
		if (parent != null && parent instanceof Applet)
			applet = (Applet) parent;
	}
	
	public void loadImages( )
	{
		// load in image for twistie expand
		TwistieCollapseImage = loadImage(TWISTIEC_IMAGE_NAME, true);

		// load in image for twistie collapse
		TwistieExpandImage = loadImage(TWISTIEX_IMAGE_NAME, true);
			
		// load in background image for title level entries
		if(titleAttributes.bgImageSrc != null)
		{
			titleAttributes.bgImage = loadImage(titleAttributes.bgImageSrc,false);
		}

		// load in background image for top-level entries
		if(toplevelAttributes.bgImageSrc != null)
		{
			  toplevelAttributes.bgImage = loadImage(toplevelAttributes.bgImageSrc,false);
		}

		// load in background image for sub-level entries
		if(sublevelAttributes.bgImageSrc != null)
		{
			sublevelAttributes.bgImage = loadImage(sublevelAttributes.bgImageSrc,false);
		}

		// load in background image of the panel
		if (BackgroundImageSrc != null) {
			BackgroundImage = loadImage(BackgroundImageSrc,false) ;
		}
		
	}

	/**
	* checks to see if the specified image exsits in the cachedImages
	* @param src -- image file name
	* @param bIcon -- is this image an icon.
	* @return returns the image if it was already cached or loads it and returns it.
	*/
	private Image loadImage(String src,boolean bIcon )
	{
		Image image= null;
		if(src != null)
		{
			image = (Image) imageTable.get(src);
			if(image == null) {
				try{
					String url = "";
					if(bIcon)
					url = "/" + iconPath + "/";
					// Icons are loaded from DataURL/iconPath/src, while other images are loaded
					// from DataURL + src, so non-icon sources are expected to begin with a slash.
					URL imageURL = new URL(DataURL + url + src);
					image = getToolkit().getImage( imageURL);
					imageTracker.addImage(image,imageGroupID );
					// Each image gets its own tracker ID and the call blocks until that image
					// finishes loading, so loading is serial and a slow image holds up open().
					imageTracker.waitForID(imageGroupID++);
					// Images are cached by source name, also one that failed to load; only an
					// exception (such as a bad URL) leaves a name out of the cache.
					imageTable.put(src, image);			
				}
				catch (Exception e)
				{
					System.out.println("OutlinePanel::loadImage" + " exception; " + e );
				}
			}
		}
		return image;
	}

    public void reshape(int x, int y, int width, int height) {
        PanelDimension.width = width;
        PanelDimension.height = height;
        super.reshape(x, y, width, height);
		if(vScroll != null)
        {vScroll.reshape(PanelDimension.width - vScrollDimension.width, 0,
                         vScrollDimension.width, height);}
    }

    /* resizes the panel and reinitializes the outline view,
       unless the size equals the one saved in init
     */
    public void resize(int width, int height) {

		// A resize to the size already recorded in init() is ignored, so repeated layout calls do
		// not rebuild the view.
		if( savedDimension.width == width && savedDimension.height == height)
		{
			return;
		}

        PanelDimension.width = width;

        PanelDimension.height = height;
        super.resize(width, height);
        // init(true) keeps the existing view and scrollbars and only reapplies the view's size and
        // background.
        init(true);
    }

	public void paint(Graphics g)
	{
		super.paint(g);
		if (isShowing() ) {
			// The outline is loaded lazily on the first paint while showing, which needs the
			// applet context from addNotify and the names set by the applet parameters.
			if( !bInitialized || !bOutlineOpened)
			{
				open( outlineName);
				// open() repaints the view itself, so this paint pass stops here.
				return;
			}
			outlineComponent.repaint();
		}
	}


	/**
	* Notification by the implementor that its state has changed.
	* The listener can then use the getState method to determine
	* what the new state is.
	* @param evt the state change event
	* @see StateChangeEvent
	*/
	public void stateChanged(StateChangeEvent evt)
	{
		OutlineEntry entry=null;
		boolean	bCollapse = false;
		boolean	bExpanding= true;		// should the entry be expanded or collapsed
		boolean bButtonClick = false;		// an image cell such as the twistie triggered this state change
		if (evt.getSource() instanceof ImageCell)
		{
			bButtonClick = true;
			ImageCell cell = (ImageCell) evt.getSource();
			if( cell != null)
			{
				entry = (OutlineEntry) cell.GetCellContainer();
			}
			// IsCollapsed() on the twistie is read as the request direction: a collapsed twistie
			// here means the entry is collapsed below.
			if(cell instanceof TwistieCell)
			bCollapse = ((TwistieCell) cell).IsCollapsed();
		}
		else if (evt.getSource() instanceof OutlineEntry)
		{
			boolean bSelection = true;

			LineEntry lineEntry = (OutlineEntry) outlineComponent.getSelectedEntry();			
			entry = (OutlineEntry) evt.getSource();

			// In the flat style a click swaps the displayed list instead of expanding: the title
			// entry returns to the parent list and other entries open their children list.
			if(!bTreeStyle)
			{
				bExpanding = false;
				if( entry.isTitleEntry() )
				currentTree = entry.getParentTree();
				else
				currentTree = entry.getChildrenTree();

				// With no list to switch to, the entry is treated as a plain selection.
				if(currentTree != null )
				{
					bSelection = false;
					entry.setSelected(false);
					TopLevelEntryCount = currentTree.getTopLevelEntries();
					outlineComponent.setLineTree(currentTree,null);
				}
			}
			else
			{
				bCollapse= !entry.IsCollapsed();
				// with a twistie shown, clicking the entry only selects it
				bExpanding= !bShowTwistie;
			}
			if (bSelection)
			{
				entry.setSelected(true);
				outlineComponent.setSelectedEntry(entry);
				
			}
			// The earlier selection is cleared only after the new one is set, so there is never a
			// moment with no selection when the same entry is clicked again.
			if(lineEntry != null && lineEntry != entry)
			{
				lineEntry.setSelected(false);
			}

		}

		if (bExpanding)
		{
			if(bCollapse)
			entry.Collapse();	// expansion and collapsing is handled here
			else
			entry.Expand();
		}
		if(bShowScrollbars )
		{
			UpdateVScrollValues();
			if( outlineComponent.IsVScrollbarNeeded() )
			{
				EnableVertScrollBar(true, outlineComponent);
            }
			else
			{
				EnableVertScrollBar(false, outlineComponent);			
			}
		}
		outlineComponent.repaint();

		// handle URL link
		if(( !bButtonClick ) && entry != null)
		{
			int actionID = entry.getActionID();
			// An action ID of -1 means the entry has no action and its URL is opened.
			if (actionID != -1)
				doAction(actionID);
			else
				openURL(entry.getURL(), entry.getTarget());
		}
		
	}


	/** Sets the path to the location of the image files
	* and the expand.gif and collapse.gif images
	*/
    public void setIconPath(String iPath)
    {
	     if(iPath != null )
	     {
		// One leading and one trailing slash or backslash are removed because loadImage adds its
		// own separators around iconPath.
		if((iPath.startsWith("/") ) ||
				(iPath.startsWith("\\")))
		{
		iPath = iPath.substring(1);
		}

		if((iPath.endsWith("/") ) ||
				(iPath.endsWith("\\")))
		{
		iPath = iPath.substring(0,iPath.length()-1);
		}
		
		iconPath = iPath;

	     }
    }


	/** 
	* specifies a target frame to open any document links.
	* @param targetName a frame name on the HTML page.
	*/
	public void setTarget(String targetName)
	{
		target = targetName;
	}


	/** 
	* specifies whether or not to use tree style view as opposed
	* to the sequential view. This value should be set in the applet tag
	* @param sValue "true" specifies to use the Tree style view
	*				value other than "true" 
	*/
	public void setTreeStyle(String sValue)
	{
		if( sValue == null)
		return;
		
		if(sValue.equalsIgnoreCase("true") )
		bTreeStyle = true;
		else
		bTreeStyle = false;		
	}

	/** 
	* specifies whether or not to show the twistie/twiggy. This value should be set in the <applet tag.
	* @param sValue "true" specifies to show the twistie
	*				value other than "true" 
	*/
	public void showTwistie(String sValue)
	{
		if( sValue == null)
		return;
		
		if(sValue.equalsIgnoreCase("true") )
		bShowTwistie = true;
		else
		bShowTwistie = false;	

	}

	/** 
	* specifies whether or not to enable the pane's vertical scroll bar. This value should be set in the <applet tag.
	* @param sValue "true" specifies to use the scrollbars
	*				value other than "true" 
	*/
	public void showScrollbars(String sValue)
	{
		if( sValue == null)
		return;
		
		if(sValue.equalsIgnoreCase("true") )
		bShowScrollbars = true;
		else
		bShowScrollbars = false;		
	}


	/**
	* specifies which entries should be shown expanded when the outline is first opened
	* This value should be set in the <applet tag.
	* @param iState 	EXPANDALL -- expand all entries
	*					EXPANDFIRST -- expand only the first expandable entry
	*					EXPANDASSAVED -- expand entries as they specified to originally appear
	*                   EXPANDNONE -- no entries are expanded
	*/
	public void setExpandState(int iState)
	{
		expandOption = iState;
	}

	public void setFontAttribute(int entryLevel, Font aFont)
	{		
		OutlineEntryAttributes entryLevelAttributes = GetEntryAttributes(entryLevel);
		if( entryLevelAttributes != null)
		{
			entryLevelAttributes.entryFont = aFont;
			if(aFont != null)
			{
				entryLevelAttributes.fm = getToolkit().getFontMetrics(aFont);
			}
		}
	}

	/**
	* Set the colors for a level of entry
	* @param entryLevel identifies the level of entry to set the colors for 
	* @param fgColor the color to be used when the entry is rendered normally(off-the-selection)
	* @param selectedColor -- color to be used if this entry is currently the selected entry
	* @param mouseOverColor -- color to be used if the cursor is over this entry
	* 
	*/
	public void setColors(int entryLevel,Color fgColor,Color selectedColor, Color mouseOverColor)
	{
			OutlineEntryAttributes entryLevelAttributes = GetEntryAttributes(entryLevel);
			if( entryLevelAttributes != null)
			{
				entryLevelAttributes.fgColor = fgColor;
				entryLevelAttributes.selectedColor = selectedColor;
				entryLevelAttributes.mouseOverColor = mouseOverColor;
			}
	}

	/**
	* Set the background colors for a level of entry
	* @param entryLevel identifies the level of entry to set the colors for 
	* @param bgColor the color to be used when the entry is rendered normally(off-the-selection)
	* @param selectedBgColor -- color to be used if this entry is currently the selected entry
	* @param mouseOverBgColor -- color to be used if the cursor is over this entry
	* 
	*/
	public void setBackgroundColors(int entryLevel,Color bgColor,Color selectedBgColor, Color mouseOverBgColor)
	{
			OutlineEntryAttributes entryLevelAttributes = GetEntryAttributes(entryLevel);
			if( entryLevelAttributes != null)
			{
				entryLevelAttributes.bgColor = bgColor;
				entryLevelAttributes.selectedBgColor = selectedBgColor;
				entryLevelAttributes.mouseOverBgColor = mouseOverBgColor;
			}
	}

	/**
	* Sets the vertical top offset attribute.
	* @param titleVOffset vertical top offset in pixels from the entry's rectangle to render a
	* title level entry outline entry
	* @param topLevelVOffset vertical top offset in pixels from the entry's rectangle to render a
	* top level  entry
	* @param subLevelVOffset vertical top offset in pixels from the entry's rectangle to render a
	* sub level entry
	*/
	public void setVerticalOffsetAttribute(int titleVOffset,int topLevelVOffset, int subLevelVOffset)
	{
		titleAttributes.vOffset = titleVOffset;
		toplevelAttributes.vOffset = topLevelVOffset;
		sublevelAttributes.vOffset = subLevelVOffset;
	}

	/**
	* Sets the horizontal left offset attribute.
	* @param titleHOffset horizontal left offset in pixels from the entry's rectangle to render a
	* title level entry
	* @param topLevelHOffset horizontal left offset in pixels from the entry's rectangle to render a
	* top level  entry
	* @param subLevelHOffset horizontal left offset in pixels from the entry's rectangle to render a
	* sub level entry
	*/
	public void setHorizontalOffsetAttribute(int titleHOffset,int topLevelHOffset, int subLevelHOffset)
	{
		titleAttributes.hOffset = titleHOffset;
		toplevelAttributes.hOffset = topLevelHOffset;
		sublevelAttributes.hOffset = subLevelHOffset;
	}

	/**
	* Sets the vertical top offset attribute for the label fields for
	* each level of outline entry. This allows the label's text to be moved up or down from the top
	* of a given entry's rectangle.
	* @param titleVLabelOffset vertical top offset in pixels from the entry's rectangle to render a
	* title level label text.
	* @param topLevelVLabelOffset vertical top offset in pixels from the entry's rectangle to render a
	* top level  entry label text.
	* @param subLevelVLabelOffset vertical top offset in pixels from the entry's rectangle to render a
	* sub level entry label text.
	*/
	public void setVerticalLabelOffsets(int titleVLabelOffset,int topLevelVLabelOffset, int subLevelVLabelOffset)
	{
		titleAttributes.vLabelOffset = titleVLabelOffset;
		toplevelAttributes.vLabelOffset = topLevelVLabelOffset;
		sublevelAttributes.vLabelOffset = subLevelVLabelOffset;
	}

	/**
	* Sets the horizontal left offset attribute for the label fields for
	* each level of outline entry. This allows the label's left edge to be moved left or right from the 
	* left edge of a given entry's rectangle.
	* @param titleHLabelOffset horizontal left offset in pixels from the entry's rectangle to render a
	* title level label text.
	* @param topLevelHLabelOffset horizontal left offset in pixels from the entry's rectangle to render a
	* top level  entry label text.
	* @param subLevelHLabelOffset horizontal left offset in pixels from the entry's rectangle to render a
	* sub level entry label text.
	*/
	public void setHorizontalLabelOffsets(int titleHLabelOffset,int topLevelHLabelOffset, int subLevelHLabelOffset)
	{
		titleAttributes.hLabelOffset = titleHLabelOffset;
		toplevelAttributes.hLabelOffset = topLevelHLabelOffset;
		sublevelAttributes.hLabelOffset = subLevelHLabelOffset;
	}

	/**
	* Sets the vertical top offset attribute for the image fields for
	* each level of outline entry. This allows the icon's top edge to be moved up or down from the top
	* of a given entry's rectangle.
	* @param titleVImageOffset vertical top offset in pixels from the entry's rectangle to render a
	* title level image.
	* @param topLevelVImageOffset vertical top offset in pixels from the entry's rectangle to render a
	* top level  entry image.
	* @param subLevelVImageOffset vertical top offset in pixels from the entry's rectangle to render a
	* sub level entry image.
	*/	
	public void setVerticalImageOffsets(int titleVImageOffset,int topLevelVImageOffset, int subLevelVImageOffset)
	{
		titleAttributes.vImageOffset = titleVImageOffset;
		toplevelAttributes.vImageOffset = topLevelVImageOffset;
		sublevelAttributes.vImageOffset = subLevelVImageOffset;
	}

	/**
	* Sets the horizontal left offset attribute for the image fields for
	* each level of outline entry. This allows the icon's left edge to be moved left or right from the 
	* left edge of a given entry's rectangle.
	* @param titleHOffset horizontal left offset in pixels from the entry's rectangle to render a
	* title level image.
	* @param topLevelHOffset horizontal left offset in pixels from the entry's rectangle to render a
	* top level  entry image.
	* @param subLevelHOffset horizontal left offset in pixels from the entry's rectangle to render a
	* sub level entry image.
	*/
	public void setHorizontalImageOffsets(int titleHOffset,int topLevelHOffset, int subLevelHOffset)
	{
		titleAttributes.hImageOffset = titleHOffset;
		toplevelAttributes.hImageOffset = topLevelHOffset;
		sublevelAttributes.hImageOffset = subLevelHOffset;
	}

	/**
	* Set the entry heights for each level
	* @param titleEntryHeight the height for title entry
	* @param topLevelEntryHeight the height for top level entry
	* @param subLevelEntryHeight the height for sub level entry
	*/
	public void setEntryHeights( int titleEntryHeight, int topLevelEntryHeight, int subLevelEntryHeight)
	{
		titleAttributes.entrySize = titleEntryHeight;
		toplevelAttributes.entrySize = topLevelEntryHeight;
		sublevelAttributes.entrySize = subLevelEntryHeight;
	}

	
	/** Sets the rootAlias to be used for hierarchical filtered views
	* 
	* @param sRootAlias unique name of a particular hierarchical filtered view
	*/
	public void setRootAlias(String sRootAlias)
	{
		 if( sRootAlias != null)
		 {
		 	rootAlias =  sRootAlias;
		 }
	}

	public void refresh()
	{
	}
	
	/** Sets the title name to be used 
	* 
	* @param title title of this outline.
	*/
    public void setTitleName( String title) {
        Title = title;
    }

	/** 
	* Sets the name of the database containing the outline.
	*/
    public void setDatabaseName( String name)
	{
		databaseName = name;
	}

	/** 
	* Sets the name of the outline.
	* @param name name the outline as it would appear in a URL minus the protocol,host and database name
	* . For example 	if the URL of the outline ends in db1.nsf/otl1 
	* is would be set to otl1
	* 
	*/
    public void setOutlineName( String name)
	{
		if (isShowing()) 
		open(name);
		else
				outlineName = name;
	}

	/** 
	* Sets the name of the http server where the database containing the outline
	* resides.
	* server name
	* 
	*/
    public void setHostName( String sName)
	{
		hostName = sName;
		// An empty or null host falls back to localhost.
		if( hostName == null || hostName.length() == 0)
		hostName = new String("localhost");

		 // DataURL is rebuilt whenever the host or protocol changes; protocol already ends in a
		 // colon, so the result has the form "http://host".
		 DataURL = protocol + "//" + hostName; 
	}


	/** 
	* Sets the protocol
	* @param sProtocol - the protocol to tbe used "http:" or "https:"
	* 
	*/
    public void setProtocol( String sProtocol)
	{
		protocol = sProtocol;
		if( protocol == null || protocol.length() == 0)
		protocol = "http:";

		 DataURL = protocol + "//" + hostName; 
	}
      
	/**
	* Should the outline's background be transparent
	* @param bValue Default value is false.
	*  
	*/
	public void setTransparent(boolean bValue )
	{
		bTransparent = bValue;
	}

	/* this overrides the base class setBackground, so we can get the value before we even create the outlineview
	 */
	public synchronized void setBackground(Color background)
	{
		backgroundColor = background;
		super.setBackground(background);
		if( outlineComponent != null)
            {outlineComponent.setBackground(background);}
	}


	/**
	* Sets the background image for a given level of entry.
	* @param entryLevel Entry level for which to set the background image.
	* @param bgRepeatAttr the attribute the backgound image
	* @param bgImageSrc background image source file.
	*/
	public void setEntryBackgroundImage(int entryLevel,int bgRepeatAttr,  String bgImageSrc, int wellWidth, int wellHeight )
	{
			OutlineEntryAttributes entryLevelAttributes = GetEntryAttributes(entryLevel);
			if( entryLevelAttributes != null)
			{
				entryLevelAttributes.imageRepeat= bgRepeatAttr;
				entryLevelAttributes.bgImageSrc = bgImageSrc;

				entryLevelAttributes.wellWidth = wellWidth;
				entryLevelAttributes.wellHeight = wellHeight;
			}
	}

	
	/** Sets the background image to be used for this panel/applet
	 *  This should be called before the outline is opened.
	* @param bgRepeatAttrValue -- attribute for the background image
	* @param src -- image file name.
	*/
    public void setBackgroundImage(int bgRepeatAttrValue, String src) {
        BackgroundImageSrc = src;
        bgRepeatAttr = bgRepeatAttrValue;

    }


	/**
	* Updates the scrollbar values to the correct values
	*/
    private void UpdateVScrollValues()
    {
        int VisibleCount = outlineComponent.GetVisibleCount();
        // MaxLineValue ends up as the scrollbar maximum; with 30 lines and 10 visible it becomes
        // 30 - 9 = 21, and when everything fits it stays the total line count.
        int MaxLineValue = outlineComponent.GetTopLevelCount() + outlineComponent.GetExpandedCount();   
        if (MaxLineValue > VisibleCount)
            MaxLineValue -= VisibleCount-1;

        vScroll.setValues( CurrentVScrollPos, VisibleCount, 0, MaxLineValue);
        vScroll.setLineIncrement(1);
        vScroll.setPageIncrement(VisibleCount);

     }

    /** Reads in the entries defined in the outline.
     *  creates the treelist and the nodes
     *  takes in a starting index and an entry count.
     */
    private void ReadEntries(int start, int numEntries)
	{
		if(applet != null)
		{applet.showStatus("Reading Outline Data...");}

		Vector vector = new Vector(numEntries);
		try {
                     StringBuffer buf = new StringBuffer();
                 	// The request has the form DataURL/database/outline?ReadEntries, plus
                 	// &RootAlias=alias when a root alias is set.
                 	buf.append(DataURL).append( "/" + databaseName ).append( "/" +  outlineName ).append( "?" );  

                	buf.append( "ReadEntries");	// op to read entries
                	if( rootAlias != null)
                	{
                		buf.append( "&RootAlias=");
                		buf.append( rootAlias );
                	}
                	
			URL url = constructURL(buf.toString());

                        // We bring XML data back - create a parser for it.
                        XMLOutlineEntriesParser parser =
                                new XMLOutlineEntriesParser(url.toString(), vector);
                        parser.parse();
 
                        // On a parse failure these counts keep their earlier values and the vector
                        // may stay empty, so only the title entry, if any, is shown.
                        TopLevelEntryCount = parser.topLevelEntries;
                        NumLevels = parser.maxLevels;

		}
		catch (Exception e) {
			System.out.println("Exception occurred while reading outline entries: " + e);
			e.printStackTrace();
		} finally{
			if (applet != null) {
				applet.showStatus(" ");
			}
		}

		int prevLevel = 0;

		Vector vLevelEntries = new Vector(NumLevels + 1);
		Vector vLevelTree = new Vector(NumLevels + 1);		
		OutlineEntriesLine readLine = null;
		OutlineEntry parentEntry = null;
		LineEntry newEntry = null;

		TreeList rootTree = new TreeList();
		
		currentTree = rootTree;

		// Both vectors get NumLevels + 1 slots so that index level + 1 exists for the deepest
		// level reported by the parser; slot 0 of vLevelTree is the root tree and every other slot
		// starts empty.
		for(int icnt = 0; icnt < NumLevels + 1 ; icnt++)
		{
		 vLevelEntries.addElement(null);
			if(icnt == 0)
			{
				vLevelTree.addElement(rootTree);
			}
			else
			{
				vLevelTree.addElement(null);
			}
		}

		TreeList parentTree;
		TreeList levelTree;

		// The title becomes the first entry of the root list and is counted as a top-level entry.
		if( Title != null)
		{
			readLine = new OutlineEntriesLine();
			readLine.entryLabel = Title;
	
			newEntry = FormatLine(readLine, vLevelEntries);
			if( newEntry != null )
			{
				currentTree.AddEntry(newEntry, null);
				// add to the count of top level entries
				TopLevelEntryCount++;
			}
		}

        // go through all entries
        for (int icnt = 0; icnt < vector.size() ; icnt++)
		{
			readLine = (OutlineEntriesLine) vector.elementAt(icnt);
			// Hidden and private entries are skipped and never become parents for the entries that
			// follow.
			if (readLine.isHidden || readLine.isPrivate)
				continue;
			
			newEntry = FormatLine(readLine, vLevelEntries);
			if( newEntry == null)
			{
				continue;
			}

			int newLevel = ((OutlineEntry) newEntry).getLevel();
// level 0 --> the topmost level

			parentEntry = (OutlineEntry) vLevelEntries.elementAt(newLevel);

			if( bTreeStyle )
			{
				levelTree = rootTree;
			}
			else
			{
				// get the tree for the given level

				levelTree = (TreeList) vLevelTree.elementAt(newLevel);

				if (levelTree == null)
				{
					// store the new tree at this level
					levelTree = new TreeList();
					vLevelTree.setElementAt(levelTree, newLevel);

					if( parentEntry != null)
					{
						// A copy of the parent heads each child list only when the outline has a
						// title; its parent tree is the list one level up, or the root for level
						// 0.
						if(Title != null)
						{
							// a copy of the parent entry heads the new list and leads back to the parent tree
							OutlineEntriesLine newReadLine = new OutlineEntriesLine();
							newReadLine.entryLabel = parentEntry.getEntryLabel();
							LineEntry titleEntry = FormatLine(newReadLine, vLevelEntries);

							if(titleEntry != null)
							levelTree.AddEntry(titleEntry, null);
							if( newLevel > 0)
							{
								parentTree = (TreeList) vLevelTree.elementAt(newLevel -1);
							}
							else
							{
								parentTree = rootTree;
							}
							((OutlineEntry)titleEntry).setParentTree(parentTree);
							((OutlineEntry)titleEntry).setTitleEntry(true);

						}
						parentEntry.setChildrenTree(levelTree);
					}
				}
				
				// When the outline climbs back up, the trees of the deeper levels are dropped so
				// the next child at those levels starts a fresh list under its own parent instead
				// of joining a sibling's list.
				if ( prevLevel > newLevel)
				{
					// start cleaning up from the last level 			
					for( int ilcnt = prevLevel; ilcnt > newLevel; ilcnt--)
					{
					vLevelTree.setElementAt(null, ilcnt);
					}
				}

				// In the flat style each level is a separate TreeList, so the entry is added with
				// no parent inside that list.
				parentEntry = null;
			}
		 levelTree.AddEntry(newEntry, parentEntry);

          prevLevel = newLevel;

                }	// end of big for loop

    }       //end of ReadEntries

	private URL constructURL(String url) throws java.net.MalformedURLException
	{
		URL aURL = null;
		String urlStr = null;
		
		if(url != null)
		{
			// Spaces become plus signs so the string can be parsed as a URL; no other characters
			// are encoded.
			urlStr = url.replace(' ', '+');
			aURL = new URL(urlStr);
		}
		else
		{
			return null;
		}

		return aURL;
	}

    /** function FormatLine
	* builds the outline entry and its cells for the given line
    */
    private LineEntry FormatLine(OutlineEntriesLine readLine,Vector vLevelEntries)
	{
		OutlineEntry formattedLine = new OutlineEntry(outlineComponent);
		Vector vColDescriptor;
		Image bmEntryIcon = null;
		ImageCell nextIconCell = null;
		ColDesc colDesc = null;
		OutlineEntryAttributes entryAttributes;

		int level = readLine.Level;
		int actualLevel = level + 1;	// used to classify

        if(formattedLine == null)
		{
			System.out.println("FormatLine;  entry is null" );
			return null;
		}

		// Levels are folded to three attribute sets: parser level 0 uses TOPLEVEL_ENTRY, levels 1
		// and deeper use SUBLEVEL_ENTRY.
		if(actualLevel > SUBLEVEL_ENTRY)
			actualLevel = SUBLEVEL_ENTRY;

		// for non-tree style view 2nd level or sub level attributesare same as the top-level attributes
		if(!bTreeStyle && actualLevel > TOPLEVEL_ENTRY)
			actualLevel = TOPLEVEL_ENTRY;
		entryAttributes = GetEntryAttributes(actualLevel);

		// the column descriptors of a level are stored one past the level value
		if (level + 1 >= outlineComponent.GetColDescVectorSize())
		{
			// create col descriptor for this level.
			initColumnInfo(level + 1);	// first level is zero
		}
		
		vColDescriptor = outlineComponent.GetColumnDescVector(level + 1);	// first level is zero
		if( vColDescriptor == null )
		{
			System.out.println("FormatLine;  vColDescriptor is null");
			return null;
		}
			
       formattedLine.setURL(readLine.URL);
	   if(readLine.targetFrame != null)
	   	formattedLine.setTarget(readLine.targetFrame);
	   else
	    formattedLine.setTarget(target);
	   formattedLine.setEntryLabel(readLine.entryLabel);
	   formattedLine.setEntryType(readLine.entryType);
	   formattedLine.setActionID(readLine.actionID);
	   formattedLine.addStateChangeListener(this);
	   formattedLine.setHorizontalLayout(horizontalLayout);
	   formattedLine.setLevel(level);

	   // init the attributes for this entry
	   if(entryAttributes != null)
	   {
		formattedLine.setForegroundColor(entryAttributes.fgColor);
		formattedLine.setBackgroundColor(entryAttributes.bgColor);
		formattedLine.setSelectedColors(entryAttributes.selectedColor, entryAttributes.selectedBgColor);
		formattedLine.setMouseOverColors(entryAttributes.mouseOverColor, entryAttributes.mouseOverBgColor);
	    formattedLine.setVerticalOffset(entryAttributes.vOffset );

            if( entryAttributes.bgImage != null)
            {
                formattedLine.setBackgroundImage(entryAttributes.bgImage, entryAttributes.imageRepeat);

                formattedLine.setImageWell( entryAttributes.wellWidth, entryAttributes.wellHeight, true);
            }	

		// by default mouse over painting is enabled
            formattedLine.SetMouseOverEnable(true);

			// for horizontal layout the entry size is the width instead of the height
		if(horizontalLayout)
			formattedLine.setEntryWidth(entryAttributes.entrySize);
		else
	    	formattedLine.setEntryHeight(entryAttributes.entrySize);
	   }

		// conditions if the entry is collapsed/expanded
		if( readLine.isExpandable)
		{
			// Only expandable entries are recorded as parents; slot level + 1 is the parent slot
			// read for entries whose level is one deeper.
			vLevelEntries.setElementAt(formattedLine, level + 1);


			boolean bExpanding = false;

			switch( expandOption)
			{
				case EXPANDALL:					
					bExpanding = true;
					break;
				case EXPANDFIRST:
					bExpanding = bFirstExpandable;
					break;
				case EXPANDASSAVED:				
					bExpanding = readLine.isExpanded;
					break;
				case EXPANDNONE:
				default:
					break;
			}

			// Cleared after the first expandable entry whatever the option, so EXPANDFIRST expands
			// exactly one entry per init(); init() resets the flag to true.
			bFirstExpandable = false;

                        if (bExpanding)
                        {
					formattedLine.Expand();
                        }
                        else
                        formattedLine.Collapse();

			if(bShowTwistie && bTreeStyle )
				{
				// The twistie starts in the state opposite to the expansion just applied, so it
				// matches the entry.
				TwistieCell twistieCell = new TwistieCell(TwistieExpandImage, TwistieCollapseImage,
												!bExpanding);
				twistieCell.addStateChangeListener(this);
				colDesc = (ColDesc) vColDescriptor.elementAt(0);
				twistieCell.SetColumnDescriptor(colDesc );
				formattedLine.AddCell(twistieCell);
				}


		}
            else if (level < NumLevels)
			{
				// an entry that cannot be expanded is no parent for the following entries
					vLevelEntries.setElementAt( null, level + 1);
			}

        if( readLine.Icon != null )
	 	{
			bmEntryIcon = loadImage(readLine.Icon,false);
		}
		
        if (bmEntryIcon != null)
		{
			nextIconCell = new ImageCell(bmEntryIcon);

			colDesc = (ColDesc) vColDescriptor.elementAt(1);
            nextIconCell.SetColumnDescriptor(colDesc);

			// labels of entries are added as part of the col desriptor process
			formattedLine.AddCell(nextIconCell);
			// save the icon cell as the image cell of this entry
			formattedLine.setImageCell(nextIconCell, bmEntryIcon);

			// An icon more than one image wide or high is treated as a well of states, and the
			// state is reset to 0.
			if( readLine.iconImagesWide > 1 || readLine.iconImagesHigh > 1)
			{
                formattedLine.setImageWell( readLine.iconImagesWide,
                                            readLine.iconImagesHigh, false);
                formattedLine.setState(0,false);         // make sure the state is set to 0 for wells
			}
		}

        CellEntry nextStrCell = new TextCell(readLine.entryLabel);
        colDesc = (ColDesc) vColDescriptor.elementAt(2);
		nextStrCell.SetColumnDescriptor(colDesc);
		// set the font for the entry

		if( entryAttributes != null && entryAttributes.fm != null)
		{
			// Without a set height, or in horizontal layout, the height comes from the font: line
			// height plus maximum descent.
			if(horizontalLayout || entryAttributes.entrySize == 0)
			formattedLine.setEntryHeight(entryAttributes.fm.getHeight() + entryAttributes.fm.getMaxDescent() );
			colDesc.SetFont(entryAttributes.entryFont);
		}

		formattedLine.AddCell(nextStrCell);

        return formattedLine;
    }
	
   
/**
	* Opens url in the frame named target, or in the current page when target is null.
	*/
	public void openURL(String url, String target) {
		if (applet != null) {
			try {
				URL destURL;

				if(url != null)
				{
					// a URL without a colon has no protocol and is qualified here
					if (url.indexOf(":", 0) == -1) 
					{
						if(url.startsWith("//"))
						{
							destURL = constructURL(DataProtocol + url);
						}
						else
						{
							if((url.startsWith("/") ) )
							{
								destURL = constructURL(DataURL + url);
							}
							else
							{
								destURL = constructURL(DataProtocol + url);
							}
						}
					} else
						destURL = constructURL(url);
				}
				else
				{
						return;
				}

				//	get applet context
				AppletContext appletContext = applet.getAppletContext();

				if (target != null ) {
					appletContext.showDocument(destURL, target);
				} else {
					appletContext.showDocument(destURL);
				}
			} 
			catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
	}


	public boolean ProcessScrollAbsolute(NScrollbar sb)
	{
        int numLines =0;
        int direction=SCROLL_DIRECTION_FORWARD;

        // compute number of lines to scroll -- and direction at the same time
        // determine the direction to scroll

        int newPos =sb.getValue();

        // The scrollbar reports an absolute position, while the view scrolls by a relative line
        // count, so the difference from the last stored position gives both the direction and the
        // amount; for example moving from 5 to 12 scrolls forward 7 lines.
        if(newPos > CurrentVScrollPos)
        {
            	direction=SCROLL_DIRECTION_FORWARD;
            	numLines=newPos-CurrentVScrollPos;
        }
        else if(newPos < CurrentVScrollPos)
        {
            	direction=SCROLL_DIRECTION_BACK;
            	numLines=CurrentVScrollPos- newPos;
        }

        if(numLines <=0)
        {
            	return true;  //No lines value.. no lines to scroll;none of our business
        }

        // The position is stored before scrolling so that the next absolute value is measured from
        // here.
        CurrentVScrollPos = newPos;

        outlineComponent.ScrollLineArray( direction, numLines);

        return true;
    }           //end of ProcessScrollAbsolute


	private OutlineEntryAttributes GetEntryAttributes( int level)
	{
		OutlineEntryAttributes entryAttributes = null;

		// Only levels 0 to 2 are known; any other level returns null and the setters that use it
		// do nothing.
		switch( level)
		{
			case TITLELEVEL_ENTRY:
				entryAttributes = titleAttributes;
				break;
			case TOPLEVEL_ENTRY:
				entryAttributes = toplevelAttributes;
				break;
			case SUBLEVEL_ENTRY:
				entryAttributes = sublevelAttributes;
				break;
			default:
				break;
		}

		return entryAttributes;
	}


    /** Set outline ID
     *  This unique ID is used for doAction()
     */
    public void setOutlineID( int id ) {
        outlineID = id;
    }


    /** doAction: calls out to the browser via Javascript to pass the action ID for processing.
     *  This is useful for when an entry has an action attached to it in the UI designer.
     */

    void doAction( int actionID ) {
        Class c;

        //try to locate the JSObject class
        try {
            // The JavaScript bridge is optional; without the class or an applet the action is
            // silently skipped.
            c = Class.forName("netscape.javascript.JSObject");
        } catch (ClassNotFoundException e) {
            c = null;
        }

        if( c != null && applet != null )
        {
            try {
                    JSObject win = JSObject.getWindow( applet );
                    // Calls the page function onOutlineActionClick with this outline's ID and the
                    // entry's action ID.
                    win.eval("onOutlineActionClick(" + outlineID + "," + actionID + ")");
                }
            catch (Exception e){
                System.out.println("Exception occurred while executing action" + e );
            }
        }
    } // doAction()
	
	/**
	* Set entry layout to be horizontal or vertical(default)
	* for horizontal entry layout all entries are on the same line
	* and the horizontal offset of a sub level entry is not added to those of its parent levels
	* @param bHorizontal set the entries to horizontal layout
	*/
	public void setHorizontalLayout(boolean  bHorizontal)
	{
		horizontalLayout = bHorizontal;
	}

}				/* end of class */
