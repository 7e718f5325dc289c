/*
 * Moves IForm remote references in and out of CORBA marshalling. insert and extract wrap a
 * reference in an Any, write and read put it on portable streams, and narrow turns a plain object
 * reference into an IForm. Both read and extract end in narrow, so a reference that is not an
 * IForm fails there with BAD_PARAM.
 */
package lotus.domino.corba;

public final class IFormHelper
{
  private static String  _id = "IDL:lotus/domino/corba/IForm:1.0";

  public static void insert (org.omg.CORBA.Any a, IForm that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the stream that was just written back into the Any, under the same type code, leaves
    // the Any holding the encoded reference.
    a.read_value (out.create_input_stream (), type ());
  }

  public static IForm extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IFormHelper.id (), "IForm");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IForm read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IFormStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IForm value)
  {
    ostream.write_Object (value);
  }

  public static IForm narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IForm)
      return (IForm)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IFormStub (delegate);
    }
  }

  public static String _absolute_name()
  {
    return "lotus::domino::corba::IForm";
  }

}
