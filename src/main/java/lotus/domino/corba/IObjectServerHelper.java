/*
 * Converts IObjectServer references to and from CORBA streams and Any values. insert and extract
 * go through write and read. read loads the stub class once, has the stream decode a reference,
 * and hands it to narrow, which returns a typed reference or rejects the object. type() builds the
 * interface type code on first use and caches it, and _id feeds both that type code and narrow's
 * _is_a test.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IObjectServerHelper
{
   /**
    * narrow rejects any object whose remote type does not answer yes to this id, and type() builds
    * its type code from it.
    */
   private static String  _id = "IDL:lotus/domino/corba/IObjectServer:1.0";

   public static void insert (org.omg.CORBA.Any any, IObjectServer that)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      // The type code is set before writing so the Any carries it, and read_value then copies the
      // marshalled reference back in as the Any's value.
      any.type (type ());
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
   }

   public static IObjectServer extract (org.omg.CORBA.Any any)
   {
      return read (any.create_input_stream ());
   }

   private static TypeCode __typeCode =  null;
   /**
    * Synchronized so that concurrent first callers build the type code only once; later calls
    * return the cached instance.
    */
   synchronized public static TypeCode type ()
   {
      if (__typeCode == null)
      {
         __typeCode = ORB.init().create_interface_tc (IObjectServerHelper.id(), "IObjectServer");
      }
      return __typeCode;
   }

   public static String id ()
   {
      return _id;
   }

   static Class _IObjectServerStubClass;

   public static IObjectServer read (org.omg.CORBA.portable.InputStream istream)
   {
      // The stub class is looked up on the first read and then reused; narrow returns the decoded
      // object unchanged when it already implements IObjectServer.
      return narrow (istream.read_Object(_IObjectServerStubClass != null ? _IObjectServerStubClass : (_IObjectServerStubClass = loadClass("lotus.domino.corba._IObjectServerStub"))));
   }

   public static void write (org.omg.CORBA.portable.OutputStream ostream, IObjectServer value)
   {
      ostream.write_Object(value);
   }

   public static IObjectServer narrow (org.omg.CORBA.Object obj)
   {
      // A null reference passes through as null, and an object that fails the _is_a check raises
      // BAD_PARAM.
      if (obj == null)
         return null;
      else if (obj instanceof IObjectServer)
         return (IObjectServer)obj;
      else if (!obj._is_a (id ()))
        throw new org.omg.CORBA.BAD_PARAM ();
      else
      {
        // The new stub reuses the object's existing delegate, so it reaches the same remote object
        // without another lookup.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _IObjectServerStub stub =  new _IObjectServerStub(delegate);
        return stub;
      }
   }
   public static String _absolute_name() {return "lotus::domino::corba::IObjectServer";}
   /**
    * A missing stub class surfaces as the unchecked NoClassDefFoundError, carrying the original
    * message.
    */
   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw(new NoClassDefFoundError(e.getMessage()));
      }
   }
}
