/*
 * Wraps the MIME entity of one item. The content type, subtype and headers come from the
 * MIMEEntityData502 snapshot received at construction, while getContentAsText asks the server on
 * each call. Base gets the item as parent; getParentDoc returns the document.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IMIMEEntity;
import lotus.domino.corba.MIMEEntityData502;

/**
 * The MIME entity of an item.
 */
public class MIMEEntity extends Base implements lotus.domino.MIMEEntity {

    private transient Document parentDoc;
    private transient Item parentItem;
    private transient IMIMEEntity rEntity;
    private transient MIMEEntityData502 entityData;

    /**
     * The remote reference is taken from the data itself, and the same object is handed to Base.
     */
    MIMEEntity(Document doc, Item item, MIMEEntityData502 data) {
        super(data.MIMEObject, item);
        parentDoc = doc;
        parentItem = item;
        rEntity = data.MIMEObject;
        entityData = data;
    }

    public String getContentType() throws NotesException {
        checkValid();
        return entityData.contentType;
    }

    public String getContentSubType() throws NotesException {
        checkValid();
        return entityData.contentSubType;
    }

    public String getHeaders() throws NotesException {
        checkValid();
        return entityData.headers;
    }

    public String getContentAsText() throws NotesException {
        checkValid();
        return rEntity.getContentAsText();
    }

    public lotus.domino.Document getParentDoc() throws NotesException {
        checkValid();
        return parentDoc;
    }
}
