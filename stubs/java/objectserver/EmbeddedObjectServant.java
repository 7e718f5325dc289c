/*
 * Stand-in for the object server's embedded object (IEmbeddedObject, no server can be had here):
 * a file attachment in a rich text item of an open document, with its bytes.
 */
package objectserver;

import java.util.Arrays;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IEmbeddedObject;
import lotus.domino.corba.NameAndObject;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;

public final class EmbeddedObjectServant {

    /** The attachment is no longer in its item. */
    static final int GONE = 4376;
    /** The most bytes one getFile reply carries. */
    private static final int PIECE = 65536;

    final RichTextItemServant item;
    final RichText.Attachment attachment;

    EmbeddedObjectServant(RichTextItemServant item, RichText.Attachment attachment) {
        this.item = item;
        this.attachment = attachment;
    }

    static NotesException gone(RichText.Attachment a) {
        return new NotesException(GONE, "The attachment has been removed: " + a.name);
    }

    static NameAndObject[] list(List<EmbeddedObjectServant> l) {
        NameAndObject[] n = new NameAndObject[l.size()];
        for (int i = 0; i < n.length; i++) {
            n[i] = new NameAndObject();
            n[i].name = l.get(i).attachment.name;
            n[i].embedObject = Skeleton.ref(l.get(i), IEmbeddedObject.class);
        }
        return n;
    }

    /** The data of the first one of this name (any case); null if none. */
    static EmbeddedData named(List<EmbeddedObjectServant> l, String name) {
        for (EmbeddedObjectServant e : l)
            if (e.attachment.name.equalsIgnoreCase(name))
                return e.getData();
        return null;
    }

    public EmbeddedData getData() {
        return new EmbeddedData("", attachment.name, attachment.source, IEmbeddedObject.EMBED_ATTACHMENT,
                Skeleton.ref(this, IEmbeddedObject.class), null);
    }

    public RichTextItemServant getParent() {
        return item;
    }

    public int getFileSize() throws NotesException {
        return bytes().length;
    }

    /**
     * The bytes from the offset the client sends in pos, at most PIECE of them; pos comes back as
     * the offset after them and more tells whether bytes remain.
     */
    public byte[] getFile(IntHolder pos, BooleanHolder more) throws NotesException {
        byte[] b = bytes();
        int from = Math.min(Math.max(pos.value, 0), b.length);
        pos.value = Math.min(from + PIECE, b.length);
        more.value = pos.value < b.length;
        return Arrays.copyOfRange(b, from, pos.value);
    }

    public void remove() throws NotesException {
        item.remove(attachment);
    }

    private byte[] bytes() throws NotesException {
        if (!item.holds(attachment))
            throw gone(attachment);
        return attachment.bytes;
    }
}
