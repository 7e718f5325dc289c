/*
 * Gives a client-side cursor over a server-held entry collection. It keeps a window of at most 256
 * summaries in vcache, with cacheIdx as the cursor and cacheTop as the number of rows filled.
 * Navigation steps inside the window while it is valid and asks the server for a new window at its
 * edges. addEntry normally only buffers note ids in addVector; the next server call flushes them,
 * either through an *AndUpdate variant or through doUpdate. postUpdate is where each server reply
 * is installed: it sets the cache flags, adds the buffered count to vc.count and empties the
 * buffer.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IViewEntryCollection;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.VCCache;
import lotus.domino.corba.VCData;

public class ViewEntryCollection extends Base implements lotus.domino.ViewEntryCollection
{
	// instance variables
	private transient VCData vc;
	/**
	 * cacheIdx points into vcache.cache, and rows 0..cacheTop-1 are the filled ones.
	 */
	private transient VCCache vcache;
	private transient int cacheIdx;
	private transient int cacheTop;
	/**
	 * cacheValid turns false after local adds or deletes, which makes the cursor go back to the
	 * server. haveFirst marks a window that begins at the collection's first entry; isEmpty and
	 * getFirstEntry rely on it.
	 */
	private transient boolean cacheValid = true;
	private transient boolean haveAdds = false;
	/**
	 * Pending note ids stored as Integer objects; haveAdds is true while they wait to be sent.
	 */
	private transient Vector addVector;
	/* package */ transient View parent;
	/* package */ transient IViewEntryCollection rVC;
	private transient boolean haveFirst = false;

	// constants
	private static final short VECOLL_CACHE_SIZE = 256;

	/* package */  ViewEntryCollection(View parent, IViewEntryCollection rVC) throws NotesException
	{
		super(rVC, parent);
		// Fetches the collection info together with its first window, so a new collection starts
		// with haveFirst set.
		vc = rVC.getInfo(VECOLL_CACHE_SIZE);
		vcache = vc.cache;
		this.rVC = rVC;
		this.parent = parent;
		cacheIdx = 0;
		cacheTop = vcache.numReturned;
		haveFirst = true;
	}

	/* package */  ViewEntryCollection(View parent, VCData vc)
	{
		super(vc.vcObject, parent);
		this.vc = vc;
		rVC = this.vc.vcObject;
		vcache = this.vc.cache;
		this.parent = parent;
		cacheIdx = 0;
		cacheTop = vcache.numReturned;
		haveFirst = true;
	}


	// methods
	private ViewEntry makeViewEntry()
	{
		return new ViewEntry(this, vcache.cache[cacheIdx]);
	}

	/* package */  void doUpdate() throws NotesException
	{
		if (haveAdds) {
			try {
				rVC.updateCollection(Utils.intVectorToArray(addVector));
			}
			catch (NotesException e) {
				if (addVector != null) {
					addVector.removeAllElements();
				}
				haveAdds = false;
				throw e;
			}

			postUpdate(false, false, 0, null);
		}
	}

	// pos: 0 = current/first, 1 = next, 9 = previous, 32769 = last
	private boolean updateCache(int pos, int collIdx) throws NotesException
	{
		VCCache c;

		if (haveAdds) {
			try {
				c = rVC.getEntriesAndUpdate(pos, collIdx, VECOLL_CACHE_SIZE, Utils.intVectorToArray(addVector));
			}
			catch (NotesException e) {
				if (addVector != null) {
					addVector.removeAllElements();
				}
				haveAdds = false;
				throw e;
			}
		}
		else {
			c = rVC.getEntries(pos, collIdx, VECOLL_CACHE_SIZE);
		}

		if (c.numReturned == 0) {return false;}

		int newIdx;
		if (pos == IBase.NOTES_NAVIGATE_NEXT || pos == IBase.NOTES_NAVIGATE_CURRENT) {
			newIdx = 0;
		}
		else {
			newIdx = c.numReturned - 1;
		}

		postUpdate(true, false, newIdx, c);
		return true;
	}

	/**
	 * Linear scan of the filled rows; returns -1 when the note id is absent.
	 */
	private int getIndexOf(int noteID)
	{
		for (int i = 0 ; i < cacheTop ; i++) {
			if (vcache.cache[i].noteID == noteID) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * When hasFirst is true, vc has just been replaced by a server reply, so its count is used as
	 * it is and the buffered adds are not counted again.
	 */
	private void postUpdate(boolean updated, boolean hasFirst, int cacheIdx, VCCache vcache)
	{
		if (updated) {
			this.vcache = vcache;
			cacheTop = this.vcache.numReturned;
			this.cacheIdx = cacheIdx;
			this.cacheValid = true;
			if (hasFirst) {
				this.haveFirst = true;
			}
			else {
				this.haveFirst = false;
			}
		}
		else {
			this.cacheValid = false;
			this.haveFirst = false;
		}
		if (addVector != null) {
			if (!hasFirst) {
				vc.count += addVector.size();
			}
			addVector.removeAllElements();
			haveAdds = false;
		}
	}

	/**
	 * Reports empty only for a zero-row window that is valid and starts at the first entry. In
	 * every other case callers go to the server.
	 */
	private boolean isEmpty()
	{
		if (haveFirst && cacheValid && cacheTop == 0) {
			return true;
		}
		else {
			return false;
		}
	}

	private void doFTSearch(String query, int flags) throws NotesException
	{
		if (haveAdds) {
			try {
				vc = rVC.ftSearchAndUpdate(query, (short)flags, VECOLL_CACHE_SIZE, Utils.intVectorToArray(addVector));
			}
			catch (NotesException e) {
				if (addVector != null) {
					addVector.removeAllElements();
				}
				haveAdds = false;
				throw e;
			}
		}
		else {
			vc = rVC.ftSearch(query, (short)flags, VECOLL_CACHE_SIZE);
		}

		postUpdate(true, true, 0, vc.cache);
	}



	void markInvalid() throws NotesException
	{
		synchronized (this)	{
			parent = null;
			super.markInvalid();
		}
	}

	public int getCount() throws NotesException
	{
		doUpdate();
		return vc.count;
	}

	public String getQuery()
	{
		return vc.query;
	}

	public lotus.domino.View getParent()
	{
		return parent;
	}

	/**
	 * Reuses the window when it already begins at the first entry; otherwise it refetches from
	 * collection index 0.
	 */
	public lotus.domino.ViewEntry getFirstEntry() throws NotesException
	{
		if (isEmpty()) {return null;}
		
		if (haveFirst && cacheValid) {
			cacheIdx = 0;
		}
		else {
			if (!updateCache(IBase.NOTES_NAVIGATE_CURRENT, 0)) {return null;}
		}
		haveFirst = true;

		return makeViewEntry();
	}

	public lotus.domino.ViewEntry getLastEntry() throws NotesException
	{
		if (isEmpty()) {return null;}
		
		if (updateCache(32769, 0)) {
			return makeViewEntry();
		}
		return null;
	}

	public lotus.domino.ViewEntry getNextEntry(lotus.domino.ViewEntry entry) throws NotesException
	{
		if (entry == null) {
			throw new NotesException(4446, JavaString.getString("missing_viewentry_object"));
		}
		if (isEmpty()) {return null;}

		// A null parent means the entry was removed through deleteEntry or invalidated.
		if (entry.getParent() == null) {
			throw new NotesException(4433, JavaString.getString("view_entry_deleted"));
		}
		if (entry.getParent() != this) {
			throw new NotesException(4412, JavaString.getString("entry_not_from_collection"));
		}

		// The read starts from the given entry's collIdx, not from the cursor, so the result
		// depends on which entry is passed in.
		if (updateCache(IBase.NOTES_NAVIGATE_NEXT, ((ViewEntry)entry).summary.collIdx)) {
			return makeViewEntry();
		}
		return null;
	}

	public lotus.domino.ViewEntry getPrevEntry(lotus.domino.ViewEntry entry) throws NotesException
	{
		if (entry == null) {
			throw new NotesException(4446, JavaString.getString("missing_viewentry_object"));
		}

		if (entry.getParent() == null) {
			throw new NotesException(4433, JavaString.getString("view_entry_deleted"));
		}
		if (entry.getParent() != this) {
			throw new NotesException(4412, JavaString.getString("entry_not_from_collection"));
		}

		if (isEmpty()) {return null;}
		
		if (updateCache(IBase.NOTES_NAVIGATE_PREV, ((ViewEntry)entry).summary.collIdx)) {
			return makeViewEntry();
		}
		return null;
	}

	public lotus.domino.ViewEntry getNthEntry(int n) throws NotesException
	{
		// Buffered adds are flushed first, so vc.count includes them when n is checked.
		doUpdate();
		if (isEmpty() || n < 1 || n > vc.count) {return null;}
		
		// n is 1-based and the server index is 0-based, so n=1 asks for index 0.
		VCCache vcache = rVC.getNthEntry(n-1, VECOLL_CACHE_SIZE);
		if (vcache.numReturned == 0) {
			return null;
		}
		postUpdate(true, false, 0, vcache);
		return new ViewEntry(this, this.vcache.cache[cacheIdx]);
	}

	public lotus.domino.ViewEntry getNextEntry() throws NotesException
	{
		if (isEmpty()) {return null;}

		// The cursor steps inside the cache while it can; at the edge of the cache, or when the
		// cache is stale, the server is asked from the current entry's collIdx, or for the first entry
		// when the cache holds none.
		if (cacheIdx != cacheTop-1 && cacheValid) {
			cacheIdx++;
		}
		else if (cacheTop == 0) {
			if (!updateCache(IBase.NOTES_NAVIGATE_CURRENT, 0)) {
				return null;
			}
		}
		else {
			// Continues from the collIdx of the current row. The server returns the window that
			// follows it, and the cursor lands on that window's row 0.
			if (!updateCache(IBase.NOTES_NAVIGATE_NEXT, vcache.cache[cacheIdx].collIdx)) {
				return null;
			}
		}
		return new ViewEntry(this, vcache.cache[cacheIdx]);
	}

	public lotus.domino.ViewEntry getPrevEntry() throws NotesException
	{
		if (isEmpty()) {return null;}
		
		// Works like getNextEntry in the other direction: an empty window asks the server for the
		// last entry, and the window edge fetches backwards.
		if (cacheIdx != 0 && cacheValid) {
			cacheIdx--;
		}
		else if (cacheTop == 0) {
			if (!updateCache(32769, 0)) {
				return null;
			}
		}
		else {
			if (!updateCache(IBase.NOTES_NAVIGATE_PREV, vcache.cache[cacheIdx].collIdx)) {
				return null;
			}
		}
		return new ViewEntry(this, vcache.cache[cacheIdx]);
	}

	/**
	 * Pending adds are flushed first so the server lookup sees them. Entries of this collection
	 * are found by collIdx; entries from elsewhere are found by note id, and an empty or
	 * other-owner lookup returns null.
	 */
	public lotus.domino.ViewEntry getEntry(Object o) throws NotesException
	{
		if (o == null) {
			throw new NotesException(4447, JavaString.getString("missing_viewentry_or_document_object"));
		}
		if (isEmpty()) {return null;}
		
		doUpdate();

		VCCache vcache;
		if (o instanceof ViewEntry) {
			ViewEntry ev = (ViewEntry)o;
			if (ev.parent == this) {
				vcache = rVC.getEntryFromIdx(ev.summary.collIdx, VECOLL_CACHE_SIZE);
			}
			else if (ev.isDocument()) {
				// Parses the entry's hex note id back to an int, for example "90E" back to 2318.
				vcache = rVC.getEntry(Integer.parseInt(ev.getNoteID(), 16), VECOLL_CACHE_SIZE);
			}
			else {
				// Can't find a category/total entry in another collection
				return null;
			}
		}
		else if (o instanceof Document) {
			vcache = rVC.getDocument(((Document)o).getLNoteID(), VECOLL_CACHE_SIZE);
		}
		else {
			throw new NotesException(4391, JavaString.getString("arg_must_be_viewentry_or_document"));
		}

		if (vcache.numReturned == 0) {
			return null;
		}
		postUpdate(true, false, 0, vcache);
		return new ViewEntry(this, this.vcache.cache[cacheIdx]);
	}

	/**
	 * Makes no server call and leaves vc.count unchanged until the buffer is flushed. The same
	 * note id added twice is buffered twice.
	 */
	public void addEntry(Object o) throws NotesException
	{
		if (o == null) {
			throw new NotesException(4447, JavaString.getString("missing_viewentry_or_document_object"));
		}
		int noteID;
		if (o instanceof ViewEntry) {
			ViewEntry ev = (ViewEntry)o;
			if (!ev.isDocument()) {
				throw new NotesException(4462, JavaString.getString("must_contain_document"));
			}
			noteID = ev.summary.noteID;
		}
		else if (o instanceof Document) {
			noteID = ((Document)o).getLNoteID();
		}
		else {
			throw new NotesException(4391, JavaString.getString("arg_must_be_viewentry_or_document"));
		}

		if (addVector == null) {
			addVector = new Vector();
		}
		addVector.addElement(new Integer(noteID));
		haveAdds = true;
		cacheValid = false;
	}

	/**
	 * With doAdd true, pending adds are flushed first, then the single entry is sent at once and
	 * counted locally.
	 */
	public void addEntry(Object object, boolean doAdd) throws NotesException
	{
		if (object == null) {
			throw new NotesException(4447, JavaString.getString("missing_viewentry_or_document_object"));
		}
		if (!doAdd) {
			addEntry(object);
			return;
		}

		doUpdate();

		if (object instanceof ViewEntry) {
			ViewEntry ev = (ViewEntry)object;
			if (!ev.isDocument()) {
				throw new NotesException(4462, JavaString.getString("must_contain_document"));
			}
			rVC.addOneEntry(ev.summary.noteID, VECOLL_CACHE_SIZE);
		}
		else if (object instanceof Document) {
			rVC.addOneEntry(((Document)object).getLNoteID(), VECOLL_CACHE_SIZE);
		}
		else {
			throw new NotesException(4391, JavaString.getString("arg_must_be_viewentry_or_document"));
		}

		cacheValid = false;
		vc.count++;
	}

	public void deleteEntry(lotus.domino.ViewEntry entry) throws NotesException
	{
		if (entry == null) {
			throw new NotesException(4446, JavaString.getString("missing_viewentry_object"));
		}

		ViewEntry ve = (ViewEntry)entry;
		if (!ve.isDocument()) {
			throw new NotesException(4462, JavaString.getString("must_contain_document"));
		}
		if (ve.getParent() == null) {
			throw new NotesException(4433, JavaString.getString("view_entry_deleted"));
		}
		if (ve.getParent() != this) {
			throw new NotesException(4412, JavaString.getString("entry_not_from_collection"));
		}

		if (haveAdds) {
			try {
				rVC.deleteOneAndUpdate(ve.summary.collIdx, Utils.intVectorToArray(addVector));
			}
			catch (NotesException e) {
				if (addVector != null) {
					addVector.removeAllElements();
				}
				haveAdds = false;
				throw e;
			}
		}
		else {
			rVC.deleteOne(ve.summary.collIdx);
		}
		// Detaching the entry makes later navigation from it throw the deleted error, and its
		// search score is reset.
		ve.parent = null;
		ve.summary.ftSearchScore = 0;
		vc.count--;
		// The count has already been reduced, and this call marks the window stale and clears the
		// buffer.
		postUpdate(false, false, 0, null);
	}

	/**
	 * doFTSearch replaces vc with the server's result, including count and query; the (short) cast
	 * keeps only the low 16 bits of the flags.
	 */
	public void FTSearch(String query) throws NotesException
	{
		doFTSearch(query, 0);
	}

	public void FTSearch(String query, int softcap) throws NotesException
	{
		doFTSearch(query, softcap);
	}

	public void putAllInFolder(String foldername) throws NotesException
	{
		// This fetch flushes any buffered adds through getEntriesAndUpdate before the folder call,
		// and its return value is ignored.
		updateCache(IBase.NOTES_NAVIGATE_CURRENT, 0);
		rVC.putAllInFolder(foldername, true);
	}

	public void putAllInFolder(String foldername, boolean create) throws NotesException
	{
		updateCache(IBase.NOTES_NAVIGATE_CURRENT, 0);
		rVC.putAllInFolder(foldername, create);
	}

	public void removeAllFromFolder(String folderName) throws NotesException
	{
		updateCache(IBase.NOTES_NAVIGATE_CURRENT, 0);
		rVC.removeAllFromFolder(folderName);
	}

	public void stampAll(String name, Object value) throws NotesException
	{
		updateCache(IBase.NOTES_NAVIGATE_CURRENT, 0);
		ItemValue itemvalue = new ItemValue();
		Utils.buildItemValue(value, itemvalue);
		rVC.stampAll(name, itemvalue);
	}

	/**
	 * The server's reply replaces vc and its first window, so the count comes from the server and
	 * not from local arithmetic.
	 */
	public void removeAll(boolean force) throws NotesException
	{
		if (haveAdds) {
			try {
				vc = rVC.removeAllAndUpdate(force, VECOLL_CACHE_SIZE, Utils.intVectorToArray(addVector));
			}
			catch (NotesException e) {
				if (addVector != null) {
					addVector.removeAllElements();
				}
				haveAdds = false;
				throw e;
			}
		}
		else {
			vc = rVC.removeAll(force, VECOLL_CACHE_SIZE);
		}

		postUpdate(true, true, 0, vc.cache);
	}

	public void updateAll() throws NotesException
	{
		throw new NotesException(4395, JavaString.getString("not_implemented"));
	}

}
