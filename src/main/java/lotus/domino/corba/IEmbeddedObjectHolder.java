package lotus.domino.corba;

/**
 * Carries one IEmbeddedObject reference in a public field so CORBA calls can fill or update it;
 * streaming and type lookup are handed off to IEmbeddedObjectHelper.
 */
public final class IEmbeddedObjectHolder implements org.omg.CORBA.portable.Streamable
{
  public lotus.domino.corba.IEmbeddedObject value;
  public IEmbeddedObjectHolder ()
  {
  }
  public IEmbeddedObjectHolder (lotus.domino.corba.IEmbeddedObject initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.IEmbeddedObjectHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.IEmbeddedObjectHelper.write (o,value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.IEmbeddedObjectHelper.type ();
  }
}
