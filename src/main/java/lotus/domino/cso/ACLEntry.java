/*
 * Represents one ACL entry. It wraps an ACLEntryData record whose level, flags bit mask and role
 * byte array are edited in place, with the role bytes unpacked into an 80-bit BitSet. Most setters
 * change only this local data and set isModified, and role changes also set isRolesModified;
 * ACL.save reads both to repack the bits and send the record. setName and remove call the server
 * at once and update the parent ACL's lookup table. The capability getters derive answers from the
 * level and flag bits, and many setters act only at certain levels and otherwise do nothing
 * without raising an error.
 */
package lotus.domino.cso;

import java.util.BitSet;
import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.ACLEntryData;
import lotus.domino.corba.IACLEntry;

public class ACLEntry extends Base
  implements lotus.domino.ACLEntry
{
  private transient ACL parent;
  private transient boolean isRemoved = false;
  /**
   * Set by local edits; ACL.save sends only entries with this set and clears it after the remote
   * save returns.
   */
  transient boolean isModified = false;
  /**
   * Tells ACL.save to pack roleBits back into entryData.roles before sending.
   */
  transient boolean isRolesModified = false;
  transient IACLEntry rACLEntry;
  transient BitSet roleBits;
  transient ACLEntryData entryData;

  /**
   * Byte m, bit n becomes role bit m*8+n: bit 3 of byte 2 is role 19. Counter k stops the inner
   * loop after 80 bits, so only the first ten bytes are read.
   */
  ACLEntry(ACL parent, ACLEntryData data)
    throws NotesException
  {
    super(data.ACLEntryObject, parent);
    this.parent = parent;
    this.rACLEntry = data.ACLEntryObject;

    int j = 80;
    this.roleBits = new BitSet(j);
    int k = 0;
    // unpack the role byte array into one bit per role
    for (int m = 0; m < Math.ceil(j / 8); m++)
      for (int n = 0; (n < 8) && 
        (++k <= j); n++)
        if ((data.roles[m] & 1 << n) != 0)
          this.roleBits.set(m * 8 + n);
    this.entryData = data;
    // Each set bit must map to a role name here, or getRoleName throws 4093 and construction
    // fails.
    mkRolesVector(this.roleBits);
  }

  /**
   * Reads this.roleBits rather than its argument and returns role names in bit-index order, one
   * per set bit.
   */
  private Vector mkRolesVector(BitSet bits) throws NotesException {
    synchronized (this) {
      Vector roles = new Vector(80);
      int i = 0;
      for (int j = 0; j < 80; j++) {
        if (this.roleBits.get(j)) {
          roles.addElement(this.parent.getRoleName(j));
          i++;
        }
      }
      roles.setSize(i);
      return roles;
    }
  }

  /**
   * A removed entry is rejected with 4376 before Base's own validity check runs.
   */
  void validate() throws NotesException {
    String str;
    if (this.isRemoved) {
      str = JavaString.getString("object_deleted");
      throw new NotesException(4376, str);
    }

    checkValid();
  }

  public lotus.domino.ACL getParent() throws NotesException {
    validate();
    return this.parent;
  }

  public int getLevel()
    throws NotesException
  {
    validate();
    synchronized (this.entryData) {
      return this.entryData.level;
    }
  }

  public void setLevel(int level)
    throws NotesException
  {
    validate();
    if ((level < 0) || (level > 6)) {
      String str = JavaString.getString("invalid_acl_level");
      throw new NotesException(4095, str);
    }

    synchronized (this) {
      this.entryData.level = level;
      this.isModified = true;
    }
  }

  public String getName()
    throws NotesException
  {
    validate();
    synchronized (this.entryData) {
      return this.entryData.name;
    }
  }

  public String toString()
  {
    try
    {
      return getName();
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Goes from the ACL to its Database and then to that database's parent to build the Name object.
   */
  public lotus.domino.Name getNameObject()
    throws NotesException
  {
    synchronized (this) {
      return this.parent.getParent().getParent().createName(getName());
    }
  }

  /**
   * The server returns the stored form of the new name, and the parent's hash is rekeyed from the
   * old name to that value. The position in entryVector is unchanged.
   */
  public void setName(String name)
    throws NotesException
  {
    validate();
    synchronized (this.entryData) {
      String newName = this.rACLEntry.setName(name);
      this.parent.entryHash.remove(this.entryData.name);
      this.entryData.name = newName;
      this.parent.entryHash.put(this.entryData.name, this);
    }
  }

  /**
   * Renames using the Name's canonical form; a null Name throws 4443.
   */
  public void setName(lotus.domino.Name name)
    throws NotesException
  {
    validate();
    if (name == null) {
      String str = JavaString.getString("missing_name_object");
      throw new NotesException(4443, str);
    }

    synchronized (this) {
      setName(name.getCanonical());
    }
  }

  public Vector getRoles()
    throws NotesException
  {
    validate();
    synchronized (this.roleBits) {
      return mkRolesVector(this.roleBits);
    }
  }

  /**
   * Levels 5 and 6 always allow it, levels 2 to 4 depend on flag 0x8, and levels 0 and 1 never do.
   */
  public boolean isCanCreatePersonalAgent()
    throws NotesException
  {
    boolean result = false;

    validate();
    synchronized (this.entryData) {
      if (this.entryData.level > 4) {
        result = true;
      }
      else if (this.entryData.level > 1) {
        result = (this.entryData.flags & 0x8) != 0;
      }
    }

    return result;
  }

  /**
   * Only levels 2 to 4 are stored; at other levels the call does nothing and the entry is not
   * marked modified.
   */
  public void setCanCreatePersonalAgent(boolean enabled)
    throws NotesException
  {
    validate();

    synchronized (this) {
      if ((this.entryData.level < 5) && (this.entryData.level > 1)) {
        this.isModified = true;
        if (enabled)
          this.entryData.flags |= 8;
        else
          this.entryData.flags &= -9;
      }
    }
  }

  /**
   * Level 6 always allows it, levels 0 and 1 never do, and levels 2 to 5 depend on flag 0x100.
   */
  public boolean isCanCreateLSOrJavaAgent()
    throws NotesException
  {
    boolean result = false;

    validate();
    synchronized (this.entryData) {
      if (this.entryData.level == 6) {
        result = true;
      } else {
        if (this.entryData.level <= 1)
          return false;
        result = (this.entryData.flags & 0x100) != 0;
      }

      return result;
    }
  }

  public void setCanCreateLSOrJavaAgent(boolean enabled)
    throws NotesException
  {
    validate();

    synchronized (this) {
      if ((this.entryData.level < 6) && (this.entryData.level > 1)) {
        this.isModified = true;
        if (enabled)
          this.entryData.flags |= 256;
        else
          this.entryData.flags &= -257;
      }
    }
  }

  /**
   * Same level rules as personal agents, using flag 0x10.
   */
  public boolean isCanCreatePersonalFolder()
    throws NotesException
  {
    boolean result = false;

    validate();
    synchronized (this.entryData) {
      if (this.entryData.level > 4) {
        result = true;
      }
      else if (this.entryData.level > 1) {
        result = (this.entryData.flags & 0x10) != 0;
      }
    }

    return result;
  }

  public void setCanCreatePersonalFolder(boolean enabled)
    throws NotesException
  {
    validate();

    synchronized (this) {
      if ((this.entryData.level < 5) && (this.entryData.level > 1)) {
        this.isModified = true;
        if (enabled)
          this.entryData.flags |= 16;
        else
          this.entryData.flags &= -17;
      }
    }
  }

  /**
   * Levels above 4 always allow it, only level 4 reads flag 0x80, and lower levels never do.
   */
  public boolean isCanCreateSharedFolder()
    throws NotesException
  {
    boolean result = false;

    validate();
    synchronized (this.entryData) {
      if (this.entryData.level > 4)
        result = true;
      else if (this.entryData.level == 4) {
        result = (this.entryData.flags & 0x80) != 0;
      }
    }

    return result;
  }

  /**
   * Only level 4 stores the flag; other levels leave the entry unchanged.
   */
  public void setCanCreateSharedFolder(boolean enabled)
    throws NotesException
  {
    validate();

    synchronized (this) {
      if (this.entryData.level == 4) {
        this.isModified = true;
        if (enabled)
          this.entryData.flags |= 128;
        else
          this.entryData.flags &= -129;
      }
    }
  }

  /**
   * Flag 0x1 is inverted: when set it denies creation. Level 1 and levels 4 and up always allow
   * it, level 3 allows it unless the bit is set, and levels 0 and 2 never do.
   */
  public boolean isCanCreateDocuments()
    throws NotesException
  {
    boolean result = false;

    validate();
    synchronized (this.entryData) {
      if ((this.entryData.level > 3) || (this.entryData.level == 1))
        result = true;
      else if (this.entryData.level == 3) {
        result = (this.entryData.flags & 0x1) == 0;
      }
    }

    return result;
  }

  /**
   * Only level 3 stores it; enabling clears bit 0x1 and disabling sets it.
   */
  public void setCanCreateDocuments(boolean enabled)
    throws NotesException
  {
    validate();

    synchronized (this) {
      if (this.entryData.level == 3) {
        this.isModified = true;
        if (!enabled)
          this.entryData.flags |= 1;
        else
          this.entryData.flags &= -2;
      }
    }
  }

  /**
   * Flag 0x4 is inverted as well: levels 3 and up may delete unless it is set, and lower levels
   * never may.
   */
  public boolean isCanDeleteDocuments()
    throws NotesException
  {
    boolean result = false;

    validate();
    synchronized (this.entryData) {
      if (this.entryData.level > 2) {
        result = (this.entryData.flags & 0x4) == 0;
      }
    }

    return result;
  }

  public void setCanDeleteDocuments(boolean enabled)
    throws NotesException
  {
    validate();

    synchronized (this) {
      if (this.entryData.level > 2) {
        this.isModified = true;
        if (!enabled)
          this.entryData.flags |= 4;
        else
          this.entryData.flags &= -5;
      }
    }
  }

  /**
   * Levels 2 and up are always public readers; only levels 0 and 1 consult flag 0x200.
   */
  public boolean isPublicReader()
    throws NotesException
  {
    boolean result = true;

    validate();
    synchronized (this.entryData) {
      if (this.entryData.level < 2)
        result = (this.entryData.flags & 0x200) != 0;
    }
    return result;
  }

  public void setPublicReader(boolean enabled) throws NotesException {
    validate();

    synchronized (this) {
      if (this.entryData.level < 2) {
        this.isModified = true;
        if (enabled)
          this.entryData.flags |= 512;
        else
          this.entryData.flags &= -513;
      }
    }
  }

  /**
   * Levels 4 and up are always public writers; lower levels consult flag 0x400.
   */
  public boolean isPublicWriter()
    throws NotesException
  {
    boolean result = true;

    validate();
    synchronized (this.entryData) {
      if (this.entryData.level < 4)
        result = (this.entryData.flags & 0x400) != 0;
    }
    return result;
  }

  public void setPublicWriter(boolean enabled) throws NotesException {
    validate();

    synchronized (this) {
      if (this.entryData.level < 4) {
        this.isModified = true;
        if (enabled)
          this.entryData.flags |= 1024;
        else
          this.entryData.flags &= -1025;
      }
    }
  }

  /**
   * Flag 0x4000 is read at any level.
   */
  public boolean isAdminServer() throws NotesException {
    validate();
    synchronized (this.entryData) {
      return (this.entryData.flags & 0x4000) != 0;
    }
  }

  public void setAdminServer(boolean enabled) throws NotesException {
    validate();
    synchronized (this) {
      this.isModified = true;
      if (enabled)
        this.entryData.flags |= 16384;
      else
        this.entryData.flags &= -16385;
    }
  }

  /**
   * Flag 0x8000 counts only while 0x4000 is set; otherwise the answer is false.
   */
  public boolean isAdminReaderAuthor() throws NotesException {
    boolean result = false;

    validate();
    synchronized (this.entryData) {
      if ((this.entryData.flags & 0x4000) == 16384)
        result = (this.entryData.flags & 0x8000) != 0;
    }
    return result;
  }

  /**
   * Ignored unless flag 0x4000 is already set.
   */
  public void setAdminReaderAuthor(boolean enabled) throws NotesException {
    validate();
    synchronized (this) {
      if ((this.entryData.flags & 0x4000) == 16384) {
        this.isModified = true;
        if (enabled)
          this.entryData.flags |= 32768;
        else
          this.entryData.flags &= -32769;
      }
    }
  }

  /**
   * Unknown role names throw 4210 instead of returning false.
   */
  public boolean isRoleEnabled(String roleName) throws NotesException
  {
    validate();
    synchronized (this.roleBits) {
      int i = this.parent.getRoleIndex(roleName);
      if (i < 0) {
        String str = JavaString.getString("role_name_not_found");
        throw new NotesException(4210, str);
      }
      boolean enabled = this.roleBits.get(i);
      if (!enabled) return false;
      return true;
    }
  }

  /**
   * Marks the entry modified only when the bit actually changes, so enabling a role that is
   * already on sends nothing new.
   */
  public void enableRole(String roleName)
    throws NotesException
  {
    validate();
    synchronized (this) {
      int i = this.parent.getRoleIndex(roleName);
      if (i < 0) {
        String str = JavaString.getString("role_name_not_found");
        throw new NotesException(4210, str);
      }
      if (!this.roleBits.get(i)) {
        this.roleBits.set(i);
        this.isModified = true;
        this.isRolesModified = true;
      }
    }
  }

  public void disableRole(String roleName)
    throws NotesException
  {
    validate();
    synchronized (this) {
      int i = this.parent.getRoleIndex(roleName);
      if (i < 0) {
        String str = JavaString.getString("role_name_not_found");
        throw new NotesException(4210, str);
      }
      if (this.roleBits.get(i)) {
        this.roleBits.clear(i);
        this.isModified = true;
        this.isRolesModified = true;
      }
    }
  }

  /**
   * The parent removes the entry by its current name; isRemoved is set only if that succeeds,
   * after which every validated call throws 4376.
   */
  public void remove() throws NotesException {
    validate();
    synchronized (this) {
      this.parent.removeACLEntry(this.entryData.name);
      this.isRemoved = true;
    }
  }

  /**
   * Bit 0x2 is tested first, then 0x20, then 0x40: flags 0x42 give 5, 0x60 give 4, 0x40 give 3,
   * 0x02 give 2, 0x20 give 1, and none of them give 0.
   */
  public int getUserType() throws NotesException {
    validate();
    int i;
    synchronized (this.entryData) {
      i = this.entryData.flags;
    }
    boolean isGroup;
    if ((i & 0x2) != 0) {
      isGroup = (i & 0x40) != 0;
      if (isGroup)
        return 5;
      return 2;
    }if ((i & 0x20) != 0) {
      isGroup = (i & 0x40) != 0;
      if (isGroup)
        return 4;
      return 1;
    }if ((i & 0x40) != 0) {
      return 3;
    }
    return 0;
  }

  /**
   * Maps the codes 0 to 5 onto combinations of bits 0x2, 0x20 and 0x40; 4 becomes 0x60 and 5
   * becomes 0x42. Other codes leave i at 0 and skip the clearing step, so the flags keep their
   * bits while the entry is still marked modified.
   */
  public void setUserType(int userType) throws NotesException {
    int i = 0;
    validate();

    switch (userType) { case 0:
      i = 0;
      break;
    case 1:
      i = 32;
      break;
    case 2:
      i = 2;
      break;
    case 3:
      i = 64;
      break;
    case 4:
      i = 96;
      break;
    case 5:
      i = 66;
    }

    synchronized (this) {
      if ((userType >= 0) && (userType <= 5)) {
        // drop the previous user type bits before applying the new ones
        this.entryData.flags &= ~0x62;
      }
      this.entryData.flags |= i;
      this.isModified = true;
    }
  }

  public boolean isPerson() throws NotesException {
    validate();
    synchronized (this.entryData) {
      if ((this.entryData.flags & 0x20) == 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Sets or clears only bit 0x20, leaving the server and group bits as they are.
   */
  public void setPerson(boolean enabled) throws NotesException {
    validate();
    synchronized (this.entryData) {
      if (enabled)
        this.entryData.flags |= 32;
      else
        this.entryData.flags &= -33;
      this.isModified = true;
    }
  }

  public boolean isGroup() throws NotesException {
    validate();
    synchronized (this.entryData) {
      if ((this.entryData.flags & 0x40) == 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Touches only bit 0x40; combined with 0x20 or 0x2 it changes what getUserType reports.
   */
  public void setGroup(boolean enabled) throws NotesException {
    validate();
    synchronized (this.entryData) {
      if (enabled)
        this.entryData.flags |= 64;
      else
        this.entryData.flags &= -65;
      this.isModified = true;
    }
  }

  public boolean isServer() throws NotesException {
    validate();
    synchronized (this.entryData) {
      if ((this.entryData.flags & 0x2) == 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Touches only bit 0x2, which getUserType checks before the person and group bits.
   */
  public void setServer(boolean enabled) throws NotesException {
    validate();
    synchronized (this.entryData) {
      if (enabled)
        this.entryData.flags |= 2;
      else
        this.entryData.flags &= -3;
      this.isModified = true;
    }
  }

  /**
   * Drops the remote reference and the parent link; afterwards checkValid in validate rejects
   * further calls.
   */
  void markInvalid() throws NotesException
  {
    synchronized (this) {
      this.rACLEntry = null;
      this.parent = null;
      super.markInvalid();
    }
  }
}
