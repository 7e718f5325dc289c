/*
 * Marshals IDocument references for CORBA. write sends the reference as an untyped object, read
 * receives one and narrows it to IDocument, and insert and extract reuse both to store or fetch
 * the reference in an Any. A static cache keeps the TypeCode built from the repository id, so it
 * is created only on first use.
 */
package lotus.domino.corba;

public final class IDocumentHelper
{
  private static String  _id = "IDL:lotus/domino/corba/IDocument:1.0";

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.IDocument that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is filled by reading back the stream that write produced, with the TypeCode that was
    // assigned just before.
    a.read_value (out.create_input_stream (), type ());
  }

  public static lotus.domino.corba.IDocument extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so two threads arriving first cannot both build and store a TypeCode; after that,
   * the stored one is reused.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (lotus.domino.corba.IDocumentHelper.id (), "IDocument");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static lotus.domino.corba.IDocument read (org.omg.CORBA.portable.InputStream istream)
  {
    return lotus.domino.corba.IDocumentHelper.narrow (istream.read_Object (lotus.domino.corba._IDocumentStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.IDocument value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static lotus.domino.corba.IDocument narrow (org.omg.CORBA.Object obj)
  {
    // Returns null for null and casts objects that already implement IDocument. Any other
    // reference must pass the repository-id check or BAD_PARAM is thrown, and then it gets a new
    // stub bound to its existing delegate.
    if (obj == null)
      return null;
    else if (obj instanceof lotus.domino.corba.IDocument)
      return (lotus.domino.corba.IDocument)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // wrap the remote reference in a stub sharing its delegate
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new lotus.domino.corba._IDocumentStub (delegate);
    }
  }

  public static String _absolute_name() {
    return "lotus::domino::corba::IDocument";
  }

}
