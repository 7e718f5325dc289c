/*
 * Stand-in for the content of a rich text item as the object server holds it (no server can be
 * had here): its parts in order - runs of text, new lines, tabs, page breaks, text styles,
 * paragraph styles (with their tabs), doc links and file attachments with their bytes. A RichText
 * is never changed in place, each change gives a new one, so copies of a document share it. Its
 * text is computed from the parts.
 */
package objectserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lotus.domino.corba.ItemValue;

public final class RichText {

    /** Parts with no data of their own. */
    enum Mark { NEW_LINE, NEW_PARAGRAPH, TAB, PAGE_BREAK }

    /** A link to a database, or to one of its views or documents (by UNID, else ""). */
    static final class DocLink {
        final String replicaId, view, unid, comment, hotspot;

        DocLink(String replicaId, String view, String unid, String comment, String hotspot) {
            this.replicaId = replicaId;
            this.view = view;
            this.unid = unid;
            this.comment = comment;
            this.hotspot = hotspot;
        }
    }

    /** An attached file: its name, the path it was read from, its bytes. */
    static final class Attachment {
        final String name, source;
        final byte[] bytes;

        Attachment(String name, String source, byte[] bytes) {
            this.name = name;
            this.source = source;
            this.bytes = bytes;
        }
    }

    static final RichText EMPTY = new RichText(List.of());

    /**
     * Text runs are Strings; the other parts are Marks, RichTextStyleData, RichTextParagraphStyleData,
     * DocLinks and Attachments.
     */
    final List<Object> parts;

    private RichText(List<Object> parts) {
        this.parts = Collections.unmodifiableList(parts);
    }

    RichText plus(List<?> more) {
        List<Object> l = new ArrayList<>(parts);
        l.addAll(more);
        return new RichText(l);
    }

    RichText without(Attachment a) {
        List<Object> l = new ArrayList<>(parts);
        l.remove(a);
        return new RichText(l);
    }

    /** The parts, each attachment as a new one with the same file (to append them to another item). */
    List<Object> copyParts() {
        List<Object> l = new ArrayList<>();
        for (Object p : parts)
            l.add(p instanceof Attachment ? new Attachment(((Attachment) p).name, ((Attachment) p).source,
                    ((Attachment) p).bytes) : p);
        return l;
    }

    List<Attachment> attachments() {
        List<Attachment> l = new ArrayList<>();
        for (Object p : parts)
            if (p instanceof Attachment)
                l.add((Attachment) p);
        return l;
    }

    /**
     * The text: the runs, "\n" for each new line, "\t" for each tab (none with stripTabs), "\f" for
     * each page break and a link's hotspot text. With lineLength above 0, longer lines are broken
     * at their last space within it (or at it, if they have none).
     */
    String text(boolean stripTabs, int lineLength) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts)
            if (p instanceof String)
                b.append((String) p);
            else if (p == Mark.NEW_LINE || p == Mark.NEW_PARAGRAPH)
                b.append('\n');
            else if (p == Mark.TAB && !stripTabs)
                b.append('\t');
            else if (p == Mark.PAGE_BREAK)
                b.append('\f');
            else if (p instanceof DocLink)
                b.append(((DocLink) p).hotspot);
        if (lineLength <= 0)
            return b.toString();
        StringBuilder out = new StringBuilder();
        for (String line : b.toString().split("\n", -1)) {
            while (line.length() > lineLength) {
                int cut = line.lastIndexOf(' ', lineLength);
                cut = cut > 0 ? cut : lineLength;
                out.append(line, 0, cut).append('\n');
                line = line.substring(cut).stripLeading();
            }
            out.append(line).append('\n');
        }
        return out.substring(0, out.length() - 1);
    }

    /** The item value of a rich text item: its text. */
    ItemValue value() {
        ItemValue v = new ItemValue();
        v.StringValue(text(false, 0));
        return v;
    }
}
