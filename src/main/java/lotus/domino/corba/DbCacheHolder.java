/*
 * Wraps one DbCache so it can be passed as a CORBA out or inout argument, handing reading, writing
 * and type lookup to DbCacheHelper.
 */
package lotus.domino.corba;

final public class DbCacheHolder implements org.omg.CORBA.portable.Streamable
{
  public DbCache value;

  public DbCacheHolder ()
  {
  }

  public DbCacheHolder (DbCache initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a freshly read struct instead of filling the existing one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DbCacheHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DbCacheHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DbCacheHelper.type ();
  }

}
