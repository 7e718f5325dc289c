/*
 * Declares the replication settings of a database: cutoff interval and date, priority, and flags
 * for abstract, cutoff delete, disabled, and ignoring deletes locally and at the destination. The
 * setters sit beside save, reset and clearHistory, which each return int.
 */
package lotus.domino;

public interface Replication extends Base
{
	int reset() throws NotesException;
	int save() throws NotesException;
	int clearHistory() throws NotesException;
	boolean isAbstract() throws NotesException;
	boolean isCutoffDelete() throws NotesException;
	boolean isDisabled() throws NotesException;
	boolean isIgnoreDeletes() throws NotesException;
	boolean isIgnoreDestDeletes() throws NotesException;
	int getPriority() throws NotesException;
	/**
	 * The cutoff interval is a long, unlike the int priority, and getCutoffDate has no setter.
	 */
	long getCutoffInterval() throws NotesException;
	DateTime getCutoffDate() throws NotesException;
	void setCutoffInterval(long interval) throws NotesException;
	void setDisabled(boolean disable) throws NotesException;
	void setIgnoreDeletes(boolean ignoreDeletes) throws NotesException;
	void setCutoffDelete(boolean cutoffDelete) throws NotesException;
	void setAbstract(boolean doAbstract) throws NotesException;
	void setIgnoreDestDeletes(boolean v) throws NotesException;
	void setPriority(int priority) throws NotesException;
} // interface Replication
