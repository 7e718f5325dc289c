/*
 * Moves IDateTime references between Java and CORBA streams or Any values. Decoding reads an
 * object through the IDateTime stub class, which dateTimeStubClass caches after the first lookup,
 * and narrow then checks and wraps it; encoding only writes the reference. IDateTimeHolder relies
 * on this cache, narrow and type.
 */
package lotus.domino.corba;

public final class IDateTimeHelper
{
  private static String  _id = "IDL:lotus/domino/corba/IDateTime:1.0";

  public static void insert(org.omg.CORBA.Any any, lotus.domino.corba.IDateTime dateTime)
  {
    // The reference is encoded into a stream obtained from the Any, and read_value then stores it
    // in the Any tagged with the IDateTime TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type(type());
    out.write_Object(dateTime);
    any.read_value(out.create_input_stream(),type());
  }

  public static IDateTime extract( org.omg.CORBA.Any any )
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    org.omg.CORBA.Object obj = in.read_Object(dateTimeStubClass != null ? dateTimeStubClass : (dateTimeStubClass = loadClass("lotus.domino.corba._IDateTimeStub")));
    return narrow(obj);
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built lazily under the class lock from ORB.init(), after which every call returns the same
   * TypeCode instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(_id,"IDateTime");
    }//end if
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static IDateTime read(org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object(dateTimeStubClass != null ? dateTimeStubClass : (dateTimeStubClass = loadClass("lotus.domino.corba._IDateTimeStub")));
    return narrow(obj);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IDateTime dateTime)
  {
    out.write_Object(dateTime);
  }

  /**
   * A local IDateTime passes through untouched; a generic reference must pass the _is_a check,
   * which may go to the remote object, and only on success is a new stub created around its
   * delegate.
   */
  public static IDateTime narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }//end if
    else if (obj instanceof IDateTime)
    {
      return (IDateTime)obj;
    }//end else
    else if (!obj._is_a(id()))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }//end else
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    _IDateTimeStub stub = new _IDateTimeStub(delegate);
    return stub;
  }

  public static String _absolute_name()
  {
    return "lotus::domino::corba::IDateTime";
  }

  /**
   * A Class.forName failure surfaces as NoClassDefFoundError, so a missing stub class stops
   * decoding with an Error instead of a checked exception.
   */
  static Class loadClass(String name)
  {
    try
    { 
      return Class.forName(name); 
    }//end try
    catch (ClassNotFoundException e)
    { 
      throw new NoClassDefFoundError(e.getMessage()); 
    }//end catch
  }

  static Class dateTimeStubClass;

}//end class IDateTimeHelper
