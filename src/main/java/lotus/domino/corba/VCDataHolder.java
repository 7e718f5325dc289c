/*
 * Holds a VCData for out and inout CORBA parameters. Reads and the type code go through
 * VCDataHelper, while _write encodes the struct inline.
 */
package lotus.domino.corba;

public final class VCDataHolder implements org.omg.CORBA.portable.Streamable
{        public lotus.domino.corba.VCData value = null;

  public VCDataHolder ()
  {
  } // ctor

  public VCDataHolder (VCData initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.VCDataHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.VCData _value = value;
    // Fields go out in struct order: the nested cache's count and array, the query as a wide
    // string, the count, the object reference, then remoteID as a length followed by unsigned
    // longs. A null cache or remoteID throws NullPointerException.
    lotus.domino.corba.VCCache _cache = _value.cache;
    o.write_ulong (_cache.numReturned);
    lotus.domino.corba.ArrayOfSummaryDataHelper.write (o, _cache.cache);
    o.write_wstring (_value.query);
    o.write_long (_value.count);
    o.write_Object (_value.vcObject);
    int _remoteID[] = _value.remoteID;
    o.write_long (_remoteID.length);
    o.write_ulong_array (_remoteID, 0, _remoteID.length);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.VCDataHelper.type ();
  } // _type

} // class
