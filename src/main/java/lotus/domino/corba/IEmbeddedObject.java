package lotus.domino.corba;

/**
 * Declares the CORBA interface for an embedded object by combining its operations with the shared
 * base interface, and exposes three integer constants.
 */
public interface IEmbeddedObject extends lotus.domino.corba.IEmbeddedObjectOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity 
{
  public final static int EMBED_OBJECTLINK = 1452;
  public final static int EMBED_OBJECT = 1453;
  public final static int EMBED_ATTACHMENT = 1454;
} // interface IEmbeddedObject
