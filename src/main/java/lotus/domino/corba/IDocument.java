/*
 * Declares the CORBA document interface by combining IDocumentOperations with the shared base
 * interface; it adds no members of its own.
 */
package lotus.domino.corba;

public interface IDocument extends lotus.domino.corba.IDocumentOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity 
{
} // interface IDocument
