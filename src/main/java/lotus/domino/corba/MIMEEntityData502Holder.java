/*
 * Holds a MIMEEntityData502 reference that _read overwrites with a newly decoded structure; _write
 * and _type delegate to MIMEEntityData502Helper, so value must be set before writing.
 */
package lotus.domino.corba;

public final class MIMEEntityData502Holder implements org.omg.CORBA.portable.Streamable
{
  public MIMEEntityData502 value;

  public MIMEEntityData502Holder ()
  {
  }

  public MIMEEntityData502Holder (MIMEEntityData502 initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MIMEEntityData502Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MIMEEntityData502Helper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MIMEEntityData502Helper.type ();
  }

}
