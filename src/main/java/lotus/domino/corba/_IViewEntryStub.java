/*
 * Client-side CORBA proxy for a remote view entry: each method marshals its operation name and
 * arguments, invokes the request through the delegate inherited from ObjectImpl, and decodes any
 * result. Each call retries from the top on an ORB remarshal and releases the reply stream in its
 * finally block. A server exception with the NotesException repository id is rethrown locally in
 * methods that declare it, and any other id surfaces as MARSHAL. The delegate is the only state,
 * set by the constructor or by readObject.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IViewEntryStub extends ObjectImpl implements IViewEntry {

	/**
	 * No delegate is attached here; one must be set before a remote call.
	 */
	public _IViewEntryStub() {
	}

	public _IViewEntryStub(Delegate a_delegate) {
		_set_delegate(a_delegate);
	}

	/**
	 * Sends "getParent" with no arguments and returns the view that the server sends back as an
	 * object reference.
	 */
	public IView getParent() throws NotesException {
		while (true) {
			InputStream _in = null;
			try {
				OutputStream _out = _request("getParent", true);
				_in = _invoke(_out);
				// read_Object builds an _IViewStub for the returned reference, and
				// IViewHelper.narrow types it as IView. This happens before the finally block
				// releases the stream.
				IView __result = IViewHelper.narrow(_in.read_Object(_IViewStub.class));
				return __result;
			} catch (ApplicationException _ax) {
				_in = _ax.getInputStream();
				String _id = _ax.getId();
				if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
					throw NotesExceptionHelper.read(_in);
				} else {
					throw new MARSHAL(_id);
				}
			} catch (RemarshalException _rx) {
				continue;
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends the key as a 32-bit CORBA long. With no NotesException declared, any server user
	 * exception becomes MARSHAL carrying its repository id.
	 */
	public void adjustRefCount(int a_key) {
		while (true) {
			InputStream _in = null;
			try {
				OutputStream _out = _request("adjustRefCount", true);
				_out.write_long(a_key);
				_in = _invoke(_out);
				return;
			} catch (ApplicationException _ax) {
				_in = _ax.getInputStream();
				String _id = _ax.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException _rx) {
				continue;
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * The array is encoded in one request by ArrayOfNameAndObjectHelper; the reply has no value.
	 */
	public void bulkDecRefCount(NameAndObject[] a_objArray)
		throws NotesException
	{
		while (true) {
			InputStream _in = null;
			try {
				OutputStream _out = _request("bulkDecRefCount", true);
				ArrayOfNameAndObjectHelper.write(_out, a_objArray);
				_in = _invoke(_out);
				return;
			} catch (ApplicationException _ax) {
				_in = _ax.getInputStream();
				String _id = _ax.getId();
				if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
					throw NotesExceptionHelper.read(_in);
				} else {
					throw new MARSHAL(_id);
				}
			} catch (RemarshalException _rx) {
				continue;
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends "recycle" with no arguments; only success or an exception comes back.
	 */
	public void recycle() throws NotesException {
		while (true) {
			InputStream _in = null;
			try {
				OutputStream _out = _request("recycle", true);
				_in = _invoke(_out);
				return;
			} catch (ApplicationException _ax) {
				_in = _ax.getInputStream();
				String _id = _ax.getId();
				if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
					throw NotesExceptionHelper.read(_in);
				} else {
					throw new MARSHAL(_id);
				}
			} catch (RemarshalException _rx) {
				continue;
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends the whole array in a single request, using the same encoding as bulkDecRefCount.
	 */
	public void bulkRecycle(NameAndObject[] a_bulkRecycledData)
		throws NotesException
	{
		while (true) {
			InputStream _in = null;
			try {
				OutputStream _out = _request("bulkRecycle", true);
				ArrayOfNameAndObjectHelper.write(_out, a_bulkRecycledData);
				_in = _invoke(_out);
				return;
			} catch (ApplicationException _ax) {
				_in = _ax.getInputStream();
				String _id = _ax.getId();
				if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
					throw NotesExceptionHelper.read(_in);
				} else {
					throw new MARSHAL(_id);
				}
			} catch (RemarshalException _rx) {
				continue;
			} finally {
				_releaseReply(_in);
			}
		}
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:lotus/domino/corba/IViewEntry:1.0",
		"IDL:lotus/domino/corba/IBase:1.0"
	};

	/**
	 * Returns a copy of the ids, which list IViewEntry and its base IBase, so that the static
	 * array stays unchanged.
	 */
	public String[] _ids() { return (String[]) __ids.clone(); }

	/**
	 * Restores the stub from the reference string that writeObject saved, resolving it through a
	 * newly initialized ORB.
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

	/**
	 * Writes the ORB's string form of this object reference, which is the only serialized state.
	 */
	private void writeObject(java.io.ObjectOutputStream os) {
		try {
			String str = _orb().object_to_string(this);
			os.writeUTF(str);
		} catch (java.io.IOException e) {
		}
	}
}
