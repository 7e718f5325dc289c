/*
 * Bridges IEmbeddedObject references and CORBA data. write emits a reference as a generic object,
 * read takes one in and narrows it to the interface, and insert and extract apply the same pair to
 * Any values. The interface TypeCode is built from the repository id on first request and then
 * held in a static field for reuse.
 */
package lotus.domino.corba;

public final class IEmbeddedObjectHelper
{
  private static String  _id = "IDL:lotus/domino/corba/IEmbeddedObject:1.0";

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.IEmbeddedObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any gets its content by reading back the marshalled reference from the output stream,
    // with the TypeCode set beforehand.
    a.read_value (out.create_input_stream (), type ());
  }

  public static lotus.domino.corba.IEmbeddedObject extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so lazy creation happens once; concurrent first callers cannot each create and
   * store their own TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (lotus.domino.corba.IEmbeddedObjectHelper.id (), "IEmbeddedObject");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static lotus.domino.corba.IEmbeddedObject read (org.omg.CORBA.portable.InputStream istream)
  {
    // Handing the stub class to read_Object lets the ORB build an _IEmbeddedObjectStub; narrow
    // still checks the result.
    return lotus.domino.corba.IEmbeddedObjectHelper.narrow (istream.read_Object (lotus.domino.corba._IEmbeddedObjectStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.IEmbeddedObject value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static lotus.domino.corba.IEmbeddedObject narrow (org.omg.CORBA.Object obj)
  {
    // Null stays null, and existing IEmbeddedObject implementations are just cast. Others are
    // asked whether they match the repository id, failing with BAD_PARAM if not, and otherwise get
    // a new stub over their delegate.
    if (obj == null)
      return null;
    else if (obj instanceof lotus.domino.corba.IEmbeddedObject)
      return (lotus.domino.corba.IEmbeddedObject)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // wrap the remote reference in a stub sharing its delegate
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new lotus.domino.corba._IEmbeddedObjectStub (delegate);
    }
  }

  public static String _absolute_name() {
    return "lotus::domino::corba::IEmbeddedObject";
  }

}
