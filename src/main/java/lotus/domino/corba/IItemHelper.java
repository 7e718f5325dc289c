/*
 * Marshals IItem references for CORBA. write and read use the portable streams, insert and extract
 * go through an Any, and narrow converts a generic reference. The interface TypeCode is built once
 * from the repository id, then reused by insert and by IItemHolder.
 */
package lotus.domino.corba;

public final class IItemHelper
{
  private static String  _id = "IDL:lotus/domino/corba/IItem:1.0";

  public static void insert (org.omg.CORBA.Any a, IItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IItem extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The method is synchronized, so concurrent first calls build the type code only once, from
    // the default ORB that ORB.init() returns.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IItemHelper.id (), "IItem");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IItem read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IItemStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IItem value)
  {
    ostream.write_Object (value);
  }

  public static IItem narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IItem)
      return (IItem)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new _IItemStub takes the delegate of the reference it was given, so calls on the stub
      // reach the same remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IItemStub (delegate);
    }
  }

  public static String _absolute_name()
  {
    return "lotus::domino::corba::IItem";
  }

}
