/*
 * Stand-in for a form as a database on the object server holds it (no server can be had here):
 * a design note with its name, aliases, fields and their item types, readers and users with their
 * protect flags, and whether it is a subform. Loaded from the seed; clients change its readers,
 * users and flags, and remove it.
 */
package objectserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lotus.domino.corba.IItem;

public final class Form implements Database.Named, Cloneable {

    final String name;
    final List<String> aliases;
    /** Field name to item type (IItem's constants), in form order. */
    final Map<String, Integer> fields = new LinkedHashMap<>();
    final boolean subForm;
    final String unid;
    volatile List<String> readers;
    volatile List<String> users;
    volatile boolean protectReaders;
    volatile boolean protectUsers;

    /**
     * From a seed record: name | aliases | fields as name:TYPE (IItem's constant names) | readers
     * | users | flags (subform, protectreaders, protectusers); lists are comma-separated.
     */
    Form(String[] f) {
        name = f[0];
        aliases = Model.list(Model.at(f, 1));
        for (String field : Model.list(Model.at(f, 2))) {
            String[] t = field.split("\\s*:\\s*");
            try {
                fields.put(t[0], IItem.class.getField(t[1].toUpperCase()).getInt(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("unknown item type: " + field);
            }
        }
        readers = Model.list(Model.at(f, 3));
        users = Model.list(Model.at(f, 4));
        List<String> flags = Model.list(Model.at(f, 5).replace(' ', ','));
        subForm = flags.contains("subform");
        protectReaders = flags.contains("protectreaders");
        protectUsers = flags.contains("protectusers");
        unid = Document.newUnid();
    }

    public String name() {
        return name;
    }

    public List<String> aliases() {
        return aliases;
    }

    public String unid() {
        return unid;
    }

    public long size() {
        return Database.bytes(name, String.join(",", aliases), String.join(",", fields.keySet()),
                String.join(",", readers), String.join(",", users));
    }

    /** A copy sharing the values, which are replaced whole, never changed in place. */
    public Database.Note copyFor(Database target) {
        try {
            return (Form) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
