/*
 * Carries an IForm as a CORBA out or inout parameter. _read, _write and _type all go through
 * IFormHelper, and value stays null until it is set or read.
 */
package lotus.domino.corba;

public final class IFormHolder implements org.omg.CORBA.portable.Streamable
{
  public IForm value = null;

  public IFormHolder ()
  {
  }

  public IFormHolder (IForm initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IFormHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IFormHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IFormHelper.type ();
  }

}
