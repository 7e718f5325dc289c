/*
 * Declares three operations: reset returns DBReplicationData, save sends one back, and
 * clearHistory takes no arguments.
 */
package lotus.domino.corba;

public interface IReplicationOperations extends lotus.domino.corba.IBaseOperations 

{
   DBReplicationData  reset() throws lotus.domino.NotesException;
   void save(DBReplicationData data) throws lotus.domino.NotesException;
   void clearHistory() throws lotus.domino.NotesException;
}
