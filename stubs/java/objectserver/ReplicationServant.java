/*
 * Stand-in for the object server's replication object (IReplication, no server can be had here):
 * the replication settings and history of one database, as the Database in the Model keeps them.
 */
package objectserver;

import java.time.Duration;

import lotus.domino.NotesException;
import lotus.domino.corba.DBReplicationData;

public final class ReplicationServant {

    private final DatabaseServant db;

    ReplicationServant(DatabaseServant db) {
        this.db = db;
    }

    /** The saved settings; the cutoff date is the cutoff interval in days before now. */
    public DBReplicationData reset() throws NotesException {
        DBReplicationData d = db.db().replication();
        d.dtCutOffDate = Database.struct(Database.now().minus(Duration.ofDays(d.lCutOffInterval)));
        return d;
    }

    public void save(DBReplicationData d) throws NotesException {
        db.db().setReplication(d);
    }

    public void clearHistory() throws NotesException {
        db.db().replicationHistory.clear();
    }
}
