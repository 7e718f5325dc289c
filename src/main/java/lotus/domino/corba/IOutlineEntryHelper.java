/*
 * Converts IOutlineEntry references to and from CORBA streams and Any values. extract reads from
 * the Any's stream, and insert writes the reference and stores it back with the type code. read
 * decodes through a stub class that is loaded once and then narrows the result. narrow either
 * returns a typed reference, wraps the object's delegate in a new stub, or raises BAD_PARAM. The
 * type code is built on the first call to type() and cached.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IOutlineEntryHelper
{
   /**
    * Compared against by narrow's _is_a call and used as the type code's id.
    */
   private static String  _id = "IDL:lotus/domino/corba/IOutlineEntry:1.0";

   public static void insert (org.omg.CORBA.Any any, IOutlineEntry that)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      // Setting the type before writing means read_value installs the value under this interface's
      // type code.
      any.type (type ());
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
   }

   public static IOutlineEntry extract (org.omg.CORBA.Any any)
   {
      return read (any.create_input_stream ());
   }

   private static TypeCode __typeCode =  null;
   /**
    * The class lock keeps concurrent first calls from each building a type code; afterwards the
    * cached one is returned.
    */
   synchronized public static TypeCode type ()
   {
      if (__typeCode == null)
      {
         __typeCode = ORB.init().create_interface_tc (IOutlineEntryHelper.id(), "IOutlineEntry");
      }
      return __typeCode;
   }

   public static String id ()
   {
      return _id;
   }

   static Class _IOutlineEntryStubClass;

   public static IOutlineEntry read (org.omg.CORBA.portable.InputStream istream)
   {
      // The cached stub class lets the stream build the reference as a stub, and narrow then
      // returns it unchanged because it implements IOutlineEntry.
      return narrow (istream.read_Object(_IOutlineEntryStubClass != null ? _IOutlineEntryStubClass : (_IOutlineEntryStubClass = loadClass("lotus.domino.corba._IOutlineEntryStub"))));
   }

   public static void write (org.omg.CORBA.portable.OutputStream ostream, IOutlineEntry value)
   {
      ostream.write_Object(value);
   }

   public static IOutlineEntry narrow (org.omg.CORBA.Object obj)
   {
      // Null yields null; a remote object whose _is_a answer is false is rejected with BAD_PARAM.
      if (obj == null)
         return null;
      else if (obj instanceof IOutlineEntry)
         return (IOutlineEntry)obj;
      else if (!obj._is_a (id ()))
        throw new org.omg.CORBA.BAD_PARAM ();
      else
      {
        // The stub shares the delegate, and with it the connection, of the object passed in.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _IOutlineEntryStub stub =  new _IOutlineEntryStub(delegate);
        return stub;
      }
   }
   public static String _absolute_name() {return "lotus::domino::corba::IOutlineEntry";}
   /**
    * The checked ClassNotFoundException is turned into NoClassDefFoundError, so read fails with an
    * unchecked error when the stub is absent.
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
