/*
 * Holder that lets an IACLEntry reference be passed as an out or inout CORBA argument, delegating
 * to IACLEntryHelper.
 */
package lotus.domino.corba;

final public class IACLEntryHolder implements org.omg.CORBA.portable.Streamable
{
  public lotus.domino.corba.IACLEntry value;

  public IACLEntryHolder ()
  {
  }

  public IACLEntryHolder (IACLEntry initialValue)
  {
    this.value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IACLEntryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IACLEntryHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IACLEntryHelper.type ();
  }

}
