/*
 * Holds a VCCache for out and inout CORBA parameters. Reads and the type code go through
 * VCCacheHelper, but writes are encoded inline.
 */
package lotus.domino.corba;

public final class VCCacheHolder implements org.omg.CORBA.portable.Streamable
{        public lotus.domino.corba.VCCache value = null;

  public VCCacheHolder ()
  {
  } // ctor

  public VCCacheHolder (VCCache initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.VCCacheHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.VCCache _value = value;
    // Encodes numReturned as an unsigned long, then the cache array, so these must stay in the
    // order VCCacheHelper.read decodes. A null value throws NullPointerException.
    o.write_ulong (_value.numReturned);
    lotus.domino.corba.ArrayOfSummaryDataHelper.write (o, _value.cache);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.VCCacheHelper.type ();
  } // _type

} // class
