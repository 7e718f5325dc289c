/*
 * Carries an IMIMEEntity as a CORBA out or inout parameter. value starts as null, and _read,
 * _write and _type all go through IMIMEEntityHelper, which keeps the encoding consistent.
 */
package lotus.domino.corba;

public final class IMIMEEntityHolder implements org.omg.CORBA.portable.Streamable
{
  public IMIMEEntity value = null;

  public IMIMEEntityHolder ()
  {
  }

  public IMIMEEntityHolder (IMIMEEntity initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IMIMEEntityHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IMIMEEntityHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IMIMEEntityHelper.type ();
  }

}
