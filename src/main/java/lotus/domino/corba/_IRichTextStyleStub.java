/*
 * Client-side CORBA proxy with no remote operations: it only holds a delegate, reports one
 * repository id, and travels through Java serialization as a stringified object reference.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.ObjectImpl;

public class _IRichTextStyleStub extends ObjectImpl implements IRichTextStyle {

	public _IRichTextStyleStub() {
	}

	public _IRichTextStyleStub(org.omg.CORBA.portable.Delegate a_delegate) {
		_set_delegate(a_delegate);
	}

	private static String[] __ids = {
		"IDL:lotus/domino/corba/IRichTextStyle:1.0"
	};

	public String[] _ids() { return (String[]) __ids.clone(); }

	/**
	 * Resolves the saved reference string with a freshly initialized ORB and takes over that
	 * object's delegate.
	 */
	private void readObject(java.io.ObjectInputStream is) {
		try {
			String str = is.readUTF();
			org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, null).string_to_object(str);
			org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
			_set_delegate(delegate);
		} catch (java.io.IOException e) {
		}
	}

	private void writeObject(java.io.ObjectOutputStream os) {
		try {
			String str = _orb().object_to_string(this);
			os.writeUTF(str);
		} catch (java.io.IOException e) {
		}
	}
}
