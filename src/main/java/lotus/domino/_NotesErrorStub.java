/*
 * Client stub for the NotesError interface. getErrorString sends an int to the remote object
 * through the ORB delegate and reads a wide string back. Serialization stores the stub as a
 * stringified object reference, and deserialization turns that string back into a live delegate.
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
 * DOMINO ORB INTERFACE<br/>
 *<br/>
 * The NotesError Interface provides the ability for CORBA to get a text string
 * that represents a NOTES runtime error.
 */
public class _NotesErrorStub extends ObjectImpl
	implements NotesError
{
	/**
	 * Repository IDs this stub reports; _ids hands out a clone so callers cannot change the shared
	 * static array.
	 */
	private static String[] __ids = {
		"IDL:lotus/domino/NotesError:1.0"
	};

	/**
	 * @return String representation of what went wrong
	 * @param err int
	 */
	public String getErrorString(int err)
	{
		InputStream _in = null;
		try {
			// The true flag asks for a reply, and the error code is marshalled as a CORBA long.
			OutputStream _out = _request("getErrorString", true);
			_out.write_long(err);
			_in = _invoke(_out);
			return _in.read_wstring();
		}
		catch(ApplicationException applicationexception) {
			// Every application exception becomes a MARSHAL carrying its repository id; keeping
			// the exception's reply stream in _in lets the finally block release it.
			_in = applicationexception.getInputStream();
			String _id = applicationexception.getId();
			throw new MARSHAL(_id);
		}
		catch(RemarshalException _rx) {
			// A RemarshalException asks for the request to be sent again, so the call is repeated
			// with the same argument.
			return getErrorString(err);
		}
		finally {
			// Runs on every exit path, including after the retry or a thrown MARSHAL.
			_releaseReply(_in);
		}
	}

	public String[] _ids()
	{
		return (String[])__ids.clone();
	}

	/**
	 * Reads the string written by writeObject, resolves it through a freshly initialised ORB and
	 * adopts that object's delegate; an IOException is swallowed and leaves the stub without a
	 * delegate.
	 */
	private void readObject(ObjectInputStream s)
	{
		try {
			Object obj = ORB.init((String[]) null, null).string_to_object(s.readUTF());
			Delegate _dlg = ((ObjectImpl)obj)._get_delegate();
			_set_delegate(_dlg);
		}
		catch(IOException ignore) { }
	}

	private void writeObject(ObjectOutputStream s)
	{
		try {
			// Writes the stub as its stringified object reference from its own ORB, which
			// readObject needs to rebuild it.
			s.writeUTF(_orb().object_to_string(this));
		}
		catch(IOException ignore) { }
	}

	public _NotesErrorStub()
	{
	}

	/**
	 * Binds the stub to an existing delegate so calls can be made at once.
	 */
	public _NotesErrorStub(Delegate dlg)
	{
		_set_delegate(dlg);
	}
}
