/*
 * Wraps an UpdateDoc so it can travel as an out or inout CORBA parameter. Reading, writing and the
 * type code are all delegated to UpdateDocHelper, so an unset union fails on _write.
 */
package lotus.domino.corba;

public final class UpdateDocHolder implements org.omg.CORBA.portable.Streamable
{        public lotus.domino.corba.UpdateDoc value = null;

  public UpdateDocHolder ()
  {
  } // ctor

  public UpdateDocHolder (UpdateDoc initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.UpdateDocHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.UpdateDocHelper.write (o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.UpdateDocHelper.type ();
  } // _type

} // class
