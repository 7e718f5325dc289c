package lotus.domino;

//
// IDL:lotus/domino/UserObjectBase:1.0
//
public interface UserObjectBase
	extends UserObjectBaseOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface UserObjectBase
