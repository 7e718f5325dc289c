/*
 * Struct describing a form: its name and aliases, the reader, user and field name lists,
 * protection and subform flags, remote form object and remote ID.
 */
package lotus.domino.corba;

final public class FormData implements org.omg.CORBA.portable.IDLEntity
{
  public String name;
  public String aliases[];
  public String readers[];
  public String users[];
  public String fields[];
  /**
   * The two protect flags are stored separately from the readers and users arrays and are not
   * derived from them.
   */
  public boolean isProtectReaders = false;
  public boolean isProtectUsers = false;
  public boolean isSubForm = false;
  public IForm formObject;
  public int remoteID[];

  public FormData ()
  {
  } // ctor

  /**
   * Array arguments are kept by reference, so the caller's aliases, readers, users, fields and
   * remoteID arrays are shared with this struct.
   */
  public FormData (String _name, String[] _aliases, String[] _readers, String[] _users, String[] _fields, boolean _isProtectReaders, boolean _isProtectUsers, boolean _isSubForm, IForm _formObject, int[] _remoteID)
  {
    name = _name;
    aliases = _aliases;
    readers = _readers;
    users = _users;
    fields = _fields;
    isProtectReaders = _isProtectReaders;
    isProtectUsers = _isProtectUsers;
    isSubForm = _isSubForm;
    formObject = _formObject;
    remoteID = _remoteID;
  } // ctor

} // class FormData
