/*
 * Client-side CORBA proxy for the base interface that carries reference counting and recycling
 * calls to a remote object. Each method writes its operation name and arguments, invokes through
 * the ORB delegate, maps a user exception with the NotesException repository ID to NotesException
 * and any other ID to MARSHAL, calls itself again on a remarshal signal, and releases the reply
 * stream in finally. Serialization stores the reference as a stringified object reference and
 * rebuilds the delegate from it when read back.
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

public class _IBaseStub extends ObjectImpl implements IBase {
    /**
     * Only the base ID is listed, so _ids reports this stub as an IBase and nothing more derived.
     */
    private static String[] __ids = {"IDL:lotus/domino/corba/IBase:1.0"};

    public _IBaseStub() {}

    /**
     * Every remote call goes through this delegate, so the no-argument constructor needs one set
     * before use.
     */
    public _IBaseStub(Delegate delegate) {
        this._set_delegate(delegate);
    }

    /**
     * Writes n as a 32-bit CORBA long; reads no result.
     */
    public void adjustRefCount(int n) {
        InputStream __input = null;

        try {
            org.omg.CORBA.portable.OutputStream __output = this._request("adjustRefCount", true);

            __output.write_long(n);
            __input = this._invoke(__output);
        } catch (ApplicationException e) {
            __input = e.getInputStream();
            String id = e.getId();

            // This method declares no NotesException, so every user exception ID, including the
            // NotesException one, becomes the MARSHAL message.
            throw new MARSHAL(id);
        } catch (RemarshalException e) {
            this.adjustRefCount(n);
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * ArrayOfNameAndObjectHelper writes the array in the layout the server decodes.
     */
    public void bulkDecRefCount(NameAndObject[] bases) throws NotesException {
        InputStream __input = null;

        try {
            org.omg.CORBA.portable.OutputStream __output = this._request("bulkDecRefCount", true);

            ArrayOfNameAndObjectHelper.write(__output, bases);
            __input = this._invoke(__output);
        } catch (ApplicationException e) {
            __input = e.getInputStream();
            String id = e.getId();

            if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                throw NotesExceptionHelper.read(__input);
            } else {
                throw new MARSHAL(id);
            }
        } catch (RemarshalException e) {
            // The retry resends the same array.
            this.bulkDecRefCount(bases);
        } finally {
            this._releaseReply(__input);
        }

    }

    public void recycle() throws NotesException {
        InputStream __input = null;

        try {
            OutputStream __output = this._request("recycle", true);

            __input = this._invoke(__output);
        } catch (ApplicationException e) {
            __input = e.getInputStream();
            String id = e.getId();

            if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                throw NotesExceptionHelper.read(__input);
            } else {
                throw new MARSHAL(id);
            }
        } catch (RemarshalException e) {
            this.recycle();
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * Same array encoding as bulkDecRefCount, under the operation name bulkRecycle.
     */
    public void bulkRecycle(NameAndObject[] objparams) throws NotesException {
        InputStream __input = null;

        try {
            org.omg.CORBA.portable.OutputStream __output = this._request("bulkRecycle", true);

            ArrayOfNameAndObjectHelper.write(__output, objparams);
            __input = this._invoke(__output);
        } catch (ApplicationException e) {
            __input = e.getInputStream();
            String id = e.getId();

            if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                throw NotesExceptionHelper.read(__input);
            } else {
                throw new MARSHAL(id);
            }
        } catch (RemarshalException e) {
            this.bulkRecycle(objparams);
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * Returns a copy so callers cannot alter the shared static array.
     */
    public String[] _ids() {
        return (String[])__ids.clone();
    }

    /**
     * Parses the stringified reference with a newly initialised default ORB and takes over its
     * delegate.
     */
    private void readObject(ObjectInputStream s) {
        try {
            String str = s.readUTF();
            Object obj = ORB.init((String[]) null, null).string_to_object(str);
            Delegate delegate = ((ObjectImpl)obj)._get_delegate();

            this._set_delegate(delegate);
        } catch (IOException e) {
        }

    }

    /**
     * Writes the reference as one UTF string; it needs a delegate, because _orb is reached through
     * it.
     */
    private void writeObject(ObjectOutputStream s) {
        try {
            ORB orb = _orb();
            String str = orb.object_to_string(this);

            s.writeUTF(str);
        } catch (IOException e) {
        }

    }
}
