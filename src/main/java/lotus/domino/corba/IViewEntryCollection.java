/*
 * Joins the view entry collection calls and the base interface into one CORBA type.
 */
package lotus.domino.corba;

public interface IViewEntryCollection extends lotus.domino.corba.IViewEntryCollectionOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity {
}
