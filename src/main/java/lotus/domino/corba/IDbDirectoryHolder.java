/*
 * Holds one IDbDirectory reference in a mutable public field so CORBA calls can use it as an out
 * or inout parameter; _read, _write and _type all delegate to IDbDirectoryHelper.
 */
package lotus.domino.corba;

public final class IDbDirectoryHolder implements org.omg.CORBA.portable.Streamable
{
  public lotus.domino.corba.IDbDirectory value;
  public IDbDirectoryHolder ()
  {
  }
  public IDbDirectoryHolder (lotus.domino.corba.IDbDirectory initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.IDbDirectoryHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.IDbDirectoryHelper.write (o,value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.IDbDirectoryHelper.type ();
  }
}
