/*
 * Wraps a ViewColumnData so it can travel as an out or inout CORBA parameter. Reading, writing and
 * the type code are all delegated to ViewColumnDataHelper.
 */
package lotus.domino.corba;

public final class ViewColumnDataHolder implements org.omg.CORBA.portable.Streamable
{        public lotus.domino.corba.ViewColumnData value = null;

  public ViewColumnDataHolder ()
  {
  } // ctor

  public ViewColumnDataHolder (ViewColumnData initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.ViewColumnDataHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.ViewColumnDataHelper.write (o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.ViewColumnDataHelper.type ();
  } // _type

} // class
