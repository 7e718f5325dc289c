/*
 * Declares the two operations of the UserObjectBase interface, each able to raise
 * UserObjectException.
 */
package lotus.domino;

//
// IDL:lotus/domino/UserObjectBase:1.0
//
public interface UserObjectBaseOperations
{
  	String getClassName() throws lotus.domino.UserObjectException; // IDL String
  	void release() throws lotus.domino.UserObjectException;
  
 
} // interface UserObjectBaseOperations
