/*
 * Marshals IACLEntry object references. It builds and caches the interface type code, moves
 * references into and out of Any values and streams, and narrows generic CORBA objects to
 * IACLEntry. read loads the stub class once, then passes the received object to narrow, which
 * returns an existing IACLEntry or wraps the object's delegate in a new _IACLEntryStub.
 */
package lotus.domino.corba;

public final class IACLEntryHelper
{
  private static String _id = "IDL:lotus/domino/corba/IACLEntry:1.0";
  /**
   * Type code cached after the first call to type().
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Stub class resolved by name on the first read and reused afterwards.
   */
  static Class iaclEntryStubClass;

  public static void insert (org.omg.CORBA.Any any, lotus.domino.corba.IACLEntry that)
  {
    // The reference is written to a fresh stream and then read back into the Any, so the Any holds
    // its own marshaled value tagged with this interface's type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out,that);
    any.read_value(out.create_input_stream(), type());
  }

  public static lotus.domino.corba.IACLEntry extract (org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }

  /**
   * Synchronized, so only one thread builds the type code; every later call returns the cached
   * instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
        __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IACLEntryHelper.id(), "IACLEntry");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static lotus.domino.corba.IACLEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(iaclEntryStubClass != null ? iaclEntryStubClass : (iaclEntryStubClass = classForName("lotus.domino.corba._IACLEntryStub"))));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.IACLEntry value)
  {
    // value is cast to a CORBA Object, so it must be an object reference; null passes the cast.
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  public static lotus.domino.corba.IACLEntry narrow (org.omg.CORBA.Object obj)
  {
    // null yields null, an object that is already an IACLEntry is returned as is, one that fails
    // the repository-ID check raises BAD_PARAM, and any other object is wrapped in a stub.
    if (obj == null)
        return null;
    else if (obj instanceof lotus.domino.corba.IACLEntry)
      return (lotus.domino.corba.IACLEntry)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      // The new stub reuses the existing delegate, so it talks to the same remote object without
      // another lookup; obj must be an ObjectImpl for this cast.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      return new lotus.domino.corba._IACLEntryStub(delegate);
    }
  }

  public static String _absolute_name ()
  {
    return "lotus::domino::corba::IACLEntry";
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so read needs no checked
   * exception in its signature.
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

} // class IACLEntryHelper
