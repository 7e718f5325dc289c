/*
 * Client-side CORBA proxy for a remote replication object: each method writes its operation name
 * and any arguments into a request, sends it through the delegate inherited from ObjectImpl, and
 * decodes the reply. The methods share no state apart from that delegate, which the Delegate
 * constructor or deserialization attaches. Each call loops so that an ORB remarshal sends the
 * request again, and releases the reply stream however it exits. A server exception whose
 * repository id is the NotesException id is rebuilt locally where the method declares it; any
 * other id becomes a CORBA MARSHAL.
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

public class _IReplicationStub extends ObjectImpl implements IReplication {

	/**
	 * Leaves no delegate attached, so one must be set before any remote call is made.
	 */
	public _IReplicationStub() {
	}

	public _IReplicationStub(Delegate a_delegate) {
		_set_delegate(a_delegate);
	}

	/**
	 * Sends "reset" with no arguments and decodes a DBReplicationData from the reply. The decode
	 * stays inside the try because the finally block releases the reply stream.
	 */
	public DBReplicationData reset() throws NotesException {
		// The loop repeats only when the ORB throws RemarshalException; every other path returns
		// or throws on the first pass.
		while (true) {
			InputStream _in = null;
			try {
				OutputStream _out = _request("reset", true);
				_in = _invoke(_out);
				DBReplicationData __result = DBReplicationDataHelper.read(_in);
				return __result;
			} catch (ApplicationException _ax) {
				// An ApplicationException carries a user exception raised by the server, and its
				// body is read from this stream rather than from a normal reply.
				_in = _ax.getInputStream();
				String _id = _ax.getId();
				// The repository id chooses the decoding: the NotesException id is unmarshalled
				// and rethrown as a NotesException, and any other id is wrapped in MARSHAL.
				if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
					throw NotesExceptionHelper.read(_in);
				} else {
					throw new MARSHAL(_id);
				}
			} catch (RemarshalException _rx) {
				continue;
			} finally {
				// _in is still null when the failure came before any reply; otherwise it is the
				// reply or exception stream. Releasing it here covers success, user exceptions and
				// retries alike.
				_releaseReply(_in);
			}
		}
	}

	/**
	 * The replication data is written after the operation header and before _invoke sends the
	 * request; the reply carries no value.
	 */
	public void save(DBReplicationData a_replData) throws NotesException {
		while (true) {
			InputStream _in = null;
			try {
				OutputStream _out = _request("save", true);
				DBReplicationDataHelper.write(_out, a_replData);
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

	public void clearHistory() throws NotesException {
		while (true) {
			InputStream _in = null;
			try {
				OutputStream _out = _request("clearHistory", true);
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
	 * The key goes out as a 32-bit CORBA long. This method declares no NotesException, so every
	 * user exception from the server, a NotesException included, reaches the caller as MARSHAL
	 * with its repository id.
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
	 * The whole array goes in one request, encoded by ArrayOfNameAndObjectHelper.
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
		"IDL:lotus/domino/corba/IReplication:1.0",
		"IDL:lotus/domino/corba/IBase:1.0"
	};

	/**
	 * Returns a copy so that callers cannot alter the shared static array; the ids name
	 * IReplication and its base IBase.
	 */
	public String[] _ids() { return (String[]) __ids.clone(); }

	/**
	 * Java deserialization rebuilds the stub from the stringified reference that writeObject
	 * wrote. A newly initialized ORB with no arguments or properties resolves it, and the stub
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
	 * Only the object reference is serialized, in the ORB's string form, so that readObject can
	 * resolve it again.
	 */
	private void writeObject(java.io.ObjectOutputStream os) {
		try {
			String str = _orb().object_to_string(this);
			os.writeUTF(str);
		} catch (java.io.IOException e) {
		}
	}
}
