package lotus.domino.corba;

// This is the complete interface for the Newsletter class wrapper in the standard Notes API.
// The methods offered by this interface can be called on an INewsletter object.
public interface INewsletter extends lotus.domino.corba.INewsletterOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity
{
} // interface INewsletter
