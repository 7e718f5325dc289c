/*
 * Offers the static CORBA marshalling and narrowing routines for IView references. insert and
 * extract move a reference through an Any using the stream routines, read turns a stream entry
 * into a typed reference via narrow, and type() supplies the shared TypeCode that both the Any and
 * IViewHolder report.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class IViewHelper {
  /**
   * Repository id consulted by narrow and embedded in the TypeCode.
   */
  private static String _id = "IDL:lotus/domino/corba/IView:1.0";
 
  public static void insert (Any a, IView that) {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
 
  public static IView extract (Any a) {
      return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * Lazily creates the TypeCode once and is synchronized so that a racing caller cannot see a
   * half-set cache.
   */
  synchronized public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IViewHelper.id (), "IView");
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static IView read (org.omg.CORBA.portable.InputStream istream) {
    return narrow (istream.read_Object (_IViewStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IView value) {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null passes through, an object already implementing IView is cast, and a reference failing the
   * remote _is_a test raises BAD_PARAM.
   */
  public static IView narrow (org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    else if (obj instanceof IView)
      return (IView)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      // Otherwise a stub is built around the reference's existing delegate.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      lotus.domino.corba._IViewStub stub = new lotus.domino.corba._IViewStub (delegate);
      return (IView) stub;
    }
  }

  public static String _absolute_name(){
      return "lotus::domino::corba::IView";
  }

} // class IViewHelper
