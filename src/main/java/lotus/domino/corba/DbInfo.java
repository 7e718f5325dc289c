/*
 * Struct identifying a database by file name, file path and replica ID, each null under the empty
 * constructor.
 */
package lotus.domino.corba;

final public class DbInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String fileName;
  public String filePath;
  public String replicaID;

  public DbInfo ()
  {
  } // ctor

  public DbInfo (String _fileName, String _filePath, String _replicaID)
  {
    fileName = _fileName;
    filePath = _filePath;
    replicaID = _replicaID;
  } // ctor

} // class DbInfo
