/*
 * Stand-in for the object server's database directory (IDbDirectory, no server can be had here):
 * lists the Model's databases in batches, and opens or creates them for its session. A listing
 * is taken when it starts: DATABASE lists the databases that are not templates, TEMPLATE the
 * templates, REPLICA_CANDIDATE and TEMPLATE_CANDIDATE every database.
 */
package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.IACL;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDbDirectory;
import lotus.domino.corba.NameAndObject;

public final class DbDirectoryServant {

    private final SessionServant session;
    private final Model model;
    private List<Database> listing = List.of();
    private int next;

    DbDirectoryServant(SessionServant session) {
        this.session = session;
        model = session.model;
    }

    public synchronized NameAndObject[] getFirstDatabase(int type, int size) throws NotesException {
        listing = new ArrayList<>();
        for (Database d : model.databases())
            switch (type) {
            case IDbDirectory.DATABASE: if (!d.isTemplate()) listing.add(d); break;
            case IDbDirectory.TEMPLATE: if (d.isTemplate()) listing.add(d); break;
            case IDbDirectory.REPLICA_CANDIDATE: case IDbDirectory.TEMPLATE_CANDIDATE: listing.add(d); break;
            default: throw new NotesException(Model.BAD_LISTING, "Not a kind of database listing: " + type);
            }
        next = 0;
        return getNextDatabase(size);
    }

    /** The next batch of at most size databases; an empty one when the listing is done. */
    public synchronized NameAndObject[] getNextDatabase(int size) {
        List<NameAndObject> batch = new ArrayList<>();
        for (; next < listing.size() && batch.size() < size; next++) {
            Database d = listing.get(next);
            if (d.removed)
                continue;
            NameAndObject n = new NameAndObject();
            n.name = d.path;
            n.databaseObject = Skeleton.ref(new DatabaseServant(session, d, false), IDatabase.class);
            batch.add(n);
        }
        return batch.toArray(new NameAndObject[0]);
    }

    public DbCache openDatabase(String name, boolean create) throws NotesException {
        Database d = model.database(name);
        return d == null && create ? createDatabase(name, true) : open(model.existing(name));
    }

    /** A new empty database, managed by the session's user. */
    public DbCache createDatabase(String dbFile, boolean open) throws NotesException {
        Database d = new Database(dbFile, model.newReplicaId(), Database.now());
        d.acl.grant(session.user.name, IACL.NOTES_ACL_LEVEL_MANAGER);
        return new DatabaseServant(session, model.add(d), open).getDbCache();
    }

    public DbCache openDatabaseByReplicaID(String replicaId) throws NotesException {
        return open(model.byReplicaId(replicaId));
    }

    /** Opens the database if it was changed after the given time; else a DbCache with no database. */
    public DbCache openDatabaseIfModifiedStruct(String name, DateTime lastModified) throws NotesException {
        Database d = model.existing(name);
        return d.modified().isAfter(DateTimeServant.local(lastModified).toInstant()) ? open(d) : new DbCache();
    }

    public DbCache openDatabaseIfModified(String name, DateTimeServant lastModified) throws NotesException {
        Database d = model.existing(name);
        return lastModified.timeDifferenceStructDbl(Database.struct(d.modified())) < 0 ? open(d) : new DbCache();
    }

    public DbCache openMailDatabase() throws NotesException {
        if (session.user.mail.isEmpty())
            throw new NotesException(Model.NO_DATABASE, session.user.name + " has no mail database");
        return open(model.existing(session.user.mail));
    }

    private DbCache open(Database d) throws NotesException {
        return new DatabaseServant(session, d, true).getDbCache();
    }
}
