package lotus.domino.corba;

/**
 * Keeps one IDocument reference in a public field for use as an out or inout CORBA parameter, with
 * reading, writing and type lookup handed to IDocumentHelper.
 */
public final class IDocumentHolder implements org.omg.CORBA.portable.Streamable
{
  public lotus.domino.corba.IDocument value;
  public IDocumentHolder ()
  {
  }
  public IDocumentHolder (lotus.domino.corba.IDocument initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.IDocumentHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.IDocumentHelper.write (o,value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.IDocumentHelper.type ();
  }
}
