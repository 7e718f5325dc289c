/*
 * Declares the CORBA interface for a database directory by combining IDbDirectoryOperations with
 * the shared base interface, and exposes four integer constants.
 */
package lotus.domino.corba;

public interface IDbDirectory extends lotus.domino.corba.IDbDirectoryOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity 
{
  public final static int REPLICA_CANDIDATE = 1245;
  public final static int TEMPLATE_CANDIDATE = 1246;
  public final static int DATABASE = 1247;
  public final static int TEMPLATE = 1248;
} // interface IDbDirectory
