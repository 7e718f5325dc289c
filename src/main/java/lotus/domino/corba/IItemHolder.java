/*
 * Carries an IItem as a CORBA out or inout parameter. Reading, writing and the type code all go
 * through IItemHelper, and value starts as null.
 */
package lotus.domino.corba;

public final class IItemHolder implements org.omg.CORBA.portable.Streamable
{
  public IItem value = null;

  public IItemHolder ()
  {
  }

  public IItemHolder (IItem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IItemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IItemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IItemHelper.type ();
  }

}
