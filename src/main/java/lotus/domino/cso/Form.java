package lotus.domino.cso;

import lotus.domino.corba.FormData;
import lotus.domino.corba.IForm;

/**
 * A form of a database. Its data is kept when the server sends it along.
 */
public class Form extends Base implements lotus.domino.Form {

    private transient Database parentDb;
    private transient IForm rForm;
    private transient String name;
    private transient FormData formData;

    Form(Database db, String name, IForm rForm) {
        super(rForm, db);
        parentDb = db;
        this.name = name;
        this.rForm = rForm;
    }

    Form(Database db, FormData data) {
        this(db, data.name, data.formObject);
        formData = data;
    }
}
