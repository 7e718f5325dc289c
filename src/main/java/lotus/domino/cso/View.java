/*
 * Wraps one remote CORBA view handle and turns each view call into a remote call, wrapping the
 * handles it gets back in local Document, ViewEntry, DocumentCollection, ViewEntryCollection or
 * ViewNavigator objects tied to this view's parent database. The cached ViewData in vd supplies
 * flags, column count and layout values. Readers, aliases and columns are fetched once and kept
 * behind "have" flags. Most public methods call validate first, which rejects a removed or
 * invalidated view and can load vd. Key lookups turn Java keys into ItemValue arrays, and every
 * navigator factory funnels into makeViewNavigator, which checks cache size, level and start
 * object before asking the remote view.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IDocumentCollection;
import lotus.domino.corba.IView;
import lotus.domino.corba.IViewEntryCollection;
import lotus.domino.corba.IViewNavigator;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.SummaryData;
import lotus.domino.corba.ViewColumnData;
import lotus.domino.corba.ViewData;

import org.omg.CORBA.ShortHolder;

/**
 * Holds the remote handle and parent database both in the base class and in its own fields;
 * markInvalid clears its own copies and also calls the base class.
 */
public class View extends Base implements lotus.domino.View
{
  /**
   * Parent database shared by every Document and DocumentCollection this view creates; set to null
   * by markInvalid.
   */
  transient Database parent;
  /**
   * Remote view handle that every remote call goes through; set to null by markInvalid, after
   * which validate throws before it is used.
   */
  transient IView rView;

  /**
   * Set by every constructor shown; validate(true) fetches it only if it is still null.
   */
  transient ViewData vd;
	/**
	 * Cached reader names, meaningful only while bHaveReaders is true.
	 */
	private transient Vector readers;
	private transient Vector aliases;
  /**
   * Returned by getReaders after setReaders(null), so a cleared reader list reads back as empty
   * rather than null.
   */
  private transient Vector emptyVector = new Vector();
	/**
	 * Column wrappers built once by getColumns, in column order; valid only while bHaveViewColumns
	 * is true.
	 */
	transient Vector viewColumns;
  /**
   * Starts from the IS_PROTECT_READERS bit of vd.flags, then follows setProtectReaders without
   * re-reading vd.
   */
  private transient boolean bProtectReaders;
  private transient boolean bHaveAliases = false;
  private transient boolean bHaveReaders = false;
  private transient boolean bHaveViewColumns = false;
  /**
   * Only the name-taking constructor sets this; when non-null, getName returns it without
   * validating or calling the remote view.
   */
  private transient String name;
  /**
   * Local mirror of the remote auto-update setting, false until setAutoUpdate changes it;
   * makeViewNavigator reads it to reject explicit cache sizes.
   */
  transient boolean bAutoUpdate = false;
  /**
   * Set by remove and markInvalid; validate throws "object deleted" once it is true.
   */
  transient boolean bIsRemoved = false;
  /**
   * Wall-clock milliseconds of the last refresh() call, zero until one happens.
   */
  transient long refreshTime;
  /**
   * Wall-clock milliseconds of the last setAutoUpdate call that actually changed the setting.
   */
  transient long autoUpdateTime;


  /**
   * Fetches the view data from the remote view immediately, so construction costs one remote call.
   */
  View(Database parent, IView rView) throws NotesException {
    super(rView, parent);
    this.parent = parent;
    this.rView = rView;
    vd = this.rView.getViewData();
    bProtectReaders = ((vd.flags & IView.IS_PROTECT_READERS) != 0);
  }

  /**
   * Builds from view data already fetched; the remote handle comes from vd.viewObject, so no
   * remote call is made here.
   */
  View(Database parent, ViewData vd) throws NotesException {
    super(vd.viewObject, parent);
    this.parent = parent;
    this.rView = vd.viewObject;
    this.vd = vd;
    bProtectReaders = ((this.vd.flags & IView.IS_PROTECT_READERS) != 0);
  }

  /**
   * Same as the handle-only constructor but keeps a caller-supplied name that getName prefers over
   * vd.name.
   */
  View(Database parent, String viewname, IView rView) throws NotesException {
    super(rView, parent);
    this.parent = parent;
    this.rView = rView;
    vd = this.rView.getViewData();
    bProtectReaders = ((vd.flags & IView.IS_PROTECT_READERS) != 0);
    name = viewname;
  }

  /**
   * parent_type selects the navigation mode; for VNAV_ALL and VNAV_CATEGORY the parent object is
   * ignored, for any other mode it must be a non-null, valid ViewEntry or Document. A max level is
   * enforced only when should_allow_max_level is true, and category is used only for
   * VNAV_CATEGORY.
   */
  private ViewNavigator makeViewNavigator(byte parent_type,
                                          int optional_cache_size,
                                          boolean should_allow_max_level,
                                          int optional_max_level,
                                          Object parent,
                                          String category) throws NotesException {

    boolean bChildCountAvailable = true;
    IBase rParent = null;
    IViewNavigator rViewNav = null;

    // An explicit cache size is not allowed on an auto-updating view
    if (bAutoUpdate && (optional_cache_size > 0)) 
      throw new NotesException(4431, JavaString.getString("invalid_cache_size"));

    // Child counts are not available on hierarchical or categorized views
    if ((vd.flags & IView.IS_HIERARCHICAL) != 0) {
      // A hierarchical or categorized view makes the navigator report child counts as unavailable,
      // even if only one of the two flags is set.
      bChildCountAvailable = false;
    }
    if ((vd.flags & IView.IS_CATEGORIZED) != 0) {
      bChildCountAvailable = false;
    }

    // Example: createViewNavFrom(null) reaches here with VNAV_FROM and a null parent and throws
    // 4447; a recycled ViewEntry throws 4466 instead.
    if (parent_type != IBase.VNAV_ALL &&
        parent_type != IBase.VNAV_CATEGORY) {
      if (parent == null) 
        throw new NotesException(4447, JavaString.getString("missing_viewentry_or_document_object"));
      else {
        // make sure that the object is valid
        if (((parent instanceof ViewEntry) && (((ViewEntry)parent).isValid() == false)) ||
            ((parent instanceof Document) && (((Document)parent).isValid() == false)))
          throw new NotesException(4466, JavaString.getString("arg_deleted"));
      }
    }
      
    // Example: createViewNavMaxLevel(31) throws 4392, and 0 through 30 pass; factories that pass
    // false always send -1 as the level.
    if (should_allow_max_level == true) {
      if ((optional_max_level < 0) || 
          (optional_max_level > 30)) 
        throw new NotesException(4392, JavaString.getString("invalid_maximum_navigation_level"));
    }
    else
      optional_max_level = -1;
        
    if (parent_type != IBase.VNAV_ALL &&
        parent_type != IBase.VNAV_CATEGORY) {
      // The start object is cast to Base, so it must be one of this package's wrapper objects.
      rParent = ((Base)parent).getRBase();
    
      // When a ViewEntry has no remote handle, one is rebuilt: from its collection position if it
      // came from this view, or from its note ID if it is a document entry of another view; a
      // category entry from another view cannot be rebuilt and throws 4450.
      if (rParent == null) {
        if (parent instanceof ViewEntry) {
          ViewEntry ve = (ViewEntry)parent;
          if (ve.parentView == this) {
            CollectionPos  collPos = new CollectionPos();
            // The tumbler array is given 32 slots before Utils.copyPos copies the entry's position
            // into it.
            collPos.tumbler = new int[32];
            Utils.copyPos(ve.summary.cPos, collPos);
            // The note ID is a hex string parsed in base 16, so "8F6" becomes 2048 + 240 + 6 =
            // 2294; entries that are not documents pass 0.
            rParent = rView.mkViewEntryWithPos(ve.isDocument() ? Integer.parseInt(ve.getNoteID(), 16) : 0, 
                                               collPos);
          }
          else if (ve.isDocument()) {
            rParent = rView.mkViewEntry(Integer.parseInt(ve.getNoteID(), 16));
          }
          else
            throw new NotesException(4450, JavaString.getString("cannot_construct_from_different_view"));
        }
      }
    }

    // VNAV_CATEGORY sends the category as the single key, so a null category fails in
    // keyToItemValue with 4348; every other mode sends no keys.
    Vector keyVector;
    if (parent_type == IBase.VNAV_CATEGORY) {
      keyVector = new Vector(1);
      keyVector.addElement(category);
    }
    else
      keyVector = new Vector(0);

    // The remote call fills this holder with an error code, which is handed to the new
    // ViewNavigator rather than thrown here.
    ShortHolder error = new ShortHolder();
    rViewNav = rView.mkViewNavigator((short)parent_type, rParent, keysToItemValue(keyVector), error);
    return new ViewNavigator(this,
                             parent_type,
                             bChildCountAvailable,
                             rViewNav,
                             optional_cache_size,
                             optional_max_level,
                             error.value);
  }

  /**
   * Public methods call this first (getURL does not, and getName only when no name was given at
   * construction), so a removed or recycled view fails with "object deleted". forceLoad
   * is used only by methods that read vd, which is fetched once on first need.
   */
  private void validate(boolean forceLoad) throws NotesException {
    // in case the object has previously been deleted
    if (bIsRemoved == true)
      throw new NotesException(4376, 
                               JavaString.getString("object_deleted"));
    // load the view data lazily when it is required
    if (!forceLoad || vd != null)
      return;
    // vd is tested again inside the lock so two threads arriving together fetch the view data only
    // once.
    synchronized(this) {
      if (vd == null) {
        vd = rView.getViewData();
        bProtectReaders = ((vd.flags & IView.IS_PROTECT_READERS) != 0);
      }
    }
    return;
  }

  /**
   * Converts keys in order, so the first vector element becomes the first key; an empty vector
   * gives an empty array, and vKeys must be non-null.
   */
  private ItemValue[] keysToItemValue(Vector vKeys) throws NotesException {
    int size = vKeys.size();
    ItemValue[] rKeys = new ItemValue[size];
    for (int i = 0; i < size; i++) {
      Object oKey = vKeys.elementAt(i);
      rKeys[i] = keyToItemValue(oKey);
    }
    return rKeys;
  }

  /**
   * Only String, DateTime, DateRange and Number keys are accepted; null or any other type, such as
   * a Boolean, throws 4348 before any remote call.
   */
  private ItemValue keyToItemValue(Object oKey) throws NotesException {
    ItemValue rValue = new ItemValue();

    if ((oKey instanceof String) ||
        (oKey instanceof DateTime) ||
        (oKey instanceof DateRange) ||
        (oKey instanceof java.lang.Number))
      Utils.buildItemValue(oKey, rValue);
    else
      throw new NotesException(4348, JavaString.getString("invalid_key_value_type"));
    return rValue;
  }

  /**
   * {@inheritDoc}
   */
  public java.lang.String getURL() throws NotesException {
      return rView.getURL();
  }

  // for validity checking
  void markInvalid() throws NotesException {
    // Holds the same lock as validate's lazy load, so a load cannot run against a handle cleared
    // halfway.
    synchronized(this) {
      rView = null;
      parent = null;
      bIsRemoved = true;
      super.markInvalid();
    }
  }

  public lotus.domino.Database getParent() throws NotesException {
	validate(false);
    return parent;
  }

  /**
   * Returns the constructor-supplied name first; only without one does it validate and read
   * vd.name.
   */
  public String getName() throws NotesException {
    if (name != null)
      return name;
    else {
      validate(true);
      return vd.name;
    }
  }

  /**
   * Swallows any failure from getName, so a removed view given no name at construction prints as
   * null.
   */
  public String toString() {

    String s = null;
    try {
	    s = getName();
	}
    catch (Exception e) {
	}
    return s;
  }

  public String getUniversalID() throws NotesException {
	  validate(true);
    return vd.uid;
  }

  public lotus.domino.DateTime getLastModified() throws NotesException {
	  validate(false);
    // Last-modified time is asked of the remote view on each call, unlike the creation time read
    // from cached vd.
    return new DateTime((Session) parent.getParent(), rView.getLastModified());
  }

  public lotus.domino.DateTime getCreated() throws NotesException {
    validate(true);
	  // Creation time comes from the cached view data, so no remote call is made once vd is
	  // loaded.
	  return new DateTime((Session) parent.getParent(), vd.created);
  }

  public boolean isDefaultView() throws NotesException {
	  validate(true);
    // Each is* flag method tests one bit of vd.flags and returns true when it is set.
    if ((vd.flags & IView.IS_DEFAULT_VIEW) == 0)
      return false;
    else
      return true;
  }

  public boolean isFolder() throws NotesException {
	  validate(true);
    if ((vd.flags & IView.IS_FOLDER) == 0)
      return false;
    else
      return true;
  }

  public boolean isHierarchical() throws NotesException {
    validate(true);
    if ((vd.flags & IView.IS_HIERARCHICAL) == 0)
      return false;
    else
      return true;
  }

  public boolean isCalendar() throws NotesException {
    validate(true);
    if ((vd.flags & IView.IS_CALENDAR) == 0)
      return false;
    else
      return true;
  }

  public boolean isProtectReaders() throws NotesException {
    validate(true);
	// Returns the local flag, which reflects any earlier setProtectReaders on this object.
	return bProtectReaders;
  }

  public void setProtectReaders(boolean bProtectReaders) throws NotesException {
    validate(false);
	this.bProtectReaders = bProtectReaders;
	rView.setProtectReaders(this.bProtectReaders);
  }

  public boolean isAutoUpdate() throws NotesException {
    validate(false);
    return bAutoUpdate;
  }

  public void setAutoUpdate(boolean bAutoUpdate) throws NotesException {
    validate(false);
    // Nothing happens when the value is unchanged; otherwise the remote call runs first, so if it
    // throws, the local flag and time stay as they were.
    if (bAutoUpdate != this.bAutoUpdate) {
      rView.setAutoUpdate(bAutoUpdate);
      this.bAutoUpdate = bAutoUpdate;
      autoUpdateTime = System.currentTimeMillis();
    }
  }

  public Vector getColumns() throws NotesException {
    validate(false);
    // Columns are built once; the loop count is vd.columnCount, not the length of the returned
    // array.
    if (!bHaveViewColumns) {
      ViewColumnData[] rColumns = rView.getColumns();
      // Each remote ViewColumnData is wrapped in a ViewColumn bound to this view.
      viewColumns = new Vector();
      for (int i = 0; i < vd.columnCount; i++)
        viewColumns.addElement(new ViewColumn(this, rColumns[i]));
      bHaveViewColumns = true;
    }
    return viewColumns;
  }

	public Vector getReaders() throws NotesException {
    validate(false);
		// Fetched from the remote view once; later calls return the cached vector, including one
		// set through setReaders.
		if (!bHaveReaders) {
			readers = Utils.strArrayToVector(rView.getReaders());
			bHaveReaders = true;
		}
		return readers;
	}

  public void setReaders(Vector vReaders) throws NotesException {
    validate(false);
    // The cache keeps the caller's own vector, so changes the caller later makes to it show up in
    // getReaders; null is cached as the shared empty vector.
    rView.setReaders(Utils.strVectorToArray(vReaders));
    if (vReaders == null)
      readers = emptyVector;
    else
      readers = vReaders;
    bHaveReaders = true;
  }

	public Vector getAliases() throws NotesException {
    validate(false);
    // Aliases are fetched once and kept for the life of this object, as nothing here resets
    // bHaveAliases.
    if (!bHaveAliases) {
      aliases = Utils.strArrayToVector(rView.getAliases());
      bHaveAliases = true;
    }
    return aliases;
  }

  /**
   * Returns null when the remote view has no first document.
   */
  public lotus.domino.Document getFirstDocument() throws NotesException {
    validate(false);
    IDocument rDocument = rView.getFirstDocument();
    if (rDocument == null)
      return null;
    else
      return new Document(parent, rDocument);
  }

  public lotus.domino.Document getLastDocument() throws NotesException {
    validate(false);
    IDocument rDocument = rView.getLastDocument();
    if (rDocument == null)
      return null;
    else
      return new Document(parent, rDocument);
  }

  /**
   * The argument is cast to this package's Document to get its remote handle; null throws 4406,
   * and null is returned when there is no next document.
   */
  public lotus.domino.Document getNextDocument(lotus.domino.Document oDocument) throws NotesException {
    validate(false);
    if (oDocument == null)
      throw new NotesException(4406, JavaString.getString("missing_document_object"));
    else {
      IDocument rDocument = rView.getNextDocument(((Document)oDocument).getRDocument());
      if (rDocument == null)
        return null;
      else
        return new Document(parent, rDocument);
    }
  }

  public lotus.domino.Document getPrevDocument(lotus.domino.Document oDocument) throws NotesException{
    validate(false);
    if (oDocument == null)
    	throw new NotesException(4406, JavaString.getString("missing_document_object"));
    else {
      IDocument rDocument = rView.getPrevDocument(((Document)oDocument).getRDocument());
      if (rDocument == null)
        return null;
      else
        return new Document(parent, rDocument);
    }
  }

  public lotus.domino.Document getNextSibling(lotus.domino.Document oDocument) throws NotesException {
    validate(false);
    if (oDocument == null)
      throw new NotesException(4406, JavaString.getString("missing_document_object"));
    else {
      IDocument rDocument = rView.getNextSibling(((Document)oDocument).getRDocument());
      if (rDocument == null)
        return null;
      else
        return new Document(parent, rDocument);
    }
  }

  public lotus.domino.Document getPrevSibling(lotus.domino.Document oDocument) throws NotesException {
    validate(false);
    if (oDocument == null)
    	throw new NotesException(4406, JavaString.getString("missing_document_object"));
    else {
      IDocument rDocument = rView.getPrevSibling(((Document)oDocument).getRDocument());
      if (rDocument == null)
        return null;
      else
        return new Document(parent, rDocument);
    }
  }

  public lotus.domino.Document getParentDocument(lotus.domino.Document oDocument) throws NotesException {
    validate(false);
    if (oDocument == null)
    	throw new NotesException(4406, JavaString.getString("missing_document_object"));
    else {
      IDocument rDocument = rView.getParentDocument(((Document)oDocument).getRDocument());
      if (rDocument == null)
        return null;
      else
        return new Document(parent, rDocument);
    }
  }

  public lotus.domino.Document getChild(lotus.domino.Document oDocument) throws NotesException {
    validate(false);
    if (oDocument == null)
    	throw new NotesException(4406, JavaString.getString("missing_document_object"));
    else {
      IDocument rDocument = rView.getChild(((Document)oDocument).getRDocument());
      if (rDocument == null)
        return null;
      else
        return new Document(parent, rDocument);
    }
  }

  /**
   * The index goes to the remote view unchanged, and a null result comes back as null.
   */
  public lotus.domino.Document getNthDocument(int index) throws NotesException {
    validate(false);
    IDocument rDocument = rView.getNthDocument(index);
    if (rDocument == null)
      return null;
    else
      return new Document(parent, rDocument);
  }

  /**
   * This overload always searches with exactmatch false.
   */
  public lotus.domino.Document getDocumentByKey(Vector key) throws NotesException {
    validate(false);
    IDocument rDocument = rView.getDocumentByKey(keysToItemValue(key), false);
    if (rDocument == null)
      return null;
    else
      return new Document(parent, rDocument);
  }

  public lotus.domino.Document getDocumentByKey(Vector key, boolean exactmatch) throws NotesException {
    validate(false);
    IDocument rDocument = rView.getDocumentByKey(keysToItemValue(key), exactmatch);
    if (rDocument == null)
      return null;
    else
      return new Document(parent, rDocument);
  }

  /**
   * The key is converted before validate, so a bad key type reports 4348 even on a removed view.
   */
  public lotus.domino.Document getDocumentByKey(Object key) throws NotesException {
    ItemValue[] rKeys = new ItemValue[1];
    rKeys[0] = keyToItemValue(key);
    validate(false);
    IDocument rDocument = rView.getDocumentByKey(rKeys, false);
    if (rDocument == null)
      return null;
    else
      return new Document(parent, rDocument);
  }

  public lotus.domino.Document getDocumentByKey(Object key, boolean exactmatch) throws NotesException {
    ItemValue[] rKeys = new ItemValue[1];
    rKeys[0] = keyToItemValue(key);
    validate(false);
    IDocument rDocument = rView.getDocumentByKey(rKeys, exactmatch);
    if (rDocument == null)
      return null;
    else
      return new Document(parent, rDocument);
  }

  /**
   * Delegates with exactmatch false.
   */
  public lotus.domino.ViewEntry getEntryByKey(Vector key) throws NotesException {
    return getEntryByKey(key, false);
  }

  public lotus.domino.ViewEntry getEntryByKey(Vector key, boolean exactmatch) throws NotesException {
    validate(false);
    // A missing match is signalled by the noEntry flag of the returned summary rather than by a
    // null result.
    SummaryData rSummary = rView.getEntryByKey(keysToItemValue(key), exactmatch);
    if (rSummary.noEntry)
      return null;
    else
      return new ViewEntry(this, rSummary);
  }

  public lotus.domino.ViewEntry getEntryByKey(Object key) throws NotesException {
    ItemValue[] rKeys = new ItemValue[1];
    rKeys[0] = keyToItemValue(key);
    validate(false);
    SummaryData rSummary = rView.getEntryByKey(rKeys, false);
    if (rSummary.noEntry)
      return null;
    else
      return new ViewEntry(this, rSummary);
  }

  public lotus.domino.ViewEntry getEntryByKey(Object key, boolean exactmatch) throws NotesException {
    ItemValue[] rKeys = new ItemValue[1];
    rKeys[0] = keyToItemValue(key);
    validate(false);
    SummaryData rSummary = rView.getEntryByKey(rKeys, exactmatch);
    if (rSummary.noEntry)
      return null;
    else
      return new ViewEntry(this, rSummary);
  }

  /**
   * Always wraps the remote collection, with no null check, so a search with no match still
   * returns a collection object.
   */
  public lotus.domino.DocumentCollection getAllDocumentsByKey(Vector key) throws NotesException {
    validate(false);
    ItemValue[] rKeys = keysToItemValue(key);
    IDocumentCollection rDC = rView.getAllDocumentsByKey(rKeys, false);
    return new DocumentCollection(parent, this, rDC);
  }

  public lotus.domino.DocumentCollection getAllDocumentsByKey(Vector key, boolean exactmatch) throws NotesException  {
    validate(false);
    ItemValue[] rKeys = keysToItemValue(key);
    IDocumentCollection rDC = rView.getAllDocumentsByKey(rKeys, exactmatch);
    return new DocumentCollection(parent, this, rDC);
  }

  public lotus.domino.DocumentCollection getAllDocumentsByKey(Object key) throws NotesException {
    validate(false);
    ItemValue[] rKeys = new ItemValue[1];
    rKeys[0] = keyToItemValue(key);
    IDocumentCollection rDC = rView.getAllDocumentsByKey(rKeys, false);
    return new DocumentCollection(parent, this, rDC);
  }

  public lotus.domino.DocumentCollection getAllDocumentsByKey(Object key, boolean exactmatch) throws NotesException {
    validate(false);
    ItemValue[] rKeys = new ItemValue[1];
    rKeys[0] = keyToItemValue(key);
    IDocumentCollection rDC = rView.getAllDocumentsByKey(rKeys, exactmatch);
    return new DocumentCollection(parent, this, rDC);
  }

  public lotus.domino.ViewEntryCollection getAllEntriesByKey(Vector key) throws NotesException {
    validate(false);
    ItemValue[] rKeys = keysToItemValue(key);
    IViewEntryCollection rVEC = rView.getAllEntriesByKey(rKeys, false);
    return new ViewEntryCollection(this, rVEC);
  }

  public lotus.domino.ViewEntryCollection getAllEntriesByKey(Vector key, boolean exactmatch) throws NotesException {
    validate(false);
    ItemValue[] rKeys = keysToItemValue(key);
    IViewEntryCollection rVEC = rView.getAllEntriesByKey(rKeys, exactmatch);
    return new ViewEntryCollection(this, rVEC);
  }

  public lotus.domino.ViewEntryCollection getAllEntriesByKey(Object key) throws NotesException {
    validate(false);
    ItemValue[] rKeys = new ItemValue[1];
    rKeys[0] = keyToItemValue(key);
    IViewEntryCollection rVEC = rView.getAllEntriesByKey(rKeys, false);
    return new ViewEntryCollection(this, rVEC);
  }

  public lotus.domino.ViewEntryCollection getAllEntriesByKey(Object key, boolean exactmatch) throws NotesException {
    validate(false);
    ItemValue[] rKeys = new ItemValue[1];
    rKeys[0] = keyToItemValue(key);
    IViewEntryCollection rVEC = rView.getAllEntriesByKey(rKeys, exactmatch);
    return new ViewEntryCollection(this, rVEC);
  }

  public lotus.domino.ViewEntryCollection getAllEntries() throws NotesException {
    validate(false);
    IViewEntryCollection rVEC = rView.getAllEntries();
    return new ViewEntryCollection(this, rVEC);
  }

  /**
   * The one-argument form sends 0 as the document limit; the count returned is the remote view's.
   */
  public int FTSearch(String query) throws NotesException  {
    validate(false);
    return rView.ftSearch(query, 0);
  }

  public int FTSearch(String query, int maxDocs) throws NotesException  {
    validate(false);
    return rView.ftSearch(query, maxDocs);
  }

  /**
   * The time is recorded only after the remote refresh returns without throwing.
   */
  public void refresh() throws NotesException  {
    validate(false);
    rView.refresh();
    refreshTime = System.currentTimeMillis();
  }

  /**
   * Only the flag is set here, and rView and parent are kept, but validate makes any later call on
   * this object throw 4376.
   */
  public void remove() throws NotesException  {
    validate(false);
    rView.remove();
    bIsRemoved = true;
  }

  public void clear() throws NotesException {
    validate(false);
    rView.clear();
  }

  /**
   * Asked of the remote view each time rather than read from vd.
   */
  public boolean isModified() throws NotesException  {
    validate(false);
    return rView.getIsModified();
  }

  // extend attributes from viewdata

  public int getColumnCount() throws NotesException  {
    validate(true);
    return vd.columnCount;
  }

  /**
   * Loads the columns if needed, then collects each column's title in column order.
   */
  public Vector getColumnNames() throws NotesException  {
    validate(true);
    Vector columnNames = new Vector(vd.columnCount);
    if (!bHaveViewColumns) this.getColumns();
    for (int i = 0; i < vd.columnCount; i++) 
      columnNames.addElement(((ViewColumn) viewColumns.elementAt(i)).vc.title);
    return columnNames;
  }

  public int getBackgroundColor() throws NotesException  {
    validate(true);
    return vd.backgroundColor;
  }
  
  public boolean isCategorized() throws NotesException  {
    validate(true);
    if ((vd.flags & IView.IS_CATEGORIZED) == 0)
      return false;
    else
      return true;
  }

  public boolean isPrivate() throws NotesException  {
    validate(true);
    if ((vd.flags & IView.IS_PRIVATE) == 0)
      return false;
    else
      return true;
  }

  public boolean isConflict() throws NotesException  {
    validate(true);
    if ((vd.flags & IView.IS_CONFLICT) == 0)
      return false;
    else
      return true;
  }

  // getters for columns


  public lotus.domino.ViewColumn getColumn (int columnnumber) throws NotesException  {
    // Column numbers are 1-based: with 5 columns, getColumn(5) returns element 4, while 0 or 6
    // throws 4396.
    validate(true);
    if ((columnnumber < 1) || (columnnumber > vd.columnCount))
    	throw new NotesException(4396, JavaString.getString("invalid_view_column_number"));
    else  {
      if (!bHaveViewColumns) getColumns();
      return (ViewColumn) viewColumns.elementAt(columnnumber-1);
    }
  }

  public int getRowLines() throws NotesException {
    validate(true);
    return vd.rowLines;
  }

  public int getHeaderLines() throws NotesException {
    validate(true);
    return vd.headerLines;
  }

  public int getSpacing() throws NotesException  {
    validate(true);
    return vd.spacing;
  }

  // getters for total stats

  public int getTopLevelEntryCount() throws NotesException  {
    // Fetched from the remote view on each call, never cached.
    validate(false);
    return rView.getStats();
  }

  // various View Navigator construction functions

  public lotus.domino.ViewNavigator createViewNav() throws NotesException  {
    // The default cache size is 64, dropped to 0 when auto-update is on so that
    // makeViewNavigator's cache check passes; the explicit-size overloads throw 4431 for any
    // positive size while auto-update is on.
    validate(true);
    return makeViewNavigator((byte) IBase.VNAV_ALL, 
                             bAutoUpdate ? 0 : 64,
                             false, 
                             0,
                             null,
                             "");
  }
  public lotus.domino.ViewNavigator createViewNav(int cache_size) throws NotesException  {
    validate(true);
    return makeViewNavigator((byte) IBase.VNAV_ALL, 
                             cache_size,
                             false, 
                             0,
                             null,
                             "");
    }
  
  /**
   * Walks the whole view down to max_level, which must be 0 through 30.
   */
  public lotus.domino.ViewNavigator createViewNavMaxLevel(int max_level) throws NotesException  {
    validate(true);
    return makeViewNavigator((byte) IBase.VNAV_ALL, 
                             bAutoUpdate ? 0 : 64,
                             true, 
                             max_level,
                             null,
                             "");
  }
  
  public lotus.domino.ViewNavigator createViewNavMaxLevel(int max_level, int cache_size) throws NotesException  {
    validate(true);
    return makeViewNavigator((byte) IBase.VNAV_ALL, 
                             cache_size, 
                             true, 
                             max_level, 
                             null,
                             "");
  }

  /**
   * The start object must be a valid ViewEntry or Document; makeViewNavigator checks it and finds
   * its remote handle.
   */
  public lotus.domino.ViewNavigator createViewNavFrom(java.lang.Object start) throws NotesException {
    validate(true);
    return makeViewNavigator((byte) IBase.VNAV_FROM, 
                             bAutoUpdate ? 0 : 64,
                             false, 
                             0,
                             start,
                             "");
  }
  
  public lotus.domino.ViewNavigator createViewNavFrom(java.lang.Object start, int cache_size) throws NotesException {
      validate(true);
      return makeViewNavigator((byte) IBase.VNAV_FROM, 
                               cache_size, 
                               false, 
                               0,
                               start,
                               "");
  }

  /**
   * Navigates the children of the start entry or document, with the same default cache rule as
   * createViewNav.
   */
  public lotus.domino.ViewNavigator createViewNavFromChildren(java.lang.Object start) throws NotesException {
    validate(true);
    return makeViewNavigator((byte) IBase.VNAV_CHILDREN, 
                             bAutoUpdate ? 0 : 64, 
                             false, 
                             0, 
                             start,
                             "");
  }

  public lotus.domino.ViewNavigator createViewNavFromChildren(java.lang.Object start, int cache_size) throws NotesException {
    validate(true);
    return makeViewNavigator((byte) IBase.VNAV_CHILDREN, 
                             cache_size, 
                             false, 
                             0,
                             start,
                             "");
  }

  /**
   * Navigates all descendants of the start entry or document, with the same default cache rule as
   * createViewNav.
   */
  public lotus.domino.ViewNavigator createViewNavFromDescendants(java.lang.Object start) throws NotesException {
    validate(true);
    return makeViewNavigator((byte) IBase.VNAV_DESCENDANTS, 
                             bAutoUpdate ? 0 : 64, 
                             false, 
                             0, 
                             start,
                             "");
  }

  public lotus.domino.ViewNavigator createViewNavFromDescendants(java.lang.Object start, int cache_size) throws NotesException  {
    validate(true);
    return makeViewNavigator((byte) IBase.VNAV_DESCENDANTS, 
                             cache_size, 
                             false, 
                             0,
                             start,
                             "");
  }

  /**
   * The category string becomes the single navigation key; no start object is passed.
   */
  public lotus.domino.ViewNavigator createViewNavFromCategory(java.lang.String category) throws NotesException {
      validate(true);
      Vector keys = new Vector(1);
      keys.addElement(category);
      return makeViewNavigator((byte) IBase.VNAV_CATEGORY, 
                               bAutoUpdate ? 0 : 64, 
                               false, 
                               0,
                               null,
                               category);
  }
  
  public lotus.domino.ViewNavigator createViewNavFromCategory(java.lang.String category, int cache_size) throws NotesException {
      validate(true);
      Vector keys = new Vector(1);
      keys.addElement(category);
      return makeViewNavigator((byte) IBase.VNAV_CATEGORY, 
                               cache_size, 
                               false, 
                               0,
                               null,
                               category);
  }
}
