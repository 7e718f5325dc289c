/*
 * Turns ISession references into CORBA stream and Any data and back, and narrows generic CORBA
 * objects to ISession. Writing goes through write_Object and reading through read_Object and then
 * narrow, so an object reference crosses the stream. Both the type code and the _ISessionStub
 * class are cached statically after their first lookup.
 */
package lotus.domino.corba;

public final class ISessionHelper {
    private static String _id = "IDL:lotus/domino/corba/ISession:1.0";
    private static org.omg.CORBA.TypeCode __typeCode = null;
    
    public static void insert(org.omg.CORBA.Any any, lotus.domino.corba.ISession session) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	any.type(type());
	write(out, session);
	any.read_value(out.create_input_stream(), type());
    }
  
    public static lotus.domino.corba.ISession extract(org.omg.CORBA.Any any) {
	return read(any.create_input_stream());
    }
  
    public synchronized static org.omg.CORBA.TypeCode type() {
	if (__typeCode == null) {
	    __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc(id(), "ISession");
	}
	return __typeCode;
    }
  
    public static String id() {
	return _id;
    }
  
    public static lotus.domino.corba.ISession read(org.omg.CORBA.portable.InputStream in) {
 	// The first read looks up _ISessionStub by name and keeps it in stubClass, and later reads
 	// reuse it.
 	return narrow(in.read_Object(stubClass != null ? stubClass : (stubClass = classForName("lotus.domino.corba._ISessionStub"))));
    }
  
    public static void write(org.omg.CORBA.portable.OutputStream out, lotus.domino.corba.ISession value) {
	out.write_Object(value);
    }
  
    /**
     * Null in gives null out, so an absent session reference reads as null rather than failing.
     */
    public static lotus.domino.corba.ISession narrow(org.omg.CORBA.Object obj) {
	if (obj == null)
	    return null;
	if (obj instanceof lotus.domino.corba.ISession)
	    return (lotus.domino.corba.ISession)obj;
	if (!obj._is_a(id()))
    throw new org.omg.CORBA.BAD_PARAM();
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
	// The new stub shares the delegate of obj, so it refers to the same remote session.
	lotus.domino.corba._ISessionStub stub = new lotus.domino.corba._ISessionStub(delegate);
	return (lotus.domino.corba.ISession) stub;
    }

    public static java.lang.String _absolute_name()
    {
        return "lotus::domino::corba::ISession";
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
