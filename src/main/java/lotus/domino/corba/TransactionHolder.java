/*
 * Wraps a Transaction so it can travel as an out or inout CORBA parameter. Reading, writing and
 * the type code are all delegated to TransactionHelper, and _read replaces value with the decoded
 * struct.
 */
package lotus.domino.corba;

public final class TransactionHolder implements org.omg.CORBA.portable.Streamable
{        public lotus.domino.corba.Transaction value = null;

  public TransactionHolder ()
  {
  } // ctor

  public TransactionHolder (Transaction initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.TransactionHelper.read (i);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.TransactionHelper.write (o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.TransactionHelper.type ();
  } // _type

} // class
