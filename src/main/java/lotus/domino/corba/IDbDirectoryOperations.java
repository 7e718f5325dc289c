/*
 * Lists the remote calls on a database directory: opening or creating databases by name or replica
 * id, conditional opens keyed on a modification time, opening the mail database, getting the
 * parent session, and fetching entries in batches.
 */
package lotus.domino.corba;

public interface IDbDirectoryOperations  extends lotus.domino.corba.IBaseOperations
{
  lotus.domino.corba.DbCache openDatabase (String name, boolean create) throws lotus.domino.NotesException;
  lotus.domino.corba.DbCache openDatabaseByReplicaID (String replica_id) throws lotus.domino.NotesException;
  lotus.domino.corba.DbCache createDatabase (String dbFile, boolean open) throws lotus.domino.NotesException;
  lotus.domino.corba.ISession getParent () throws lotus.domino.NotesException;
  /**
   * Two forms of the conditional open: this one takes an IDateTime reference, while
   * openDatabaseIfModifiedStruct takes a DateTime value instead.
   */
  lotus.domino.corba.DbCache openDatabaseIfModified (String name, lotus.domino.corba.IDateTime lastModified) throws lotus.domino.NotesException;
  /**
   * Batch calls return NameAndObject arrays; getFirstDatabase also takes a type argument that
   * getNextDatabase lacks.
   */
  lotus.domino.corba.NameAndObject[] getNextDatabase (int size) throws lotus.domino.NotesException;
  lotus.domino.corba.DbCache openMailDatabase () throws lotus.domino.NotesException;
  lotus.domino.corba.DbCache openDatabaseIfModifiedStruct (String name, lotus.domino.corba.DateTime lastModified) throws lotus.domino.NotesException;
  lotus.domino.corba.NameAndObject[] getFirstDatabase (int type, int size) throws lotus.domino.NotesException;
} // interface IDbDirectoryOperations
