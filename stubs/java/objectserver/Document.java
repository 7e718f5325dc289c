/*
 * Stand-in for a document as the object server holds it (no server can be had here): its items
 * (name, value, type, flags, when modified), its UNID and note ID, its dates and flags, and the
 * UNID of the document it responds to. A database holds the saved documents; a document a client
 * opens is a working copy (copy()) that its save writes back.
 */
package objectserver;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lotus.domino.corba.DocFlags;
import lotus.domino.corba.IItem;
import lotus.domino.corba.ItemFlags;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.NVT_DOUBLE;
import lotus.domino.corba.NVT_DOUBLEARRAY;
import lotus.domino.corba.NVT_STRING;
import lotus.domino.corba.NVT_STRINGARRAY;
import lotus.domino.corba.NVT_TIME;
import lotus.domino.corba.NVT_TIMEARRAY;

public final class Document implements Database.Note {

    /** Item types, as Item.getType gives them. */
    public static final int NUMBERS = IItem.NUMBERS, DATETIMES = IItem.DATETIMES, TEXT = IItem.TEXT;

    /** An item. Its value and flags are never changed in place, only replaced, so copies share them. */
    public static final class Item {
        /** Unique within its document and the document's copies. */
        public final int id;
        public final String name;
        private ItemFlags flags;
        private ItemValue value;
        private int type;
        private Instant modified;

        Item(int id, String name, ItemValue value, ItemFlags flags) {
            this.id = id;
            this.name = name;
            this.flags = flags;
            set(value);
        }

        public synchronized ItemValue value() {
            return value;
        }

        public synchronized int type() {
            return type;
        }

        public synchronized Instant modified() {
            return modified;
        }

        /** Sets the value; the type follows it (text for a value with none). */
        public synchronized void set(ItemValue v) {
            value = v;
            rich = null;
            int d = v.discriminator();
            type = d == NVT_DOUBLE.value || d == NVT_DOUBLEARRAY.value ? NUMBERS
                    : d >= NVT_TIME.value && d <= NVT_TIMEARRAY.value ? DATETIMES : TEXT;
            modified = Database.now();
        }

        public synchronized ItemFlags flags() {
            return flags;
        }

        public synchronized void setFlags(ItemFlags f) {
            flags = f;
            modified = Database.now();
        }

        // ---- rich text: a rich text item's content; its value is the content's text
        public static final int RICHTEXT = IItem.RICHTEXT;
        private RichText rich;

        /** null unless this is a rich text item. */
        public synchronized RichText rich() {
            return rich;
        }

        public synchronized void set(RichText r) {
            set(r.value());
            rich = r;
            type = RICHTEXT;
        }

        public List<Object> values() {
            return Document.values(value());
        }

        /** Bytes of the stored value: a type word, then each value (text as UTF-8 with a length word). */
        public long valueLength() {
            long n = 2;
            for (Object o : values())
                n += o instanceof String ? 2 + ((String) o).getBytes(StandardCharsets.UTF_8).length : 8;
            return n;
        }

        synchronized Item copy(int id, String name) {
            Item i = new Item(id, name, value, flags);
            i.rich = rich;
            i.type = type;
            i.modified = modified;
            return i;
        }

        // ---- MIME: a MIME part item holds its entity as text (header lines, a blank line, the content)

        /** Makes a text item a MIME part; setting a value again makes it an item of that value's type. */
        public synchronized void setMimePart() {
            type = IItem.MIME_PART;
        }
    }

    /** "" until first saved (unless set). */
    public volatile String unid = "";
    /** 0 until first saved. */
    public volatile int noteId;
    public volatile Instant created = Database.now();
    public volatile Instant modified = created;
    public volatile Instant accessed = created;
    /** The UNID of the document this one responds to, or "". */
    public volatile String parentUnid = "";
    /** Replaced whole, never changed in place. */
    public volatile DocFlags flags = new DocFlags();
    /** A profile document's name and user; "" for other documents. */
    public volatile String profileName = "", profileUser = "";
    private final List<Item> items = new ArrayList<>();
    private int lastItemId;

    /** The values of an item value one by one: String, Double or DateTime struct. */
    public static List<Object> values(ItemValue value) {
        List<Object> l = new ArrayList<>();
        switch (value.discriminator()) {
        case NVT_DOUBLE.value: l.add(value.DoubleValue()); break;
        case NVT_DOUBLEARRAY.value: for (double d : value.DoubleArray()) l.add(d); break;
        case NVT_STRING.value: l.add(value.StringValue()); break;
        case NVT_STRINGARRAY.value: l.addAll(List.of(value.StringArray())); break;
        case NVT_TIME.value: l.add(value.TimeObject()); break;
        case NVT_TIMEARRAY.value: l.addAll(List.of(value.TimeArray())); break;
        default: break;
        }
        return l;
    }

    public static String newUnid() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    public synchronized List<Item> items() {
        return new ArrayList<>(items);
    }

    /** The values of the first item of this name (any case), as a formula reads them; null if none. */
    public Object[] valuesOf(String name) {
        for (Item i : items())
            if (i.name.equalsIgnoreCase(name))
                return i.values().toArray();
        return null;
    }

    /** Adds an item; items of the same name stay. */
    public synchronized Item add(String name, ItemValue v, ItemFlags f) {
        Item i = new Item(++lastItemId, name, v, f);
        items.add(i);
        return i;
    }

    /** Removes the items of this name (any case), then adds the new one. */
    public synchronized Item replace(String name, ItemValue v, ItemFlags f) {
        removeNamed(name);
        return add(name, v, f);
    }

    public synchronized void removeNamed(String name) {
        items.removeIf(i -> i.name.equalsIgnoreCase(name));
    }

    /** Adds a copy of an item (of this or another document) under a new name ("" keeps its name). */
    public synchronized Item add(Item from, String name) {
        Item i = from.copy(++lastItemId, name.isEmpty() ? from.name : name);
        items.add(i);
        return i;
    }

    public synchronized boolean remove(Item i) {
        return items.remove(i);
    }

    /** A copy holding copies of the items, with the same ids. */
    public synchronized Document copy() {
        Document d = new Document();
        d.unid = unid;
        d.noteId = noteId;
        d.created = created;
        d.modified = modified;
        d.accessed = accessed;
        d.parentUnid = parentUnid;
        d.flags = flags;
        d.profileName = profileName;
        d.profileUser = profileUser;
        for (Item i : items)
            d.items.add(i.copy(i.id, i.name));
        d.lastItemId = lastItemId;
        return d;
    }

    public Database.Note copyFor(Database target) {
        return copy();
    }

    /** Bytes: a note header, then each item's name and value. */
    public synchronized long size() {
        long n = 64 + unid.length();
        for (Item i : items)
            n += i.name.getBytes(StandardCharsets.UTF_8).length + i.valueLength();
        return n;
    }
}
