package lotus.domino.corba;

// This is the complete interface for the MIMEEntity class wrapper in the standard Notes API.
// The methods offered by this interface can be called on an IMIMEEntity object.
public interface IMIMEEntity extends lotus.domino.corba.IMIMEEntityOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity
{
  /**
   * These are search modes for getEntity. They are consecutive, running from 1740 to 1745.
   */
  final public static int NOTES_MEMETH_GETNEXT = 1740;
  final public static int NOTES_MEMETH_GETPREV = 1741;
  final public static int NOTES_MEMETH_GETNEXTSIB = 1742;
  final public static int NOTES_MEMETH_GETPREVSIB = 1743;
  final public static int NOTES_MEMETH_GETCHILD = 1744;
  final public static int NOTES_MEMETH_GETPARENT = 1745;
} // interface IMIMEEntity
