package lotus.domino.cso;

import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IEmbeddedObject;

/**
 * An object embedded in a rich text item: an attachment, an OLE object or a link.
 */
public class EmbeddedObject extends Base implements lotus.domino.EmbeddedObject {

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
        this(item, data.name, data.embedObject);
        embeddedData = data;
    }
}
