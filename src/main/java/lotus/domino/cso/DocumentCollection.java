package lotus.domino.cso;

import lotus.domino.corba.DCData;
import lotus.domino.corba.IDocumentCollection;

/**
 * A collection of documents of a database, made by a search or taken from a view.
 */
public class DocumentCollection extends Base implements lotus.domino.DocumentCollection {

    private transient Database parentDb;
    private transient View parentView;
    private transient IDocumentCollection rCollection;
    private transient DCData dcData;

    DocumentCollection(Database db, View view, IDocumentCollection rCollection) {
        super(rCollection, db);
        parentDb = db;
        parentView = view;
        this.rCollection = rCollection;
    }

    DocumentCollection(Database db, View view, DCData data) {
        this(db, view, data.dcObject);
        dcData = data;
    }

    IDocumentCollection getRCollection() {
        return rCollection;
    }
}
