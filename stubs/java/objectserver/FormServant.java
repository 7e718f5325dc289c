/*
 * Stand-in for the object server's form object (IForm, no server can be had here): one form of a
 * database, as the Database in the Model holds it. Its readers, users and protect flags are
 * written to the form at once (IForm has no save).
 */
package objectserver;

import java.util.List;
import java.util.Map;

import lotus.domino.NotesException;
import lotus.domino.corba.FormData;
import lotus.domino.corba.IForm;
import lotus.domino.corba.IItem;

public final class FormServant {

    private final DatabaseServant db;
    private final Form form;

    FormServant(DatabaseServant db, Form form) {
        this.db = db;
        this.form = form;
    }

    private Form form() throws NotesException {
        return db.held(form);
    }

    public FormData getData() throws NotesException {
        Form f = form();
        return new FormData(f.name, f.aliases.toArray(new String[0]), f.readers.toArray(new String[0]),
                f.users.toArray(new String[0]), f.fields.keySet().toArray(new String[0]), f.protectReaders,
                f.protectUsers, f.subForm, Skeleton.ref(this, IForm.class), null);
    }

    /** The field's item type; UNKNOWN for a name (any case) that is no field of the form. */
    public int getFieldType(String field) throws NotesException {
        for (Map.Entry<String, Integer> e : form().fields.entrySet())
            if (e.getKey().equalsIgnoreCase(field.strip()))
                return e.getValue();
        return IItem.UNKNOWN;
    }

    public void setReaders(String[] names) throws NotesException {
        form().readers = List.of(names);
        db.db().touch();
    }

    public void setFormUsers(String[] names) throws NotesException {
        form().users = List.of(names);
        db.db().touch();
    }

    public void setProtectReaders(boolean flag) throws NotesException {
        form().protectReaders = flag;
        db.db().touch();
    }

    public void setProtectUsers(boolean flag) throws NotesException {
        form().protectUsers = flag;
        db.db().touch();
    }

    public void remove() throws NotesException {
        db.db().design.remove(form());
        db.db().touch();
    }

    public DatabaseServant getParent() {
        return db;
    }

    public String getURL() throws NotesException {
        return db.getURL().replace("?OpenDatabase", "/" + form().unid + "?OpenForm");
    }
}
