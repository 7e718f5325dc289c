/*
 * Reads, writes and narrows IRichTextStyle references for CORBA streams and Any values. insert
 * writes the reference to a fresh stream and loads it back into the Any, while extract and read go
 * the other way through narrow. narrow returns an object unchanged if it already is an
 * IRichTextStyle and rejects one whose repository id differs. Otherwise it builds a
 * _IRichTextStyleStub on the same delegate, so calls reach the same remote object.
 */
package lotus.domino.corba;

public final class IRichTextStyleHelper {
    private static String _id = "IDL:lotus/domino/corba/IRichTextStyle:1.0";
    private static org.omg.CORBA.TypeCode __typeCode = null;
    
    public static void insert(org.omg.CORBA.Any any, lotus.domino.corba.IRichTextStyle style) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	any.type(type());
	write(out, style);
	any.read_value(out.create_input_stream(), type());
    }
  
    public static lotus.domino.corba.IRichTextStyle extract(org.omg.CORBA.Any any) {
	return read(any.create_input_stream());
    }
  
    /**
     * synchronized so concurrent first calls create the type code only once; the first call
     * obtains an ORB through ORB.init().
     */
    public synchronized static org.omg.CORBA.TypeCode type() {
	if (__typeCode == null) {
	    __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc(id(), "IRichTextStyle");
	}
	return __typeCode;
    }
  
    public static String id() {
	return _id;
    }
  
    public static lotus.domino.corba.IRichTextStyle read(org.omg.CORBA.portable.InputStream in) {
 	return narrow(in.read_Object(stubClass != null ? stubClass : (stubClass = classForName("lotus.domino.corba._IRichTextStyleStub"))));
    }
  
    public static void write(org.omg.CORBA.portable.OutputStream out, lotus.domino.corba.IRichTextStyle value) {
	out.write_Object(value);
    }
  
    public static lotus.domino.corba.IRichTextStyle narrow(org.omg.CORBA.Object obj) {
	if (obj == null)
	    return null;
	if (obj instanceof lotus.domino.corba.IRichTextStyle)
	    return (lotus.domino.corba.IRichTextStyle)obj;
	if (!obj._is_a(id()))
    throw new org.omg.CORBA.BAD_PARAM();
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
	lotus.domino.corba._IRichTextStyleStub stub = new lotus.domino.corba._IRichTextStyleStub(delegate);
	return (lotus.domino.corba.IRichTextStyle) stub;
    }

    public static java.lang.String _absolute_name()
    {
        return "lotus::domino::corba::IRichTextStyle";
    }
    
    static java.lang.Class stubClass;
    
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // A missing stub class surfaces as NoClassDefFoundError, which callers of read need
            // not declare.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
