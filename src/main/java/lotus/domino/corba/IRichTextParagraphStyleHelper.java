/*
 * Moves IRichTextParagraphStyle references through CORBA streams and Any values, and narrows plain
 * CORBA objects to that interface. read takes an object reference typed by the stub class and
 * hands it to narrow. narrow returns the object as is if it already implements the interface;
 * otherwise it wraps the object's delegate in a new stub once the repository id checks out. The
 * type code and the stub class are each built on first use and cached in static fields.
 */
package lotus.domino.corba;

public final class IRichTextParagraphStyleHelper {
    private static String _id = "IDL:lotus/domino/corba/IRichTextParagraphStyle:1.0";
    private static org.omg.CORBA.TypeCode __typeCode = null;
    
    public static void insert(org.omg.CORBA.Any any, lotus.domino.corba.IRichTextParagraphStyle style) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	any.type(type());
	write(out, style);
	// Copies the written stream back into the Any so it holds the value under the type code set
	// just above.
	any.read_value(out.create_input_stream(), type());
    }
  
    public static lotus.domino.corba.IRichTextParagraphStyle extract(org.omg.CORBA.Any any) {
	return read(any.create_input_stream());
    }
  
    public synchronized static org.omg.CORBA.TypeCode type() {
	if (__typeCode == null) {
	    __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc(id(), "IRichTextParagraphStyle");
	}
	return __typeCode;
    }
  
    public static String id() {
	return _id;
    }
  
    public static lotus.domino.corba.IRichTextParagraphStyle read(org.omg.CORBA.portable.InputStream in) {
 	return narrow(in.read_Object(stubClass != null ? stubClass : (stubClass = classForName("lotus.domino.corba._IRichTextParagraphStyleStub"))));
    }
  
    public static void write(org.omg.CORBA.portable.OutputStream out, lotus.domino.corba.IRichTextParagraphStyle value) {
	out.write_Object(value);
    }
  
    public static lotus.domino.corba.IRichTextParagraphStyle narrow(org.omg.CORBA.Object obj) {
	if (obj == null)
	    return null;
	if (obj instanceof lotus.domino.corba.IRichTextParagraphStyle)
	    return (lotus.domino.corba.IRichTextParagraphStyle)obj;
	// A mismatched id throws BAD_PARAM instead of yielding a stub of the wrong type.
	if (!obj._is_a(id()))
    throw new org.omg.CORBA.BAD_PARAM();
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
	lotus.domino.corba._IRichTextParagraphStyleStub stub = new lotus.domino.corba._IRichTextParagraphStyleStub(delegate);
	return (lotus.domino.corba.IRichTextParagraphStyle) stub;
    }

    public static java.lang.String _absolute_name()
    {
        return "lotus::domino::corba::IRichTextParagraphStyle";
    }
    
    static java.lang.Class stubClass;
    
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
