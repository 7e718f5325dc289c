/*
 * Acts as the client-side proxy for one remote outline entry. It keeps a cached copy of the
 * entry's attributes that the getters read locally. On sessions at protocol 1.1 or later, the
 * cache is an OutlineEntryData502 record wrapped in an OutlineEntryDataStructs union, and the
 * basic OutlineEntryData record is nested inside it. On older sessions only the basic record
 * exists, and every operation picks the matching remote call by checking the protocol version.
 * Simple setters change the cache and then call save() to send it back. Link, URL, named-element
 * and action setters instead exchange the cache through a holder, so the remote side can return an
 * updated record.
 */
package lotus.domino.cso;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IOutlineEntry;
import lotus.domino.corba.IView;
import lotus.domino.corba.OutlineEntryData;
import lotus.domino.corba.OutlineEntryData502;
import lotus.domino.corba.OutlineEntryDataHolder;
import lotus.domino.corba.OutlineEntryDataStructs;
import lotus.domino.corba.OutlineEntryDataStructsHolder;

public class OutlineEntry extends Base implements lotus.domino.OutlineEntry {
	static final int NOERROR = 0;
        private transient Outline parentOutline;

	private transient IOutlineEntry iOutlineEntry;
	/**
	 * Under protocol 1.1 or later this is the same object as outlineEntryData502.outlineEntry, so
	 * edits made through it are carried along when the 502 record is packed and saved.
	 */
	private transient OutlineEntryData outlineEntryData;
	/**
	 * In/out holder for the older-protocol calls. Its value is loaded from the cache before the
	 * call and copied back afterwards.
	 */
	private transient OutlineEntryDataHolder outlineEntryDataHolder =
		new OutlineEntryDataHolder();
	private transient OutlineEntryData502 outlineEntryData502;
	/**
	 * Preallocated with an empty union. fillOutlineEntryDataStructsHolder overwrites its content
	 * before each 1.1 call, and the remote side may replace it.
	 */
	private transient OutlineEntryDataStructsHolder 				
		outlineEntryDataStructsHolder = 
		new OutlineEntryDataStructsHolder(new OutlineEntryDataStructs());
	private transient OutlineEntryDataStructs outlineEntryDataStructs;
    /**
     * When true, validate() throws error 4376 before checkValid() is even consulted.
     */
    protected transient boolean isRemoved = false;


	/**
	 * Fetches the initial attributes from the remote entry. On 1.1 sessions it also splits the
	 * union so the basic and 502 references point into the same record.
	 */
	OutlineEntry(Outline parentOutline,
		IOutlineEntry iOutlineEntry) throws NotesException {
		
		super(iOutlineEntry);
		this.iOutlineEntry = iOutlineEntry;
		this.parentOutline = parentOutline; 
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			outlineEntryDataStructs = iOutlineEntry.reset_U();
			unpackOutlineEntryDataStructs(outlineEntryDataStructs);
		}
		else
			outlineEntryData = iOutlineEntry.reset();
	}

	/**
	 * Takes an already fetched basic record and makes no remote call. The 502 record and the union
	 * stay unset.
	 */
	OutlineEntry(Outline parentOutline, 
		IOutlineEntry iOutlineEntry, 
		OutlineEntryData outlineEntryData) throws NotesException {
		
		super(iOutlineEntry);
		this.iOutlineEntry = iOutlineEntry;
		this.parentOutline = parentOutline; 
		this.outlineEntryData = outlineEntryData;
	}

	/**
	 * Receives the union already fetched and unpacks it, so both cached references are ready
	 * without a remote call.
	 */
	OutlineEntry(Outline parentOutline, 
		IOutlineEntry iOutlineEntry, 
		OutlineEntryDataStructs outlineEntryDataStructs) throws NotesException {
		
		super(iOutlineEntry);
		this.iOutlineEntry = iOutlineEntry;
		this.parentOutline = parentOutline; 
		this.outlineEntryDataStructs = outlineEntryDataStructs;
		unpackOutlineEntryDataStructs(this.outlineEntryDataStructs);
	}

    private void validate() throws NotesException {
        if( isRemoved )
    	    throw new NotesException(4376, JavaString.getString("object_deleted"));
        checkValid();
    }

    /**
     * Packs the 502 record, and with it the nested basic record, into the union that save_U sends.
     */
    void fillOutlineEntryDataStructs()
    {
        outlineEntryDataStructs.Data502(outlineEntryData502);
    }
    void unpackOutlineEntryDataStructs(OutlineEntryDataStructs o)
    {
        // Both fields must be reassigned together; otherwise getters of basic fields would keep
        // reading a record the remote side has replaced.
        outlineEntryData502 = o.Data502();
        outlineEntryData = outlineEntryData502.outlineEntry;
    }


    void fillOutlineEntryDataStructsHolder()
    {
        // Loads the current 502 record into the holder so the remote call sees any unsaved local
        // edits.
        outlineEntryDataStructsHolder.value.Data502(outlineEntryData502);
    }
    void unpackOutlineEntryDataStructsHolder()
    {
        // Reads back whatever record the remote call left in the holder and re-derives the basic
        // record from it.
        outlineEntryData502 = outlineEntryDataStructsHolder.value.Data502();
        outlineEntryData = outlineEntryData502.outlineEntry;
    }


	/**
	 * Replaces the cache with fresh remote state, discarding local edits that were not saved. It
	 * always returns NOERROR.
	 */
	public int reset() throws NotesException {
		int rc = NOERROR;
		
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			unpackOutlineEntryDataStructs(iOutlineEntry.reset_U());
		}
		else
			outlineEntryData = iOutlineEntry.reset();
		return rc;
	}
		
    IOutlineEntry getInterface() throws NotesException
    {
    	return iOutlineEntry;
    }
    
	public boolean setNoteLink(lotus.domino.Database db) throws NotesException {
    	if ( null == db ) {
    	    throw new NotesException(4405, JavaString.getString("missing_db_object"));
    	}
    	else {
    	    // Exactly one of the three targets is passed non-null. That tells doSetNoteLink
    	    // whether the link points to a database, a view or a document.
    	    return doSetNoteLink( ((Database)db).getRDatabase(), null, null );
    	}
    }

	public boolean setNoteLink(lotus.domino.View view) throws NotesException {
    	if ( null == view ) {
    	    throw new NotesException(4407, JavaString.getString("missing_view_object"));
    	}
    	else {
    	    return doSetNoteLink( null, ((View)view).rView, null );
    	}
    }

	public boolean setNoteLink(lotus.domino.Document doc) throws NotesException {
    	if ( null == doc ) {
    	    throw new NotesException(4406, JavaString.getString("missing_document_object"));
    	}
    	else {
    	    return doSetNoteLink( null, null, ((Document)doc).getRDocument() );
    	}
    }
    
    /*
     * Name    : doSetNoteLink
     * Perform the call to setNoteLink
     * 
     * @param	IDatabase rdb	Valid IDatabase reference or null. 
     *				specifies that the target is a database.
     * @param	IView rview	Valid IView reference or null. 
     *				specifies that the target is a view.
     * @param	IDocument rdoc	Valid IDocument reference or null. 
     *				specifies that the target is a document.
     * 
     * @returns boolean	The result reported by the remote entry.
     * @throws NotesException
     */
    boolean doSetNoteLink( IDatabase rdb, IView rview, IDocument rdoc ) throws NotesException {
    	boolean bResult;
    	
    	// The fill, call and unpack steps share the holder fields, so they run under the object
    	// lock to keep concurrent setters from interleaving.
    	synchronized(this) {
    		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
    			// The cache goes out and comes back through the holder, so the remote call can
    			// both read and update the entry's attributes.
    			fillOutlineEntryDataStructsHolder();
    			bResult = iOutlineEntry.setNoteLink_U(rdb, rview, rdoc, outlineEntryDataStructsHolder);
    			unpackOutlineEntryDataStructsHolder();
    		}
    		else {
    			outlineEntryDataHolder.value = outlineEntryData;
    			bResult = iOutlineEntry.setNoteLink(rdb, rview, rdoc, outlineEntryDataHolder);
    			// Adopts the record returned by the remote call, which may differ from the one
    			// sent.
    			outlineEntryData = outlineEntryDataHolder.value;
    		}
    	}
    	return bResult;
    }

	public boolean setURL(String url) throws NotesException {
		boolean bResult;
		
		// Follows the same fill, call and unpack exchange as doSetNoteLink, but without taking the
		// object lock.
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			fillOutlineEntryDataStructsHolder();
			bResult = iOutlineEntry.setURL_U(url, outlineEntryDataStructsHolder);
			unpackOutlineEntryDataStructsHolder();
		}
		else {
			outlineEntryDataHolder.value = outlineEntryData;
			bResult = iOutlineEntry.setURL(url, outlineEntryDataHolder);
			outlineEntryData = outlineEntryDataHolder.value;
		}
		return bResult;
	}

    public boolean setNamedElement(lotus.domino.Database db, String namedElement, int namedElementType) throws NotesException {
		boolean bResult;
		
		// The null check runs before the lock is taken, so a missing database fails with 4405
		// without touching the cache.
		if ( null == db ) {
		    throw new NotesException(4405, JavaString.getString("missing_db_object"));
		}
		
		synchronized(this) {
			if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
				fillOutlineEntryDataStructsHolder();
				bResult = iOutlineEntry.setNamedElement_U(((Database)db).getRDatabase(), namedElement, namedElementType, outlineEntryDataStructsHolder);
				unpackOutlineEntryDataStructsHolder();
			}
			else {
				outlineEntryDataHolder.value = outlineEntryData;
				bResult = iOutlineEntry.setNamedElement(((Database)db).getRDatabase(), namedElement, namedElementType, outlineEntryDataHolder);
				outlineEntryData = outlineEntryDataHolder.value;
			}
		}
		return bResult;
	}

    public boolean setAction(String action) throws NotesException {
		boolean bResult;
		
		synchronized(this) {
			if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
				fillOutlineEntryDataStructsHolder();
				bResult = iOutlineEntry.setAction_U(action, outlineEntryDataStructsHolder);
				unpackOutlineEntryDataStructsHolder();
			}
			else {
				outlineEntryDataHolder.value = outlineEntryData;
				bResult = iOutlineEntry.setAction(action, outlineEntryDataHolder);
				outlineEntryData = outlineEntryDataHolder.value;
			}
		}
		return bResult;
	}


	public int save() throws NotesException {
		int rc = NOERROR;
		
		// On 1.1 sessions the whole union is sent, so edits to both the basic and the 502 fields
		// are saved in one call. It returns NOERROR in both branches.
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			fillOutlineEntryDataStructs();
			iOutlineEntry.save_U(outlineEntryDataStructs);
		}
		else
			iOutlineEntry.save(outlineEntryData);
		return rc;
	}

	public lotus.domino.Database getDatabase() throws NotesException {
		Object oResult = null;
		
		// Asks the remote entry directly rather than the cache. It returns null when there is no
		// database or the parent outline has no session.
		IDatabase rResult = iOutlineEntry.getDatabase();
		if(null != rResult){
			Session session = parentOutline.getSession();
			if(session != null){
				oResult =  new Database(session, rResult);
			}
		}
		return (lotus.domino.Database)oResult;
	}

	public lotus.domino.View getView() throws NotesException {
		Object oResult = null;
		
		IView rResult = iOutlineEntry.getView();
		if(null != rResult){
			Session session = parentOutline.getSession();
			if(session != null){
				// The view's own parent database is wrapped first, so the returned View belongs to
				// the database the remote side reports.
				IDatabase rParent = rResult.getParent();
				if (rParent != null){
					Database cDb = new Database(session, rParent);
					if (cDb != null) {
						oResult = new View(cDb, rResult);
					}
				}
			}
		}
		return (lotus.domino.View)oResult;
	}
	public lotus.domino.Document getDocument() throws NotesException {
		Object oResult = null;
		
		IDocument rResult = iOutlineEntry.getDocument();
		if(null != rResult){
			Session session = parentOutline.getSession();
			if(session != null){
				// Follows the same pattern as getView: the document is wrapped under a Database
				// built from its remote parent.
				IDatabase rParent = rResult.getParent();
				if (rParent != null){
					Database cDatabase = new Database(session, rParent);
					if (cDatabase != null) {
						oResult = new Document(cDatabase, rResult);
					}
				}
			}
		}
		return (lotus.domino.Document)oResult;
	}
	
    public String getNamedElement() throws NotesException {
		return iOutlineEntry.getNamedElement();
	}

	public String getFormula() throws NotesException {
		// The formula text comes from the remote action, not from the cached record.
		return iOutlineEntry.getAction();
	}

	public String getURL() throws NotesException {
		return iOutlineEntry.getURL();
	}

	public lotus.domino.Outline getParent() throws NotesException {
		return parentOutline;
	}

	public boolean hasChildren() throws NotesException {
		// This and the following plain getters read the cache, which reflects the last reset, save
		// exchange or holder update.
		return outlineEntryData.bHasChildren;
	}

	public boolean isInThisDB() throws NotesException {
		return outlineEntryData.bIsInThisDB;
	}

	public boolean isHidden() throws NotesException {
		return outlineEntryData.bIsHidden;
	}

	public boolean isHiddenFromNotes() throws NotesException {
		// These fields exist only in the 502 record, so older sessions get error 4482 instead of a
		// value.
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L))
			return outlineEntryData502.bIsHiddenFromNotes;
		else
		    throw new NotesException(4482, JavaString.getString("not_supported"));		
	}

	public boolean isHiddenFromWeb() throws NotesException {
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L))
			return outlineEntryData502.bIsHiddenFromWeb;
		else
			throw new NotesException(4482, JavaString.getString("not_supported"));		
	}

	public boolean getKeepSelectionFocus() throws NotesException {
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L))
	        return outlineEntryData502.bKeepSelectionFocus;
		else
			throw new NotesException(4482, JavaString.getString("not_supported"));	
	}

	public boolean isPrivate() throws NotesException {
		return outlineEntryData.bIsPrivate;
	}

	public int getType() throws NotesException {
		return outlineEntryData.lType;
	}

	public int getEntryClass() throws NotesException {
		return outlineEntryData.lClass;
	}

	public String getLabel() throws NotesException {
		return outlineEntryData.strTitleText;
	}

	public String getImagesText() throws NotesException {
		return outlineEntryData.strImagesText;
	}

	public String getFrameText() throws NotesException {
		return outlineEntryData.strFrameText;
	}

	public int getLevel() throws NotesException {
		return outlineEntryData.lLevel;
	}

	public String getAlias() throws NotesException {
		return outlineEntryData.strAlias;
	}

	public boolean getUseHideFormula() throws NotesException {
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L))
			return outlineEntryData502.bUseHideFormula;
		else
	   		throw new NotesException(4482, JavaString.getString("not_supported"));				
	}

	public String getHideFormula() throws NotesException {
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L))
			return outlineEntryData502.strHideFormula;
		else
			throw new NotesException(4482, JavaString.getString("not_supported"));				
	}


	public void setHidden(boolean bIsHidden) throws NotesException {
		// Sets the general flag on every protocol. On 1.1 sessions it also sets both the Notes and
		// Web flags to the same value before a single save.
		outlineEntryData.bIsHidden = bIsHidden;
		
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			outlineEntryData502.bIsHiddenFromNotes = bIsHidden;
			outlineEntryData502.bIsHiddenFromWeb = bIsHidden;
		}
		
		save();
	}

	public void setHiddenFromNotes(boolean bIsHiddenFromNotes) throws
		NotesException {
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			outlineEntryData502.bIsHiddenFromNotes = bIsHiddenFromNotes;
			save();
		}
		else
			throw new NotesException(4482, JavaString.getString("not_supported"));		
	}

	public void setHiddenFromWeb(boolean bIsHiddenFromWeb) throws
		NotesException {
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			outlineEntryData502.bIsHiddenFromWeb = bIsHiddenFromWeb;
			save();
		}
		else
			throw new NotesException(4482, JavaString.getString("not_supported"));		
	}

	public void setKeepSelectionFocus(boolean bKeepSelectionFocus) throws NotesException {
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			outlineEntryData502.bKeepSelectionFocus = bKeepSelectionFocus;
			save();
		}
		else
			throw new NotesException(4482, JavaString.getString("not_supported"));		
	}

	public void setLabel(String strTitleText) throws NotesException {
		// A null label is stored as an empty string, so the cached record never holds null text.
		// The same rule applies to the other text setters.
		if (null == strTitleText) {
			strTitleText = "";
		}
		outlineEntryData.strTitleText = strTitleText;
		save();
	}

	public void setImagesText(String strImagesText) throws NotesException {
		if (null == strImagesText) {
			strImagesText = "";
		}
		outlineEntryData.strImagesText = strImagesText;
		save();
	}

	public void setFrameText(String strFrameText) throws NotesException {
		if (null == strFrameText) {
			strFrameText = "";
		}
		outlineEntryData.strFrameText = strFrameText;
		save();
	}

	public void setAlias(String strAlias) throws NotesException {
		if (null == strAlias) {
			strAlias = "";
		}
		outlineEntryData.strAlias = strAlias;
		save();
	}

	public void setUseHideFormula(boolean bUseHideFormula) throws NotesException {
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			outlineEntryData502.bUseHideFormula = bUseHideFormula;
			save();
		}
		else
			throw new NotesException(4482, JavaString.getString("not_supported"));				
	}

	public void setHideFormula(String strHideFormula) throws NotesException {
		if(parentOutline.session.isProtocolVersionAtLeast(1L, 1L)) {
			// The null-to-empty conversion happens only after the protocol check, so older
			// sessions throw 4482 whatever the argument is.
			if (null == strHideFormula) {
				strHideFormula = "";
			}
			outlineEntryData502.strHideFormula = strHideFormula ;
			save();		
		}
		else			
			throw new NotesException(4482, JavaString.getString("not_supported"));
	}
    
    void markInvalid() throws NotesException {
    	// The references are cleared under the same lock the holder exchanges use, so no exchange
    	// is midway when they become null.
    	synchronized(this) {
    		parentOutline = null;
    		iOutlineEntry = null;
    		super.markInvalid();
    	}
    }
}
