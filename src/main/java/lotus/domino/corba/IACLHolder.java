/*
 * Holder that lets an IACL reference be passed as an out or inout CORBA argument, delegating to
 * IACLHelper.
 */
package lotus.domino.corba;

final public class IACLHolder implements org.omg.CORBA.portable.Streamable
{
  public lotus.domino.corba.IACL value;

  public IACLHolder ()
  {
  }

  public IACLHolder (IACL initialValue)
  {
    this.value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IACLHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IACLHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IACLHelper.type ();
  }

}
