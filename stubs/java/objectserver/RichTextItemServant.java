/*
 * Stand-in for the object server's rich text item object (IRichTextItem, no server can be had
 * here): an ItemServant over a rich text item of an open document's working copy, which also
 * appends to the item's RichText and serves the attachments in it (EmbeddedObjectServant).
 */
package objectserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IEmbeddedObject;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextStyleData;

public final class RichTextItemServant extends ItemServant {

    /** A file to attach cannot be read. */
    static final int NO_FILE = 4487;

    private final Map<RichText.Attachment, EmbeddedObjectServant> embedded = new IdentityHashMap<>();

    RichTextItemServant(DocumentServant doc, Document.Item item) {
        super(doc, item);
    }

    /** The same reference serves as the item and as the rich text item. */
    @Override
    public ItemData getData() {
        IRichTextItem r = Skeleton.ref(this, IRichTextItem.class);
        return new ItemData(item.flags(), item.name, item.type(), new int[] {item.id}, item.value(), r, r);
    }

    RichText rich() {
        RichText r = item.rich();
        return r == null ? RichText.EMPTY : r;
    }

    private void append(List<?> parts) {
        synchronized (item) {
            item.set(rich().plus(parts));
        }
    }

    public void appendText(String text) {
        append(List.of(text));
    }

    public void addNewLine(int n, boolean paragraph) {
        RichText.Mark m = paragraph ? RichText.Mark.NEW_PARAGRAPH : RichText.Mark.NEW_LINE;
        append(Collections.nCopies(Math.max(n, 0), m));
    }

    public void addTab(int n) {
        append(Collections.nCopies(Math.max(n, 0), RichText.Mark.TAB));
    }

    /** Unless plain, the paragraph style given follows the page break. */
    public void addPageBreak(boolean plain, RichTextParagraphStyleData style) {
        append(plain ? List.of(RichText.Mark.PAGE_BREAK) : List.of(RichText.Mark.PAGE_BREAK, style));
    }

    public void appendStyle(RichTextStyleData style) {
        append(List.of(style));
    }

    public void appendParagraphStyle(RichTextParagraphStyleData style) {
        append(List.of(style));
    }

    /** A link to a saved document, a view or a database of this server. */
    public void appendDocLink(IBase target, String comment, String hotspot) throws NotesException {
        Object t = Skeleton.servantOf(target);
        if (t instanceof DocumentServant && !((DocumentServant) t).work.unid.isEmpty()) {
            DocumentServant d = (DocumentServant) t;
            append(List.of(new RichText.DocLink(d.db.db().replicaId, "", d.work.unid, comment, hotspot)));
        } else if (t instanceof ViewServant) {
            ViewServant v = (ViewServant) t;
            append(List.of(new RichText.DocLink(v.db.db().replicaId, v.view.unid, "", comment, hotspot)));
        } else if (t instanceof DatabaseServant)
            append(List.of(new RichText.DocLink(((DatabaseServant) t).db().replicaId, "", "", comment, hotspot)));
        else
            throw new NotesException(4239, "A link goes to a saved document, a view or a database of this server");
    }

    /** Appends the other item's parts; its attachments are copied. */
    public void appendRTItem(RichTextItemServant other) throws NotesException {
        if (other == null)
            throw new NotesException(4441, "The rich text item is not on this server");
        append(other.rich().copyParts());
    }

    /** Only file attachments, read from filePath (this machine's); named name, or else as the file. */
    public EmbeddedData embedObject(int type, String className, String filePath, String name) throws NotesException {
        if (type != IEmbeddedObject.EMBED_ATTACHMENT)
            throw new NotesException(4482, "Only file attachments can be embedded on this server");
        RichText.Attachment a;
        try {
            Path p = Path.of(filePath);
            a = new RichText.Attachment(name.isEmpty() ? p.getFileName().toString() : name, filePath,
                    Files.readAllBytes(p));
        } catch (IOException | InvalidPathException e) {
            throw new NotesException(NO_FILE, "Cannot read the file " + filePath);
        }
        append(List.of(a));
        return embedded(a).getData();
    }

    public EmbeddedData getEmbeddedObject(String name) {
        return EmbeddedObjectServant.named(embedded(), name);
    }

    public NameAndObject[] getEmbeddedObjects() {
        return EmbeddedObjectServant.list(embedded());
    }

    /** The first length setting (paraDelim) has no effect here: paragraphs always end with "\n". */
    public String getFormattedText(boolean stripTabs, int paraDelim, int lineLength) {
        return rich().text(stripTabs, lineLength);
    }

    /** The attachments in this item. */
    List<EmbeddedObjectServant> embedded() {
        List<EmbeddedObjectServant> l = new ArrayList<>();
        for (RichText.Attachment a : rich().attachments())
            l.add(embedded(a));
        return l;
    }

    private EmbeddedObjectServant embedded(RichText.Attachment a) {
        synchronized (embedded) {
            return embedded.computeIfAbsent(a, k -> new EmbeddedObjectServant(this, k));
        }
    }

    boolean holds(RichText.Attachment a) {
        return rich().parts.contains(a);
    }

    void remove(RichText.Attachment a) throws NotesException {
        synchronized (item) {
            if (!holds(a))
                throw EmbeddedObjectServant.gone(a);
            item.set(rich().without(a));
        }
    }
}
