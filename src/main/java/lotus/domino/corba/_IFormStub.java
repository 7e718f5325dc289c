/*
 * A client-side CORBA stub that forwards each IForm call to a remote object through the delegate
 * it holds. Every operation follows the same path: open a request named after the operation, write
 * the arguments in order, invoke it, and read any result from the reply stream. A server user
 * exception with the NotesException repository id is rebuilt as a NotesException, and any other id
 * becomes a MARSHAL. A RemarshalException reissues the whole call. A delegate must be bound, by
 * the delegate constructor or by deserialization, before any call is made. Java serialization
 * stores the stub as a stringified object reference.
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

public class _IFormStub extends ObjectImpl implements IForm {

    /**
     * Repository ids reported by _ids(), with the IForm id first and then the IBase id.
     */
    private static String[] __ids = { "IDL:lotus/domino/corba/IForm:1.0",
            "IDL:lotus/domino/corba/IBase:1.0" };

    /**
     * Leaves the delegate unset, so remote calls cannot be routed until _set_delegate runs, as
     * readObject does.
     */
    public _IFormStub()
    {
        super();
    }

    public _IFormStub(Delegate delegate)
    {
        super();
        // Every later _request, _invoke and _releaseReply call goes through this delegate.
        _set_delegate(delegate);
    }

    public FormData getData() throws NotesException
    {
        InputStream _input = null;
        try
        {
            // Passing true asks for a response, so _invoke blocks until the server's reply stream
            // is available for FormDataHelper to read.
            OutputStream outputstream = _request("getData", true);
            _input = _invoke(outputstream);
            return FormDataHelper.read(_input);
        } catch (ApplicationException ex)
        {
            // The exception carries its own input stream, and the exception body is read from it
            // rather than from a normal reply.
            _input = ex.getInputStream();
            String id = ex.getId();
            // Only this one id is decoded. Any other user exception id is reported as a MARSHAL
            // whose message is that id.
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            // The ORB signals that the request must be sent again. Recursing builds a fresh
            // request stream and repeats the whole exchange.
            return getData();
        } finally
        {
            // Runs on every exit path, so the reply stream is handed back even when an exception
            // is rethrown. _input stays null if no reply was obtained.
            _releaseReply(_input);
        }
    }

    public void remove() throws NotesException
    {
        InputStream _input = null;
        try
        {
            // No arguments are written and no result is read; the call either returns normally or
            // raises one of the mapped exceptions.
            OutputStream outputstream = _request("remove", true);
            _input = _invoke(outputstream);
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            remove();
        } finally
        {
            _releaseReply(_input);
        }
    }

    public void setReaders(String readers[]) throws NotesException
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("setReaders", true);
            // The array is written as a sequence of wide strings by ArrayOfWStringHelper.
            // Arguments must be written in the order the server reads them.
            ArrayOfWStringHelper.write(outputstream, readers);
            _input = _invoke(outputstream);
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            // The retry resends the same array reference the caller supplied.
            setReaders(readers);
        } finally
        {
            _releaseReply(_input);
        }
    }

    public void setFormUsers(String users[]) throws NotesException
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("setFormUsers", true);
            // Same marshalling as setReaders, but sent under the setFormUsers operation name.
            ArrayOfWStringHelper.write(outputstream, users);
            _input = _invoke(outputstream);
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            setFormUsers(users);
        } finally
        {
            _releaseReply(_input);
        }
    }

    public void setProtectReaders(boolean protect) throws NotesException
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("setProtectReaders", true);
            // The flag travels as a single CORBA boolean.
            outputstream.write_boolean(protect);
            _input = _invoke(outputstream);
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            setProtectReaders(protect);
        } finally
        {
            _releaseReply(_input);
        }
    }

    public void setProtectUsers(boolean protect) throws NotesException
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("setProtectUsers", true);
            // Identical in shape to setProtectReaders; only the operation name differs.
            outputstream.write_boolean(protect);
            _input = _invoke(outputstream);
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            setProtectUsers(protect);
        } finally
        {
            _releaseReply(_input);
        }
    }

    public IDatabase getParent() throws NotesException
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("getParent", true);
            _input = _invoke(outputstream);
            // Passing _IDatabaseStub.class tells the ORB which stub class to build for the
            // returned reference, and narrow then casts it to IDatabase.
            return IDatabaseHelper.narrow(_input
                    .read_Object(_IDatabaseStub.class));
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            return getParent();
        } finally
        {
            _releaseReply(_input);
        }
    }

    public String getURL() throws NotesException
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("getURL", true);
            _input = _invoke(outputstream);
            // The result is decoded as a CORBA wide string.
            return _input.read_wstring();
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            return getURL();
        } finally
        {
            _releaseReply(_input);
        }
    }

    public int getFieldType(String fieldName) throws NotesException
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("getFieldType", true);
            // The field name is sent as a wide string, and the reply holds a single CORBA long.
            outputstream.write_wstring(fieldName);
            _input = _invoke(outputstream);
            // A CORBA long is 32 bits, so it maps directly onto the Java int return type.
            return _input.read_long();
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            return getFieldType(fieldName);
        } finally
        {
            _releaseReply(_input);
        }
    }

    /**
     * Declares no NotesException, so every user exception from the server is turned into a
     * MARSHAL, including one with the NotesException id.
     */
    public void adjustRefCount(int delta)
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("adjustRefCount", true);
            // The delta is sent as a 32-bit CORBA long.
            outputstream.write_long(delta);
            _input = _invoke(outputstream);
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            adjustRefCount(delta);
        } finally
        {
            _releaseReply(_input);
        }
    }

    public void bulkDecRefCount(NameAndObject objects[]) throws NotesException
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("bulkDecRefCount", true);
            // The whole NameAndObject array goes out in one request through
            // ArrayOfNameAndObjectHelper.
            ArrayOfNameAndObjectHelper.write(outputstream, objects);
            _input = _invoke(outputstream);
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            bulkDecRefCount(objects);
        } finally
        {
            _releaseReply(_input);
        }
    }

    public void recycle() throws NotesException
    {
        InputStream _input = null;
        try
        {
            // Takes no arguments and returns nothing; only an exception reports failure.
            OutputStream outputstream = _request("recycle", true);
            _input = _invoke(outputstream);
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            recycle();
        } finally
        {
            _releaseReply(_input);
        }
    }

    public void bulkRecycle(NameAndObject objects[]) throws NotesException
    {
        InputStream _input = null;
        try
        {
            OutputStream outputstream = _request("bulkRecycle", true);
            // Marshalled the same way as bulkDecRefCount, but sent under the bulkRecycle operation
            // name.
            ArrayOfNameAndObjectHelper.write(outputstream, objects);
            _input = _invoke(outputstream);
        } catch (ApplicationException ex)
        {
            _input = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_input);
            else
                throw new MARSHAL(id);
        } catch (RemarshalException ex)
        {
            bulkRecycle(objects);
        } finally
        {
            _releaseReply(_input);
        }
    }

    public String[] _ids()
    {
        // Returns a copy, so a caller that edits the array cannot change the shared static list.
        return (String[]) __ids.clone();
    }

    /**
     * Java serialization hook that rebuilds the stub from the reference string written by
     * writeObject. It must read exactly what writeObject wrote, as one UTF string.
     */
    private void readObject(ObjectInputStream _stream)
    {
        try
        {
            String s = _stream.readUTF();
            // A fresh ORB supplies the delegate, not the one that created the original stub.
            org.omg.CORBA.Object obj = ORB.init((String[]) null, null).string_to_object(s);
            // The object returned by string_to_object is cast to ObjectImpl so its delegate can be
            // taken over by this stub.
            Delegate delegate = ((ObjectImpl) (obj))._get_delegate();
            _set_delegate(delegate);
        } catch (IOException ioexception)
        {
            // stream errors are ignored
        }
    }

    private void writeObject(ObjectOutputStream _stream)
    {
        try
        {
            // Uses the ORB behind the current delegate, so the stub must already be bound to a
            // delegate when it is serialized.
            String s = _orb().object_to_string(this);
            // DataOutput.writeUTF accepts at most 65535 encoded bytes and throws
            // UTFDataFormatException, a kind of IOException, for longer strings.
            _stream.writeUTF(s);
        } catch (IOException ioexception)
        {
            // stream errors are ignored
        }
    }
}
