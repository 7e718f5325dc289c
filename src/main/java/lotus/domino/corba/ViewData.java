/*
 * Describes a view as a CORBA struct: creation DateTime, name, uid, column count, row and header
 * line counts, spacing, background color, a flags word, an IView reference and a remote ID array.
 */
package lotus.domino.corba;

public final class ViewData implements org.omg.CORBA.portable.IDLEntity
{        public lotus.domino.corba.DateTime created = null;
  public String name = null;
  public String uid = null;
  public int columnCount = 0;
  public int rowLines = 0;
  public int headerLines = 0;
  public int spacing = 0;
  public int backgroundColor = 0;
  public int flags = 0;
  public lotus.domino.corba.IView viewObject = null;
  /**
   * remoteID and the object references are stored as given, without copying.
   */
  public int remoteID[] = null;

  public ViewData ()
  {
  } // ctor

  public ViewData (lotus.domino.corba.DateTime _created, String _name, String _uid, int _columnCount, int _rowLines, int _headerLines, int _spacing, int _backgroundColor, int _flags, lotus.domino.corba.IView _viewObject, int _remoteID[])
  {
    created = _created;
    name = _name;
    uid = _uid;
    columnCount = _columnCount;
    rowLines = _rowLines;
    headerLines = _headerLines;
    spacing = _spacing;
    backgroundColor = _backgroundColor;
    flags = _flags;
    viewObject = _viewObject;
    remoteID = _remoteID;
  } // ctor

} // class
