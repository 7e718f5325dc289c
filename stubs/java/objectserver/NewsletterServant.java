/*
 * Stand-in for the object server's newsletter object (INewsletter, no server can be had here): a
 * summary of a collection's documents, made as a new document saved in a database.
 * formatMsgWithDoclinks writes a rich text Body with a line per document (its Subject and a doc
 * link to it, as asked) and the Subject "<n> documents"; formatDocument copies the items of the
 * collection's n-th document (from 1). The log file name has no effect.
 */
package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.ItemFlags;

public final class NewsletterServant {

    private final DocumentCollectionServant collection;

    NewsletterServant(DocumentCollectionServant collection) {
        this.collection = collection;
    }

    public DocumentServant formatMsgWithDoclinks(DatabaseServant db, boolean subjectItem, boolean doclinkItem,
            String logFile) throws NotesException {
        List<Document> docs = collection.saved();
        String replicaId = collection.db.db().replicaId;
        List<Object> body = new ArrayList<>();
        for (Document d : docs) {
            Object[] v = d.valuesOf("Subject");
            String subject = v == null || v.length == 0 ? "" : v[0].toString();
            if (subjectItem)
                body.add(subject + " ");
            if (doclinkItem)
                body.add(new RichText.DocLink(replicaId, "", d.unid, subject, "(link)"));
            body.add(RichText.Mark.NEW_LINE);
        }
        Document n = LogServant.note("Form", "Memo", "Subject", docs.size() + " documents");
        n.add("Body", RichText.EMPTY.value(), new ItemFlags()).set(RichText.EMPTY.plus(body));
        return LogServant.save(db, n);
    }

    public DocumentServant formatDocument(DatabaseServant db, int n) throws NotesException {
        List<Document> docs = collection.saved();
        if (n < 1 || n > docs.size())
            throw new NotesException(DocumentServant.NO_DOCUMENT, "The collection has no document " + n);
        return new DocumentServant(collection.db, docs.get(n - 1).copy()).copyToDatabase(db);
    }
}
