package lotus.domino.corba;

/**
 * Declares the CORBA form interface by combining IFormOperations with the shared base interface;
 * it adds no members of its own.
 */
public interface IForm extends lotus.domino.corba.IFormOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity 
{
} // interface IForm
