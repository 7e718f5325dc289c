/*
 * Holder that lets a DbDesign be passed as an out or inout CORBA argument, delegating marshaling
 * and its type code to DbDesignHelper.
 */
package lotus.domino.corba;

final public class DbDesignHolder implements org.omg.CORBA.portable.Streamable
{
  public DbDesign value;

  public DbDesignHolder ()
  {
  }

  public DbDesignHolder (DbDesign initialValue)
  {
    value = initialValue;
  }

  /**
   * Any earlier value is dropped and replaced by the newly read struct.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DbDesignHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DbDesignHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DbDesignHelper.type ();
  }

}
