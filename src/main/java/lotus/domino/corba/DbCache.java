/*
 * Plain data record that bundles a database's open state, info, search and address-book flags,
 * size figures, creation time, remote reference and remote ID into one IDL struct, so these values
 * travel together between CORBA peers.
 */
package lotus.domino.corba;

final public class DbCache implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isOpen = false;
  public lotus.domino.corba.DbInfo info;
  public boolean isMultiDbSearch = false;
  public boolean delayUpdates = false;
  public boolean isPublicAddressBook = false;
  public boolean isPrivateAddressBook = false;
  /**
   * sizeQuota and maxSize start at 0 under the no-argument constructor and are not checked against
   * each other anywhere here.
   */
  public int sizeQuota = 0;
  public int maxSize = 0;
  public lotus.domino.corba.DateTime created;
  public lotus.domino.corba.IDatabase db;
  /**
   * Left null by the empty constructor; the full constructor keeps the caller's array reference,
   * so later changes to that array show through.
   */
  public int remoteID[];

  public DbCache ()
  {
  } // ctor

  /**
   * Assigns every field straight from its argument with no null checks or copies.
   */
  public DbCache (boolean _isOpen, lotus.domino.corba.DbInfo _info, boolean _isMultiDbSearch, boolean _delayUpdates, boolean _isPublicAddressBook, boolean _isPrivateAddressBook, int _sizeQuota, int _maxSize, lotus.domino.corba.DateTime _created, lotus.domino.corba.IDatabase _db, int[] _remoteID)
  {
    isOpen = _isOpen;
    info = _info;
    isMultiDbSearch = _isMultiDbSearch;
    delayUpdates = _delayUpdates;
    isPublicAddressBook = _isPublicAddressBook;
    isPrivateAddressBook = _isPrivateAddressBook;
    sizeQuota = _sizeQuota;
    maxSize = _maxSize;
    created = _created;
    db = _db;
    remoteID = _remoteID;
  } // ctor

} // class DbCache
