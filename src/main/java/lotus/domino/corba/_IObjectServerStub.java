/*
 * Client-side CORBA stub for the remote object server, through which a session is opened either
 * with a user id and password or with a session cookie. Both session calls send the client
 * protocol version, then the server protocol version, each as major then minor, before the
 * credentials, and read a SessionData from the reply. The remaining methods forward
 * reference-count and recycle requests. Every method follows the same request, invoke,
 * exception-mapping and retry-on-remarshal pattern, and serialization stores only the stringified
 * object reference.
 */
package lotus.domino.corba;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IObjectServerStub extends ObjectImpl implements IObjectServer {
	/**
	 * Ids answered by this stub, the object server id first, then the base interface id.
	 */
	private static String[] __ids = { "IDL:lotus/domino/corba/IObjectServer:1.0", "IDL:lotus/domino/corba/IBase:1.0" };

	public _IObjectServerStub() {
	}

	/**
	 * Binds the stub to the delegate used for every request.
	 */
	public _IObjectServerStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	/**
	 * Writes four 32-bit longs for the two ProtocolVersion values, then the user id and password
	 * as wide strings; the server must read them in this same order. A null ProtocolVersion fails
	 * on field access before anything is sent.
	 */
	public SessionData createSession(ProtocolVersion clientProtocol, ProtocolVersion serverProtocol, String userID, String passwd) throws NotesException {
		InputStream input = null;
		try {
			final OutputStream output = this._request("createSession", true);
			output.write_long(clientProtocol.major);
			output.write_long(clientProtocol.minor);
			output.write_long(serverProtocol.major);
			output.write_long(serverProtocol.minor);
			output.write_wstring(userID);
			output.write_wstring(passwd);
			input = _invoke(output);
			// The reply holds one SessionData struct, decoded by its helper.
			return SessionDataHelper.read(input);
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			// A NotesException raised on the server is rebuilt from the reply stream; any other
			// user exception id becomes MARSHAL.
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else {
				throw new MARSHAL(id);
			}
		} catch (RemarshalException remarshalException) {
			// Repeats the full call, credentials included, when the ORB asks for remarshalling.
			return this.createSession(clientProtocol, serverProtocol, userID, passwd);
		} finally {
			// Releases the reply on every path; input is still null if the failure came before any
			// reply existed.
			this._releaseReply(input);
		}
	}

	/**
	 * Same as createSession, except that the single session cookie string replaces the user id and
	 * password.
	 */
	public SessionData createSessionWithCookie(ProtocolVersion clientProtocol, ProtocolVersion serverProtocol, String sessionCookie) throws NotesException {
		InputStream input = null;
		try {
			OutputStream output = this._request("createSessionWithCookie", true);
			output.write_long(clientProtocol.major);
			output.write_long(clientProtocol.minor);
			output.write_long(serverProtocol.major);
			output.write_long(serverProtocol.minor);
			output.write_wstring(sessionCookie);
			input = _invoke(output);
			return SessionDataHelper.read(input);
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else {
				throw new MARSHAL(id);
			}
		} catch (RemarshalException remarshalException) {
			return this.createSessionWithCookie(clientProtocol, serverProtocol, sessionCookie);
		} finally {
			this._releaseReply(input);
		}
	}

	/**
	 * There is no NotesException branch here, so any application exception id surfaces as MARSHAL.
	 */
	public void adjustRefCount(int refcount) {
		InputStream input = null;
		try {
			OutputStream output = this._request("adjustRefCount", true);
			output.write_long(refcount);
			input = _invoke(output);
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException remarshalException) {
			this.adjustRefCount(refcount);
		} finally {
			this._releaseReply(input);
		}
	}

	/**
	 * Sends the array as one sequence written by ArrayOfNameAndObjectHelper; no result is read.
	 */
	public void bulkDecRefCount(NameAndObject[] nameandobj) throws NotesException {
		InputStream input = null;
		try {
			OutputStream output = this._request("bulkDecRefCount", true);
			ArrayOfNameAndObjectHelper.write(output, nameandobj);
			input = _invoke(output);
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else {
				throw new MARSHAL(id);
			}
		} catch (RemarshalException remarshalException) {
			this.bulkDecRefCount(nameandobj);
		} finally {
			this._releaseReply(input);
		}
	}

	/**
	 * Sends a request with no arguments; a successful reply carries nothing to read.
	 */
	public void recycle() throws NotesException {
		InputStream input = null;
		try {
			final OutputStream output = this._request("recycle", true);
			input = _invoke(output);
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else {
				throw new MARSHAL(id);
			}
		} catch (RemarshalException remarshalException) {
			this.recycle();
		} finally {
			this._releaseReply(input);
		}

	}

	/**
	 * Same marshalling as bulkDecRefCount, under the operation name bulkRecycle.
	 */
	public void bulkRecycle(NameAndObject[] nameandobj) throws NotesException {
		InputStream input = null;
		try {
			OutputStream output = this._request("bulkRecycle", true);
			ArrayOfNameAndObjectHelper.write(output, nameandobj);
			input = _invoke(output);
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else {
				throw new MARSHAL(id);
			}
		} catch (RemarshalException remarshalException) {
			this.bulkRecycle(nameandobj);
		} finally {
			this._releaseReply(input);
		}
	}

	public String[] _ids() {
		// Returns a clone so callers cannot change the static id array.
		return __ids.clone();
	}

	/**
	 * Serializes only the reference stringified by the stub's ORB; readObject reads back this one
	 * UTF string.
	 */
	private void writeObject(ObjectOutputStream s) {
		try {
			final String ior = _orb().object_to_string(this);
			s.writeUTF(ior);
		} catch (IOException ioException) {
		}
	}

	private void readObject(ObjectInputStream s) {
		try {
			final String ior = s.readUTF();
			// A newly initialized default ORB resolves the reference string, and its delegate
			// becomes this stub's. Calls made after deserialization therefore reach the object
			// that the reference names.
			final org.omg.CORBA.Object object = ORB.init((String[]) null, null).string_to_object(ior);
			Delegate delegate = ((ObjectImpl) object)._get_delegate();
			_set_delegate(delegate);
		} catch (IOException ioException) {
		}
	}
}
