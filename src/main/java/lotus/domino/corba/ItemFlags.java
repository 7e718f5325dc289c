package lotus.domino.corba;

/**
  *  This structure is used to hold the item flags on an item.
  **/

public final class ItemFlags implements org.omg.CORBA.portable.IDLEntity {
  /**
   * The no-argument constructor leaves every flag false, matching the field initializers.
   */
  public ItemFlags() {}

  /**
   * Arguments are assigned in declaration order; swapping two booleans at a call site compiles
   * silently, so argument order must be checked by hand.
   */
  public ItemFlags(boolean _isAuthors, boolean _isEncrypted,
    boolean _isNames, boolean _isProtected, boolean _isReaders,
    boolean _isSaveToDisk, boolean _isSigned, boolean _isSummary) {
    isAuthors = _isAuthors;
    isEncrypted = _isEncrypted;
    isNames = _isNames;
    isProtected = _isProtected;
    isReaders = _isReaders;
    isSaveToDisk = _isSaveToDisk;
    isSigned = _isSigned;
    isSummary = _isSummary;
  }

  /** Whether this item is an authors field. */
  public boolean isAuthors = false;

  /** Whether this item is encrypted. */
  public boolean isEncrypted = false;

  /** Whether this item is a names field. */
  public boolean isNames = false;

  /** Whether this item is protected. */
  public boolean isProtected = false;

  /** Whether this item is a readers field. */
  public boolean isReaders = false;

  /** Whether this item is saved to disk. */
  public boolean isSaveToDisk = false;

  /** Whether this item is signed. */
  public boolean isSigned = false;

  /** Whether this item holds summary data. */
  public boolean isSummary = false;
}
