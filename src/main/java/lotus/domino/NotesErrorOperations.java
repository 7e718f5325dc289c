package lotus.domino;

//
// IDL:lotus/domino/NotesError:1.0
//
public interface NotesErrorOperations
{
  	// Returns an error description
	String getErrorString (int status); // IDL String
  
 
} // interface NotesErrorOperations
