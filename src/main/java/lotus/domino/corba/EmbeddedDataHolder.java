/*
 * Holder for an EmbeddedData out or inout argument, delegating reading, writing and type lookup to
 * EmbeddedDataHelper.
 */
package lotus.domino.corba;

final public class EmbeddedDataHolder implements org.omg.CORBA.portable.Streamable
{
  public EmbeddedData value;

  public EmbeddedDataHolder ()
  {
  }

  public EmbeddedDataHolder (EmbeddedData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EmbeddedDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EmbeddedDataHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EmbeddedDataHelper.type ();
  }

}
