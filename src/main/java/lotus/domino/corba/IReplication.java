/*
 * Joins the replication operations with IBase and CORBA's IDLEntity marker into one remote
 * interface.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public interface IReplication extends IReplicationOperations, IBase, IDLEntity 

{
}
