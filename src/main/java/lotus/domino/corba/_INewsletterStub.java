/*
 * Client-side CORBA stub for a remote newsletter object: each public method opens a request named
 * after its operation, writes its arguments in a fixed order, invokes it and reads any reply. All
 * the remote calls share one pattern. An application exception with the NotesException repository
 * id is unmarshalled and rethrown as NotesException, and any other id becomes a MARSHAL carrying
 * that id. A RemarshalException makes the method call itself again with the same arguments, and
 * the reply stream is released through finally. Java serialization stores only the stringified
 * object reference and rebuilds the delegate from it.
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

public class _INewsletterStub extends ObjectImpl implements INewsletter {
	/**
	 * Repository ids this stub answers to, most specific first: the newsletter interface id, then
	 * the base interface id.
	 */
	private static String[] __ids = { "IDL:lotus/domino/corba/INewsletter:1.0", "IDL:lotus/domino/corba/IBase:1.0" };

	/**
	 * Leaves the delegate unset; remote calls need one installed first, as readObject does.
	 */
	public _INewsletterStub() {
	}

	/**
	 * Binds the stub to the ORB delegate through which _request, _invoke and _releaseReply reach
	 * the remote object.
	 */
	public _INewsletterStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	/**
	 * Sends the database reference, the two flags and the string in that order, which must match
	 * the order the server reads them; the reply is read as an object reference and narrowed to
	 * IDocument.
	 */
	public IDocument formatMsgWithDoclinks(IDatabase paramIDatabase, boolean paramBoolean1, boolean paramBoolean2, String paramString) throws NotesException {
		InputStream input = null;
		try {
			OutputStream output = this._request("formatMsgWithDoclinks", true);
			output.write_Object(paramIDatabase);
			output.write_boolean(paramBoolean1);
			output.write_boolean(paramBoolean2);
			output.write_wstring(paramString);
			input = _invoke(output);
			return IDocumentHelper.narrow(input.read_Object(_IDocumentStub.class));
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			// Only the NotesException id is turned back into a checked exception; any other user
			// exception id is reported as MARSHAL with that id.
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else
				throw new MARSHAL(id);
		} catch (RemarshalException remarshalException) {
			// The ORB asked for the request to be sent again, so the whole call is repeated with
			// the same arguments as a fresh recursive call.
			return this.formatMsgWithDoclinks(paramIDatabase, paramBoolean1, paramBoolean2, paramString);
		} finally {
			// Runs on success and on every exception; input is still null if the failure came
			// before any reply existed.
			_releaseReply(input);
		}
	}

	/**
	 * Same pattern as formatMsgWithDoclinks, with a database reference and an int sent as a 32-bit
	 * CORBA long.
	 */
	public IDocument formatDocument(IDatabase paramIDatabase, int paramInt) throws NotesException {
		InputStream input = null;
		try {
			OutputStream output = this._request("formatDocument", true);
			output.write_Object(paramIDatabase);
			output.write_long(paramInt);
			input = _invoke(output);
			return IDocumentHelper.narrow(input.read_Object(_IDocumentStub.class));
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else
				throw new MARSHAL(id);
		} catch (RemarshalException remarshalException) {
			return this.formatDocument(paramIDatabase, paramInt);
		} finally {
			_releaseReply(input);
		}
	}

	/**
	 * Takes no arguments; the reply is an object reference narrowed to ISession.
	 */
	public ISession getParent() throws NotesException {
		InputStream input = null;
		try {
			OutputStream output = this._request("getParent", true);
			input = _invoke(output);
			return ISessionHelper.narrow(input.read_Object(_ISessionStub.class));
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else
				throw new MARSHAL(id);
		} catch (RemarshalException remarshalException) {
			return this.getParent();
		} finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends the count as a CORBA long. It declares no NotesException, so every application
	 * exception, even one with the NotesException id, surfaces as MARSHAL.
	 */
	public void adjustRefCount(int count) {
		InputStream input = null;
		try {
			OutputStream output = this._request("adjustRefCount", true);
			output.write_long(count);
			input = _invoke(output);
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			throw new MARSHAL(id);
		} catch (RemarshalException remarshalException) {
			this.adjustRefCount(count);
		} finally {
			_releaseReply(input);
		}
	}

	/**
	 * The array is marshalled as one sequence value by its helper; no result is read from the
	 * reply.
	 */
	public void bulkDecRefCount(NameAndObject[] objects) throws NotesException {
		InputStream input = null;
		try {
			OutputStream output = this._request("bulkDecRefCount", true);
			ArrayOfNameAndObjectHelper.write(output, objects);
			input = _invoke(output);
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else
				throw new MARSHAL(id);
		} catch (RemarshalException remarshalException) {
			this.bulkDecRefCount(objects);
		} finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends a request with no arguments; nothing is read from a successful reply.
	 */
	public void recycle() throws NotesException {
		InputStream in = null;
		try {
			OutputStream out = this._request("recycle", true);
			in = _invoke(out);
		} catch (ApplicationException appException) {
			in = appException.getInputStream();
			final String id = appException.getId();
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(in);
			} else
				throw new MARSHAL(id);
		} catch (RemarshalException remarshalException) {
			this.recycle();
		} finally {
			_releaseReply(in);
		}

	}

	/**
	 * Same marshalling as bulkDecRefCount, under the operation name bulkRecycle.
	 */
	public void bulkRecycle(NameAndObject[] objects) throws NotesException {
		InputStream input = null;
		try {
			OutputStream output = this._request("bulkRecycle", true);
			ArrayOfNameAndObjectHelper.write(output, objects);
			input = _invoke(output);
		} catch (ApplicationException appException) {
			input = appException.getInputStream();
			final String id = appException.getId();
			if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
				throw NotesExceptionHelper.read(input);
			} else
				throw new MARSHAL(id);
		} catch (RemarshalException remarshalException) {
			this.bulkRecycle(objects);
		} finally {
			_releaseReply(input);
		}
	}

	public String[] _ids() {
		// Returns a copy so callers cannot alter the shared static id list.
		return (String[]) __ids.clone();
	}

	/**
	 * Custom serialization writes the reference stringified by the stub's current ORB instead of
	 * the stub's fields; readObject expects exactly this one UTF string.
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
			// Deserialization has no ORB of its own, so one is initialized with no arguments or
			// properties. The reference is resolved through it, and its delegate is adopted by
			// this stub.
			final org.omg.CORBA.Object object = ORB.init((String[]) null, null).string_to_object(ior);
			Delegate delegate = ((ObjectImpl) object)._get_delegate();
			_set_delegate(delegate);
		} catch (IOException ioException) {
		}
	}
}
