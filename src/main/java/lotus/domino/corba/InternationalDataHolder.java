/*
 * Streamable holder that passes InternationalData as an out or inout parameter, delegating
 * marshalling to InternationalDataHelper.
 */
package lotus.domino.corba;

public final class InternationalDataHolder implements org.omg.CORBA.portable.Streamable {
	public lotus.domino.corba.InternationalData value;
	public InternationalDataHolder () {
		value = null;
	}
	public InternationalDataHolder (lotus.domino.corba.InternationalData v) {
		value = v;
	}
	/**
	 * Replaces the held instance with a fresh one read from the stream instead of updating the
	 * existing object's fields.
	 */
	public void _read (org.omg.CORBA.portable.InputStream i) {
		value = lotus.domino.corba.InternationalDataHelper.read(i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o) {
		lotus.domino.corba.InternationalDataHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type () {
		return lotus.domino.corba.InternationalDataHelper.type();
	}
}
