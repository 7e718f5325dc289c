/*
 * Declares the CORBA document collection interface by joining IDocumentCollectionOperations with
 * the shared base interface, adding nothing else.
 */
package lotus.domino.corba;

public interface IDocumentCollection extends lotus.domino.corba.IDocumentCollectionOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity 
{
} // interface IDocumentCollection
