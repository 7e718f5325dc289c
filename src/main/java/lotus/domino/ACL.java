/*
 * Declares the access control list of a database: entries looked up by name or walked in sequence,
 * roles, uniform access, the Internet access level, and save. Every method but getParent declares
 * NotesException.
 */
package lotus.domino;

import java.util.Vector;

public interface ACL extends Base
{
	/**
	 * The only level constant declared here; elsewhere in this interface levels are plain ints.
	 */
	int LEVEL_NOACCESS = 0;
	Database getParent();
	ACLEntry getFirstEntry() throws NotesException;
	ACLEntry getNextEntry() throws NotesException;
	/**
	 * This form steps from the given entry; the no-argument form takes no position, so it must
	 * rely on one the ACL keeps, starting from getFirstEntry.
	 */
	ACLEntry getNextEntry(ACLEntry entry) throws NotesException;
	ACLEntry getEntry(String name) throws NotesException;
	ACLEntry createACLEntry(String name, int level) throws NotesException;
	void removeACLEntry(String name) throws NotesException;
	void renameRole(String oldName, String newName) throws NotesException;
	void addRole(String roleName) throws NotesException;
	void deleteRole(String roleName) throws NotesException;
	Vector getRoles() throws NotesException;
	boolean isUniformAccess() throws NotesException;
	void setUniformAccess(boolean uniform) throws NotesException;
	int getInternetLevel() throws NotesException;
	void setInternetLevel(int level) throws NotesException;
	void save() throws NotesException;
} // interface ACL
