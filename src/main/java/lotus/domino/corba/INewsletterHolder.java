/*
 * Carries an INewsletter as a CORBA out or inout parameter. value starts as null, and _read,
 * _write and _type all go through INewsletterHelper to encode and describe it.
 */
package lotus.domino.corba;

public final class INewsletterHolder implements org.omg.CORBA.portable.Streamable
{
  public INewsletter value = null;

  public INewsletterHolder ()
  {
  }

  public INewsletterHolder (INewsletter initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = INewsletterHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    INewsletterHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return INewsletterHelper.type ();
  }

}
