/*
 * Joins the session calls and the base interface into one CORBA type.
 */
package lotus.domino.corba;

public interface ISession extends lotus.domino.corba.ISessionOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity {
}
