/*
 * Converts IRichTextItem references to and from CORBA streams and Any values. insert and extract
 * delegate to write and read, with insert also stamping the Any with the type code. read decodes
 * via a stub class loaded on the first read, then narrow yields a typed reference or rejects the
 * object. The type code is created once, under the class lock, and reused, and _id is shared by
 * that type code and narrow's _is_a check.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IRichTextItemHelper
{
   /**
    * Any remote object that does not report this id through _is_a is rejected by narrow.
    */
   private static String  _id = "IDL:lotus/domino/corba/IRichTextItem:1.0";

   public static void insert (org.omg.CORBA.Any any, IRichTextItem that)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      // With the type set first, read_value copies the marshalled reference into the Any as a
      // value of this type.
      any.type (type ());
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
   }

   public static IRichTextItem extract (org.omg.CORBA.Any any)
   {
      return read (any.create_input_stream ());
   }

   private static TypeCode __typeCode =  null;
   /**
    * Synchronized so the type code is created once even when several threads call first; later
    * calls return the cached one.
    */
   synchronized public static TypeCode type ()
   {
      if (__typeCode == null)
      {
         __typeCode = ORB.init().create_interface_tc (IRichTextItemHelper.id(), "IRichTextItem");
      }
      return __typeCode;
   }

   public static String id ()
   {
      return _id;
   }

   static Class _IRichTextItemStubClass;

   public static IRichTextItem read (org.omg.CORBA.portable.InputStream istream)
   {
      // The stub class is found once and cached, and narrow returns the decoded stub as is because
      // it already implements the interface.
      return narrow (istream.read_Object(_IRichTextItemStubClass != null ? _IRichTextItemStubClass : (_IRichTextItemStubClass = loadClass("lotus.domino.corba._IRichTextItemStub"))));
   }

   public static void write (org.omg.CORBA.portable.OutputStream ostream, IRichTextItem value)
   {
      ostream.write_Object(value);
   }

   public static IRichTextItem narrow (org.omg.CORBA.Object obj)
   {
      // A null argument yields null, and an object of another remote type throws BAD_PARAM.
      if (obj == null)
         return null;
      else if (obj instanceof IRichTextItem)
         return (IRichTextItem)obj;
      else if (!obj._is_a (id ()))
        throw new org.omg.CORBA.BAD_PARAM ();
      else
      {
        // The stub is built on the object's existing delegate, keeping the same remote target and
        // connection.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _IRichTextItemStub stub =  new _IRichTextItemStub(delegate);
        return stub;
      }
   }
   public static String _absolute_name() {return "lotus::domino::corba::IRichTextItem";}
   /**
    * A class not found on the classpath is rethrown as NoClassDefFoundError, so callers of read
    * see an unchecked error.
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
