/*
 * Joins IObjectServerOperations and IBase into one IDL entity type that adds no members.
 */
package lotus.domino.corba;

public interface IObjectServer extends lotus.domino.corba.IObjectServerOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity
{
} // interface IObjectServer
