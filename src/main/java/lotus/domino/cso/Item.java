/*
 * Wraps one remote document item behind a local ItemData cache that holds its name, type, flags,
 * values and remote id. Setters change the cache and then queue a header or value Transaction on
 * the parent Document with addTrans. Getters read the cache where they can. Otherwise they call
 * getRItem(true), which first flushes the document's queued transactions so the remote side sees
 * every local change. Methods that take two locks take parentDoc first and then this. An item
 * built without a remote object carries newID until reInit receives an append result with the
 * remote handle.
 */
package lotus.domino.cso;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesEntityResolver;
import lotus.domino.NotesException;
import lotus.domino.Parser;
import lotus.domino.Processor;
import lotus.domino.XSLTResultTarget;
import lotus.domino.corba.IItem;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemFlags;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.MIMEEntityDataStructs;
import lotus.domino.corba.NVT_DOUBLE;
import lotus.domino.corba.NVT_DOUBLEARRAY;
import lotus.domino.corba.NVT_EMPTY;
import lotus.domino.corba.NVT_ITEM;
import lotus.domino.corba.NVT_RANGE;
import lotus.domino.corba.NVT_STRING;
import lotus.domino.corba.NVT_STRINGARRAY;
import lotus.domino.corba.NVT_TIME;
import lotus.domino.corba.NVT_TIMEARRAY;
import lotus.domino.corba.Transaction;
import lotus.domino.corba.UPD_APPEND_RESULT;
import lotus.domino.corba.UPD_ITEM_HDR;
import lotus.domino.corba.UPD_ITEM_VAL;
import lotus.domino.corba.UpdateDoc;

import org.xml.sax.InputSource;

public class Item extends Base implements lotus.domino.Item
{
	/**
	 * Owning document: outer lock, receiver of queued transactions and source of the session.
	 * markInvalid sets it to null.
	 */
	private transient Document parentDoc;
	/**
	 * Remote handles for the item; getRItem returns the rich-text one whenever it is set,
	 * otherwise rItem.
	 */
	private transient lotus.domino.corba.IItem rItem;
	private transient lotus.domino.corba.IRichTextItem rRTItem;
	/**
	 * Local copy of the item's name, type, flags, values and remoteID; every setter edits this
	 * before queuing a transaction built from it.
	 */
	private transient lotus.domino.corba.ItemData cachedData;
	/**
	 * Set by markDeleted and cleared only by reInit(ItemData); while true, validate throws error
	 * 4376.
	 */
	private transient boolean deleted = false;

	/**
	 * Passed into every Transaction this item queues; reInit clears it to 0 once an append result
	 * supplies a remote item.
	 */
	transient int newID;
/**
 * Wraps an item that already exists remotely, taking its plain and rich-text handles from the
 * ItemData.
 */
Item(Document d, ItemData id) 
	{
	super(((id.itemObject)), d);
	parentDoc = d;
	rItem = id.itemObject;
	rRTItem = id.RTObject;
	cachedData = id;
	}
/**
 * Builds an item with no remote object: Base gets null and rItem stays null until
 * reInit(Transaction) adopts one.
 */
Item(Document d, ItemData id, int newID) 
	{
	super(null, d);
	parentDoc = d;
	cachedData = id;
	this.newID = newID;
	}
public String abstractText(int len, boolean dropvowels, boolean userdict)
			throws NotesException
	{
	validate();
	
	synchronized (parentDoc) {
		synchronized (this) {
			// getRItem(true) flushes pending local edits first, so the abstract reflects values
			// set but not yet sent.
			return (getRItem(true).getAbstract(len, dropvowels, userdict));
		}
	}

	}
public void appendToTextList(String s) throws NotesException
	{
	Vector lst = new Vector();
	lst.addElement(s);
	appendToTextList(lst);
	}
/**
 * Every element must be a String or error 4238 is thrown before the item changes; empty strings
 * are dropped, and if none remain the call returns without queuing anything.
 */
public void appendToTextList(Vector l) throws NotesException
	{
	validate();

	int len = l.size();
	if (len == 0)
		return;
	Vector lst = new Vector(len);
	for (int i = 0; i < len; i++) {
		if (!(l.elementAt(i) instanceof String))
			throw new NotesException(4238, JavaString.getString("mixed_data_types"));

		if (((String)l.elementAt(i)).length() != 0)
			lst.addElement(l.elementAt(i));
		}

	len = lst.size();
	if (len == 0)
		return;

	synchronized(parentDoc)
	{
		synchronized(this) {

			// Rich-text items carry no plain text list, so appending is refused with 4199.
			if (rRTItem != null)
				throw new NotesException(4199, JavaString.getString("not_text"));
		
			long vd = cachedData.values.discriminator();
			if (vd == NVT_STRING.value) {
				// A cached single string that is empty counts as no value, so setValues replaces
				// it. For example, a cached "a" with appended ["b", ""] becomes the array
				// ["a","b"].
				if (cachedData.values.StringValue().length() != 0) {
					String vals[] = new String[1 + len];
					vals[0] = cachedData.values.StringValue();
					for (int i = 0; i < len; i++)
						vals[1 + i] = (String)lst.elementAt(i);
					cachedData.values.StringArray(vals);
					}
				else
					setValues(lst);
				}
			else if (vd == NVT_STRINGARRAY.value) {
				// Copies the old entries, then the new ones after them: ["x","y"] plus ["z"] gives
				// ["x","y","z"].
				String vals[] = cachedData.values.StringArray();
				String newvals[] = new String[vals.length + len];

				for (int i = 0; i < vals.length; i++)
					newvals[i] = vals[i];
				for (int i = vals.length; i < len + vals.length; i++)
					newvals[i] = (String)lst.elementAt(i - vals.length);
				cachedData.values.StringArray(newvals);
				}
			else if (vd == NVT_EMPTY.value)
				setValues(lst);
			else
				throw new NotesException(4199, JavaString.getString("not_text"));

			// Queues the whole resulting value list, not just the added entries.
			buildValTrans();
		}
	}
	}
public boolean containsValue(Object val) throws NotesException
	{
	validate();
	ItemValue iv = new ItemValue();
	// The argument is converted to an ItemValue before any lock is taken; the comparison itself
	// runs remotely after a flush.
	Utils.buildItemValue(val, iv);

	synchronized (parentDoc) {
		synchronized (this) {
			return(getRItem(true).contains(iv));
		}
	}

	}
public lotus.domino.Item copyItemToDocument(lotus.domino.Document doc) throws NotesException {
	return (copyItemToDocument(doc, ""));
	}
/**
 * Throws 4406 for a null target. Both documents are flushed so the remote copy starts from current
 * values on each side.
 */
public lotus.domino.Item copyItemToDocument(lotus.domino.Document doc, String newname) throws NotesException
	{
	if (doc == null)
		throw new NotesException(4406, JavaString.getString("missing_document_object"));

	ItemData id = null;
	Document pDoc = (Document)doc;
	validate();
	parentDoc.sendUpdates();
	pDoc.sendUpdates();
	synchronized(this) {

		try {
			id = getRItem(false).copyItemToDocument(pDoc.getRDocument(), newname);
		}
		catch (NotesException e) {
			// Error 4374 from the remote copy is not fatal: id stays null and the copy is rebuilt
			// locally from the cache by doCreate.
			if (e.id != 4374)
				throw e;
		}
	
		if (id == null)
			id = doCreate(pDoc, newname, false);
	
		Item copy = null;
		if (id != null) {
			// Entries with the copy's name are removed from the target through deleteItems before
			// the new wrapper is cached there.
			pDoc.deleteItems(id.name);
	
			// The presence of a rich-text handle in the returned data decides which wrapper class
			// represents the copy.
			if (id.RTObject != null)
				copy = new RichTextItem(pDoc, id);
			else
				copy = new Item(pDoc, id);
	
			pDoc.addItemToCache(copy);
			}		
		return copy;
	}
	}


/**
 * Builds a new item on pDoc from the cached data alone. createReader is forwarded to the remote
 * createItem.
 */
ItemData doCreate(Document pDoc, String newname, boolean createReader) throws NotesException
	{
	ItemValue iv;
	synchronized(this) {

	// Rich text, attachments, embedded objects and other objects are refused with 4249 before the
	// value is inspected.
	if (cachedData.type == IItem.RICHTEXT)
		throw new NotesException(4249, JavaString.getString("cannot_copy_item_type"));
	if (cachedData.type == IItem.ATTACHMENT 
   		|| cachedData.type == IItem.EMBEDDEDOBJECT
    	|| cachedData.type == IItem.OTHEROBJECT)
		throw new NotesException(4249, JavaString.getString("cannot_copy_item_type"));

	// An empty new name keeps the source item's name.
	if (newname.length() == 0)
		newname = cachedData.name;

	iv = new ItemValue();
	switch (cachedData.values.discriminator()) {
	case NVT_EMPTY.value:
		iv.notUsed(true);
		break;
	case NVT_DOUBLE.value:
		iv.DoubleValue(cachedData.values.DoubleValue());
		break;
	// Array values are copied into fresh arrays, so the new ItemData shares no array with this
	// item's cache.
	case NVT_DOUBLEARRAY.value: {
		double vals[] = cachedData.values.DoubleArray();
		double vals2[] = new double[vals.length];
		for (int i = 0; i < vals.length; i++)
			vals2[i] = vals[i];
		iv.DoubleArray(vals2);
		break;
		}
	case NVT_STRING.value:
		iv.StringValue(cachedData.values.StringValue());
		break;
	case NVT_STRINGARRAY.value: {
		String vals[] = cachedData.values.StringArray();
		String vals2[] = new String[vals.length];
		for (int i = 0; i < vals.length; i++)
			vals2[i] = vals[i];
		iv.StringArray(vals2);
		break;
		}
	// Any other value kind, including time values, cannot be copied this way and raises 4249.
	default:
		throw new NotesException(4249, JavaString.getString("cannot_copy_item_type"));
	}
	}

	ItemData newData = new ItemData();
	newData.flags = cachedData.flags;
	newData.name = newname;
	newData.type = cachedData.type;
	newData.values = iv;
	// The new data has no remote id yet; the ItemData returned by the remote createItem is what
	// gets used.
	newData.remoteID = new int[0];



	return (pDoc.getRDocument().createItem(newData, createReader));
	}
/**
 * First tries the cache: a single DateTime, or the first element of a list when that element is a
 * DateTime. Any other cached kind falls through to a remote conversion after a flush.
 */
public lotus.domino.DateTime getDateTimeValue() throws NotesException
	{
	validate();


	synchronized(this) {
		Object o = Utils.unpackItemValue(getParentSession(), cachedData.values);
		if (o != null) {
			if (o instanceof DateTime)
				return ((DateTime)o);
			else if (o instanceof Vector) {
				Vector lst = (Vector)o;
				if (lst.size() != 0 && lst.elementAt(0) instanceof DateTime)
					return ((DateTime)lst.elementAt(0));
				}
			}
	}
	synchronized (parentDoc) {
		synchronized (this) {
			return (new DateTime((Session)parentDoc.getParentDatabase().getParent(), (getRItem(true).getValueAsDateTime()))); 
		}
	}
}
public void setDateTimeValue(lotus.domino.DateTime d) throws NotesException
	{
	// A null argument is rejected with 4449 even before validate runs.
	if (d == null)
		throw new NotesException(4449, JavaString.getString("missing_datetime_object"));
	validate();	
	synchronized(parentDoc)
	{
		synchronized(this) {

			cachedData.values.TimeObject(((DateTime)d).getDateTimeData());
			buildValTrans();
			// Storing a time value on an item whose type is not DATETIMES makes checkForcedUpdates
			// re-fetch the item data from the remote side.
			checkForcedUpdates();
		}
	}
	}
public lotus.domino.DateTime getLastModified() throws NotesException
	{
	validate();	
	synchronized (parentDoc) {
		synchronized (this) {
			return (new DateTime((Session)parentDoc.getParentDatabase().getParent(), (getRItem(true).getLastModified())));
		}
	}

	}
public String getName() throws NotesException
	{
	validate();
	synchronized (this) {
		// Served from the cache only; no remote call or flush.
		return (cachedData.name);
	}

	}
public lotus.domino.Document getParent() throws NotesException 
	{
	return (parentDoc);
	}
public String getText() throws NotesException
	{
	return (getText(0));
	}
public String getText(int spaceChar) throws NotesException
	{
	validate();
	// Negative separators are rejected with 4399; getText() passes 0.
	if (spaceChar < 0)
		throw new NotesException(4399, JavaString.getString("bad_value"));
	synchronized (parentDoc) {
		synchronized (this) {
			return (getRItem(true).getText(spaceChar));
		}
	}

	}
public int getType() throws NotesException
	{
	validate();	
	synchronized (this) {
		return (cachedData.type);
	}

	}
/**
 * Same cache-first order as getDateTimeValue, accepting any Number or a list whose first element
 * is a Number.
 */
public double getValueDouble() throws NotesException
	{
	validate();	
	synchronized(this) {
	Object o = Utils.unpackItemValue(getParentSession(), cachedData.values);
	if (o != null) {
		if (o instanceof Number)
			return (((Number)o).doubleValue());
		else if (o instanceof Vector) {
			Vector v = (Vector)o;
			if (v.size() != 0 && v.elementAt(0) instanceof Number) 
				return (((Number)v.elementAt(0)).doubleValue());
			}
		}
	}

	synchronized (parentDoc) {
		synchronized (this) {
			return (getRItem(true).getValueAsDouble());
		}
	}

	}
public void setValueDouble(double value) throws NotesException
	{
	validate();
	synchronized(parentDoc)
	{
		synchronized(this) {
			cachedData.values.DoubleValue(value);
			buildValTrans();
			checkForcedUpdates();
		}
	}
	}
public int getValueInteger() throws NotesException
	{
	validate();	

	synchronized(this) {
	Object o = Utils.unpackItemValue(getParentSession(), cachedData.values);
	if (o != null) {
		if (o instanceof Number)
			return (((Number)o).intValue());
		else if (o instanceof Vector) {
			Vector v = (Vector)o;
			if (v.size() != 0 && v.elementAt(0) instanceof Number) 
				return (((Number)v.elementAt(0)).intValue());
			}
		}
	}
	synchronized (parentDoc) {
		synchronized (this) {
			// The remote fallback returns a double, which intValue truncates toward zero, so 3.9
			// becomes 3 and -3.9 becomes -3.
			double dval = getRItem(true).getValueAsDouble();
			Double d = new Double(dval);
			return (d.intValue());
		}
	}

	}
public void setValueInteger(int vals) throws NotesException 
	{
	validate();
	synchronized(parentDoc)
	{
		synchronized(this) {
			// Integers are stored as a double value; there is no separate integer kind.
			cachedData.values.DoubleValue(vals);
			buildValTrans();
			checkForcedUpdates();
	
		}
	}
	}
public String getValueString() throws NotesException
	{
	validate();
	synchronized(this) {
	Object o = Utils.unpackItemValue(getParentSession(), cachedData.values);
	if (o != null) {
		if (o instanceof String)
			return ((String)o);
		else if (o instanceof Vector) {
			Vector v = (Vector)o;
			if (v.size() != 0 && v.elementAt(0) instanceof String) 
				return ((String)v.elementAt(0));
			}
		}
	}

	synchronized (parentDoc) {
		synchronized (this) {
			return (getRItem(true).getValueAsString());
		}
	}

	}
public void setValueString(String vals) throws NotesException
	{
	validate();
	synchronized (parentDoc)
	{
		synchronized(this)
		{
			// An empty string is stored as an unused, empty value rather than as a zero-length
			// string.
			if (vals.length() == 0)
				cachedData.values.notUsed(true);
			else
				cachedData.values.StringValue(vals);
	
			buildValTrans();
			checkForcedUpdates();
		}
	}
	}
/**
 * Reads only the cache, except for rich text. An empty non-rich-text item yields an empty Vector.
 * A rich-text item yields its remote string as a one-element Vector, and a cached list Vector is
 * returned as it is.
 */
public Vector getValues() throws NotesException
	{
	validate();
	synchronized(this) {
	Object o = Utils.unpackItemValue(getParentSession(), cachedData.values);
	if (o == null) {
		if (rRTItem == null)
			return (new Vector());
		else
			o = getRItem(true).getValueAsString();
		}
	else if (o instanceof Vector)
		return ((Vector)o);
	Vector v = new Vector(1);
	v.addElement(o);
	return (v);
	}
	}
public void setValues(Vector vals) throws NotesException
	{
	validate();	
	ItemValue iv = new ItemValue();
	// Conversion happens before locking, and the resulting ItemValue replaces the cached values
	// object as a whole.
	Utils.buildItemValue(vals, iv);
	synchronized(parentDoc)
	{
		synchronized(this) {
			cachedData.values = iv;
			buildValTrans();
			checkForcedUpdates();
	
		}
	}
	}
public int getValueLength() throws NotesException
	{
	validate();	
	synchronized (parentDoc) {
		synchronized (this) {
			// Always a remote call after flushing pending edits.
			return (getRItem(true).getValueLength());
		}
	}

	}
public boolean isAuthors() throws NotesException 
	{
	validate();
	synchronized (this) {
		return (cachedData.flags.isAuthors);
	}

	}
public void setAuthors(boolean sendbit) throws NotesException
	{
	validate();	
	synchronized (parentDoc)
	{
		synchronized(this) {
	
			cachedData.flags.isAuthors = sendbit;
			// Turning the authors flag on also sets names and summary; turning it off clears only
			// authors. setReaders follows the same rule, and setNames sets summary.
			if (sendbit) {
				cachedData.flags.isNames = true;
				cachedData.flags.isSummary = true;
				}
			// Queues a header transaction carrying the full flag set, not only the changed flag.
			buildHdrTrans();
		}
	}
	}
public boolean isEncrypted() throws NotesException
	{
	validate();
	synchronized (this) {
		return (cachedData.flags.isEncrypted);
	}

	}
public void setEncrypted(boolean sendbit) throws NotesException
	{
	validate();	
	synchronized (parentDoc)
	{
		synchronized(this) {
	
			cachedData.flags.isEncrypted = sendbit;
			buildHdrTrans();
		}
	}
	}
public boolean isNames() throws NotesException
	{
	validate();	
	synchronized (this) {
		return (cachedData.flags.isNames);
	}

	}
public void setNames(boolean sendbit) throws NotesException
	{
	validate();	
	synchronized (parentDoc)
	{
		synchronized(this) {
	
			cachedData.flags.isNames = sendbit;
			if (sendbit)
				cachedData.flags.isSummary = true;
			buildHdrTrans();
		}
	}
	}
public boolean isProtected() throws NotesException
	{
	validate();
	synchronized (this) {
		return (cachedData.flags.isProtected);
	}

	}
public void setProtected(boolean sendbit) throws NotesException
	{
	validate();	
	synchronized (parentDoc)
	{
		synchronized(this) {
			cachedData.flags.isProtected = sendbit;
			buildHdrTrans();
		}
	}
	}
public boolean isReaders() throws NotesException
	{
	validate();	
	synchronized (this) {
		return (cachedData.flags.isReaders);
	}

	}
public void setReaders(boolean sendbit) throws NotesException
	{
	validate();	
	synchronized (parentDoc)
	{
		synchronized(this) {
	
			cachedData.flags.isReaders = sendbit;
			if (sendbit) {
				cachedData.flags.isNames = true;
				cachedData.flags.isSummary = true;
				}
			buildHdrTrans();
		}
	}
	}
public boolean isSaveToDisk() throws NotesException
	{
	validate();	
	synchronized (this) {
		return (cachedData.flags.isSaveToDisk);
	}

	}
public void setSaveToDisk(boolean sendbit) throws NotesException
	{
	validate();	
	synchronized (parentDoc)
	{
		synchronized(this) {
	
			cachedData.flags.isSaveToDisk = sendbit;
			buildHdrTrans();
	
		}
	}
	}
public boolean isSigned() throws NotesException
	{
	validate();	
	synchronized (this) {
		return (cachedData.flags.isSigned);
	}

	}
public void setSigned(boolean sendbit) throws NotesException
	{
	validate();
	synchronized (parentDoc)
	{
		synchronized(this) {
	
			cachedData.flags.isSigned = sendbit;
			buildHdrTrans();
	
		}
	}
	}
public boolean isSummary() throws NotesException
	{
	validate();	
	synchronized (this) {
		return (cachedData.flags.isSummary);
	}

	}
public void setSummary(boolean sendbit) throws NotesException
	{
	validate();	
	synchronized (parentDoc)
	{
		synchronized(this) {
			cachedData.flags.isSummary = sendbit;
			buildHdrTrans();
	
		}
	}
	}
public void remove() throws NotesException
	{
	// Removal is handled by the parent document, which is expected to mark this wrapper through
	// markDeleted.
	parentDoc.removeItem(this);
	}
public lotus.domino.MIMEEntity getMIMEEntity() throws NotesException 
	{
	validate();	
	
	synchronized(this) {
		Session s = (Session)parentDoc.getParentDatabase().getParent();
		// MIME access needs remote protocol version 1.1 or later and otherwise throws 4482. No
		// flush happens before the remote read.
		if (!s.isProtocolVersionAtLeast(1L, 1L))
			throw new NotesException(4482, JavaString.getString("not_supported"));
		MIMEEntityDataStructs mimedata = getRItem(false).getMIMEEntity();
		// Returns null when the remote item has no MIME object.
		if (mimedata.Data502().MIMEObject != null)
			return (new MIMEEntity(parentDoc, this, mimedata.Data502()));
		return (null);
	}
	}
/**
 * Returns the cached name, or null when getName fails, for example after deletion.
 */
public String toString() 
	{
	String s;
	try {
		s = getName();
		}
	catch (Exception e) {
		s = null;
		}
	return (s);
	}
	void markDeleted() 
		{
		synchronized(this) {
		deleted = true;
		}
		}
	/**
	 * With flush true, the parent's queued transactions are sent first so the remote read sees
	 * local edits.
	 */
	IItem getRItem(boolean flush) throws NotesException 
		{
		if (flush)
			parentDoc.sendUpdates();
		if (rRTItem == null)
			return (rItem);
		else
			return (rRTItem);
	
		}
	
	/**
	 * Installs fresh data and revives an item that was marked deleted.
	 */
	void reInit(ItemData id)
		{
		synchronized(this) {
		cachedData = id;
		deleted = false;
		}
		}
	
	void reInit(Transaction trans) 
	{
		// Only append results carry the remote item for a locally built item; other transaction
		// kinds are ignored.
		if (trans.type != UPD_APPEND_RESULT.value)
			return;
		synchronized(this) {
			newID = 0;
			rItem = trans.item;
			setRBase(rItem);
			cachedData.remoteID = trans.upd.remoteID();
		}
		}
	/**
	 * Replaces the cached values without queuing a transaction.
	 */
	void reInit(ItemValue iv) 
	{
	synchronized(this) {
	cachedData.values = iv;
	}
	}
	/**
	 * An empty id never matches, nor does one whose length differs from the cached remoteID;
	 * otherwise every element must be equal.
	 */
	boolean idEqual(int id[]) 
		{
		synchronized(this) {
			if (id.length == 0 || id.length != cachedData.remoteID.length)
				return (false);
	
			for (int i = id.length - 1; i >= 0; i--) {
				if (cachedData.remoteID[i] != id[i])
					return (false);
				}
	
			return (true);
		}
		}
	
	private void buildHdrTrans() throws NotesException
		{
		// The flags are copied into a new ItemFlags, so later edits to the cache do not alter this
		// queued header update.
		ItemFlags flgs = new ItemFlags();
		flgs.isAuthors  = cachedData.flags.isAuthors;
		flgs.isEncrypted = cachedData.flags.isEncrypted;
		flgs.isNames = cachedData.flags.isNames;
		flgs.isProtected = cachedData.flags.isProtected;
		flgs.isReaders = cachedData.flags.isReaders;
		flgs.isSaveToDisk = cachedData.flags.isSaveToDisk;
		flgs.isSigned = cachedData.flags.isSigned;
		flgs.isSummary = cachedData.flags.isSummary;
	
		UpdateDoc upd = new UpdateDoc();
		upd.itemFlgs(flgs);
		
		// For an item without a remote object, getRItem(false) yields null, and newID is then what
		// identifies the item in the transaction.
		Transaction trans = new Transaction(cachedData.name,
			                                getRItem(false), 
											UPD_ITEM_HDR.value,
											newID,
											upd);
	
		parentDoc.addTrans(trans);
	
		}
	
	private void buildValTrans() throws NotesException
			{
		UpdateDoc upd = new UpdateDoc();
		// The value transaction refers to the cached ItemValue itself.
		upd.itemVal(cachedData.values);
	
		Transaction trans = new Transaction(cachedData.name,
			                                getRItem(false), 
											UPD_ITEM_VAL.value,
											newID,
											upd);
	
		parentDoc.addTrans(trans);
	
	
			}
	
	// Re-fetches the item data when the new value kind does not match the item type.
	void checkForcedUpdates() throws NotesException
		{
		boolean forceUpdate;
	
		forceUpdate = false;
		int type = cachedData.type;
	
		// Setting a double on a TEXT item, for instance, forces a flush and replaces the whole
		// cache, type included, with the remote data. Range and item values always force this;
		// kinds not listed, such as empty, never do.
		switch (cachedData.values.discriminator())
		{
			case NVT_DOUBLE.value: // DoubleValue
			case NVT_DOUBLEARRAY.value: // DoubleArray
				if (type != IItem.NUMBERS)
					forceUpdate = true;
				break;
	
			case NVT_STRING.value: // StringValue
			case NVT_STRINGARRAY.value: // StringArray
				if ((type != IItem.TEXT) && (type != IItem.READERS)
					&& (type != IItem.AUTHORS) 
					&& (type != IItem.NAMES))
					forceUpdate = true;
				break;
	
			case NVT_TIME.value:
			case NVT_TIMEARRAY.value:
				if (type != IItem.DATETIMES)
					forceUpdate = true;
				break;
	
			case NVT_RANGE.value:
			case NVT_ITEM.value:
				forceUpdate = true;
				break;
	
		}
		if (forceUpdate == true) {
			cachedData = getRItem(true).getData();
		}
	}
	
	void validate() throws NotesException
	{
		// The local deleted flag is checked before the base-class validity check.
		if (deleted)
			throw new NotesException(4376, JavaString.getString("object_deleted"));
		checkValid();
	}

	private Session getParentSession() throws NotesException {
		return ((Session)parentDoc.getParentDatabase().getParent());
	}
	void markInvalid() throws NotesException 
		{
		synchronized(this) {
		// Drops both remote handles and the parent, after which getParent returns null.
		rRTItem = null;
		rItem = null;
		parentDoc = null;
		super.markInvalid();
		}
		}

	public Reader getReader()
		throws NotesException
	{
		// Text comes from getText(), so pending edits are flushed before reading.
		return (new StringReader(getText()));
	}
	public InputSource getInputSource()
		throws NotesException
	{
		// The item name from toString labels the input source alongside the parent document.
		return (NotesEntityResolver.newEntityInputSource(getReader(), getParent(), toString()));
	}

	public InputStream getInputStream()
		throws NotesException
	{
		// getBytes uses the platform default charset.
		return (new ByteArrayInputStream(getText().getBytes()));
	}

	private Session getSession()
		throws NotesException
	{
		return ((Session)getParent().getParentDatabase().getParent());
	}

	public org.w3c.dom.Document parseXML(boolean validate)
		throws java.io.IOException, org.xml.sax.SAXException, NotesException
	{
		// Parses the item text through the same input source that getInputSource builds, with the
		// session taken from the parent database.
		return (new Parser(validate).parse(getSession(), getInputSource()));
	}

	public void transformXML(Object stylesheet, XSLTResultTarget target)
		throws java.io.IOException, org.xml.sax.SAXException, NotesException
	{
		(new Processor()).process(getSession(), getInputSource(), stylesheet, target);
	}

}
