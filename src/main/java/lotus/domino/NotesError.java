package lotus.domino;

//
// IDL:lotus/domino/NotesError:1.0
//
public interface NotesError
	extends NotesErrorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface NotesError
