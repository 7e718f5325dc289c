package lotus.domino.cso;

import java.io.FileOutputStream;
import java.io.IOException;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IEmbeddedObject;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;

/**
 * An object embedded in a rich text item: an attachment, an OLE object or a link.
 */
public class EmbeddedObject extends Base implements lotus.domino.EmbeddedObject {

    /**
     * May be null; getParent() then answers null.
     */
    private transient RichTextItem parentItem;
    private transient IEmbeddedObject rObject;
    private transient String name;
    private transient EmbeddedData embeddedData;

    EmbeddedObject(RichTextItem item, String name, IEmbeddedObject rObject) {
        super(rObject, item);
        parentItem = item;
        this.name = name;
        this.rObject = rObject;
    }

    EmbeddedObject(RichTextItem item, EmbeddedData data) {
        // A list gives the data along with the object, so getData() needs no call for it.
        this(item, data.name, data.embedObject);
        embeddedData = data;
    }

    public String getName() throws NotesException {
        checkValid();
        return name;
    }

    /**
     * The file or object the embedded object was made from.
     */
    public String getSource() throws NotesException {
        return getData().src;
    }

    public int getType() throws NotesException {
        return getData().type;
    }

    public String getClassName() throws NotesException {
        return getData().className;
    }

    public int getFileSize() throws NotesException {
        checkValid();
        return rObject.getFileSize();
    }

    /**
     * The rich text item that holds the object; null when the document's cache has none.
     */
    public lotus.domino.RichTextItem getParent() throws NotesException {
        checkValid();
        return parentItem;
    }

    /**
     * Writes the object's file to path. The bytes come in pieces: each getFile call is given the
     * offset reached so far and answers the next bytes, the offset after them and whether more
     * remain.
     */
    public void extractFile(String path) throws NotesException {
        checkValid();
        // Starts at offset 0 with more set to true, so getFile is always called at least once,
        // even for an empty file.
        IntHolder offset = new IntHolder(0);
        BooleanHolder more = new BooleanHolder(true);
        // An existing file at path is overwritten. The stream is closed even when getFile throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            while (more.value)
                out.write(rObject.getFile(offset, more));
        } catch (IOException e) {
            // Failing to open or to write both end here as error 4487 naming the path.
            throw new NotesException(4487, JavaString.getFormattedString("cannot_write_file", path));
        }
    }

    /**
     * Removes the object from its item; this object can no longer be used.
     */
    public void remove() throws NotesException {
        checkValid();
        rObject.remove();
        // The object on the server is gone, so this wrapper is released too.
        recycle();
    }

    /**
     * The data comes with the object, or is fetched once when the object came in a list.
     */
    private EmbeddedData getData() throws NotesException {
        checkValid();
        // The lock keeps two first calls from fetching the data twice.
        synchronized (this) {
            if (embeddedData == null)
                embeddedData = rObject.getData();
            return embeddedData;
        }
    }
}
