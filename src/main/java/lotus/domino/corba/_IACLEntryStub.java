/*
 * Client-side CORBA stub that forwards each IACLEntry operation to a remote object through its ORB
 * delegate. Every call follows the same path: open a request named after the operation, write the
 * arguments, invoke, read any result, and release the reply stream in finally. A reply carrying a
 * user exception is rethrown as NotesException when its repository ID says so, and as MARSHAL
 * otherwise. A RemarshalException is handled by calling the same method again. Java serialization
 * stores only the stringified object reference.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IACLEntryStub extends org.omg.CORBA.portable.ObjectImpl implements IACLEntry
{

    /**
     * Repository IDs returned by _ids: the interface itself first, then its base interface.
     */
    private static String[] ids = { "IDL:lotus/domino/corba/IACLEntry:1.0", "IDL:lotus/domino/corba/IBase:1.0" };

    /**
     * Leaves the delegate unset, so one must be attached before any remote call can build a
     * request.
     */
    public _IACLEntryStub()
    {
    }

    /**
     * Binds the stub to an existing ORB delegate that carries all later requests.
     */
    public _IACLEntryStub(Delegate delegate)
    {
        _set_delegate(delegate);
    }
    
    public String setName(String newName) throws NotesException
    {
        InputStream _in = null;
    
        try
        {
            // The second argument true asks for a reply, so _invoke waits for the server's answer.
            org.omg.CORBA.portable.OutputStream _out = _request("setName", true);
            _out.write_wstring(newName);
            // On a normal reply _in is positioned at the return value; a user exception instead
            // arrives through ApplicationException below.
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        }
        catch (ApplicationException ex)
        {
            // The exception's own stream holds the marshalled exception body, which
            // NotesExceptionHelper decodes.
            _in = ex.getInputStream();
            String exId = ex.getId();
            if (exId.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_in);
            else 
                throw new MARSHAL(exId);
        }
        catch (RemarshalException rm)
        {
            // The ORB asks for the request to be sent again; recursion rebuilds it from scratch
            // and repeats for as long as remarshalling is requested.
            String _result = setName(newName);
            return _result;
        }
        finally
        {
            // Runs on every exit path, including after a retry, so each reply stream is handed
            // back to the ORB.
            _releaseReply(_in);
        }
    }

    public IACL getParent() throws NotesException
    {
        InputStream _in = null;
    
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("getParent", true);
            _in = _invoke(_out);
            // Passing the stub class lets the ORB build an _IACLStub for the returned reference;
            // narrow then types it as IACL.
            IACL _result = IACLHelper.narrow(_in.read_Object(lotus.domino.corba._IACLStub.class));
            return _result;
        }
        catch (ApplicationException ex)
        {
            _in = ex.getInputStream();
            String exId = ex.getId();
            if (exId.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_in);
            else 
                throw new MARSHAL(exId);
        }
        catch (RemarshalException rm)
        {
            IACL _result = getParent();
            return _result;
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    public void adjustRefCount(int o)
    {
        InputStream _in = null;
    
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("adjustRefCount", true);
            // An IDL long is 32 bits, matching a Java int.
            _out.write_long(o);
            _in = _invoke(_out);
        }
        catch (ApplicationException ex)
        {
            _in = ex.getInputStream();
            String exId = ex.getId();
            // This method declares no checked exceptions, so every user exception, even a
            // NotesException, surfaces as MARSHAL carrying its ID.
            throw new MARSHAL(exId);
        }
        catch (RemarshalException rm)
        {
            adjustRefCount(o);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    public void bulkDecRefCount(NameAndObject[] objList) throws NotesException
    {
        InputStream _in = null;
    
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("bulkDecRefCount", true);
            // The helper writes the array as an IDL sequence: length first, then each element.
            ArrayOfNameAndObjectHelper.write(_out,objList);
            _in = _invoke(_out);
        }
        catch (ApplicationException ex)
        {
            _in = ex.getInputStream();
            String exId = ex.getId();
            if (exId.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_in);
            else 
                throw new MARSHAL(exId);
        }
        catch (RemarshalException rm)
        {
            bulkDecRefCount(objList);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    public void recycle() throws NotesException
    {
        InputStream _in = null;
    
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("recycle", true);
            _in = _invoke(_out);
        }
        catch (ApplicationException ex)
        {
            _in = ex.getInputStream();
            String exId = ex.getId();
            if (exId.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_in);
            else 
                throw new MARSHAL(exId);
        }
        catch (RemarshalException rm)
        {
            recycle();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    public void bulkRecycle(NameAndObject[] objList) throws NotesException
    {
        InputStream _in = null;
    
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("bulkRecycle", true);
            ArrayOfNameAndObjectHelper.write(_out,objList);
            _in = _invoke(_out);
        }
        catch (ApplicationException ex)
        {
            _in = ex.getInputStream();
            String exId = ex.getId();
            if (exId.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(_in);
            else 
                throw new MARSHAL(exId);
        }
        catch (RemarshalException rm)
        {
            bulkRecycle(objList);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    // Type-specific CORBA::Object operations
    public String[] _ids()
    { 
        // Returns a copy so callers cannot change the shared static array.
        return (String[])ids.clone();
    }

    /**
     * Serialized form is only the stringified object reference written by writeObject; the
     * delegate is rebuilt from it through a fresh ORB.
     */
    private void readObject(java.io.ObjectInputStream s)
    {
        try {
            String str = s.readUTF();
            // Passing null arguments and properties starts a default ORB, and a new one is created
            // for each deserialized stub.
            org.omg.CORBA.Object obj = ORB.init((String[]) null, null).string_to_object(str);
            // Relies on the ORB returning an ObjectImpl so its delegate can be reused by this
            // stub.
            Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _set_delegate(delegate);
        } catch (java.io.IOException e) {

        }
    }

    private void writeObject(java.io.ObjectOutputStream s)
    {
        try {
            // Uses the ORB of this stub's delegate, so the stub must already be connected to be
            // serialized.
            String str = _orb().object_to_string(this);
            s.writeUTF(str);
        } catch (java.io.IOException e) {

        }
    }
}
