package lotus.domino.cso;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.CollectionPosHolder;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IViewNavigator;
import lotus.domino.corba.SummaryData;
import lotus.domino.corba.ViewCache;

/**
 * Client-side navigator over a remote view. It keeps a local window (vc) of up to szCache entries
 * and answers moves inside that window locally. It only goes to the server when a move runs past
 * cacheTop or below index 0, or when caching is stopped.
 */
public class ViewNavigator extends Base implements lotus.domino.ViewNavigator {
	// package-protected variables
	transient View parentView;
	transient short navType;
	// private variables
	private transient CollectionPos startPos;
	private transient CollectionPosHolder posHolder;
	private transient ViewCache vc;
	private transient int cacheTop; // cache array index of last valid entry
	private transient int cacheIdx; // cache array index of current entry
	private transient int szCache = 1; // cache size
	private transient int maxLevel = 30; // maximum valid hierarchy level
	private transient int navMinLevel; // minimum hierarchy level in nav
	private transient int navMaxLevel = 30; // maximum nav level w/in min
	private transient IViewNavigator rVN; // remote server-side class
	private transient boolean bNavFlat;
	private transient boolean bHaveFirst = false;
	private transient boolean bHaveLast = false;
	private transient boolean bStopCaching = false;
	private transient boolean isEmpty = true; // ViewEntryCollection size = 0?
	private transient long refreshTime;
	private transient long autoUpdateTime;

	ViewNavigator(View parent, int navType, boolean bNavFlat,
			IViewNavigator rNav, int bufSize, int mxLevel, int empty)
			throws NotesException {
		super(rNav, parent);
		// store parent
		parentView = parent;
		// store if only top-level (flat) entries will be returned
		this.bNavFlat = bNavFlat;
		// store server-side object so we can talk to it later
		rVN = rNav;
		// a zero flag means the ViewEntryCollection is not empty
		if (empty == 0)
			isEmpty = false;
		// store the maximum navigable hierarchy level
		if (mxLevel >= 0) {
			maxLevel = mxLevel; // set navigator's maxLevel accordingly
			navMaxLevel = mxLevel;
		}
		this.navType = (short) navType;
		// store the cache size to use
		this.setCacheSize(bufSize);
		posHolder = new CollectionPosHolder();
		startPos = new CollectionPos();
		startPos.tumbler = new int[32];
		posHolder.value = startPos;
		// if not empty ViewEntryCollection, fill the cache and reset the start
		if (isEmpty == false) {
			this.resetStart();
			if (this.updateCache(IBase.NOTES_NAVIGATE_CURRENT, startPos, 0)) {
				isEmpty = false;
				bHaveFirst = true;
			}
		}
	}

	// To be called whenever isEmpty is false and the startPos changes due to a
	// view refresh
	void resetStart() throws NotesException {
		// ask the server for the current startPos
		rVN.getStartPos(posHolder);
		// store it in the local map for use later
		Utils.copyPos(posHolder.value, startPos);
		switch (navType) {
		// Falls through into cases 2 and 4 on purpose. Type 1 pins both the minimum and maximum
		// level to the start entry's level, so navigation stays on that single level.
		case IBase.VNAV_CHILDREN: // startPos is top entry
			navMaxLevel = startPos.level;
		case IBase.VNAV_DESCENDANTS:
		case IBase.VNAV_CATEGORY:
			// startPos entry is top entry
			navMinLevel = startPos.level;
		}
	}

	/*
	 * Private method called upon entry to public navigation methods to
	 * determine if this navigator object can continue, updating or rebuilding
	 * the cache, if necessary.
	 * 
	 * If the originating view has been refreshed since the last operation on
	 * this navigator (as determined by differences in refresh/update times) the
	 * start position is reset, the cache is optionally re-updated around the
	 * first cached entry, and all navigator cache state variables will be
	 * reset appropriately.
	 * 
	 * If the parent view has been removed or this navigator is invalid, an
	 * exception will be thrown.
	 */
	private void validate(boolean bRebuildCache) throws NotesException {
		// Checks removal before checkValid because markInvalid nulls parentView. This line also
		// dereferences parentView first.
		if (parentView.bIsRemoved)
			throw new NotesException(4376, JavaString.getString("object_deleted"));
		checkValid();
		// A view refresh can shift positions, so the start is re-fetched and both end flags
		// cleared. Cached entries may no longer be the real first or last.
		if (parentView.refreshTime > refreshTime) {
			// only do stuff if not empty
			if (!isEmpty) {
				resetStart();
				bHaveFirst = false;
				bHaveLast = false;
				if (bRebuildCache) {
					CollectionPos startPosCopy = new CollectionPos();
					startPosCopy.tumbler = new int[32];
					// The rebuild re-centres on the first cached entry, not the current one, and
					// cacheIdx is reset by updateCache. A caller's place within the window is
					// therefore lost after a refresh.
					Utils.copyPos(vc.cache[0].cPos, startPosCopy);
					updateCache(IBase.NOTES_NAVIGATE_CURRENT, startPosCopy, 0);
				}
			}
			refreshTime = System.currentTimeMillis();
		}
		// check autoupdate; seems simpler to reset the cache length, etc...
		if (parentView.autoUpdateTime > autoUpdateTime) {
			if (parentView.bAutoUpdate) {
				szCache = 1;
				bStopCaching = true;
			} else {
				szCache = 64;
				bStopCaching = false;
			}
			autoUpdateTime = System.currentTimeMillis();
		}
	}

	// used get/goto methods taking ViewEntry arguments.
	private boolean navEntry(int op, ViewEntry ve) throws NotesException {
		CollectionPos entryPos = new CollectionPos();
		entryPos.tumbler = new int[32];
		// make sure arg is a valid ViewEntry object
		if (ve == null)
			throw new NotesException(4446, JavaString.getString("missing_viewentry_object"));
		// Goto (op 0) accepts an entry from another navigator because gotoEntry passes entries
		// built for this view. Relative moves require the entry to belong to this navigator.
		if ((ve.parent != this) && (op != IBase.NOTES_NAVIGATE_CURRENT))
			throw new NotesException(4394, JavaString.getString("bad_viewentry_parent"));
		// if empty return false
		if (isEmpty)
			return false;
		// fill our entryPos object with the position info from the argument
		// ViewEntry
		Utils.copyPos(ve.summary.cPos, entryPos);
		// call helper routine to get the entry and update the cache if needed
		return this.updateCache(op, entryPos, 0);
	}

	// helper method for navigation methods that request next or previous
	// special entries, ie, the next or previous category entry or the next or
	// previous document (i.e, non-category) entry.
	private boolean gotoSpecialPrev(int op) throws NotesException {
		boolean bDone = false;

		validate(true);
		// if not viewentrycollection not empty, keep going
		if (isEmpty)
			return false;
		// keep linearly searching backwards for the previous category (42) or
		// document (44) entry
		while (!bDone) {
			// if no more in cache try to get more, else decrement cacheIdx
			if (bStopCaching || cacheIdx == 0) {
				if (!this.updateCache(op, null, 0))
					return false;
				bDone = true;
			} else {
				cacheIdx--;
				// is this a CATEGORY base?
				if ((vc.cache[cacheIdx].noteID & IBase.NOTES_NOTEID_CATEGORY) == Integer.MIN_VALUE) {
					if (op == IBase.NOTES_NAVIGATE_PREV_CATEGORY)
						bDone = true;
				} else {
					// else the high bit is clear, so it is a DOCUMENT
					if (op == IBase.NOTES_NAVIGATE_PREV_NONCATEGORY)
						bDone = true;
				}
			}
		}
		return true;
	}

	// Similar to its counterpart above, this helper method for navigation
	// methods that request next or previous special entries, ie, the next or
	// previous category entry or the next or previous document (i.e,
	// non-category) entry when in the forward direction.
	private boolean gotoSpecialNext(int op) throws NotesException {
		boolean bDone = false;

		validate(true);
		// if empty view, ret false
		if (isEmpty)
			return false;
		// keep linearly searching forwards for the next category (41) or
		// document (43) entry
		while (!bDone) {
			// if we have no more in cache try to get more
			if (bStopCaching || cacheIdx >= cacheTop) {
				if (!this.updateCache(op, null, 0))
					return false;
				bDone = true;
			} else {
				cacheIdx++;
				// is this a CATEGORY base?
				if ((vc.cache[cacheIdx].noteID & IBase.NOTES_NOTEID_CATEGORY) == Integer.MIN_VALUE) {
					if (op == IBase.NOTES_NAVIGATE_NEXT_CATEGORY)
						bDone = true;
				} else {
					// else the high bit is clear, so it is a DOCUMENT
					if (op == IBase.NOTES_NAVIGATE_NEXT_NONCATEGORY)
						bDone = true;
				}
			}
		}
		return true;
	}

	/*
	 * This cache management method fetches entries from the server around the
	 * given position (or the current cache entry when none is given), refills
	 * the cache and sets the cache index and first/last state accordingly.
	 * Forward operations fill the cache from the top, backward operations from
	 * the bottom.
	 */
	private boolean updateCache(int op, CollectionPos startPos, long posOffset)
			throws NotesException {
		long skipCount = 1;
		CollectionPos startPos2 = new CollectionPos();
		int rmOffset = 0;

		// Last is fetched with a skip of -1 from the start, and goto with a skip of 0 so the given
		// position itself is returned. Every other op skips one entry.
		if (op == 32769) // last
			skipCount = (long) -1;
		else if (op == IBase.NOTES_NAVIGATE_CURRENT) // goto
			skipCount = (long) 0;

		startPos2.tumbler = new int[32];
		if (startPos != null)
			Utils.copyPos(startPos, startPos2);
		else
			Utils.copyPos(vc.cache[cacheIdx].cPos, startPos2);

		startPos2.minLevel = 0;
		startPos2.maxLevel = 30;

		if (navMinLevel > 0) {
			startPos2.minLevel = (short) navMinLevel;
			// The 0x100 bit tells the server that startPos2.minLevel is in force. The flag stays
			// in op passed to getEntries as the moveTo value.
			op |= IBase.NOTES_NAVIGATE_MINLEVEL;
		}
		// The level cap is the smaller of maxLevel and navMaxLevel. For example, maxLevel 5 and
		// navMaxLevel 3 send maxLevel 3 with the 0x200 flag set.
		if (maxLevel < 30
				|| navMaxLevel < 30) {
			startPos2.maxLevel = (short) ((maxLevel < navMaxLevel) ? maxLevel
					: navMaxLevel);
			op |= IBase.NOTES_NAVIGATE_MAXLEVEL;
		}

		// The mask 0x807f strips the 0x100 and 0x200 level-restriction flags OR-ed in above while
		// keeping the 0x8000 bit, so 32769 (last) still matches here and in the next switch.
		switch (op & 0x807f) {
		case IBase.NOTES_NAVIGATE_NEXT_CATEGORY: // next category
		case IBase.NOTES_NAVIGATE_NEXT_NONCATEGORY: // next document
		case IBase.NOTES_NAVIGATE_CHILD: // child
		case IBase.NOTES_NAVIGATE_NEXT_PEER: // next sibling
		case IBase.NOTES_NAVIGATE_NEXT: // next
			// if bHaveLast is true and we're at the last cached entry
			if (bHaveLast == true && cacheIdx == cacheTop)
				return false; // then we can't go forward, return false
			// else fetch more entries from server
			break;
		case IBase.NOTES_NAVIGATE_PREV_CATEGORY: // previous category
		case IBase.NOTES_NAVIGATE_PREV_NONCATEGORY: // previous document
		case IBase.NOTES_NAVIGATE_PARENT: // parent
		case IBase.NOTES_NAVIGATE_PREV_PEER: // previous sibling
		case IBase.NOTES_NAVIGATE_PREV: // previous
			// if bHaveFirst is true and we're at the first cached entry
			if (bHaveFirst == true && cacheIdx == 0)
				return false; // then we can't go back, return false
			// else fetch more entries from server
			break;
		}
		switch (op & 0x807f) {
		// forward
		case IBase.NOTES_NAVIGATE_CURRENT:
		case IBase.NOTES_NAVIGATE_NEXT:
		case IBase.NOTES_NAVIGATE_CHILD:
		case IBase.NOTES_NAVIGATE_NEXT_PEER:
		case IBase.NOTES_NAVIGATE_NEXT_CATEGORY:
		case IBase.NOTES_NAVIGATE_NEXT_NONCATEGORY:
			int localOp;
			// Child (4) is fetched as direction 5 and goto (0) as direction 1. The bare op still
			// goes as moveTo, so only the fill direction is remapped.
			if ((op & 0x807f) == IBase.NOTES_NAVIGATE_CHILD)
				localOp = IBase.NOTES_NAVIGATE_NEXT_PEER;
			else if ((op & 0x807f) == IBase.NOTES_NAVIGATE_CURRENT)
				localOp = IBase.NOTES_NAVIGATE_NEXT;
			else
				localOp = op & 0x807f;
			if (getEntries(op, localOp, posOffset, skipCount, szCache,
					startPos2, 0) == false)
				return false; // RPC
			// A short batch means the server ran out of entries, so the end of the collection is
			// now cached. With szCache 64 and 40 returned, bHaveLast becomes true.
			if (vc.numReturned < szCache)
				bHaveLast = true;
			else
				bHaveLast = false;
			bHaveFirst = false;
			cacheIdx = 0;
			break;
		// backward
		case IBase.NOTES_NAVIGATE_PREV:
		case IBase.NOTES_NAVIGATE_PARENT:
		case IBase.NOTES_NAVIGATE_PREV_PEER:
		case IBase.NOTES_NAVIGATE_PREV_CATEGORY:
		case IBase.NOTES_NAVIGATE_PREV_NONCATEGORY:
			if (getEntries(op, (op & 0x807f), (long) 0, skipCount,
					szCache, startPos2, 0) == false)
				return false; // RPC
			bHaveLast = false;
			if (vc.numReturned < szCache)
				bHaveFirst = true;
			else
				bHaveFirst = false;
			// Backward fills leave the requested entry at the bottom of the window, so the current
			// index is the last returned slot. For example, 64 returned gives cacheIdx 63.
			cacheIdx = vc.numReturned - 1;
			break;
		case 32769: // last
			if (getEntries(op, IBase.NOTES_NAVIGATE_PREV, (long) 0, skipCount, szCache,
					startPos2, 0) == false)
				return false; // RPC
			bHaveLast = true;
			bHaveFirst = false;
			cacheIdx = vc.numReturned - 1;
			break;
		}
		return true;
	}

	private boolean getEntries(int gotoWhat, int direction, long posOffset,
			long skipCount, long cacheSz, CollectionPos startPos, long rMOffset)
			throws NotesException {
		int i;
		// entry data to request from the server
		int vFlags = 0x864bb;
		// posOffset is OR-ed straight into the request flag word. Every caller in this class
		// passes 0, so the flags stay 0x864bb.
		vFlags |= posOffset;

		// do the RPC
		ViewCache vcLocal = parentView.rView.getViewEntries(startPos,
				(int) rMOffset, (short) gotoWhat, // moveTo (values may be
													// OR-ed)
				(int) skipCount, (short) direction, // skipCount in direction
				(int) cacheSz, vFlags, navType == IBase.VNAV_FROM && !isEmpty,
				this.startPos, null);
		// An empty first reply returns false before vc is replaced, so the previous cache and
		// cacheIdx stay intact for the caller.
		if (vcLocal.numReturned == 0)
			return false;
		vc = vcLocal;

		// if there is more stuff to get from server, get it and fill cache
		while ((vcLocal.returnFlags & IBase.VN_MORE_TO_READ) != 0) {
			// cacheSz counts down by what has arrived, so the total never exceeds the size first
			// requested. For example, 64 requested with 40 then 24 returned adds up to 64.
			cacheSz -= vcLocal.numReturned;
			// fetch the rest, starting at the last returned position
			vcLocal = parentView.rView.getViewEntries(vc.cache[vc.numReturned - 1].cPos, 0,
					(short) direction, 0, // skipcount 0
					(short) direction, (int) cacheSz, vFlags,
					navType == IBase.VNAV_FROM && !isEmpty, this.startPos,
					null);
			// assimilate additional entries
			for (i = 0; i < vcLocal.numReturned; i++) {
				vc.cache[vc.numReturned] = vcLocal.cache[i];
				vc.numReturned++;
			}
		}
		// set the "top" of the cache to the last cache entry returned
		cacheTop = vc.numReturned - 1;
		return true;
	}

	// This method is used to process the most common hierarchical navigation
	// methods that require navigation up and down the hierarchy, including
	// those needed to implement getChild(), getNextSibling(),
	// getPrevSibling(), and getParent().
	private boolean navigate(int op) throws NotesException {
		if (isEmpty)
			return false;

		// With caching stopped the window holds only the current entry, so a local hierarchy scan
		// has nothing to look at.
		if (bStopCaching) {
			// no cache to search, ask the server
			return this.updateCache(op, null, 0);
		}
		int newIdxPos;
		int levelIncr;
		boolean found = false, bOutOfRoom = false;
		int idxPos = cacheIdx;
		// 1 is next, down; -1 is prev, up
		if ((op == IBase.NOTES_NAVIGATE_CHILD) || (op == IBase.NOTES_NAVIGATE_NEXT_PEER))
			levelIncr = 1;
		else
			levelIncr = -1;

		SummaryData cPosBase = vc.cache[idxPos];
		ViewCache vCache = null;
		CollectionPos vposBase = cPosBase.cPos;
		int iLevelBase = vposBase.level;
		int iLevelToCheck;

		while (!found) {
			// Running off either end of the cached window hands the same op to the server rather
			// than concluding the target does not exist.
			if (((levelIncr == 1) && (idxPos >= cacheTop))
					|| ((levelIncr == -1) && (idxPos <= 0)))
				bOutOfRoom = true;

			if (bOutOfRoom) {
				return this.updateCache(op, null, 0);
			}
			newIdxPos = idxPos + levelIncr;
			vCache = vc;
			SummaryData ve = vCache.cache[newIdxPos];

			// extract the level from the new entry
			CollectionPos cPos = ve.cPos;
			iLevelToCheck = cPos.level;
			switch (op) {
			case IBase.NOTES_NAVIGATE_PARENT: // parent
				// if this entry's level is < the starting level, has to be the
				// parent
				if (iLevelToCheck < iLevelBase) {
					found = true;
				}
				idxPos = newIdxPos; // otherwise, get the next entry
				break;
			case IBase.NOTES_NAVIGATE_PREV_PEER: // previous sibling
			case IBase.NOTES_NAVIGATE_NEXT_PEER: // next sibling
				// if the current entry is on the same level, we have got
				// it
				if (iLevelToCheck == iLevelBase) {
					idxPos = newIdxPos;
					found = true;
					break;
				} else {
					// this entry is above where we started, so the
					// sibling doesn't exist
					if (iLevelToCheck < iLevelBase) {
						return false;
					} else {
						// deeper, look again - so we check the next entry
						idxPos = newIdxPos;
						break;
					}
				}
			case IBase.NOTES_NAVIGATE_CHILD: // child
				// if the current entry is orphaned from the one we're
				// on, we've failed to find a child
				if (iLevelToCheck <= iLevelBase) {
					return false;
				} else {
					idxPos = newIdxPos;
					found = true;
					break;
				}
			}
			if (found) {
				cacheIdx = idxPos;
				return true;
			}
		}
		return false;
	}

	// creates a new entry from the current position in the cache
	private ViewEntry makeViewEntry() {
		return new ViewEntry(this, vc.cache[cacheIdx]);
	}

	// creates a CollectionPos object from a String representation
	private CollectionPos buildPos(String pos, char separator)
			throws NotesException {

		short idx = 0;
		String substr;
		int separatorIndex;

		if (pos.length() == 0)
			throw new NotesException(4393, JavaString.getString("invalid_position_string"));

		CollectionPos cP = new CollectionPos();
		cP.tumbler = new int[32];

		// Parses strings like "1.3.2" into tumbler [1,3,2] with level 2. Level is the zero-based
		// index of the last component, so a single "4" gives level 0.
		while (idx < 32) {

			separatorIndex = pos.indexOf(separator);

			// no more separators in the string
			if (separatorIndex < 0)
				break;
			// an empty token, e.g "1,3,,2"
			if (separatorIndex == 0)
				throw new NotesException(4393, JavaString.getString("invalid_position_string"));

			substr = pos.substring(0, separatorIndex);

			// Integer.parseInt throws NumberFormatException on non-numeric or overflowing tokens.
			// That exception is unchecked and not turned into a NotesException.
			cP.tumbler[idx++] = Integer.parseInt(substr);

			// we've failed to find a non-empty postfix after the last separator
			if (pos.length() <= separatorIndex)
				throw new NotesException(4393, JavaString.getString("invalid_position_string"));

			pos = pos.substring(separatorIndex + 1);
		}

		// we've used all the array elements available
		if (idx == 32)
			throw new NotesException(4393, JavaString.getString("invalid_position_string"));

		cP.tumbler[idx] = Integer.parseInt(pos);
		cP.level = idx;

		return cP;
	}

	// utility to compare one CollectionPos object to a reference CollectionPos
	private int comparePos(CollectionPos pos, CollectionPos refPos) {
		int ret = 0;
		int i = 0;

		// Compares tumblers component by component up to the shorter depth. If all shared
		// components are equal, the deeper position sorts after its ancestor. For example, 1.2.1
		// compares greater than 1.2, and 1.2 compares equal to 1.2.
		for (; i <= pos.level && i <= refPos.level; i++) {
			if (pos.tumbler[i] > refPos.tumbler[i]) {
				ret = 1;
				break;
			}
			if (pos.tumbler[i] < refPos.tumbler[i]) {
				ret = -1;
				break;
			}
		}
		if (ret != 0)
			return ret;

		if (i <= pos.level)
			ret = 1;
		else if (i <= refPos.level)
			ret = -1;

		return ret;
	}

	// called by gotoPos() and gotoEntry() when the navigator may not contain
	// the position requested. Returns true if the position is in the
	// navigator, false otherwise.
	private boolean isInNav(CollectionPos pCP2test) {

		// The depth limit applies to every navigator type, including type 0, which isInNav is not
		// called for.
		if (pCP2test.level > maxLevel) {
			return false; // need to check this always
		}
		CollectionPos cP = new CollectionPos(); // copy of the navigator's start
												// position
		cP.tumbler = new int[32];
		Utils.copyPos(startPos, cP);
		switch (navType) {
		case IBase.VNAV_CHILDREN:
			// Type 1 admits only entries on exactly the start level. It then falls through to the
			// subtree bounds check shared with types 2 and 4.
			if (pCP2test.level != navMinLevel) {
				return false;
			}
		case IBase.VNAV_DESCENDANTS:
		case IBase.VNAV_CATEGORY:
			// then after comparison with start cP
			if (comparePos(pCP2test, cP) < 0) {
				return false; // return not in view if less than
			}
			// This builds the exclusive upper bound of the start entry's subtree by dropping the
			// last component and incrementing the new last one. For example, a start of 2.3 gives
			// bound 3, so 2.3.5 is inside and 3.1 is outside.
			cP.level--; // set the next tumbler level to search for
			cP.tumbler[cP.level]++;
			// then after comparison with next tumbler
			if (comparePos(pCP2test, cP) >= 0) {
				return false; // return not in view if >= than that next tumbler
			}
			break;
		// Type 3 has only a lower bound. Any position at or after the start is accepted.
		case IBase.VNAV_FROM:
			if (comparePos(pCP2test, cP) < 0) {
				return false;
			}
			break;
		}
		return true;
	}

	// package-protected
	void markInvalid() throws NotesException {
		// This synchronizes on the navigator so a concurrent call does not see a half-invalidated
		// object. Nulling parentView makes later validate calls fail instead of returning entries.
		synchronized (this) { // to block other threads activity
			parentView = null; // make sure no nav function can return a good
								// value
			super.markInvalid();
		}
	}

	/** Moves the navigator pointer to the first ViewEntry object in a collection. 
	* Note that the first entry in a collection may be a category entry. 
	* You may try to avoid this situation by using gotoFirstDocument instead. 
	@return 	TRUE if successful or FALSE otherwise.
	@throws NotesException 
	*/
	public boolean gotoFirst() throws NotesException {
		boolean ok = true;
		validate(false);
		if (isEmpty)
			return false;
		// The first entry can be reused from the window only if the window is known to begin at
		// the collection's first entry.
		if (bHaveFirst && !bStopCaching)
			cacheIdx = 0;
		else {
			// bHaveFirst is set even when updateCache fails.
			ok = this.updateCache(IBase.NOTES_NAVIGATE_CURRENT, startPos, 0);
			bHaveFirst = true;
		}
		return ok;
	}

	/** Returns the first ViewEntry object in a collection. 
	* Note that the first entry in a collection may be a category entry.
	* You may try to avoid this situation by using getFirstDocument() instead.
	@return 	first ViewEntry.   
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getFirst() throws NotesException {
		if (this.gotoFirst())
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator to the first document entry in a collection.
	* Note that this routine will move past all category ViewEntry objects in the navigator to pick out the first document ViewEntry object.
	@return 	TRUE If successful or FALSE If there are no document entries.
	@throws NotesException 
	*/
	public boolean gotoFirstDocument() throws NotesException {
		boolean bDone = false;
		boolean bRet = false;
		if (!this.gotoFirst())
			return false;
		// see what we got
		if ((vc.cache[cacheIdx].noteID & IBase.NOTES_NOTEID_CATEGORY) != Integer.MIN_VALUE) {
			bDone = true;
			bRet = true;
		}
		while (!bDone) {
			// Once the window is used up, the server continues the document search with op 43 from
			// the current entry.
			if (bStopCaching || cacheIdx >= cacheTop) {
				bRet = this.updateCache(IBase.NOTES_NAVIGATE_NEXT_NONCATEGORY, null, 0);
				bDone = true;
			} else {
				cacheIdx++;
				if ((vc.cache[cacheIdx].noteID & IBase.NOTES_NOTEID_CATEGORY) != Integer.MIN_VALUE) {
					bRet = true;
					bDone = true;
				}
			}
		}
		return bRet;
	}

	/** Returns the first document entry in a collection.
	* Note that this routine will move past all category ViewEntry objects in the navigator to pick out the first document ViewEntry object.
	@return 	first document entry.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getFirstDocument() throws NotesException {
		if (this.gotoFirstDocument())
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator pointer to the next ViewEntry object in a collection. 
	* Note that full support for navigation in a category or document-only navigator is offered by the gotoNextCategory and gotoNextDocument() functions.
	@return 	TRUE If successful or FALSE If there is no next ViewEntry object.
	@throws NotesException 
	*/
	public boolean gotoNext() throws NotesException {
		boolean ok = true;
		validate(true);
		if (isEmpty)
			return false;
		// if the cache can't handle it, ask the server
		if (bStopCaching || cacheIdx >= cacheTop) {
			// This uses a non-short-circuit &, which makes no difference here because both
			// operands are plain booleans.
			if (bHaveLast & !bStopCaching)
				return false;
			ok = this.updateCache(IBase.NOTES_NAVIGATE_NEXT, null, 0);
		} else
			// if the cache can handle it, increment cacheIdx
			cacheIdx++;
		return ok;
	}

	/** Returns the next ViewEntry object in a collection. 
	* Note that full support for navigation in a category or document-only navigator is offered by the getNextCategory and getNextDocument() functions
	@return 	the next ViewEntry object.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getNext() throws NotesException {
		if (this.gotoNext())
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator pointer to the next category ViewEntry object in a collection. 
	* For document-only navigation, use gotoNextDocument().
	@return 	TRUE If successful or FALSE If there is no next category ViewEntry object.
	@throws NotesException 
	*/
	public boolean gotoNextCategory() throws NotesException {
		return this.gotoSpecialNext(IBase.NOTES_NAVIGATE_NEXT_CATEGORY);
	}

	/** Moves the navigator pointer to the next document ViewEntry object in a collection. 
	* For non-document-only navigation, see gotoNextCategory().
	@return 	TRUE If successful or FALSE If there is no next document ViewEntry object.
	@throws NotesException 
	*/
	public boolean gotoNextDocument() throws NotesException {
		return this.gotoSpecialNext(IBase.NOTES_NAVIGATE_NEXT_NONCATEGORY);
	}

	/** Returns the next category ViewEntry object in a collection. 
	* Note that this routine will move past all document entries in the navigator.
	@return 	the next category ViewEntry object.   
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getNextCategory() throws NotesException {
		if (this.gotoSpecialNext(IBase.NOTES_NAVIGATE_NEXT_CATEGORY))
			return makeViewEntry();
		return null;
	}

	/** Returns the next document ViewEntry object in a collection.
	* Note that this is like getNext if done in a document-only navigation; use gotoNextCategory() on a non-document-only navigation.
	@return 	the next document ViewEntry object.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getNextDocument() throws NotesException {
		if (this.gotoSpecialNext(IBase.NOTES_NAVIGATE_NEXT_NONCATEGORY))
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator pointer to a previous ViewEntry object in a collection.
	* Note that full support for navigation in a category or document-only navigator collection is offered by using the gotoPrevCategory and gotoPrevDocument() functions.
	@return 	TRUE If successful or FALSE If the navigator was already at the beginning.
	@throws NotesException 
	*/
	public boolean gotoPrev() throws NotesException {
		boolean ok = true;
		validate(true);
		if (isEmpty)
			return false;
		if (bStopCaching || cacheIdx == 0) {
			ok = this.updateCache(IBase.NOTES_NAVIGATE_PREV, null, 0);
		} else
			cacheIdx--;
		return ok;
	}

	/** Moves the navigator to the previous ViewEntry object in a collection and returns it.
	* Note that full support for navigation in a category or document-only navigator is provided by the getPrevCategory and getPrevDocument() functions.
	@return 	the previous ViewEntry object.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getPrev() throws NotesException {
		if (gotoPrev())
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator pointer to the previous category ViewEntry object in a collection.
	* Note for document-only navigation, use gotoPrevDocument().
	@return 	TRUE If successful or FALSE If the navigator was already at the beginning.
	@throws NotesException 
	*/
	public boolean gotoPrevCategory() throws NotesException {
		return this.gotoSpecialPrev(IBase.NOTES_NAVIGATE_PREV_CATEGORY);
	}

	/** Moves the navigator pointer to the previous document ViewEntry object in a collection.
	* Note for non-document-only navigation, use gotoPrevCategory().
	@return 	TRUE If successful or FALSE If the navigator was already at the beginning.
	@throws NotesException 
	*/
	public boolean gotoPrevDocument() throws NotesException {
		return this.gotoSpecialPrev(IBase.NOTES_NAVIGATE_PREV_NONCATEGORY);
	}

	/** Moves the navigator to the previous category ViewEntry object and returns it.
	* Note that this is like getPrev() if done in a document-only navigation; use gotoPrevDocument() on a non-document-only navigation.
	@return 	the previous category entry found or null if the navigator was already at the beginning.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getPrevCategory() throws NotesException {

		if (gotoSpecialPrev(IBase.NOTES_NAVIGATE_PREV_CATEGORY))
			return makeViewEntry();

		return null;
	}

	/** Moves the navigator to the previous document ViewEntry object in a collection and returns it.
	* Note that this is like getPrev() in a document-only navigation; use gotoPrevCategory() on a non-document-only navigation.
	@return 	the previous document ViewEntry object.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getPrevDocument() throws NotesException {
		if (gotoSpecialPrev(IBase.NOTES_NAVIGATE_PREV_NONCATEGORY))
			return makeViewEntry();
		return null;
	}

	/** Returns the current ViewEntry object in the navigator.
	@return 	the current ViewEntry object or null if the navigator is empty or the entry could not be fetched.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getCurrent() throws NotesException {
		validate(true);
		if (isEmpty)
			return null;
		// Without caching the single entry may be stale after a refresh, so it is fetched again
		// from the server by its own position.
		if (bStopCaching)
			if (!this.updateCache(IBase.NOTES_NAVIGATE_CURRENT, vc.cache[0].cPos, 0))
				return null;
		return makeViewEntry();
	}

	/** Moves the navigator pointer to the last ViewEntry object in a collection. 
	@return 	TRUE If successful, FALSE otherwise.
	@throws NotesException 
	*/
	public boolean gotoLast() throws NotesException {
		boolean ok = true;
		validate(false);
		if (isEmpty)
			return false;
		if (bHaveLast && !bStopCaching)
			cacheIdx = cacheTop;
		else {
			// bHaveLast is set even when updateCache fails. The last entry then sits at cacheTop
			// for later gotoLast calls.
			ok = this.updateCache(32769, startPos, 0);
			bHaveLast = true;
		}
		return ok;
	}

	/** Returns the last ViewEntry object in a collection. 
	* Note that the last entry in a collection may be a category entry; you may try to avoid this by using getLastDocument() instead.
	@return 	the last ViewEntry object.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getLast() throws NotesException {
		if (gotoLast())
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator to the last document entry in a collection. 
	@return 	TRUE If successful or FALSE otherwise.
	@throws NotesException 
	*/
	public boolean gotoLastDocument() throws NotesException {
		boolean bDone = false;
		boolean bRet = false;
		if (!gotoLast())
			return false;
		if ((vc.cache[cacheIdx].noteID & IBase.NOTES_NOTEID_CATEGORY) != Integer.MIN_VALUE) {
			bDone = true;
			bRet = true;
		}
		while (!bDone) {
			if (bStopCaching || cacheIdx == 0) {
				bRet = this.updateCache(IBase.NOTES_NAVIGATE_PREV_NONCATEGORY, null, 0);
				bDone = true;
			} else {
				cacheIdx--;
				if ((vc.cache[cacheIdx].noteID & IBase.NOTES_NOTEID_CATEGORY) != Integer.MIN_VALUE) {
					bRet = true;
					bDone = true;
				}
			}
		}
		return bRet;
	}

	/** Returns the last document entry in a collection.
	@return 	the last document entry.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getLastDocument() throws NotesException {
		if (gotoLastDocument())
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator pointer to the ViewEntry object at the given position in a collection.
	 * @param pos 	The position to advance to, delimited with the specified delimiter character.
	 * @param sep 	The delimiter by which positions are separated, typically a '.' 
	@return 	TRUE If successful or FALSE If the ViewEntry object is not in the navigator.
	@throws NotesException 
	*/
	public boolean gotoPos(String pos, char sep) throws NotesException {
		validate(false); // false: don't rebuild the cache after a view
							// refresh
		if (isEmpty)
			return false;
		CollectionPos cPos = buildPos(pos, sep);
		// Type 0 navigators cover the whole view, so only the other types need the range check
		// against the start position.
		if (navType != IBase.VNAV_ALL && !isInNav(cPos))
			// check to see if the pos we're going to is a in our navigator
			return false;
		return updateCache(IBase.NOTES_NAVIGATE_CURRENT, cPos, 0);
	}

	/** Returns the ViewEntry object at the position specified in a collection. 
	 * @param pos 	The position to advance to, delimited with the specified delimiter character.
	 * @param sep 	The delimiter by which positions are separated, typically a '.'
	@return 	the ViewEntry object at that position.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getPos(String pos, char sep)
			throws NotesException {
		if (gotoPos(pos, sep))
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator pointer to the nth entry in a collection.
	 * @param n 	specifies the position to be searched for in the view, from 1 to n.
	@return 	the nth ViewEntry object or null if there is no nth entry.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getNth(int n) throws NotesException {
		validate(false);

		if (isEmpty)
			return null;

		CollectionPos cPos = new CollectionPos();
		cPos.tumbler = new int[32];
		Utils.copyPos(startPos, cPos);

		// for navigator types 1 and 2, first go to the start entry, then
		// offset from the entry returned; otherwise offset from startPos
		if (navType != IBase.VNAV_CHILDREN && navType != IBase.VNAV_DESCENDANTS) {
			cPos.tumbler[cPos.level] += (n - 1);
		}

		if (updateCache(IBase.NOTES_NAVIGATE_CURRENT, cPos, 0)) {
			if (navType == IBase.VNAV_CHILDREN || navType == IBase.VNAV_DESCENDANTS) {
				// Types 1 and 2 first resolve the start entry, then offset from the position the
				// server actually returned.
				Utils.copyPos(vc.cache[cacheIdx].cPos, cPos);
				cPos.tumbler[cPos.level] += (n - 1);
				if (updateCache(IBase.NOTES_NAVIGATE_CURRENT, cPos, 0)) {
					return makeViewEntry();
				}
			} else {
				return makeViewEntry();
			}
		}
		return null;
	}

	/** Moves the navigator to the first child of the current ViewEntry object.
	@return 	TRUE If successful or FALSE otherwise.
	@throws NotesException 
	*/
	public boolean gotoChild() throws NotesException {
		validate(true);
		// A flat navigator has no hierarchy, so child and next sibling map to next, and parent and
		// previous sibling map to previous.
		if (bNavFlat)
			return this.gotoNext();
		return navigate(IBase.NOTES_NAVIGATE_CHILD);
	}

	/** Returns the first child of the current ViewEntry object.
	@return 	the first child of the current ViewEntry object.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getChild() throws NotesException {
		if (gotoChild())
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator to the next ViewEntry object at the current level of the hierarchy.
	@return 	TRUE If successful or FALSE otherwise.
	@throws NotesException 
	*/
	public boolean gotoNextSibling() throws NotesException {
		validate(true);
		if (bNavFlat)
			return gotoNext();
		return navigate(IBase.NOTES_NAVIGATE_NEXT_PEER);
	}

	/** Returns the next ViewEntry object at the current level of the hierarchy.
	@return 	the next sibling of the current ViewEntry object.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getNextSibling() throws NotesException {
		if (this.gotoNextSibling())
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator to the previous ViewEntry object at the current level of the hierarchy.
	@return 	TRUE If successful or FALSE otherwise.
	@throws NotesException 
	*/
	public boolean gotoPrevSibling() throws NotesException {
		validate(true);
		if (bNavFlat)
			return gotoPrev();
		return navigate(IBase.NOTES_NAVIGATE_PREV_PEER);
	}

	/** Returns the previous ViewEntry object at the current level of the hierarchy.
	@return 	the previous sibling of the current entry.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getPrevSibling() throws NotesException {
		if (this.gotoPrevSibling())
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator to the parent of the current ViewEntry object.
	@return 	TRUE If successful or FALSE otherwise.
	@throws NotesException 
	*/
	public boolean gotoParent() throws NotesException {
		validate(true);
		if (bNavFlat)
			return gotoPrev();
		return navigate(IBase.NOTES_NAVIGATE_PARENT);
	}

	/** Returns the parent of the current ViewEntry object.
	@return 	the parent of the current ViewEntry object.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getParent() throws NotesException {
		if (gotoParent())
			return makeViewEntry();
		return null;
	}

	/** Advances to a specified ViewEntry or Document object in a collection. 
	 * @param o 	A ViewEntry or a document
	@return 	TRUE If successful or FALSE If the ViewEntry object or document is not in the navigator.
	@throws NotesException 
	*/
	public boolean gotoEntry(Object o) throws NotesException {
		validate(false); // false says don't rebuild the cache even if parent
							// view has been refreshed.
		ViewEntry ve = null;
		if (o == null)
			throw new NotesException(4447, JavaString.getString("missing_viewentry_or_document_object"));
		if (o instanceof ViewEntry) {
			ve = (ViewEntry) o;
			if (!ve.isValid())
				throw new NotesException(4376, JavaString.getString("arg_deleted"));
			// Entries from another view are re-resolved by note id in this view. Category entries
			// have no note to look up, so they are rejected.
			if (ve.getParentView() != this.parentView) {
				if (ve.isCategory())
					throw new NotesException(4451, JavaString.getString("cannot_navigate_to_category"));
				// look the entry up in this navigator's view by note id
				ve = Utils.mkViewEntry(this.parentView, this, ve.summary.noteID,
						null);

			}
		} else if (o instanceof Document) {
			Document doc = (Document) o;
			if (!doc.isValid()) {
				throw new NotesException(4376, JavaString.getString("arg_deleted"));
			}
			ve = Utils.mkViewEntry(this.parentView, this, doc.getLNoteID(), doc);
		} else
			throw new NotesException(4391, JavaString.getString("arg_must_be_viewentry_or_document"));
		// The isEmpty check comes after the argument checks, so a bad argument throws even on an
		// empty navigator.
		if (isEmpty)
			return false;

		if (navType != IBase.VNAV_ALL && !isInNav(ve.summary.cPos)) {
			return false;
		}
		return navEntry(IBase.NOTES_NAVIGATE_CURRENT, ve);
	}

	/**
	 * Moves the navigator to the entry after the given ViewEntry.
	 * 
	@param v 	A ViewEntry
	@return 	TRUE If successful or FALSE otherwise.
	@throws NotesException 
	*/
	public boolean gotoNext(lotus.domino.ViewEntry v) throws NotesException {
		validate(false);
		return navEntry(IBase.NOTES_NAVIGATE_NEXT, (ViewEntry) v);
	}

	/** Returns the ViewEntry object after the given ViewEntry, or null if there is none. 
	@param v		A ViewEntry object
	@return 	the next ViewEntry object or null.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getNext(lotus.domino.ViewEntry v)
			throws NotesException {
		if (gotoNext(v))
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator to the entry before the given ViewEntry.
	 * @param v 	A ViewEntry
	@return 	TRUE If successful or FALSE otherwise.
	@throws NotesException 
	*/
	public boolean gotoPrev(lotus.domino.ViewEntry v) throws NotesException {
		validate(false);
		return navEntry(IBase.NOTES_NAVIGATE_PREV, (ViewEntry) v);
	}

	/** Moves the navigator to the ViewEntry object before the given one and returns it. 
	@param v 	A ViewEntry object
	@return 	the previous ViewEntry object or null.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getPrev(lotus.domino.ViewEntry v)
			throws NotesException {
		if (gotoPrev(v))
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator to the first child of a ViewEntry. 
	 * @param v	A ViewEntry object
	@return 	TRUE If successful or FALSE If v has no child.
	@throws NotesException 
	*/
	public boolean gotoChild(lotus.domino.ViewEntry v) throws NotesException {
		validate(false);
		if (bNavFlat)
			return navEntry(IBase.NOTES_NAVIGATE_NEXT, (ViewEntry) v);
		return navEntry(IBase.NOTES_NAVIGATE_CHILD, (ViewEntry) v);
	}

	/** Returns the first child of a ViewEntry. 
	 * @param v	A ViewEntry object
	@return 	the first child of the ViewEntry object v or null if v has no child.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getChild(lotus.domino.ViewEntry v)
			throws NotesException {
		if (gotoChild(v))
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator pointer to the next sibling of the ViewEntry object you specify. 
	 * @param v 	A ViewEntry object
	@return 	TRUE if successful or FALSE if v has no next sibling.
	@throws NotesException 
	*/
	public boolean gotoNextSibling(lotus.domino.ViewEntry v)
			throws NotesException {
		validate(false);
		if (bNavFlat)
			return navEntry(IBase.NOTES_NAVIGATE_NEXT, (ViewEntry) v);
		return navEntry(IBase.NOTES_NAVIGATE_NEXT_PEER, (ViewEntry) v);
	}

	/** Returns the next sibling of the ViewEntry object you specify. 
	 * @param v	A ViewEntry object
	@return 	the next sibling of the ViewEntry object you specify or null if v has no next sibling.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getNextSibling(lotus.domino.ViewEntry v)
			throws NotesException {
		if (gotoNextSibling(v))
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator pointer to the previous sibling of the ViewEntry object you specify.
	 * @param v 		A ViewEntry object
	@return TRUE If successful or FALSE If v has no previous sibling.
	@throws NotesException 
	*/
	public boolean gotoPrevSibling(lotus.domino.ViewEntry v)
			throws NotesException {
		validate(false);
		if (bNavFlat)
			return navEntry(IBase.NOTES_NAVIGATE_PREV, (ViewEntry) v);
		return navEntry(IBase.NOTES_NAVIGATE_PREV_PEER, (ViewEntry) v);
	}

	/** Returns the previous sibling of the ViewEntry object you specify. 
	 * @param v 	A ViewEntry object
	@return 	the previous sibling of the ViewEntry object you specify, or null if v has no previous sibling.
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getPrevSibling(lotus.domino.ViewEntry v)
			throws NotesException {
		if (gotoPrevSibling(v))
			return makeViewEntry();
		return null;
	}

	/** Moves the navigator pointer to the parent of the ViewEntry object you specify.
	 * @param v 		A ViewEntry object
	@return TRUE If successful or FALSE If the supplied ViewEntry object does not have a parent
	@throws NotesException 
	*/
	public boolean gotoParent(lotus.domino.ViewEntry v) throws NotesException {
		validate(false);
		if (bNavFlat)
			return navEntry(IBase.NOTES_NAVIGATE_PREV, (ViewEntry) v);
		return navEntry(IBase.NOTES_NAVIGATE_PARENT, (ViewEntry) v);
	}

	/** Returns the parent of the ViewEntry object you specify. 
	 * @param v 	A ViewEntry object
	@return 	the parent of the ViewEntry object you specify or null if it does not have a parent
	@throws NotesException 
	*/
	public lotus.domino.ViewEntry getParent(lotus.domino.ViewEntry v)
			throws NotesException {
		if (gotoParent(v))
			return makeViewEntry();
		return null;
	}

	/** Returns the cache size of the navigator.
	 * @return 	0 if caching is stopped, otherwise the cache size.
	*/
	public int getCacheSize() {
		if (bStopCaching)
			return 0;
		else
			return szCache;
	}

	/** Sets the cache size of the navigator.
	 * @param newSize 	The size to set the capacity to, 0 to 256. 0 means no caching.
	@throws NotesException 
	*/
	public void setCacheSize(int newSize) throws NotesException {
		// The range is 0 to 256. Zero is stored as a one-entry window with bStopCaching set, so
		// the cache arrays are never sized zero.
		if (newSize < 0 || newSize > 256)
			throw new NotesException(4431, JavaString.getString("invalid_cache_size"));
		// check to see if autoupdate is set and caching is requested
		if (parentView.bAutoUpdate && newSize > 0)
			throw new NotesException(4431, JavaString.getString("invalid_cache_size"));
		else if (newSize == 0) { // else set the size
			szCache = 1;
			bStopCaching = true;
		} else {
			szCache = newSize;
			bStopCaching = false;
		}
		// Shrinking the window below the current fill trims cacheTop and clears bHaveLast, because
		// the cached end of the collection may have been cut off.
		if (cacheTop >= szCache) {
			cacheTop = szCache - 1;
			bHaveLast = false;
		}
	}

	/** Returns the numeric level of the hierarchy beyond which the navigator should not navigate. */
	public int getMaxLevel() {
		return this.maxLevel;
	}

	/** Sets the numeric level of the hierarchy beyond which the navigator should not navigate. */
	public void setMaxLevel(int maxLevel) throws NotesException {
		// A new maximum must not go below the navigator's minimum level. For type 3 it also must
		// not go below the start entry's depth.
		if (maxLevel > 30 || maxLevel < navMinLevel
				|| (navType == IBase.VNAV_FROM && maxLevel < startPos.level)) {
			throw new NotesException(4392, JavaString.getString("invalid_maximum_navigation_level"));
		}
		this.maxLevel = maxLevel;
		// The cache is refilled from its first entry so the new level cap takes effect on the
		// cached entries.
		if (!isEmpty) {
			// refill cache
			updateCache(IBase.NOTES_NAVIGATE_CURRENT, vc.cache[0].cPos, 0);
		}
	}

	/** Gets the parent view of the view navigator. 
	@return 	The parent view of the view navigator.
	*/
	public lotus.domino.View getParentView() {
		return this.parentView;
	}

}
