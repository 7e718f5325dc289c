/*
 * Wraps a SummaryData so it can travel as an out or inout CORBA parameter. Reading, writing and
 * the type code are all delegated to SummaryDataHelper, and _read replaces value with a freshly
 * decoded struct.
 */
package lotus.domino.corba;

public final class SummaryDataHolder implements org.omg.CORBA.portable.Streamable
{        public lotus.domino.corba.SummaryData value = null;

  public SummaryDataHolder ()
  {
  } // ctor

  public SummaryDataHolder (SummaryData initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.SummaryDataHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.SummaryDataHelper.write (o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.SummaryDataHelper.type ();
  } // _type

} // class
