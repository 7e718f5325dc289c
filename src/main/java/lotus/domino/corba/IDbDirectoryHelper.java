/*
 * Moves IDbDirectory references between Java and CORBA. write marshals a reference as a plain
 * CORBA object, and read unmarshals one and passes it through narrow to get a typed reference;
 * insert and extract wrap those two for Any values. The interface TypeCode is built once from the
 * repository id and cached in a static field that every caller shares.
 */
package lotus.domino.corba;

public final class IDbDirectoryHelper
{
  private static String  _id = "IDL:lotus/domino/corba/IDbDirectory:1.0";

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.IDbDirectory that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any takes its value by reading back what write just marshalled, under the TypeCode set
    // two lines earlier.
    a.read_value (out.create_input_stream (), type ());
  }

  public static lotus.domino.corba.IDbDirectory extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that racing first calls cannot each build and store a TypeCode; after the
   * first call, the cached instance is returned.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (lotus.domino.corba.IDbDirectoryHelper.id (), "IDbDirectory");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static lotus.domino.corba.IDbDirectory read (org.omg.CORBA.portable.InputStream istream)
  {
    return lotus.domino.corba.IDbDirectoryHelper.narrow (istream.read_Object (lotus.domino.corba._IDbDirectoryStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.IDbDirectory value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static lotus.domino.corba.IDbDirectory narrow (org.omg.CORBA.Object obj)
  {
    // Null maps to null, and an object that already implements the interface is returned as is. A
    // foreign reference must pass the remote check against the repository id, or BAD_PARAM is
    // thrown; if it passes, it is wrapped in a new stub that shares its delegate.
    if (obj == null)
      return null;
    else if (obj instanceof lotus.domino.corba.IDbDirectory)
      return (lotus.domino.corba.IDbDirectory)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // wrap the remote reference in a stub sharing its delegate
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new lotus.domino.corba._IDbDirectoryStub (delegate);
    }
  }

  public static String _absolute_name() {
    return "lotus::domino::corba::IDbDirectory";
  }

}
