/*
 * Carries a MIMEEntityDataStructs union reference for stream use; _read replaces value with a
 * newly decoded union, while _write and _type delegate to MIMEEntityDataStructsHelper.
 */
package lotus.domino.corba;

public final class MIMEEntityDataStructsHolder implements org.omg.CORBA.portable.Streamable
{
  public MIMEEntityDataStructs value;

  public MIMEEntityDataStructsHolder ()
  {
  }

  public MIMEEntityDataStructsHolder (MIMEEntityDataStructs initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MIMEEntityDataStructsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MIMEEntityDataStructsHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MIMEEntityDataStructsHelper.type ();
  }

}
