/*
 * Client-side CORBA proxy for a remote view navigator: each method writes its operation name and
 * arguments into a request, invokes it through the delegate inherited from ObjectImpl, and decodes
 * the reply. getStartPos passes its position both in and out through a holder, writing the fields
 * one by one and replacing the holder's value with the server's answer. Each call loops so that an
 * ORB remarshal resends the request, and releases the reply stream in finally. A NotesException
 * from the server is rebuilt locally where declared, and other user exceptions become MARSHAL.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IViewNavigatorStub extends ObjectImpl implements IViewNavigator {

	/**
	 * Attaches no delegate, so remote calls need one set beforehand.
	 */
	public _IViewNavigatorStub() {
	}

	public _IViewNavigatorStub(org.omg.CORBA.portable.Delegate a_delegate) {
		_set_delegate(a_delegate);
	}

	/**
	 * Sends the holder's current position to the server and stores the returned position back in
	 * the holder. a_posOut.value and its tumbler must be non-null, because they are read before
	 * anything is sent.
	 */
	public void getStartPos(CollectionPosHolder a_posOut)
		throws NotesException
	{
		while (true) {
			InputStream _in = null;
			try {
				OutputStream _out = _request("getStartPos", true);
				CollectionPos __arg = a_posOut.value;
				// The fields are written inline in this order: level, minLevel and maxLevel as
				// 16-bit shorts, then the tumbler as a 32-bit length followed by its elements. For
				// example, a tumbler {1, 2} is written as 2, 1, 2.
				_out.write_short(__arg.level);
				_out.write_short(__arg.minLevel);
				_out.write_short(__arg.maxLevel);
				int __arg0[] = __arg.tumbler;
				_out.write_long(__arg0.length);
				// The int elements go out as CORBA unsigned longs, so a negative Java int reaches
				// the server as a large unsigned value.
				_out.write_ulong_array(__arg0, 0, __arg0.length);
				_in = _invoke(_out);
				// CollectionPosHelper decodes the reply into a new object, which replaces the
				// holder's value instead of updating the caller's original CollectionPos.
				CollectionPos __result = CollectionPosHelper.read(_in);
				a_posOut.value = __result;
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
				// On remarshal the loop rebuilds the request from a_posOut.value, which has not
				// yet changed because the reply was never read.
				continue;
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Writes the key as a CORBA long. No NotesException is declared, so every server user
	 * exception surfaces as MARSHAL with its id.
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
	 * Sends the array in one request, encoded by ArrayOfNameAndObjectHelper.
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
	 * Sends "recycle" without arguments and expects no value back.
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
	 * Sends all entries in one request, in the same encoding as bulkDecRefCount.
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
		"IDL:lotus/domino/corba/IViewNavigator:1.0",
		"IDL:lotus/domino/corba/IBase:1.0"
	};

	/**
	 * Returns a copy of the ids, naming IViewNavigator and its base IBase, so that the shared
	 * array stays unchanged.
	 */
	public String[] _ids() { return (String[]) __ids.clone(); }

	/**
	 * Rebuilds the stub from the saved reference string through a freshly initialized ORB and
	 * adopts the delegate of the resolved object.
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
	 * Serializes the reference in the ORB's string form, which readObject expects to read back.
	 */
	private void writeObject(java.io.ObjectOutputStream os) {
		try {
			String str = _orb().object_to_string(this);
			os.writeUTF(str);
		} catch (java.io.IOException e) {
		}
	}
}
