/*
 * Holder that lets a FormData be passed as an out or inout CORBA argument, delegating marshaling
 * and its type code to FormDataHelper.
 */
package lotus.domino.corba;

final public class FormDataHolder implements org.omg.CORBA.portable.Streamable
{
  public FormData value;

  public FormDataHolder ()
  {
  }

  public FormDataHolder (FormData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = FormDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    FormDataHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return FormDataHelper.type ();
  }

}
