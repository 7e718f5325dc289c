/*
 * Keeps a client-side copy of a database access control list, built from one ACLData snapshot.
 * Entries sit in a Vector for ordered walking and in a Hashtable keyed by entry name for lookup,
 * next to cached role names, the uniform-access flag and the internet level. Creating, removing
 * and renaming entries and roles go to the remote IACL object at once. Level, flag and role-bit
 * edits on entries, plus uniform access and internet level, stay local until save sends them in
 * one call. Role changes set rolesHaveChanged so role lookups fetch the role table again, and one
 * shared cursor, currIdx, drives entry iteration.
 */
package lotus.domino.cso;

import java.util.Hashtable;
import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.ACLData;
import lotus.domino.corba.ACLEntryData;
import lotus.domino.corba.IACL;
import lotus.domino.corba.RoleData;

public class ACL extends Base implements lotus.domino.ACL
{
  private transient Database parent;
  private transient IACL rACL;
  /**
   * Position in entryVector of the entry last returned; getFirstEntry, both getNextEntry methods
   * and getEntry all move it.
   */
  private transient int currIdx;
  private transient Vector entryVector;
  /**
   * Keyed by each entry's getName value; package-visible so ACLEntry.setName can rekey an entry
   * after a rename.
   */
  transient Hashtable entryHash;
  /**
   * Its roleIdxs array runs parallel to roleNames: roleIdxs[i] is the role-bit index of
   * roleNames[i].
   */
  private transient RoleData rData;
  private transient Vector roleNames;
  private transient boolean isUniform;
  private transient int iLevel;
  /**
   * Stays true until getRoles clears it; until then getRoleIndex and getRoleName fetch the role
   * table again on every call.
   */
  transient boolean rolesHaveChanged = false;
  private static final char BITPRIV_LEFT_PAREN = '(';
  private static final char SUBGROUP_LEFT_PAREN = '[';

  /**
   * Role fields are set before the loop because each ACLEntry constructor resolves its role bits
   * through getRoleName. If two entries share a name, both stay in entryVector but only the later
   * one is reachable through entryHash.
   */
  ACL(Database parent, ACLData data) throws NotesException
  {
    super(data.ACLObject, parent);

    this.parent = parent;
    this.rACL = data.ACLObject;
    this.isUniform = data.isUniformAccess;
    this.iLevel = data.iLevel;
    this.rData = data.roles;
    this.roleNames = Utils.strArrayToVector(data.roles.roleNames);
    int entryCount = data.entries.length;
    this.entryVector = new Vector(entryCount);
    this.entryHash = new Hashtable();
    for (int j = 0; j < entryCount; j++) {
      ACLEntry entry = new ACLEntry(this, data.entries[j]);
      this.entryVector.addElement(entry);
      this.entryHash.put(entry.getName(), entry);
    }
  }

  /**
   * Returns the role's bit index taken from roleIdxs, not its position in roleNames, or -1 when no
   * form of the name matches. An empty string throws from charAt(0).
   */
  int getRoleIndex(String roleName)
    throws NotesException
  {
    synchronized (this) {
      if (this.rolesHaveChanged) {
        this.rData = this.rACL.getRoles();
        this.roleNames = Utils.strArrayToVector(this.rData.roleNames);
      }
      // strip surrounding brackets or parentheses, then try each bracketed form
      if ((roleName.charAt(0) == '(') || (roleName.charAt(0) == '[')) {
        // Drops the first and last characters without checking that they match, so "[Admin]"
        // becomes "Admin" and then "Admin", "[Admin]" and "(Admin)" are tried in that order.
        roleName = roleName.substring(1, roleName.length() - 1);
      }
      int i = this.roleNames.indexOf(roleName);

      if (i < 0) {
        i = this.roleNames.indexOf(new StringBuffer("[").append(roleName).append("]").toString());
      }

      if (i < 0) {
        i = this.roleNames.indexOf(new StringBuffer("(").append(roleName).append(")").toString());
      }

      if (i >= 0) {
        // Turns the list position into the bit index that ACLEntry.roleBits uses.
        i = this.rData.roleIdxs[i];
      }

      return i;
    }
  }

  /**
   * Reverse of getRoleIndex: scans roleIdxs for the bit index and throws 4093 when no role carries
   * it.
   */
  String getRoleName(int roleIndex) throws NotesException {
    synchronized (this) {
      if (this.rolesHaveChanged) {
        this.rData = this.rACL.getRoles();
        this.roleNames = Utils.strArrayToVector(this.rData.roleNames);
      }
      for (int i = 0; i < this.roleNames.size(); i++) {
        if (this.rData.roleIdxs[i] == roleIndex) {
          return (String)this.roleNames.elementAt(i);
        }
      }
      throw new NotesException(4093, JavaString.getString("could_not_read_ACL"));
    }
  }

  /**
   * Drops the remote reference and the parent link before Base marks the object invalid.
   */
  void markInvalid() throws NotesException {
    synchronized (this) {
      this.rACL = null;
      this.parent = null;
      super.markInvalid();
    }
  }

  public lotus.domino.Database getParent()
  {
    return this.parent;
  }

  /**
   * Resets the cursor even when the list is empty, in which case null is returned.
   */
  public lotus.domino.ACLEntry getFirstEntry() throws NotesException {
    synchronized (this) {
      this.currIdx = 0;
      if (!this.entryVector.isEmpty()) {
        return (ACLEntry)this.entryVector.firstElement();
      }
    }
    return null;
  }

  /**
   * At the end of the list it returns null and leaves the cursor on the last entry.
   */
  public lotus.domino.ACLEntry getNextEntry() throws NotesException
  {
    synchronized (this) {
      if (this.currIdx + 1 < this.entryVector.size()) {
        return (ACLEntry)this.entryVector.elementAt(++this.currIdx);
      }
    }
    return null;
  }

  /**
   * Finds the given entry in entryVector and moves the cursor after it, so a later getNextEntry()
   * carries on from there; an entry not in this ACL throws 4429.
   */
  public lotus.domino.ACLEntry getNextEntry(lotus.domino.ACLEntry entry) throws NotesException {
    if (entry == null) {
      throw new NotesException(4403, JavaString.getString("missing_acl_object"));
    }

    synchronized (this) {
      ((ACLEntry)entry).validate();
      if (this.entryVector.isEmpty()) {
        throw new NotesException(4429, JavaString.getString("entry_not_in_acl"));
      }

      int i = this.entryVector.indexOf(entry);
      if (i < 0) {
        throw new NotesException(4429, JavaString.getString("entry_not_in_acl"));
      }

      if (i + 1 < this.entryVector.size()) {
        this.currIdx = (i + 1);
        return (ACLEntry)this.entryVector.elementAt(this.currIdx);
      }
    }
    return null;
  }

  /**
   * The server turns the name into canonical form before the hash lookup; a hit also moves the
   * cursor, so getNextEntry() carries on after the found entry. An empty list returns null without
   * a remote call.
   */
  public lotus.domino.ACLEntry getEntry(String name) throws NotesException
  {
    synchronized (this) {
      if (!this.entryHash.isEmpty()) {
        String str = this.rACL.getCanonName(name);
        Object found = this.entryHash.get(str);
        if (found == null)
          return null;
        int i = this.entryVector.indexOf(found);
        this.currIdx = i;
        return (ACLEntry)this.entryVector.elementAt(i);
      }
    }
    return null;
  }

  /**
   * The remote entry is created first, and the local Vector and Hashtable change only if that
   * succeeds; the new entry is appended, so iteration reaches it last.
   */
  public lotus.domino.ACLEntry createACLEntry(String name, int level) throws NotesException
  {
    ACLEntryData entryData = this.rACL.createACLEntry(name, level);
    ACLEntry entry = new ACLEntry(this, entryData);
    synchronized (this) {
      this.entryVector.addElement(entry);
      this.entryHash.put(entry.getName(), entry);
    }
    return entry;
  }

  /**
   * The key removed from entryHash is the name the remote call returns, not the argument. The
   * remote removal has already run when the local lookup throws 4429.
   */
  public void removeACLEntry(String name) throws NotesException
  {
    synchronized (this) {
      if (this.entryVector.isEmpty()) {
        String str = JavaString.getString("entry_not_in_acl");
        throw new NotesException(4429, str);
      }

      name = this.rACL.removeACLEntry(name);
      Object removed = this.entryHash.remove(name);
      if (removed == null) {
        String str = JavaString.getString("entry_not_in_acl");
        throw new NotesException(4429, str);
      }
      this.entryVector.removeElement(removed);
    }
  }

  /**
   * The local role cache is untouched; the flag makes the next role lookup fetch the renamed
   * table.
   */
  public void renameRole(String oldName, String newName)
    throws NotesException
  {
    this.rACL.renameRole(oldName, newName);
    synchronized (this) {
      this.rolesHaveChanged = true;
    }
  }

  public void addRole(String roleName) throws NotesException
  {
    this.rACL.addRole(roleName);
    synchronized (this) {
      this.rolesHaveChanged = true;
    }
  }

  /**
   * The bit index must be resolved before the remote delete, because it is needed afterwards to
   * clear that role bit from every local entry.
   */
  public void deleteRole(String roleName) throws NotesException
  {
    if ((roleName == null) || (roleName.length() == 0)) {
      String str1 = JavaString.getString("invalid_role_name");
      throw new NotesException(4465, str1);
    }

    int roleIndex = getRoleIndex(roleName);
    if (roleIndex < 0) {
      String str2 = JavaString.getString("role_name_not_found");
      throw new NotesException(4210, str2);
    }

    this.rACL.deleteRole(roleName);
    synchronized (this) {
      for (int j = 0; j < this.entryVector.size(); j++) {
        ACLEntry entry = (ACLEntry)this.entryVector.elementAt(j);
        entry.roleBits.clear(roleIndex);
      }
      this.rolesHaveChanged = true;
    }
  }

  /**
   * Returns the cached Vector itself, refetched first if roles changed, and clears the flag.
   */
  public Vector getRoles()
    throws NotesException
  {
    synchronized (this) {
      if (this.rolesHaveChanged) {
        this.rData = this.rACL.getRoles();
        this.roleNames = Utils.strArrayToVector(this.rData.roleNames);
      }
      this.rolesHaveChanged = false;
      return this.roleNames;
    }
  }

  public boolean isUniformAccess()
    throws NotesException
  {
    synchronized (this) {
      return this.isUniform;
    }
  }

  /**
   * Local only; sent to the server by the next save.
   */
  public void setUniformAccess(boolean uniform)
    throws NotesException
  {
    synchronized (this) {
      this.isUniform = uniform;
    }
  }

  public int getInternetLevel()
    throws NotesException
  {
    synchronized (this) {
      return this.iLevel;
    }
  }

  /**
   * Accepts levels 0 to 6 and throws 4095 for anything else; the value is sent only by save.
   */
  public void setInternetLevel(int level)
    throws NotesException
  {
    if ((level < 0) || (level > 6)) {
      String str = JavaString.getString("invalid_acl_level");
      throw new NotesException(4095, str);
    }

    synchronized (this) {
      this.iLevel = level;
    }
  }

  /**
   * Collects the modified entries under the ACL lock and packs each one's role bits under that
   * entry's lock. It then sends uniform access, internet level and the modified records in one
   * remote call, and clears the entry flags afterwards.
   */
  public void save() throws NotesException
  {
    int modifiedCount = 0;
    Vector modifiedEntries;
    synchronized (this) {
      modifiedEntries = new Vector(this.entryVector.size());
      for (int k = 0; k < this.entryVector.size(); k++) {
        ACLEntry entry = (ACLEntry)this.entryVector.elementAt(k);
        if (entry.isModified) {
          modifiedEntries.addElement(entry);
          modifiedCount++;
        }
      }
    }
    modifiedEntries.setSize(modifiedCount);
    ACLEntryData[] entryDatas = new ACLEntryData[modifiedCount];
    int j = 0;
    while (j < modifiedCount) {
      ACLEntry entry = (ACLEntry)modifiedEntries.elementAt(j);
      synchronized (entry)
      {
        if (entry.isRolesModified)
        {
          // pack the role bits back into the entry's role byte array
          for (int m = 0; m < 80; m++)
          {
            // Role bit m lives in byte m/8 at bit m%8; m = 13 sets mask 1<<5 = 0x20 in byte 1. The
            // ten bytes hold the 80 role bits.
            if (entry.roleBits.get(m))
              entry.entryData.roles[((int)Math.floor(m / 8))] = (byte)(entry.entryData.roles[((int)Math.floor(m / 8))] | (byte)(1 << m % 8));
            else {
              // XOR with 0xFFFFFFFF inverts the mask, so the AND clears only bit m%8 and keeps the
              // others.
              entry.entryData.roles[((int)Math.floor(m / 8))] = (byte)(entry.entryData.roles[((int)Math.floor(m / 8))] & (byte)(1 << m % 8 ^ 0xFFFFFFFF));
            }
          }
        }
        // The entry's own ACLEntryData object goes into the array, carrying its local level, flag
        // and role edits.
        entryDatas[j] = entry.entryData;
        j++;
      }
    }
    synchronized (this) {
      // Uniform access and internet level are always sent, even when modifiedCount is 0.
      this.rACL.save(this.isUniform, this.iLevel, entryDatas);
    }
    // Flags are reset after the server call. If save fails, these entries are resent by a later
    // save.
    for (int k = 0; k < modifiedCount; k++) {
      ACLEntry entry = (ACLEntry)modifiedEntries.elementAt(k);
      synchronized (entry) {
        entry.isModified = false;
        entry.isRolesModified = false;
      }
    }
  }
}
