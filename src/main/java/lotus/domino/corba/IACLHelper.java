/*
 * Marshals IACL object references. It builds and caches the interface type code, copies references
 * into and out of Any values, reads and writes them on streams, and narrows generic CORBA objects
 * to IACL. read loads _IACLStub once and hands the result to narrow, which returns an existing
 * IACL or wraps the object's delegate in a new stub.
 */
package lotus.domino.corba;

public final class IACLHelper
{
  private static String _id = "IDL:lotus/domino/corba/IACL:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Stub class loaded on the first read and reused afterwards.
   */
  static Class iaclStubClass;

  public static void insert (org.omg.CORBA.Any any, lotus.domino.corba.IACL that)
  {
    // The reference is written out and then read back into the Any, so the Any carries a marshaled
    // copy tagged with the IACL type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out,that);
    any.read_value(out.create_input_stream(), type());
  }

  public static lotus.domino.corba.IACL extract (org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }

  /**
   * Synchronized, so the type code is created once and shared by all later callers.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
        __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IACLHelper.id(), "IACL");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static lotus.domino.corba.IACL read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(iaclStubClass != null ? iaclStubClass : (iaclStubClass = classForName("lotus.domino.corba._IACLStub"))));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.IACL value)
  {
    // value must be an object reference, since it is cast to a CORBA Object; null passes the cast.
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  public static lotus.domino.corba.IACL narrow (org.omg.CORBA.Object obj)
  {
    // Four outcomes: null gives null, an existing IACL is returned cast, a failed repository-ID
    // check throws BAD_PARAM, and otherwise a stub is built.
    if (obj == null)
        return null;
    else if (obj instanceof lotus.domino.corba.IACL)
      return (lotus.domino.corba.IACL)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      // The stub shares obj's delegate and so targets the same remote object; obj must be an
      // ObjectImpl.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      return new lotus.domino.corba._IACLStub(delegate);
    }
  }

  public static String _absolute_name ()
  {
    return "lotus::domino::corba::IACL";
  }

  /**
   * ClassNotFoundException becomes NoClassDefFoundError, so callers see an Error rather than a
   * checked exception.
   */
  static Class classForName(String className)
  {
    try
    {
        return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
        throw new NoClassDefFoundError(e.getMessage());
    }
  } // classForName

} // class IACLHelper
