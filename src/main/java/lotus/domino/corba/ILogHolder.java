/*
 * Carries an ILog as a CORBA out or inout parameter. _read, _write and _type all go through
 * ILogHelper, and value starts as null.
 */
package lotus.domino.corba;

public final class ILogHolder implements org.omg.CORBA.portable.Streamable
{
  public ILog value = null;

  public ILogHolder ()
  {
  }

  public ILogHolder (ILog initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ILogHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ILogHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ILogHelper.type ();
  }

}
