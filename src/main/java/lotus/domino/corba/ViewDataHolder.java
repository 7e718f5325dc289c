/*
 * Wraps a ViewData so it can travel as an out or inout CORBA parameter. Reading, writing and the
 * type code are all delegated to ViewDataHelper.
 */
package lotus.domino.corba;

public final class ViewDataHolder implements org.omg.CORBA.portable.Streamable
{        public lotus.domino.corba.ViewData value = null;

  public ViewDataHolder ()
  {
  } // ctor

  public ViewDataHolder (ViewData initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.ViewDataHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.ViewDataHelper.write (o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.ViewDataHelper.type ();
  } // _type

} // class
