/*
 * Holder for a DocFlags out or inout argument; reading is left to DocFlagsHelper, while writing
 * emits the three booleans directly.
 */
package lotus.domino.corba;

final public class DocFlagsHolder implements org.omg.CORBA.portable.Streamable
{
  public DocFlags value;

  public DocFlagsHolder ()
  {
  }

  public DocFlagsHolder (DocFlags initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DocFlagsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Booleans go out in declaration order, encrypt, save, sign, so the reader must take them in
    // that same order; value must not be null.
    DocFlags value = this.value;
    o.write_boolean (value.isEncryptOnSend);
    o.write_boolean (value.isSaveMessageOnSend);
    o.write_boolean (value.isSignOnSend);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DocFlagsHelper.type ();
  }

}
