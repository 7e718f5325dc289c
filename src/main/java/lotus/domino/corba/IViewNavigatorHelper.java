/*
 * Contains the static CORBA routines that move IViewNavigator references through Any values and
 * ORB streams and convert generic references to the interface. Incoming references from read or
 * extract pass through narrow, which either returns a usable object, returns null, or throws
 * BAD_PARAM. The lazily built TypeCode is shared by insert, IViewNavigatorHolder and other
 * callers.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class IViewNavigatorHelper {
  /**
   * Repository id checked by _is_a in narrow and used to build the TypeCode.
   */
  private static String _id = "IDL:lotus/domino/corba/IViewNavigator:1.0";
 
  /**
   * Writes the reference into the Any's own output stream and then reads it back under this
   * TypeCode, so the Any holds the encoded reference together with its type.
   */
  public static void insert (Any a, IViewNavigator that) {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
 
  public static IViewNavigator extract (Any a) {
      return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * Synchronized lazy creation keeps a single TypeCode instance for all callers.
   */
  synchronized public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IViewNavigatorHelper.id (), "IViewNavigator");
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static IViewNavigator read (org.omg.CORBA.portable.InputStream istream) {
    return narrow (istream.read_Object (_IViewNavigatorStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IViewNavigator value) {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Returns null for null input, casts objects that already implement the interface, and throws
   * BAD_PARAM when the remote object denies the id.
   */
  public static IViewNavigator narrow (org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    else if (obj instanceof IViewNavigator)
      return (IViewNavigator)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      // The stub shares the original delegate, so no new binding is made.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      lotus.domino.corba._IViewNavigatorStub stub = new lotus.domino.corba._IViewNavigatorStub (delegate);
      return (IViewNavigator) stub;
    }
  }

  public static String _absolute_name(){
      return "lotus::domino::corba::IViewNavigator";
  }

} // class IViewNavigatorHelper
