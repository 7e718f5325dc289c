/*
 * Converts IDocumentCollection references to and from CORBA streams and Any values. read takes a
 * reference off a stream and narrows it; write puts one on as an untyped object; insert and
 * extract route Any values through those two. The TypeCode is created lazily from the repository
 * id and kept in a static field, so every use after the first reuses the same instance.
 */
package lotus.domino.corba;

public final class IDocumentCollectionHelper
{
  private static String  _id = "IDL:lotus/domino/corba/IDocumentCollection:1.0";

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.IDocumentCollection that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value reaches the Any only when the Any reads back the bytes written by write, using the
    // TypeCode set just before.
    a.read_value (out.create_input_stream (), type ());
  }

  public static lotus.domino.corba.IDocumentCollection extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that only one TypeCode is ever created, even when several threads ask for it
   * first at the same time.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (lotus.domino.corba.IDocumentCollectionHelper.id (), "IDocumentCollection");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static lotus.domino.corba.IDocumentCollection read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the ORB build an _IDocumentCollectionStub; narrow still checks
    // the result.
    return lotus.domino.corba.IDocumentCollectionHelper.narrow (istream.read_Object (lotus.domino.corba._IDocumentCollectionStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.IDocumentCollection value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static lotus.domino.corba.IDocumentCollection narrow (org.omg.CORBA.Object obj)
  {
    // Null gives null, and a local implementation is cast directly. A remote reference that fails
    // the repository-id check raises BAD_PARAM; otherwise it is wrapped in a fresh stub over the
    // same delegate.
    if (obj == null)
      return null;
    else if (obj instanceof lotus.domino.corba.IDocumentCollection)
      return (lotus.domino.corba.IDocumentCollection)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // wrap the remote reference in a stub sharing its delegate
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new lotus.domino.corba._IDocumentCollectionStub (delegate);
    }
  }

  public static String _absolute_name() {
    return "lotus::domino::corba::IDocumentCollection";
  }

}
