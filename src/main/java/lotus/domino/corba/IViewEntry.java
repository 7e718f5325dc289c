/*
 * Joins view entry calls and the base interface into one CORBA type.
 */
package lotus.domino.corba;

public interface IViewEntry extends lotus.domino.corba.IViewEntryOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity {
}
