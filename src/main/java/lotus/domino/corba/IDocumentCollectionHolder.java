package lotus.domino.corba;

/**
 * Wraps one IDocumentCollection reference in a public field so it can travel as an out or inout
 * CORBA parameter; streaming and type lookup all go through IDocumentCollectionHelper.
 */
public final class IDocumentCollectionHolder implements org.omg.CORBA.portable.Streamable
{
  public lotus.domino.corba.IDocumentCollection value;
  public IDocumentCollectionHolder ()
  {
  }
  public IDocumentCollectionHolder (lotus.domino.corba.IDocumentCollection initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.IDocumentCollectionHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.IDocumentCollectionHelper.write (o,value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.IDocumentCollectionHelper.type ();
  }
}
