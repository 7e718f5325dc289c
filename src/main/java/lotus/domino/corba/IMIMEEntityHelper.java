/*
 * Handles IMIMEEntity references for CORBA. insert and extract use an Any, write and read use
 * portable streams, and narrow gives back a typed reference or a new stub. It also supplies the
 * repository id and a TypeCode that is created once.
 */
package lotus.domino.corba;

public final class IMIMEEntityHelper
{
  private static String  _id = "IDL:lotus/domino/corba/IMIMEEntity:1.0";

  public static void insert (org.omg.CORBA.Any a, IMIMEEntity that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The reference is written first and then read back into the Any. This way the Any holds the
    // encoded form under the IMIMEEntity type code, not the live object.
    a.read_value (out.create_input_stream (), type ());
  }

  public static IMIMEEntity extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IMIMEEntityHelper.id (), "IMIMEEntity");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IMIMEEntity read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IMIMEEntityStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IMIMEEntity value)
  {
    ostream.write_Object (value);
  }

  public static IMIMEEntity narrow (org.omg.CORBA.Object obj)
  {
    // There are four cases: null gives null; an object already typed as IMIMEEntity is returned as
    // is; a reference whose _is_a check fails throws BAD_PARAM; any other reference is wrapped in
    // a stub over its delegate.
    if (obj == null)
      return null;
    else if (obj instanceof IMIMEEntity)
      return (IMIMEEntity)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IMIMEEntityStub (delegate);
    }
  }

  public static String _absolute_name()
  {
    return "lotus::domino::corba::IMIMEEntity";
  }

}
