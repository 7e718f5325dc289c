/*
 * Converts IOutline references to and from CORBA streams and Any values. insert writes the
 * reference into an Any under this interface's type code, and extract reads it out through read.
 * read decodes with a stub class loaded on first use and passes the result to narrow. narrow
 * accepts objects that already implement IOutline, wraps other matching objects in a stub, and
 * rejects the rest.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IOutlineHelper
{
   /**
    * This id is both the _is_a argument in narrow and the id of the type code.
    */
   private static String  _id = "IDL:lotus/domino/corba/IOutline:1.0";

   public static void insert (org.omg.CORBA.Any any, IOutline that)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      // The type must be set before the value is written so read_value stores the reference with
      // this type code.
      any.type (type ());
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
   }

   public static IOutline extract (org.omg.CORBA.Any any)
   {
      return read (any.create_input_stream ());
   }

   private static TypeCode __typeCode =  null;
   /**
    * Synchronized lazy creation: the first call builds the type code and every later call gets the
    * same object.
    */
   synchronized public static TypeCode type ()
   {
      if (__typeCode == null)
      {
         __typeCode = ORB.init().create_interface_tc (IOutlineHelper.id(), "IOutline");
      }
      return __typeCode;
   }

   public static String id ()
   {
      return _id;
   }

   static Class _IOutlineStubClass;

   public static IOutline read (org.omg.CORBA.portable.InputStream istream)
   {
      // The stub class is resolved once by name and kept in the field, then the decoded reference
      // is narrowed.
      return narrow (istream.read_Object(_IOutlineStubClass != null ? _IOutlineStubClass : (_IOutlineStubClass = loadClass("lotus.domino.corba._IOutlineStub"))));
   }

   public static void write (org.omg.CORBA.portable.OutputStream ostream, IOutline value)
   {
      ostream.write_Object(value);
   }

   public static IOutline narrow (org.omg.CORBA.Object obj)
   {
      // Null gives null, and a remote object that is not of this type raises BAD_PARAM.
      if (obj == null)
         return null;
      else if (obj instanceof IOutline)
         return (IOutline)obj;
      else if (!obj._is_a (id ()))
        throw new org.omg.CORBA.BAD_PARAM ();
      else
      {
        // Wrapping the existing delegate gives a typed stub for the same remote object.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _IOutlineStub stub =  new _IOutlineStub(delegate);
        return stub;
      }
   }
   public static String _absolute_name() {return "lotus::domino::corba::IOutline";}
   /**
    * A missing class is rethrown as NoClassDefFoundError with the original message.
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
