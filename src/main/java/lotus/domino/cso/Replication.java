/*
 * Wraps a remote database replication settings object. The DBReplicationData record is fetched by
 * reset() on construction. Getters read that cached record, and setters change only the cache, so
 * nothing reaches the remote side until save() sends the whole record. clearHistory() calls the
 * remote side directly.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.DBReplicationData;
import lotus.domino.corba.IReplication;

public class Replication  extends Base implements lotus.domino.Replication {
    static final int NOERROR = 0;
    private transient Database parentDb;
    private transient IReplication iReplication;
    private transient DBReplicationData replicationData;
    
    

    Replication(Database db, IReplication iReplication) throws NotesException {
		super(iReplication, db);
        this.iReplication = iReplication;
		this.parentDb = db;
		// Filling the cache here means the getters have data from the start.
		reset();
    }
    
    public int reset() throws NotesException{
	int rc = NOERROR;
	
	// Discards any unsaved local changes. It always returns NOERROR.
	replicationData = iReplication.reset();
	return rc;
	}

    public int save()throws NotesException{
	int rc = NOERROR;
	
	// Sends every cached field, including ones that were not changed since reset().
	iReplication.save(replicationData);
	return rc;
    }
	
    public int clearHistory()throws NotesException{
	int rc = NOERROR;
	
	iReplication.clearHistory();
	return rc;
    }

    public boolean isAbstract() throws NotesException{
	return replicationData.bAbstract;
    }
    public boolean isCutoffDelete() throws NotesException{
	return replicationData.bCutOffDelete;
    }
    public boolean isDisabled() throws NotesException{
	return replicationData.bDisabled;
    }
    public boolean isIgnoreDeletes() throws NotesException{
	return replicationData.bIgnoreDeletes;
    }
    
    public boolean isIgnoreDestDeletes() throws NotesException{
	return replicationData.bIgnoreDestDeletes;
    }
    
    public int getPriority() throws NotesException{
	return replicationData.lPriority;
    }
    
    public long getCutoffInterval() throws NotesException{
	return replicationData.lCutOffInterval;
    }
    
    public lotus.domino.DateTime getCutoffDate() throws NotesException {
	// The date is wrapped using the parent database's session.
	return new DateTime((Session)parentDb.getParent(), replicationData.dtCutOffDate);
		
    }
    
    public void setCutoffInterval(long interval) throws NotesException{
	// The interval is narrowed to int, so values above Integer.MAX_VALUE wrap around. For example,
	// 2147483648 is stored as -2147483648.
	replicationData.lCutOffInterval = (int)interval;
    }
    
    public void setDisabled(boolean disable) throws NotesException{
	// Like every setter here, this changes only the cache; save() must follow for the change to
	// take effect remotely.
	replicationData.bDisabled = disable;
    }
    
    public void setIgnoreDeletes(boolean ignoreDeletes)throws NotesException{
	replicationData.bIgnoreDeletes = ignoreDeletes;
    }
    
    public void setCutoffDelete(boolean cutoffDelete)throws NotesException{
	replicationData.bCutOffDelete = cutoffDelete;
    }
    
    public void setAbstract(boolean doAbstract)throws NotesException{
	replicationData.bAbstract = doAbstract;
    }
    
    public void setIgnoreDestDeletes(boolean v) throws NotesException{
	replicationData.bIgnoreDestDeletes = v;
    }
    
    public void setPriority(int priority)throws NotesException{
	replicationData.lPriority = priority;
    }

    void markInvalid() throws NotesException {
		// Both references are cleared under the object lock before the base class marks the object
		// invalid.
		synchronized(this) {
	        parentDb = null;
	        iReplication = null; 
			super.markInvalid();
		}
    }

}
