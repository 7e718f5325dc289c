/*
 * Struct describing an embedded object by class name, name, source and integer type, plus its
 * remote object reference and remote ID.
 */
package lotus.domino.corba;

final public class EmbeddedData implements org.omg.CORBA.portable.IDLEntity
{
  public String className;
  public String name;
  public String src;
  /**
   * Defaults to 0; this class gives the number no meaning and checks no range.
   */
  public int type = 0;
  public lotus.domino.corba.IEmbeddedObject embedObject;
  public int remoteID[];

  public EmbeddedData ()
  {
  } // ctor

  public EmbeddedData (String _className, String _name, String _src, int _type, lotus.domino.corba.IEmbeddedObject _embedObject, int[] _remoteID)
  {
    className = _className;
    name = _name;
    src = _src;
    type = _type;
    embedObject = _embedObject;
    remoteID = _remoteID;
  } // ctor

} // class EmbeddedData
