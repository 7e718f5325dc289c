/*
 * Holds a ViewCache for out and inout CORBA parameters. Reads and the type code go through
 * ViewCacheHelper, while writes are inline.
 */
package lotus.domino.corba;

public final class ViewCacheHolder implements org.omg.CORBA.portable.Streamable
{        public lotus.domino.corba.ViewCache value = null;

  public ViewCacheHolder ()
  {
  } // ctor

  public ViewCacheHolder (ViewCache initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.ViewCacheHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.ViewCache _value = value;
    // Writes numReturned as an unsigned long, returnFlags as an unsigned short, then the array,
    // matching ViewCacheHelper.read. A null value throws NullPointerException.
    o.write_ulong (_value.numReturned);
    o.write_ushort (_value.returnFlags);
    lotus.domino.corba.ArrayOfSummaryDataHelper.write (o, _value.cache);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.ViewCacheHelper.type ();
  } // _type

} // class
