/*
 * Remote operations on an ACL beyond the base set: saving entries, creating and removing entries,
 * resolving canonical names, managing roles and reaching the parent database. Each call can throw
 * NotesException.
 */
package lotus.domino.corba;

public interface IACLOperations extends IBaseOperations
{
  /**
   * The whole entry array is handed over in one call, together with a sync flag and a count.
   */
  void save(boolean saveAndSync, int dupCount, ACLEntryData[] entries) throws lotus.domino.NotesException;
  ACLEntryData createACLEntry(String name, int level) throws lotus.domino.NotesException;
  String removeACLEntry(String name) throws lotus.domino.NotesException;
  String getCanonName(String abbrevName) throws lotus.domino.NotesException;
  void addRole(String name) throws lotus.domino.NotesException;
  void deleteRole(String name) throws lotus.domino.NotesException;
  void renameRole(String oldName, String newName) throws lotus.domino.NotesException;
  /**
   * Roles come back together as one RoleData struct rather than one call per role.
   */
  RoleData getRoles() throws lotus.domino.NotesException;
  lotus.domino.corba.IDatabase getParent() throws lotus.domino.NotesException;
}
