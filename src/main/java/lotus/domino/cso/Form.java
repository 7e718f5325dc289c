/*
 * Wraps one remote form together with a FormData snapshot that is filled at most once. Getters
 * that read the snapshot go through data(), which runs the validity check and, under the object's
 * lock, fetches the snapshot only while it is still null. getFieldType and getURL ask the server
 * on every call. Each setter makes sure the snapshot exists, sends the value to the server and
 * only then writes it into the snapshot, so later getters agree with the server without a new
 * fetch. remove deletes the form on the server and then markInvalid drops the references.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.FormData;
import lotus.domino.corba.IForm;

/**
 * A form of a database. Its data is kept when the server sends it along, else fetched on first
 * use. The setters change the form on the server at once.
 */
public class Form extends Base implements lotus.domino.Form {

    private transient Database parentDb;
    private transient IForm rForm;
    private transient String name;
    private transient FormData formData;

    /**
     * name may be null; getName then takes the name from the fetched snapshot. formData stays null
     * here, so the first getter that needs it makes one remote call.
     */
    Form(Database db, String name, IForm rForm) {
        super(rForm, db);
        parentDb = db;
        this.name = name;
        this.rForm = rForm;
    }

    /**
     * The server sent the data along, so its name and remote reference feed the other constructor
     * and the snapshot is kept, which spares data() a fetch.
     */
    Form(Database db, FormData data) {
        this(db, data.name, data.formObject);
        formData = data;
    }

    public String getName() throws NotesException {
        checkValid();
        // A name given at construction needs no remote call.
        return name != null ? name : data().name;
    }

    /**
     * Aliases, fields, readers and users are kept as arrays in the snapshot and turned into a
     * Vector by Utils on each call.
     */
    public Vector getAliases() throws NotesException {
        return Utils.strArrayToVector(data().aliases);
    }

    public Vector getFields() throws NotesException {
        return Utils.strArrayToVector(data().fields);
    }

    public int getFieldType(String name) throws NotesException {
        checkValid();
        return rForm.getFieldType(name);
    }

    public Vector getReaders() throws NotesException {
        return Utils.strArrayToVector(data().readers);
    }

    public void setReaders(Vector names) throws NotesException {
        // Taking the snapshot first also runs the validity check; the cached list is replaced only
        // after the server accepts it, so a failed call leaves the old list in place.
        FormData d = data();
        String[] readers = Utils.strVectorToArray(names);
        rForm.setReaders(readers);
        d.readers = readers;
    }

    public Vector getFormUsers() throws NotesException {
        return Utils.strArrayToVector(data().users);
    }

    public void setFormUsers(Vector names) throws NotesException {
        FormData d = data();
        String[] users = Utils.strVectorToArray(names);
        rForm.setFormUsers(users);
        d.users = users;
    }

    public boolean isProtectReaders() throws NotesException {
        return data().isProtectReaders;
    }

    public void setProtectReaders(boolean flag) throws NotesException {
        FormData d = data();
        rForm.setProtectReaders(flag);
        d.isProtectReaders = flag;
    }

    public boolean isProtectUsers() throws NotesException {
        return data().isProtectUsers;
    }

    public void setProtectUsers(boolean flag) throws NotesException {
        FormData d = data();
        rForm.setProtectUsers(flag);
        d.isProtectUsers = flag;
    }

    public boolean isSubForm() throws NotesException {
        return data().isSubForm;
    }

    public lotus.domino.Database getParent() throws NotesException {
        checkValid();
        return parentDb;
    }

    public String getURL() throws NotesException {
        checkValid();
        return rForm.getURL();
    }

    public void remove() throws NotesException {
        checkValid();
        // The remote form is removed first; the local references are cleared only after that call
        // returns without an exception.
        rForm.remove();
        markInvalid();
    }

    /**
     * The lock is on this object, the same lock markInvalid takes, so two threads cannot fetch
     * twice and a fetch cannot interleave with clearing rForm.
     */
    private synchronized FormData data() throws NotesException {
        checkValid();
        if (formData == null)
            formData = rForm.getData();
        return formData;
    }

    /**
     * Clears the parent database and remote form before the base class marks the object invalid,
     * all under this object's lock.
     */
    void markInvalid() throws NotesException {
        synchronized(this) {
            parentDb = null;
            rForm = null;
            super.markInvalid();
        }
    }
}
