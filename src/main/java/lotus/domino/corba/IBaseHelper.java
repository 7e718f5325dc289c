/*
 * Marshals IBase references for CORBA in the same way as the agent helper: write and insert encode
 * a reference, while read and extract decode it into the IBase stub class and narrow it.
 * baseStubClass and the TypeCode are filled on first use, and IBaseHolder goes through the same
 * static cache.
 */
package lotus.domino.corba;

public final class IBaseHelper
{
  private static String  _id = "IDL:lotus/domino/corba/IBase:1.0";

  public static void insert(org.omg.CORBA.Any any, lotus.domino.corba.IBase base)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type(type());
    out.write_Object(base);
    any.read_value(out.create_input_stream(),type());
  }

  public static IBase extract( org.omg.CORBA.Any any )
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    org.omg.CORBA.Object obj = in.read_Object(baseStubClass != null ? baseStubClass : (baseStubClass = loadClass("lotus.domino.corba._IBaseStub")));
    return narrow(obj);
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so concurrent first calls build the TypeCode only once; it comes from the default
   * ORB returned by ORB.init().
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(_id,"IBase");
    }//end if
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static IBase read(org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object(baseStubClass != null ? baseStubClass : (baseStubClass = loadClass("lotus.domino.corba._IBaseStub")));
    return narrow(obj);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IBase base)
  {
    out.write_Object(base);
  }

  /**
   * Objects already implementing IBase are returned unchanged; otherwise the object is asked
   * through _is_a whether it supports the IBase id, throwing BAD_PARAM if not, before a fresh stub
   * is built on its delegate.
   */
  public static IBase narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }//end if
    else if (obj instanceof IBase)
    {
      return (IBase)obj;
    }//end else
    else if (!obj._is_a(id()))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }//end else
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    _IBaseStub stub = new _IBaseStub(delegate);
    return stub;
  }

  public static String _absolute_name()
  {
    return "lotus::domino::corba::IBase";
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so read and
   * extract need no throws clause.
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

  static Class baseStubClass;

}//end class IBaseHelper
