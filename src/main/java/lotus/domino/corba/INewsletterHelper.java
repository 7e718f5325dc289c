/*
 * Marshals INewsletter remote references. They go to and from portable streams, through an Any by
 * insert and extract, and from a generic reference to an INewsletter by narrow. type() creates the
 * INewsletter TypeCode on its first call and returns the cached one afterwards.
 */
package lotus.domino.corba;

public final class INewsletterHelper
{
  private static String  _id = "IDL:lotus/domino/corba/INewsletter:1.0";

  public static void insert (org.omg.CORBA.Any a, INewsletter that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the written stream back into the Any stores the encoded reference together with the
    // type code that was set two lines earlier.
    a.read_value (out.create_input_stream (), type ());
  }

  public static INewsletter extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // This check runs inside the synchronized method, so the field is assigned at most once even
    // when several threads call at the same time.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (INewsletterHelper.id (), "INewsletter");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static INewsletter read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_INewsletterStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, INewsletter value)
  {
    ostream.write_Object (value);
  }

  public static INewsletter narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof INewsletter)
      return (INewsletter)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      // The stub shares the delegate of the given reference, so it talks to the same remote object
      // without creating a new connection.
      return new _INewsletterStub (delegate);
    }
  }

  public static String _absolute_name()
  {
    return "lotus::domino::corba::INewsletter";
  }

}
