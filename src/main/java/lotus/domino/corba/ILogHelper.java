/*
 * Converts ILog remote references for CORBA. It writes them to and reads them from portable
 * streams, packs them into an Any, and narrows generic references. The ILog TypeCode is cached in
 * a static field the first time type() is called.
 */
package lotus.domino.corba;

public final class ILogHelper
{
  private static String  _id = "IDL:lotus/domino/corba/ILog:1.0";

  public static void insert (org.omg.CORBA.Any a, ILog that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ILog extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (ILogHelper.id (), "ILog");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ILog read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object is told which stub class to build, and narrow then checks the result. A null
    // reference stays null.
    return narrow (istream.read_Object (_ILogStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ILog value)
  {
    ostream.write_Object (value);
  }

  public static ILog narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ILog)
      return (ILog)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _ILogStub (delegate);
    }
  }

  public static String _absolute_name()
  {
    return "lotus::domino::corba::ILog";
  }

}
