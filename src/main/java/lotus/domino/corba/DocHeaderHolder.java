/*
 * Holder that lets a DocHeader be passed as an out or inout CORBA argument, delegating all
 * marshaling and its type code to DocHeaderHelper.
 */
package lotus.domino.corba;

final public class DocHeaderHolder implements org.omg.CORBA.portable.Streamable
{
  public DocHeader value;

  public DocHeaderHolder ()
  {
  }

  public DocHeaderHolder (DocHeader initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DocHeaderHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DocHeaderHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DocHeaderHelper.type ();
  }

}
