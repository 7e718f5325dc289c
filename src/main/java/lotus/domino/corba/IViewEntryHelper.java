/*
 * Supplies the static CORBA helpers for IViewEntry: putting references into an Any and taking them
 * out, stream read and write, and narrowing a generic object reference to the interface. extract
 * and read both go through narrow, so every reference coming in from the wire or from an Any is
 * checked the same way. The TypeCode is created once and is shared with IViewEntryHolder.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class IViewEntryHelper {
  /**
   * Repository id used both for the _is_a check in narrow and for building the TypeCode.
   */
  private static String _id = "IDL:lotus/domino/corba/IViewEntry:1.0";
 
  public static void insert (Any a, IViewEntry that) {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
 
  public static IViewEntry extract (Any a) {
      return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * Builds the interface TypeCode on first use under the class lock and returns the same instance
   * afterwards.
   */
  synchronized public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IViewEntryHelper.id (), "IViewEntry");
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static IViewEntry read (org.omg.CORBA.portable.InputStream istream) {
    return narrow (istream.read_Object (_IViewEntryStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IViewEntry value) {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * A null reference gives null and a local implementation is returned as it is; any other
   * reference is first checked with _is_a and rejected with BAD_PARAM if it does not match.
   */
  public static IViewEntry narrow (org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    else if (obj instanceof IViewEntry)
      return (IViewEntry)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      // Wraps the existing delegate in a fresh stub instead of opening a new connection.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      lotus.domino.corba._IViewEntryStub stub = new lotus.domino.corba._IViewEntryStub (delegate);
      return (IViewEntry) stub;
    }
  }

  public static String _absolute_name(){
      return "lotus::domino::corba::IViewEntry";
  }

} // class IViewEntryHelper
