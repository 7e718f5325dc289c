/*
 * Struct describing one document: send flags, UNID and note ID, creation time, validity, profile
 * name and user, response parent, new and signed state, remote document object and remote ID.
 */
package lotus.domino.corba;

final public class DocHeader implements org.omg.CORBA.portable.IDLEntity
{
  public DocFlags flags;
  public String UNID;
  public String noteID;
  public DateTime created;
  public boolean isValid = false;
  /**
   * isProfile, profileUser and profileName are independent fields, and this class does not tie the
   * names to the flag.
   */
  public boolean isProfile = false;
  public String profileUser;
  public String profileName;
  /**
   * parentUNID sits beside isResponse, but nothing here keeps the two consistent; callers set
   * both.
   */
  public boolean isResponse = false;
  public String parentUNID;
  public boolean isNewNote = false;
  public boolean isSigned = false;
  public IDocument docObject;
  public int[] remoteID;

  public DocHeader ()
  {
  } // ctor

  /**
   * Stores each argument as given, so flags, created, docObject and remoteID are shared with the
   * caller rather than copied.
   */
  public DocHeader (DocFlags _flags, String _UNID, String _noteID, DateTime _created, boolean _isValid, boolean _isProfile, String _profileUser, String _profileName, boolean _isResponse, String _parentUNID, boolean _isNewNote, boolean _isSigned, IDocument _docObject, int[] _remoteID)
  {
    flags = _flags;
    UNID = _UNID;
    noteID = _noteID;
    created = _created;
    isValid = _isValid;
    isProfile = _isProfile;
    profileUser = _profileUser;
    profileName = _profileName;
    isResponse = _isResponse;
    parentUNID = _parentUNID;
    isNewNote = _isNewNote;
    isSigned = _isSigned;
    docObject = _docObject;
    remoteID = _remoteID;
  } // ctor

} // class DocHeader
