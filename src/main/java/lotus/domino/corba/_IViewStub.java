/*
 * Client-side proxy that turns each IView call into a CORBA request. Each remote method opens a
 * request named after its operation, writes its arguments in a fixed order, sends it through the
 * delegate held by the ObjectImpl base and decodes the reply. Object results are read back as
 * stubs of the matching proxy class and narrowed, while structs and arrays go through the
 * generated helper classes. A NotesException sent by the server is rebuilt and thrown here, any
 * other user exception becomes a MARSHAL carrying its repository ID, and a RemarshalException
 * makes the call go out again. The stub can also be serialized as a stringified object reference
 * and rebuilt from that string.
 */
package lotus.domino.corba;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ShortHolder;

/**
 * Extends ObjectImpl so that _request, _invoke, _releaseReply and _orb all work through the
 * delegate. Until a delegate is set, those base methods throw BAD_OPERATION, so none of the remote
 * methods below can run.
 */
public class _IViewStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements IView
{
    /**
     * Repository IDs this stub reports through _ids. The view interface comes first, then the base
     * interface it inherits.
     */
    private static String __ids[] = {
        "IDL:lotus/domino/corba/IView:1.0",
        "IDL:lotus/domino/corba/IBase:1.0"
    };

    /**
     * Leaves the stub without a delegate. One must be supplied through _set_delegate before any
     * remote method is called.
     */
    public _IViewStub()
    {
    }

    /**
     * Binds the stub to an existing delegate, which carries the object reference and the ORB that
     * every later _request and _invoke in this class use.
     */
    public _IViewStub(org.omg.CORBA.portable.Delegate obj)
    {
        _set_delegate(obj);
    }

    /**
     * Fetches the database that holds this view. The reply's stub class is loaded by name on first
     * use and cached in the static IDatabaseHelper.databaseStubClass field, so later calls skip
     * the load. The other object-returning methods here use a class literal instead.
     */
    public IDatabase getParent()
        throws NotesException
    {
        // Holds the current reply stream. It stays null if _invoke fails before any reply arrives.
        // It is replaced by the exception's stream when a user exception comes back, so the
        // finally block always releases the latest stream.
        org.omg.CORBA.portable.InputStream mid = null;
        // The outer loop body is left only by a return or a throw. The finally block therefore
        // runs once per call, not once per attempt.
        do
            try
            {
                // Inner retry loop. Each RemarshalException jumps back here and the request is
                // built again from the start.
                while(true) 
                    try
                    {
                        // Passing true to _request asks for a reply. The operation takes no
                        // arguments, so the empty request is sent as soon as it is created.
                        mid = _invoke(_request("getParent", true));
                        // Reads the returned reference as an instance of the cached stub class and
                        // narrows it to IDatabase. The ternary fills the cache only while the
                        // field is still null.
                        IDatabase result = IDatabaseHelper.narrow(mid.read_Object(IDatabaseHelper.databaseStubClass == null ? (IDatabaseHelper.databaseStubClass = IDatabaseHelper.loadClass("lotus.domino.corba._IDatabaseStub")) : IDatabaseHelper.databaseStubClass));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        // The repository ID decides how the exception body left in the reply
                        // stream is decoded.
                        String id = ex.getId();
                        // Switching mid to the exception's stream makes the finally block release
                        // that stream rather than a normal reply.
                        mid = ex.getInputStream();
                        // Only NotesException is declared, so only this ID is turned back into a
                        // checked exception. NotesExceptionHelper.read decodes it from the stream
                        // and returns it, and it is thrown here.
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        // Any other user exception ID surfaces as the unchecked MARSHAL, with the
                        // ID as its message.
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        // The ORB has asked for the request to be marshaled again, as it does
                        // after a location forward. Continuing builds a new request with _request
                        // rather than reusing the old stream.
                        continue;
                    }
            }
            finally
            {
                // Gives the reply stream back to the ORB once the call has returned or thrown.
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Creates a navigator over this view. flags is an in-out parameter: its current value goes out
     * with the request and is overwritten with the value the server sends back.
     */
    public IViewNavigator mkViewNavigator(short type, IBase startObj, ItemValue key[], ShortHolder flags)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        // Arguments must be written in the order the operation declares them:
                        // type, startObj, key, then flags.
                        org.omg.CORBA.portable.OutputStream mod = _request("mkViewNavigator", true);
                        // type is a Java short sent as an unsigned short, so its 16 bits pass
                        // unchanged. A short of -1 is read on the server as 65535.
                        mod.write_ushort(type);
                        // startObj travels as an object reference, not as a copy of its state.
                        mod.write_Object(startObj);
                        // The key array is written by ArrayOfAnyHelper as a sequence of any
                        // values. It goes between startObj and flags.
                        ArrayOfAnyHelper.write(mod, key);
                        // The in half of the in-out flags: the holder's current value is sent.
                        mod.write_ushort(flags.value);
                        mid = _invoke(mod);
                        // The return value comes first in the reply, so the navigator reference
                        // must be read before the updated flags. Reversing these two reads would
                        // misparse the stream.
                        IViewNavigator result = IViewNavigatorHelper.narrow(mid.read_Object(lotus.domino.corba._IViewNavigatorStub.class));
                        // Out values follow the result. The holder now carries what the server
                        // returned, and the caller reads it after the call.
                        flags.value = mid.read_ushort();
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Returns the view's column descriptions as an array of ViewColumnData decoded by
     * ArrayOfViewColumnsHelper, rather than as a remote reference.
     */
    public ViewColumnData[] getColumns()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getColumns", true));
                        // The whole array is decoded here, before the finally block releases the
                        // reply stream.
                        ViewColumnData result[] = ArrayOfViewColumnsHelper.read(mid);
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Fetches the view's alias names, decoded by ArrayOfWStringHelper as a sequence of wide
     * strings.
     */
    public String[] getAliases()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getAliases", true));
                        String result[] = ArrayOfWStringHelper.read(mid);
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Returns readers in the same wire form that setReaders sends. A result from this method can
     * be passed back to setReaders unchanged.
     */
    public String[] getReaders()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getReaders", true));
                        String result[] = ArrayOfWStringHelper.read(mid);
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Sends a new reader list and expects an empty reply. This method has no loop: a
     * RemarshalException is handled by calling setReaders again with the same array. The finally
     * block of this frame runs only after that nested call has finished.
     */
    public void setReaders(String readersArray[])
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            org.omg.CORBA.portable.OutputStream mod = _request("setReaders", true);
            // Written by ArrayOfWStringHelper, the helper getReaders uses to read the same kind of
            // array.
            ArrayOfWStringHelper.write(mod, readersArray);
            // The reply has no body. It is stored only so the finally block can release it.
            mid = _invoke(mod);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(mid);
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            // Retries through recursion. Each remarshal request adds one stack frame until a call
            // gets through or throws.
            setReaders(readersArray);
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Sends the auto-update switch as one CORBA boolean. It uses the same single-try,
     * recursive-retry shape as setReaders.
     */
    public void setAutoUpdate(boolean autoUpdate)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            org.omg.CORBA.portable.OutputStream mod = _request("setAutoUpdate", true);
            mod.write_boolean(autoUpdate);
            mid = _invoke(mod);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(mid);
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            // Resends the same boolean as a fresh request after a remarshal.
            setAutoUpdate(autoUpdate);
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Sends the protect-readers switch as one boolean. The reply has no body, so only errors are
     * read from it.
     */
    public void setProtectReaders(boolean protectReaders)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            org.omg.CORBA.portable.OutputStream mod = _request("setProtectReaders", true);
            mod.write_boolean(protectReaders);
            mid = _invoke(mod);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(mid);
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            // Recursive retry with the same argument after a remarshal.
            setProtectReaders(protectReaders);
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Asks for the first document of the view. The reference is read as an _IDocumentStub and
     * narrowed to IDocument.
     */
    public IDocument getFirstDocument()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getFirstDocument", true));
                        // Passing a class literal to read_Object builds the stub type directly.
                        // getParent loads and caches its stub class by name instead.
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Counterpart of getFirstDocument for the last document, with the same reply decoding.
     */
    public IDocument getLastDocument()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getLastDocument", true));
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Steps from doc to the following document. doc is written into the request as an object
     * reference, and the reply is decoded like getFirstDocument.
     */
    public IDocument getNextDocument(IDocument doc)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getNextDocument", true);
                        // The argument has to be written between _request and _invoke. Once
                        // _invoke has sent the stream, nothing more can be added to that message.
                        mod.write_Object(doc);
                        mid = _invoke(mod);
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Mirror of getNextDocument. Only the operation name differs on the wire.
     */
    public IDocument getPrevDocument(IDocument doc)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getPrevDocument", true);
                        mod.write_Object(doc);
                        mid = _invoke(mod);
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Sends doc as a reference under the getNextSibling operation and narrows the returned
     * reference to IDocument.
     */
    public IDocument getNextSibling(IDocument doc)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getNextSibling", true);
                        mod.write_Object(doc);
                        mid = _invoke(mod);
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Same encoding as getNextSibling, under the getPrevSibling operation name.
     */
    public IDocument getPrevSibling(IDocument doc)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getPrevSibling", true);
                        mod.write_Object(doc);
                        mid = _invoke(mod);
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Sends doc and reads back one document reference. The argument and reply layout match the
     * other single-document navigation calls.
     */
    public IDocument getParentDocument(IDocument doc)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getParentDocument", true);
                        mod.write_Object(doc);
                        mid = _invoke(mod);
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Same request and reply layout as getParentDocument, sent as the getChild operation.
     */
    public IDocument getChild(IDocument doc)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getChild", true);
                        mod.write_Object(doc);
                        mid = _invoke(mod);
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Fetches a document by position.
     */
    public IDocument getNthDocument(int index)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getNthDocument", true);
                        // index is sent as a CORBA long, a signed 32-bit value. Every Java int,
                        // negative ones included, reaches the server unchanged.
                        mod.write_long(index);
                        mid = _invoke(mod);
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * The timestamp comes back by value and is decoded from the reply by DateTimeHelper.
     */
    public DateTime getLastModified()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getLastModified", true));
                        DateTime result = DateTimeHelper.read(mid);
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * The reply body is a single CORBA boolean.
     */
    public boolean getIsModified()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getIsModified", true));
                        boolean result = mid.read_boolean();
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Looks up one document for the given keys. The keys go first as a sequence of any, then
     * exactMatch as a boolean.
     */
    public IDocument getDocumentByKey(ItemValue keys[], boolean exactMatch)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getDocumentByKey", true);
                        // Key order inside the array is kept as given. ArrayOfAnyHelper writes the
                        // elements in index order.
                        ArrayOfAnyHelper.write(mod, keys);
                        mod.write_boolean(exactMatch);
                        mid = _invoke(mod);
                        IDocument result = IDocumentHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Takes the same arguments as getDocumentByKey, but the reply is a reference to a document
     * collection, read as _IDocumentCollectionStub.
     */
    public IDocumentCollection getAllDocumentsByKey(ItemValue values[], boolean exactMatch)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getAllDocumentsByKey", true);
                        ArrayOfAnyHelper.write(mod, values);
                        mod.write_boolean(exactMatch);
                        mid = _invoke(mod);
                        IDocumentCollection result = IDocumentCollectionHelper.narrow(mid.read_Object(lotus.domino.corba._IDocumentCollectionStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Returns the matching entry as a SummaryData value decoded in place by SummaryDataHelper. The
     * document lookups above return a remote reference instead.
     */
    public SummaryData getEntryByKey(ItemValue values[], boolean exactMatch)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getEntryByKey", true);
                        ArrayOfAnyHelper.write(mod, values);
                        mod.write_boolean(exactMatch);
                        mid = _invoke(mod);
                        // The struct is read completely before the reply is released, so the
                        // result is independent of the stream.
                        SummaryData result = SummaryDataHelper.read(mid);
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Returns a reference to an entry collection. The values and exactMatch arguments are
     * marshaled exactly as in getDocumentByKey.
     */
    public IViewEntryCollection getAllEntriesByKey(ItemValue values[], boolean exactMatch)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getAllEntriesByKey", true);
                        ArrayOfAnyHelper.write(mod, values);
                        mod.write_boolean(exactMatch);
                        mid = _invoke(mod);
                        IViewEntryCollection result = IViewEntryCollectionHelper.narrow(mid.read_Object(lotus.domino.corba._IViewEntryCollectionStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Sends no arguments and reads back a reference to an entry collection as
     * _IViewEntryCollectionStub.
     */
    public IViewEntryCollection getAllEntries()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getAllEntries", true));
                        IViewEntryCollection result = IViewEntryCollectionHelper.narrow(mid.read_Object(lotus.domino.corba._IViewEntryCollectionStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Sends the query as a wide string and maxDocs as a signed long. It returns the signed long
     * the server replies with.
     */
    public int ftSearch(String queryString, int maxDocs)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("ftSearch", true);
                        // Wide-string encoding keeps characters outside the single-byte range
                        // intact in the query.
                        mod.write_wstring(queryString);
                        mod.write_long(maxDocs);
                        mid = _invoke(mod);
                        int result = mid.read_long();
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Sends refresh with no arguments and expects an empty reply. Errors are mapped as in the
     * other void methods.
     */
    public void refresh()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            mid = _invoke(_request("refresh", true));
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(mid);
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            // Recursive retry of the argument-free request after a remarshal.
            refresh();
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Sends remove with no arguments. It uses the same single attempt and recursive retry as
     * refresh.
     */
    public void remove()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            mid = _invoke(_request("remove", true));
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(mid);
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            remove();
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Sends clear with no arguments and expects no reply body.
     */
    public void clear()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            mid = _invoke(_request("clear", true));
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(mid);
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            clear();
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Returns a ViewData struct decoded by ViewDataHelper, not a remote reference.
     */
    public ViewData getViewData()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getViewData", true));
                        ViewData result = ViewDataHelper.read(mid);
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Requests a block of view rows. The two CollectionPos values are written field by field here
     * rather than through a helper. The scalar arguments between them follow in declaration order,
     * and the reply is one ViewCache struct.
     */
    public ViewCache getViewEntries(CollectionPos startPos, int prefetch_before, short prefetch_before_flags, int prefetch_after, short prefetch_after_flags, int static_rows, int noteid_offset, boolean isViewEditor, CollectionPos endPos, IDocument doc)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("getViewEntries", true);
                        // startPos fields must be written in this order, level, minLevel,
                        // maxLevel, then the tumbler, because the server reads the struct back
                        // field by field.
                        mod.write_short(startPos.level);
                        mod.write_short(startPos.minLevel);
                        mod.write_short(startPos.maxLevel);
                        // A sequence goes as its length followed by its elements. For a tumbler of
                        // {1, 3}, this writes 2, then 1 and 3. A null tumbler throws
                        // NullPointerException here, before _invoke sends anything.
                        int _len0 = startPos.tumbler.length;
                        mod.write_long(_len0);
                        mod.write_ulong_array(startPos.tumbler, 0, _len0);
                        // The prefetch counts, static_rows and noteid_offset are ints sent as
                        // unsigned longs, so their 32 bits pass unchanged. A Java -1 would be read
                        // on an unsigned field as 4294967295.
                        mod.write_ulong(prefetch_before);
                        // The prefetch flags are shorts sent as unsigned shorts.
                        mod.write_ushort(prefetch_before_flags);
                        mod.write_ulong(prefetch_after);
                        mod.write_ushort(prefetch_after_flags);
                        mod.write_ulong(static_rows);
                        mod.write_ulong(noteid_offset);
                        // isViewEditor sits between the scalar arguments and endPos. Moving it
                        // would shift every later field the server reads.
                        mod.write_boolean(isViewEditor);
                        mod.write_short(endPos.level);
                        mod.write_short(endPos.minLevel);
                        mod.write_short(endPos.maxLevel);
                        // _len0 is reused for the end position's tumbler. endPos is encoded
                        // exactly like startPos.
                        _len0 = endPos.tumbler.length;
                        mod.write_long(_len0);
                        mod.write_ulong_array(endPos.tumbler, 0, _len0);
                        // doc goes last, as an object reference.
                        mod.write_Object(doc);
                        mid = _invoke(mod);
                        // The ViewCache is decoded fully before the finally block releases the
                        // reply.
                        ViewCache result = ViewCacheHelper.read(mid);
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * The reply body is a single signed long.
     */
    public int getStats()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getStats", true));
                        int result = mid.read_long();
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Creates an entry from atnumber, which is sent as an unsigned long. The returned reference is
     * read as _IViewEntryStub and narrowed to IViewEntry.
     */
    public IViewEntry mkViewEntry(int atnumber)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("mkViewEntry", true);
                        // The int's 32 bits go unchanged, so negative values reach an unsigned
                        // field as large positive ones.
                        mod.write_ulong(atnumber);
                        mid = _invoke(mod);
                        IViewEntry result = IViewEntryHelper.narrow(mid.read_Object(lotus.domino.corba._IViewEntryStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Like mkViewEntry, but also sends a CollectionPos, encoded field by field as in
     * getViewEntries.
     */
    public IViewEntry mkViewEntryWithPos(int atnumber, CollectionPos pos)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        org.omg.CORBA.portable.OutputStream mod = _request("mkViewEntryWithPos", true);
                        mod.write_ulong(atnumber);
                        mod.write_short(pos.level);
                        mod.write_short(pos.minLevel);
                        mod.write_short(pos.maxLevel);
                        // The tumbler is length-prefixed. A three-element array writes 3, then its
                        // three values.
                        int _len0 = pos.tumbler.length;
                        mod.write_long(_len0);
                        mod.write_ulong_array(pos.tumbler, 0, _len0);
                        mid = _invoke(mod);
                        IViewEntry result = IViewEntryHelper.narrow(mid.read_Object(lotus.domino.corba._IViewEntryStub.class));
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Reads the URL from the reply as a wide string.
     */
    public String getURL()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        do
            try
            {
                while(true) 
                    try
                    {
                        mid = _invoke(_request("getURL", true));
                        String result = mid.read_wstring();
                        return result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        String id = ex.getId();
                        mid = ex.getInputStream();
                        if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                            throw NotesExceptionHelper.read(mid);
                        throw new MARSHAL(id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _rx)
                    {
                        continue;
                    }
            }
            finally
            {
                _releaseReply(mid);
            }
        while(true);
    }

    /**
     * Sends amt as a signed long. This method declares no checked exception, so every user
     * exception, a NotesException included, is reported as MARSHAL with its repository ID.
     */
    public void adjustRefCount(int amt)
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            org.omg.CORBA.portable.OutputStream mod = _request("adjustRefCount", true);
            mod.write_long(amt);
            mid = _invoke(mod);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            // No ID check happens here, since there is no declared exception to rebuild.
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            // Recursive retry with the same amount after a remarshal.
            adjustRefCount(amt);
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Sends the whole objList in one request through ArrayOfNameAndObjectHelper. The reply has no
     * body.
     */
    public void bulkDecRefCount(NameAndObject objList[])
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            org.omg.CORBA.portable.OutputStream mod = _request("bulkDecRefCount", true);
            ArrayOfNameAndObjectHelper.write(mod, objList);
            mid = _invoke(mod);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(mid);
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            // Resends the same list as a new request after a remarshal.
            bulkDecRefCount(objList);
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Sends recycle with no arguments. The empty reply is released in the finally block.
     */
    public void recycle()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            mid = _invoke(_request("recycle", true));
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(mid);
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            recycle();
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Same wire form as bulkDecRefCount under a different operation name. The whole list goes in
     * one request.
     */
    public void bulkRecycle(NameAndObject objList[])
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream mid = null;
        try
        {
            org.omg.CORBA.portable.OutputStream mod = _request("bulkRecycle", true);
            ArrayOfNameAndObjectHelper.write(mod, objList);
            mid = _invoke(mod);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException ex)
        {
            String id = ex.getId();
            mid = ex.getInputStream();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(mid);
            throw new MARSHAL(id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _rx)
        {
            bulkRecycle(objList);
        }
        finally
        {
            _releaseReply(mid);
        }
    }

    /**
     * Returns a copy, so callers cannot change the shared static array that every stub instance
     * reports from.
     */
    public String[] _ids()
    {
        return (String[])__ids.clone();
    }

    /**
     * A private readObject with this signature is what Java serialization calls when restoring the
     * stub. It reads the string writeObject wrote, turns it back into an object through a newly
     * initialized ORB and adopts that object's delegate, so the restored stub talks to the same
     * remote object.
     */
    private void readObject(ObjectInputStream s)
    {
        try
        {
            String str = s.readUTF();
            // ORB.init with null arguments and null properties uses the default ORB configuration.
            org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, null).string_to_object(str);
            // Only the delegate is kept. The object returned by string_to_object serves just to
            // carry it.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            _set_delegate(delegate);
        }
        catch(IOException _ex) { }
    }

    /**
     * Writes this stub as a single UTF string produced by object_to_string, the form readObject
     * expects. No other state is written.
     */
    private void writeObject(ObjectOutputStream s)
    {
        try
        {
            // _orb() is reached through the current delegate, so the stub must already be bound
            // when it is serialized.
            String str = _orb().object_to_string(this);
            s.writeUTF(str);
        }
        catch(IOException _ex) { }
    }
}
