/*
 * Converts IReplication references to and from CORBA streams and Any values. insert writes the
 * reference and stores it in the Any under the type code, and extract reads it back through read.
 * read decodes via a stub class found on first use and narrows the result. narrow returns a typed
 * reference or raises BAD_PARAM. type() creates the type code once and caches it.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IReplicationHelper
{
   /**
    * narrow's _is_a test and the type code both rely on this id.
    */
   private static String  _id = "IDL:lotus/domino/corba/IReplication:1.0";

   public static void insert (org.omg.CORBA.Any any, IReplication that)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      // The type is set first so that read_value stores the written reference under it.
      any.type (type ());
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
   }

   public static IReplication extract (org.omg.CORBA.Any any)
   {
      return read (any.create_input_stream ());
   }

   private static TypeCode __typeCode =  null;
   /**
    * The class lock ensures concurrent first callers build a single type code.
    */
   synchronized public static TypeCode type ()
   {
      if (__typeCode == null)
      {
         __typeCode = ORB.init().create_interface_tc (IReplicationHelper.id(), "IReplication");
      }
      return __typeCode;
   }

   public static String id ()
   {
      return _id;
   }

   static Class _IReplicationStubClass;

   public static IReplication read (org.omg.CORBA.portable.InputStream istream)
   {
      // The stub class is loaded once and reused; the stream builds the reference with it before
      // narrow checks the type.
      return narrow (istream.read_Object(_IReplicationStubClass != null ? _IReplicationStubClass : (_IReplicationStubClass = loadClass("lotus.domino.corba._IReplicationStub"))));
   }

   public static void write (org.omg.CORBA.portable.OutputStream ostream, IReplication value)
   {
      ostream.write_Object(value);
   }

   public static IReplication narrow (org.omg.CORBA.Object obj)
   {
      // Null is returned as null, and an object failing _is_a gives BAD_PARAM.
      if (obj == null)
         return null;
      else if (obj instanceof IReplication)
         return (IReplication)obj;
      else if (!obj._is_a (id ()))
        throw new org.omg.CORBA.BAD_PARAM ();
      else
      {
        // The new stub wraps the same delegate, so calls reach the original remote object.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _IReplicationStub stub =  new _IReplicationStub(delegate);
        return stub;
      }
   }
   public static String _absolute_name() {return "lotus::domino::corba::IReplication";}
   /**
    * Class lookup failure becomes the unchecked NoClassDefFoundError, keeping the message.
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
