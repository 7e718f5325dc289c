/*
 * Stand-in for the object server's item object (IItem, no server can be had here): one per item
 * of a document a client has open, over that Document.Item of the open document's working copy.
 */
package objectserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.IItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.MIMEEntityDataStructs;

public class ItemServant {

    /** Copying an item to a document the server does not hold. */
    static final int CANNOT_COPY = 4374;

    final DocumentServant doc;
    final Document.Item item;

    ItemServant(DocumentServant doc, Document.Item item) {
        this.doc = doc;
        this.item = item;
    }

    public ItemData getData() {
        return new ItemData(item.flags(), item.name, item.type(), new int[] {item.id}, item.value(),
                Skeleton.ref(this, IItem.class), null);
    }

    /** The values as text, separated by ";"; cut to maxLen characters unless it is 0. */
    public String getText(int maxLen) throws NotesException {
        List<String> l = new ArrayList<>();
        for (Object o : item.values())
            l.add(text(o));
        String s = String.join(";", l);
        return maxLen > 0 && s.length() > maxLen ? s.substring(0, maxLen) : s;
    }

    /** The first value as text. */
    public String getValueAsString() throws NotesException {
        List<Object> l = item.values();
        return l.isEmpty() ? "" : text(l.get(0));
    }

    /** The first value as a number; text that is no number gives 0. */
    public double getValueAsDouble() throws NotesException {
        List<Object> l = item.values();
        if (!l.isEmpty() && l.get(0) instanceof Double)
            return (Double) l.get(0);
        try {
            return Double.parseDouble(getValueAsString().strip());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first value as a date; text is parsed as the session parses dates. */
    public DateTime getValueAsDateTime() throws NotesException {
        List<Object> l = item.values();
        if (!l.isEmpty() && l.get(0) instanceof DateTime)
            return (DateTime) l.get(0);
        DateTime d = DateTimeServant.parse(getValueAsString());
        if (d == null)
            throw DateTimeServant.invalid(getValueAsString());
        return d;
    }

    public int getValueLength() {
        return (int) item.valueLength();
    }

    /** The text cut to maxLen; with dropVowels, words keep their first letter and lose later vowels. */
    public String getAbstract(int maxLen, boolean dropVowels, boolean useDict) throws NotesException {
        // useDict is ignored in this stub, unlike Notes, which with it true shortens words by its
        // abbreviation dictionary.
        String s = getText(0);
        if (dropVowels)
            s = s.replaceAll("(?<=\\p{L})[aeiouAEIOU]", "");
        return maxLen > 0 && s.length() > maxLen ? s.substring(0, maxLen) : s;
    }

    /** Whether one of the values given is one of the item's values. */
    public boolean contains(ItemValue value) throws NotesException {
        List<String> mine = new ArrayList<>();
        for (Object o : item.values())
            mine.add(text(o));
        for (Object o : Document.values(DocumentServant.stored(value)))
            if (mine.contains(text(o)))
                return true;
        return false;
    }

    /** The copy replaces target's items of the new name ("" keeps this item's name). */
    public ItemData copyItemToDocument(DocumentServant target, String newName) throws NotesException {
        if (target == null)
            throw new NotesException(CANNOT_COPY, "The document is not on this server");
        Document w = target.work;
        synchronized (w) {
            w.removeNamed(newName.isEmpty() ? item.name : newName);
            return target.item(w.add(item, newName)).getData();
        }
    }

    public DateTime getLastModified() {
        return Database.struct(item.modified());
    }

    // ---- MIME

    public MIMEEntityDataStructs getMIMEEntity() {
        return MIMEEntityServant.of(this);
    }

    /** A value as text: numbers without trailing zeros, dates as the session shows them. */
    static String text(Object o) throws NotesException {
        if (o instanceof Double)
            return BigDecimal.valueOf((Double) o).stripTrailingZeros().toPlainString();
        if (o instanceof DateTime)
            return DateTimeServant.text((DateTime) o);
        return (String) o;
    }
}
