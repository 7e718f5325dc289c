/*
 * Carries one summary record as a CORBA struct: entry flags, position and family counts, indent,
 * search score, unread mark, UNID, conflict flag, collection position and per-item data. All
 * fields are public and start at zero, false or null, and the full constructor assigns each
 * argument straight to its field.
 */
package lotus.domino.corba;

public final class SummaryData implements org.omg.CORBA.portable.IDLEntity
{        public boolean noEntry = false;
  public boolean isEmpty = false;
  public int collIdx = 0;
  public int noteID = 0;
  public int numSiblings = 0;
  public int numChildren = 0;
  public int numDescendants = 0;
  public short indentLevel = (short)0;
  public short ftSearchScore = (short)0;
  public short unreadMark = (short)0;
  public String UNID = null;
  public boolean bIsConflict = false;
  public lotus.domino.corba.CollectionPos cPos = null;
  /**
   * numItems is stored as given and is never checked against the lengths of itemLens or
   * itemBuffer. Both arrays are kept by reference, so later changes the caller makes to them show
   * through here.
   */
  public int numItems = 0;
  public int itemLens[] = null;
  public lotus.domino.corba.ItemValue itemBuffer[] = null;

  public SummaryData ()
  {
  } // ctor

  public SummaryData (boolean _noEntry, boolean _isEmpty, int _collIdx, int _noteID, int _numSiblings, int _numChildren, int _numDescendants, short _indentLevel, short _ftSearchScore, short _unreadMark, String _UNID, boolean _bIsConflict, lotus.domino.corba.CollectionPos _cPos, int _numItems, int _itemLens[], lotus.domino.corba.ItemValue _itemBuffer[])
  {
    noEntry = _noEntry;
    isEmpty = _isEmpty;
    collIdx = _collIdx;
    noteID = _noteID;
    numSiblings = _numSiblings;
    numChildren = _numChildren;
    numDescendants = _numDescendants;
    indentLevel = _indentLevel;
    ftSearchScore = _ftSearchScore;
    unreadMark = _unreadMark;
    UNID = _UNID;
    bIsConflict = _bIsConflict;
    cPos = _cPos;
    numItems = _numItems;
    itemLens = _itemLens;
    itemBuffer = _itemBuffer;
  } // ctor
} // class
