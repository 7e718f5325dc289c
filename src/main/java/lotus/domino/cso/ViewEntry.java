/*
 * Wraps one summary row sent by the server as a view entry. The constructor works out the owning
 * view from whichever object created it (navigator, entry collection or view), and sorts the row
 * into document, category or total from flag bits in its note id. Most accessors call validate
 * first, so an entry flagged empty fails before any field is read. getDocument fetches the backing
 * document through the parent database on first use and keeps it in doc; markInvalid clears parent
 * and doc together under a lock.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.IBase;
import lotus.domino.corba.SummaryData;

public class ViewEntry extends Base implements lotus.domino.ViewEntry
{
	/* package */ transient Object parent; // This can be a ViewNavigator, ViewEntryCollection or View
	/* package */ transient View parentView;
	/* package */ transient Document doc;
	/* package */ transient byte veType;
	/* package */ transient boolean isEmptyEntry;
	/* package */ transient SummaryData summary;

	/**
	 * Values for veType, which is set once in the constructor and never changed afterwards.
	 */
	static final byte TYPE_DOCUMENT =		1;
	static final byte TYPE_CATEGORY =		2;
	static final byte TYPE_TOTAL =			3;

	/* package */  ViewEntry(Object parent, SummaryData summary)
	{
		this.parent = parent;
		// A navigator or collection supplies its own view. Anything else is cast to View, so
		// another owner type throws ClassCastException, while a null owner leaves parentView null.
		if (this.parent instanceof ViewNavigator) {
			parentView = ((ViewNavigator)this.parent).parentView;
		}
		else if (this.parent instanceof ViewEntryCollection) {
			parentView = ((ViewEntryCollection)this.parent).parent;
		}
		else {
			parentView = (View)this.parent;
		}

		this.summary = summary;
		// Total is tested before category, so an id that satisfies both masks counts as a total.
		// An id matching neither mask is a document.
		int docFlags = summary.noteID;
		isEmptyEntry = summary.isEmpty;
		// the two high bits of the note id mark totals and categories
		if ((docFlags & IBase.NOTES_NOTEID_CATEGORY_TOTAL) == IBase.NOTES_NOTEID_CATEGORY_TOTAL) {
			veType = TYPE_TOTAL;
		}
		else if ((docFlags & IBase.NOTES_NOTEID_CATEGORY) == IBase.NOTES_NOTEID_CATEGORY) {
			veType = TYPE_CATEGORY;
		}
		else {
			veType = TYPE_DOCUMENT;
		}
	}

	/**
	 * Returns null when the entry has no view, for example when it was built with a null owner.
	 */
	Database getParentDatabase()
	{
		if (parentView != null) {
			return parentView.parent;
		}
		else {
			return null;
		}
	}

	View getParentView()
	{
		return parentView;
	}

	/**
	 * An empty entry is rejected with the removed message before the base validity check runs.
	 */
	void validate() throws NotesException
	{
		if (isEmptyEntry) {
			throw new NotesException(4432, JavaString.getString("view_entry_removed"));
		}
		checkValid();
	}

	/**
	 * Clearing parent under the lock is what ViewEntryCollection reads as a deleted entry: a null
	 * getParent makes its navigation and delete calls throw.
	 */
	void markInvalid() throws NotesException
	{
		synchronized (this)	{
			parent = null;
			doc = null;
			super.markInvalid();
		}
	}

	public boolean isDocument() throws NotesException
	{
		validate();

		if (veType != TYPE_DOCUMENT) {
			return false;
		}
		else {
			return true;
		}
	}

	public boolean isCategory() throws NotesException
	{
		validate();

		if (veType != TYPE_CATEGORY) {
			return false;
		}
		else {
			return true;
		}
	}

	public boolean isTotal() throws NotesException
	{
		validate();

		if (veType != TYPE_TOTAL) {
			return false;
		}
		else {
			return true;
		}
	}

	public Object getParent()
	{
		return parent;
	}

	/**
	 * On first call the note id is turned into uppercase hex and looked up through the database;
	 * for example, id 2318 becomes "90E". The result is cached in doc until markInvalid clears it.
	 * Categories and totals return null.
	 */
	public lotus.domino.Document getDocument() throws NotesException
	{
		validate();

		if (veType != TYPE_DOCUMENT) {
			return null;
		}
		else {
			if (doc == null) {
				doc = (Document)getParentDatabase().getVEDocumentByID(Integer.toHexString(summary.noteID).toUpperCase());
			}
			return doc;
		}
	}

	public int getSiblingCount() throws NotesException
	{
		validate();
		return summary.numSiblings;
	}

	public int getChildCount() throws NotesException
	{
		validate();
		return summary.numChildren;
	}

	public int getDescendantCount() throws NotesException
	{
		validate();

		return summary.numDescendants;
	}

	public int getIndentLevel() throws NotesException
	{
		validate();

		return summary.cPos.level;
	}

	public int getColumnIndentLevel() throws NotesException
	{
		validate();

		return summary.indentLevel;
	}

	/**
	 * Joins tumbler[0..level] with the separator and puts none after the last one. For example,
	 * level 2, tumbler {3,1,4} and '.' give "3.1.4", while level 0 gives just "3".
	 */
	public String getPosition(char separator) throws NotesException
	{
		validate();

		CollectionPos cPos = summary.cPos;
		String s = "";
		for (int i = 0 ; i <= cPos.level ; i++) {
			if (i < cPos.level) {
				s += Integer.toString(cPos.tumbler[i]) + separator;
			}
			else {
				s += Integer.toString(cPos.tumbler[i]);
			}
		}
		return s;
	}

	public String getNoteID()
	{
		// if a category or a total matched, return an empty string as there is no note
		// supporting them
		if (veType != TYPE_DOCUMENT) {
			return "";
		}
		else {
			return Integer.toHexString(summary.noteID).toUpperCase();
		}
	}

	public String getUniversalID() throws NotesException
	{
		validate();

		// if a category or a total matched, return an empty string as there is no note
		// supporting them
		if (veType != TYPE_DOCUMENT) {
			return "";
		}
		else {
			return summary.UNID;
		}
	}

	public boolean isConflict() throws NotesException
	{
		validate();
		return summary.bIsConflict;
	}

	/**
	 * Builds one value per summary item, unpacked against the session that owns the parent
	 * database.
	 */
	public Vector getColumnValues() throws NotesException
	{
		validate();

		Vector vector = new Vector(summary.numItems);
		int numItems = summary.numItems;
		for (int i = 0 ; i < numItems ; i++) {
			vector.addElement(Utils.unpackItemValue((Session)getParentDatabase().getParent(), summary.itemBuffer[i]));
		}

		return vector;
	}

	public int getFTSearchScore() throws NotesException
	{
		validate();
		return summary.ftSearchScore;
	}

	public boolean isValid()
	{
		// does not validate
		if (isEmptyEntry) {return false;}
		return true;
	}

}
