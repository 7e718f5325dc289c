/*
 * Provides the static CORBA helpers for the IViewEntryCollection interface: converting references
 * to and from Any values, reading and writing them on ORB streams, and narrowing plain object
 * references. write sends a reference, and read gets one back and passes it through narrow. narrow
 * is also the route for a generic reference obtained any other way. The TypeCode is built lazily
 * and shared by insert, the holder class and callers of type().
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class IViewEntryCollectionHelper {
  /**
   * Repository id that narrow hands to _is_a and type() puts into the interface TypeCode.
   */
  private static String _id = "IDL:lotus/domino/corba/IViewEntryCollection:1.0";
 
  /**
   * Marshals the reference into a stream created by the Any, then loads those bytes back into the
   * Any under this interface's TypeCode, so the Any ends up holding a typed copy.
   */
  public static void insert (Any a, IViewEntryCollection that) {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
 
  public static IViewEntryCollection extract (Any a) {
      return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first call to type() builds it from the default ORB.
   */
  private static TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first callers create and publish only one TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IViewEntryCollectionHelper.id (), "IViewEntryCollection");
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static IViewEntryCollection read (org.omg.CORBA.portable.InputStream istream) {
    return narrow (istream.read_Object (_IViewEntryCollectionStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IViewEntryCollection value) {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Returns null for null, returns the object unchanged when it already implements the interface,
   * and throws BAD_PARAM when the remote side says it is not this type.
   */
  public static IViewEntryCollection narrow (org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    else if (obj instanceof IViewEntryCollection)
      return (IViewEntryCollection)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      // The new stub reuses the original reference's delegate, so calls through it travel over the
      // same ORB binding.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      lotus.domino.corba._IViewEntryCollectionStub stub = new lotus.domino.corba._IViewEntryCollectionStub (delegate);
      return (IViewEntryCollection) stub;
    }
  }

  public static String _absolute_name(){
      return "lotus::domino::corba::IViewEntryCollection";
  }

} // class IViewEntryCollectionHelper
