/*
 * Declares one ACL entry: its name as a string or a Name object, access level, roles, user type,
 * and boolean flags for creating agents, folders and documents, deleting documents, public read
 * and write, and administrative rights, each with an is/set pair. Every method throws
 * NotesException.
 */
package lotus.domino;

import java.util.Vector;

public interface ACLEntry extends Base
{
	ACL getParent() throws NotesException;
	int getLevel() throws NotesException;
	void setLevel(int level) throws NotesException;
	String getName() throws NotesException;
	Name getNameObject() throws NotesException;
	/**
	 * Two overloads take the new name as text or as a Name object; getName and getNameObject read
	 * it back in those same two forms.
	 */
	void setName(String name) throws NotesException;
	void setName(Name name) throws NotesException;
	Vector getRoles() throws NotesException;
	boolean isCanCreatePersonalAgent() throws NotesException;
	void setCanCreatePersonalAgent(boolean enabled) throws NotesException;
	boolean isCanCreateLSOrJavaAgent() throws NotesException;
	void setCanCreateLSOrJavaAgent(boolean enabled) throws NotesException;
	boolean isCanCreatePersonalFolder() throws NotesException;
	void setCanCreatePersonalFolder(boolean enabled) throws NotesException;
	boolean isCanCreateSharedFolder() throws NotesException;
	void setCanCreateSharedFolder(boolean enabled) throws NotesException;
	boolean isCanCreateDocuments() throws NotesException;
	void setCanCreateDocuments(boolean enabled) throws NotesException;
	boolean isCanDeleteDocuments() throws NotesException;
	void setCanDeleteDocuments(boolean enabled) throws NotesException;
	boolean isPublicReader() throws NotesException;
	void setPublicReader(boolean enabled) throws NotesException;
	boolean isPublicWriter() throws NotesException;
	void setPublicWriter(boolean enabled) throws NotesException;
	boolean isAdminServer() throws NotesException;
	void setAdminServer(boolean enabled) throws NotesException;
	boolean isAdminReaderAuthor() throws NotesException;
	void setAdminReaderAuthor(boolean enabled) throws NotesException;
	/**
	 * Roles are queried, enabled and disabled by role name; getRoles returns a raw Vector, so its
	 * elements come back as Object.
	 */
	boolean isRoleEnabled(String roleName) throws NotesException;
	void enableRole(String roleName) throws NotesException;
	void disableRole(String roleName) throws NotesException;
	void remove() throws NotesException;
	/**
	 * The user type is an int, while isPerson, isGroup and isServer are separate booleans; this
	 * interface does not link them.
	 */
	int getUserType() throws NotesException;
	void setUserType(int userType) throws NotesException;
	boolean isPerson() throws NotesException;
	void setPerson(boolean enabled) throws NotesException;
	boolean isGroup() throws NotesException;
	void setGroup(boolean enabled) throws NotesException;
	boolean isServer() throws NotesException;
	void setServer(boolean enabled) throws NotesException;
} // interface ACLEntry
