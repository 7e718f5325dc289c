/*
 * Client stub for the UserObjectBase interface, forwarding getClassName and release to the remote
 * object through the ORB delegate. Each call builds a request, invokes it and reads any result
 * from the reply. A reply whose id names UserObjectException is decoded and rethrown, and any
 * other application exception becomes a MARSHAL. Serialization stores the stub as a stringified
 * object reference.
 */
package lotus.domino;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * 
 *  DOMINO ORB INTERFACE
 *	Client stub for the UserObjectBase interface.
 * 
 */
public class _UserObjectBaseStub extends ObjectImpl
	implements UserObjectBase
{
	/**
	 * Repository IDs returned by _ids, which returns a clone so the shared array stays unchanged.
	 */
	private static String[] __ids = {
		"IDL:lotus/domino/UserObjectBase:1.0"
	};

	/**
	 * Get the class name of the remote object.
	 * @return A string that represents the class name of the object.
	 * @exception UserObjectException
	 * 	
	 */
	public String getClassName()
		throws UserObjectException
	{
		InputStream _in = null;
		try {
			// The operation takes no arguments, so the request is invoked as soon as it is
			// created.
			OutputStream _out = _request("getClassName", true);
			_in = _invoke(_out);
			return _in.read_wstring();
		}
		catch(ApplicationException applicationexception) {
			_in = applicationexception.getInputStream();
			String _id = applicationexception.getId();
			// Only this repository id is decoded from the reply stream into a UserObjectException;
			// every other id is reported as MARSHAL with that id.
			if(_id.equals("IDL:lotus/domino/UserObjectException:1.0"))
				throw UserObjectExceptionHelper.read(_in);
			else
				throw new MARSHAL(_id);
		}
		catch(RemarshalException _rx) {
			// The ORB asked for a resend, so the whole call is retried.
			return getClassName();
		}
		finally {
			// Releases the reply stream on success, on a thrown exception and after a retry.
			_releaseReply(_in);
		}
	}

	/**
	 * Release the remote object.
	 * @exception UserObjectException
	 * 	 if the server reports a UserObjectException.
	 */
	public void release()
		throws UserObjectException
	{
		InputStream _in = null;
		try {
			// No result is read, but the call still waits for the reply so that server exceptions
			// arrive here.
			OutputStream _out = _request("release", true);
			_in = _invoke(_out);
		}
		catch(ApplicationException applicationexception) {
			_in = applicationexception.getInputStream();
			String _id = applicationexception.getId();
			// Same exception mapping as getClassName: a UserObjectException is rebuilt from the
			// reply, anything else becomes MARSHAL.
			if(_id.equals("IDL:lotus/domino/UserObjectException:1.0"))
				throw UserObjectExceptionHelper.read(_in);
			else
				throw new MARSHAL(_id);
		}
		catch(RemarshalException _rx) {
			// Retries the release when the ORB requests remarshalling.
			release();
		}
		finally {
			_releaseReply(_in);
		}
	}

	public String[] _ids()
	{
		return (String[])__ids.clone();
	}

	private void readObject(ObjectInputStream s)
	{
		try {
			// Restores the delegate from the reference string written by writeObject; an
			// IOException is ignored and leaves the stub unbound.
			Object obj = ORB.init((String[]) null, null).string_to_object(s.readUTF());
			Delegate _dlg = ((ObjectImpl)obj)._get_delegate();
			_set_delegate(_dlg);
		}
		catch(IOException ignore) { }
	}

	private void writeObject(ObjectOutputStream s)
	{
		try {
			// Stores only the stringified reference, which is all readObject needs.
			s.writeUTF(_orb().object_to_string(this));
		}
		catch(IOException ignore) { }
	}

	public _UserObjectBaseStub()
	{
	}

	public _UserObjectBaseStub(Delegate dlg)
	{
		_set_delegate(dlg);
	}
}
