/*
 * Stand-in for the object server's ACL object (IACL, no server can be had here): a copy of a
 * database's saved ACL, taken when the client asks for it. Entries made, removed or renamed and
 * roles added, renamed or deleted change the copy; save takes the client's changed entries
 * (level, flags, role bits), uniform access and Internet level, and stores the copy in the
 * database, where later sessions see it.
 */
package objectserver;

import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.ACLData;
import lotus.domino.corba.ACLEntryData;
import lotus.domino.corba.IACL;
import lotus.domino.corba.RoleData;

public final class AclServant {

    private final DatabaseServant db;
    private final Acl acl = new Acl();

    AclServant(DatabaseServant db) throws NotesException {
        this.db = db;
        acl.replace(db.db().acl);
    }

    ACLData data() {
        List<Acl.Entry> entries = acl.entries();
        ACLEntryData[] data = new ACLEntryData[entries.size()];
        for (int i = 0; i < data.length; i++)
            data[i] = entries.get(i).data();
        synchronized (acl) {
            return new ACLData(acl.uniform, acl.internetLevel, acl.roleData(), data, Skeleton.ref(this, IACL.class), null);
        }
    }

    public ACLEntryData createACLEntry(String name, int level) throws NotesException {
        return acl.create(name, level).data();
    }

    public String removeACLEntry(String name) throws NotesException {
        return acl.remove(name).name;
    }

    public String getCanonName(String name) {
        return acl.canon(name);
    }

    public RoleData getRoles() {
        return acl.roleData();
    }

    public void addRole(String name) throws NotesException {
        acl.addRole(name);
    }

    public void renameRole(String oldName, String newName) throws NotesException {
        acl.renameRole(oldName, newName);
    }

    public void deleteRole(String name) throws NotesException {
        acl.deleteRole(name);
    }

    /** The client sends its uniform access and Internet level in the first two arguments. */
    public void save(boolean uniform, int internetLevel, ACLEntryData[] changed) throws NotesException {
        Database d = db.db();
        synchronized (acl) {
            Acl.checked(internetLevel);
            for (ACLEntryData e : changed)
                acl.entry(e.name).set(e.level, e.flags, e.roles);
            acl.uniform = uniform;
            acl.internetLevel = internetLevel;
        }
        d.acl.replace(acl);
        d.touch();
    }
}
