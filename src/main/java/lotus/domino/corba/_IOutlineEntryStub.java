/*
 * Client-side proxy that sends each outline-entry operation to a remote object as a CORBA request
 * and turns the reply back into Java values. Every method follows one pattern: open a request
 * naming the operation, write the arguments in a fixed order, invoke, read the reply in the order
 * the server wrote it, and release the reply stream in a finally block. An application exception
 * carrying the NotesException repository id is rebuilt and rethrown as NotesException, any other
 * id becomes a MARSHAL system exception, and a RemarshalException makes the method call itself
 * again with the same arguments. All calls go through the one delegate set at construction or
 * deserialization, and Java serialization stores that delegate's target as a stringified object
 * reference.
 */
package lotus.domino.corba;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends ObjectImpl to get _request, _invoke and _releaseReply, which all forward to the delegate
 * held by the base class; implements IOutlineEntry, so callers see only the interface and never
 * the wire format.
 */
public class _IOutlineEntryStub extends ObjectImpl implements IOutlineEntry
{

    /**
     * Leaves the delegate unset, so a delegate must be supplied through _set_delegate or
     * deserialization before any remote method here is called.
     */
    public _IOutlineEntryStub()
    {
    }

    /**
     * Binds this proxy to an existing ORB delegate, which fixes the remote object every later
     * request is sent to.
     */
    public _IOutlineEntryStub(Delegate delegate)
    {
        _set_delegate(delegate);
    }

    /**
     * Takes no arguments and returns whatever OutlineEntryData the server writes into the reply
     * for the "reset" operation.
     */
    public OutlineEntryData reset()
        throws NotesException
    {
        // Starts as null so the finally block can release it on every exit, including when _invoke
        // fails before any reply stream exists.
        org.omg.CORBA.portable.InputStream inputstream = null;
        OutlineEntryData outlineentrydata;
        try
        {
            // The true flag asks for a reply, and the operation name must match the server's name
            // for this call exactly, or the request will not reach this operation.
            org.omg.CORBA.portable.OutputStream outputstream = _request("reset", true);
            // Sends the request and waits for the reply; a user exception raised by the server
            // arrives as ApplicationException rather than a normal reply stream.
            inputstream = _invoke(outputstream);
            // The helper reads the fields in the order the server wrote them, so this read
            // consumes the whole reply body.
            outlineentrydata = OutlineEntryDataHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            // The exception carries its own reply stream; assigning it here lets the finally block
            // release that stream too.
            inputstream = e.getInputStream();
            String id = e.getId();
            // Only this one repository id is mapped back to a Java exception, and the helper reads
            // its body from the exception's stream.
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            // Any other user exception id is reported as a MARSHAL system exception whose message
            // is the id itself.
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            // The ORB asked for the request to be sent again, so the method recurses and builds a
            // fresh request; the retry's result is returned directly, while this attempt's finally
            // still runs with a null stream.
            return reset();
        }
        finally
        {
            // Runs on success, on a thrown exception and on the retry path, handing the reply
            // stream back to the ORB.
            _releaseReply(inputstream);
        }
        return outlineentrydata;
    }

    /**
     * Same exchange as reset under the operation name "reset_U", but the reply is read as an
     * OutlineEntryDataStructs through its own helper.
     */
    public OutlineEntryDataStructs reset_U()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        OutlineEntryDataStructs outlineentrydatastructs;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("reset_U", true);
            inputstream = _invoke(outputstream);
            outlineentrydatastructs = OutlineEntryDataStructsHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return reset_U();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return outlineentrydatastructs;
    }

    /**
     * Sends one OutlineEntryData and expects an empty reply, so after _invoke nothing is read from
     * the stream.
     */
    public void save(OutlineEntryData outlineentrydata)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("save", true);
            // The struct is the only argument and must follow the request header before _invoke,
            // since the stream is sent as it stands.
            OutlineEntryDataHelper.write(outputstream, outlineentrydata);
            inputstream = _invoke(outputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            // Being void, the retry needs no return; control falls through the finally block once
            // the recursive call completes.
            save(outlineentrydata);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * Same one-way write as save, using the "save_U" operation and the OutlineEntryDataStructs
     * helper.
     */
    public void save_U(OutlineEntryDataStructs outlineentrydatastructs)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("save_U", true);
            OutlineEntryDataStructsHelper.write(outputstream, outlineentrydatastructs);
            inputstream = _invoke(outputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            save_U(outlineentrydatastructs);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * Treats the holder as in-out: its current value is sent with the three object references, and
     * on success it is replaced by the server's copy while the boolean result is returned.
     */
    public boolean setNoteLink(IDatabase idatabase, IView iview, IDocument idocument, OutlineEntryDataHolder outlineentrydataholder)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        boolean result;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("setNoteLink", true);
            // The three references are written as object references in the order database, view,
            // document, which must match the order the server reads them.
            outputstream.write_Object(idatabase);
            outputstream.write_Object(iview);
            outputstream.write_Object(idocument);
            // The holder's current value travels as the in part of the in-out argument.
            OutlineEntryDataHelper.write(outputstream, outlineentrydataholder.value);
            inputstream = _invoke(outputstream);
            // The server writes the return value before the out parameters, so the boolean must be
            // read first; swapping these two reads would misparse the reply.
            result = inputstream.read_boolean();
            // The holder is overwritten only on this success path; if an exception escapes, it
            // keeps the value the caller put in.
            outlineentrydataholder.value = OutlineEntryDataHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            // A RemarshalException comes from _invoke, before the holder is reassigned, so the
            // retry sends the caller's original value again.
            return setNoteLink(idatabase, iview, idocument, outlineentrydataholder);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return result;
    }

    /**
     * Same exchange as setNoteLink under "setNoteLink_U", with the holder carrying an
     * OutlineEntryDataStructs instead.
     */
    public boolean setNoteLink_U(IDatabase idatabase, IView iview, IDocument idocument, OutlineEntryDataStructsHolder outlineentrydatastructsholder)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        boolean result;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("setNoteLink_U", true);
            outputstream.write_Object(idatabase);
            outputstream.write_Object(iview);
            outputstream.write_Object(idocument);
            OutlineEntryDataStructsHelper.write(outputstream, outlineentrydatastructsholder.value);
            inputstream = _invoke(outputstream);
            result = inputstream.read_boolean();
            outlineentrydatastructsholder.value = OutlineEntryDataStructsHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return setNoteLink_U(idatabase, iview, idocument, outlineentrydatastructsholder);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return result;
    }

    /**
     * Sends a string and the holder's value; returns the server's boolean and replaces the
     * holder's value with the struct the server sends back.
     */
    public boolean setURL(String url, OutlineEntryDataHolder outlineentrydataholder)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        boolean result;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("setURL", true);
            // Written as a wide string, so the value is encoded with the wide-character code set
            // the ORB negotiated rather than the narrow one.
            outputstream.write_wstring(url);
            OutlineEntryDataHelper.write(outputstream, outlineentrydataholder.value);
            inputstream = _invoke(outputstream);
            result = inputstream.read_boolean();
            // As in the other in-out calls, the struct follows the boolean in the reply and
            // replaces the holder's value only when no exception occurred.
            outlineentrydataholder.value = OutlineEntryDataHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return setURL(url, outlineentrydataholder);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return result;
    }

    /**
     * Same exchange as setURL under "setURL_U", reading and writing the Structs form of the entry
     * data.
     */
    public boolean setURL_U(String url, OutlineEntryDataStructsHolder outlineentrydatastructsholder)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        boolean result;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("setURL_U", true);
            outputstream.write_wstring(url);
            OutlineEntryDataStructsHelper.write(outputstream, outlineentrydatastructsholder.value);
            inputstream = _invoke(outputstream);
            result = inputstream.read_boolean();
            outlineentrydatastructsholder.value = OutlineEntryDataStructsHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return setURL_U(url, outlineentrydatastructsholder);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return result;
    }

    /**
     * Marshals a database reference, a wide string, an int and the holder's value in that order,
     * then reads back a boolean and the updated struct.
     */
    public boolean setNamedElement(IDatabase idatabase, String name, int type, OutlineEntryDataHolder outlineentrydataholder)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        boolean result;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("setNamedElement", true);
            outputstream.write_Object(idatabase);
            outputstream.write_wstring(name);
            // A Java int is sent as an IDL long, which is 32 bits, so every int value, for example
            // -1 or 2147483647, crosses the wire unchanged.
            outputstream.write_long(type);
            OutlineEntryDataHelper.write(outputstream, outlineentrydataholder.value);
            inputstream = _invoke(outputstream);
            result = inputstream.read_boolean();
            outlineentrydataholder.value = OutlineEntryDataHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return setNamedElement(idatabase, name, type, outlineentrydataholder);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return result;
    }

    /**
     * Same argument order and reply layout as setNamedElement, using "setNamedElement_U" and the
     * Structs holder.
     */
    public boolean setNamedElement_U(IDatabase idatabase, String name, int type, OutlineEntryDataStructsHolder outlineentrydatastructsholder)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        boolean result;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("setNamedElement_U", true);
            outputstream.write_Object(idatabase);
            outputstream.write_wstring(name);
            outputstream.write_long(type);
            OutlineEntryDataStructsHelper.write(outputstream, outlineentrydatastructsholder.value);
            inputstream = _invoke(outputstream);
            result = inputstream.read_boolean();
            outlineentrydatastructsholder.value = OutlineEntryDataStructsHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return setNamedElement_U(idatabase, name, type, outlineentrydatastructsholder);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return result;
    }

    /**
     * Sends a wide string plus the holder's value, and follows the same reply order: boolean
     * result, then the replacement struct.
     */
    public boolean setAction(String action, OutlineEntryDataHolder outlineentrydataholder)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        boolean result;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("setAction", true);
            outputstream.write_wstring(action);
            OutlineEntryDataHelper.write(outputstream, outlineentrydataholder.value);
            inputstream = _invoke(outputstream);
            result = inputstream.read_boolean();
            outlineentrydataholder.value = OutlineEntryDataHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return setAction(action, outlineentrydataholder);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return result;
    }

    /**
     * Same exchange as setAction under "setAction_U", with OutlineEntryDataStructs in the holder.
     */
    public boolean setAction_U(String action, OutlineEntryDataStructsHolder outlineentrydatastructsholder)
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        boolean result;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("setAction_U", true);
            outputstream.write_wstring(action);
            OutlineEntryDataStructsHelper.write(outputstream, outlineentrydatastructsholder.value);
            inputstream = _invoke(outputstream);
            result = inputstream.read_boolean();
            outlineentrydatastructsholder.value = OutlineEntryDataStructsHelper.read(inputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return setAction_U(action, outlineentrydatastructsholder);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return result;
    }

    /**
     * Sends no arguments and returns the database object reference found in the reply.
     */
    public IDatabase getDatabase()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        IDatabase idatabase;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getDatabase", true);
            inputstream = _invoke(outputstream);
            // Passing the stub class tells read_Object which proxy type to build for the incoming
            // reference, and narrow then returns it typed as IDatabase.
            idatabase = IDatabaseHelper.narrow(inputstream.read_Object(lotus.domino.corba._IDatabaseStub.class));
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return getDatabase();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return idatabase;
    }

    /**
     * Same shape as getDatabase, reading the reference as an _IViewStub and narrowing it to IView.
     */
    public IView getView()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        IView iview;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getView", true);
            inputstream = _invoke(outputstream);
            iview = IViewHelper.narrow(inputstream.read_Object(lotus.domino.corba._IViewStub.class));
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return getView();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return iview;
    }

    /**
     * Same shape as getDatabase, reading the reference as an _IDocumentStub and narrowing it to
     * IDocument.
     */
    public IDocument getDocument()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        IDocument idocument;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getDocument", true);
            inputstream = _invoke(outputstream);
            idocument = IDocumentHelper.narrow(inputstream.read_Object(lotus.domino.corba._IDocumentStub.class));
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return getDocument();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return idocument;
    }

    /**
     * The reply body is a single wide string, which is returned as the result.
     */
    public String getURL()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        String url;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getURL", true);
            inputstream = _invoke(outputstream);
            url = inputstream.read_wstring();
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return getURL();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return url;
    }

    /**
     * Reads one wide string from the "getAction" reply and returns it.
     */
    public String getAction()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        String action;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getAction", true);
            inputstream = _invoke(outputstream);
            action = inputstream.read_wstring();
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return getAction();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return action;
    }

    /**
     * Reads one wide string from the "getNamedElement" reply and returns it.
     */
    public String getNamedElement()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        String namedElement;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getNamedElement", true);
            inputstream = _invoke(outputstream);
            namedElement = inputstream.read_wstring();
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return getNamedElement();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return namedElement;
    }

    /**
     * Returns the outline reference from the reply, built as an _IOutlineStub and narrowed to
     * IOutline.
     */
    public IOutline getParent()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        IOutline ioutline;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getParent", true);
            inputstream = _invoke(outputstream);
            ioutline = IOutlineHelper.narrow(inputstream.read_Object(lotus.domino.corba._IOutlineStub.class));
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            return getParent();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return ioutline;
    }

    /**
     * Sends a single 32-bit delta and reads nothing back, since the reply has no body.
     */
    public void adjustRefCount(int delta)
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("adjustRefCount", true);
            outputstream.write_long(delta);
            inputstream = _invoke(outputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            // With no NotesException in this method's throws clause, every user exception id,
            // including the NotesException one, is reported as MARSHAL.
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            // Retries with the same delta; because the first attempt's request was never answered,
            // the delta is sent once per successful exchange.
            adjustRefCount(delta);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * Sends the whole array as one argument and waits for an empty reply.
     */
    public void bulkDecRefCount(NameAndObject anameandobject[])
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("bulkDecRefCount", true);
            // The array helper writes the sequence, so its length and its elements all go into
            // this one request.
            ArrayOfNameAndObjectHelper.write(outputstream, anameandobject);
            inputstream = _invoke(outputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            bulkDecRefCount(anameandobject);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * A no-argument request with an empty reply; only exceptions come back from the server here.
     */
    public void recycle()
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("recycle", true);
            inputstream = _invoke(outputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            recycle();
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * Same framing as bulkDecRefCount, sending the array under the "bulkRecycle" operation name.
     */
    public void bulkRecycle(NameAndObject anameandobject[])
        throws NotesException
    {
        org.omg.CORBA.portable.InputStream inputstream = null;
        try
        {
            org.omg.CORBA.portable.OutputStream outputstream = _request("bulkRecycle", true);
            ArrayOfNameAndObjectHelper.write(outputstream, anameandobject);
            inputstream = _invoke(outputstream);
        }
        catch(org.omg.CORBA.portable.ApplicationException e)
        {
            inputstream = e.getInputStream();
            String id = e.getId();
            if(id.equals("IDL:lotus/domino/NotesException:1.0"))
                throw NotesExceptionHelper.read(inputstream);
            throw new MARSHAL(id);
        }
        catch(RemarshalException e)
        {
            bulkRecycle(anameandobject);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * Returns a copy so that callers changing the array cannot alter the shared static list of
     * repository ids.
     */
    public String[] _ids()
    {
        return (String[])__ids.clone();
    }

    /**
     * Java serialization hook that reads back the string written by writeObject and turns it into
     * a live reference.
     */
    private void readObject(ObjectInputStream objectinputstream)
    {
        try
        {
            String ior = objectinputstream.readUTF();
            // ORB.init with null arguments and properties creates a new ORB for each stub that is
            // deserialized, and string_to_object resolves the stored reference through it.
            org.omg.CORBA.Object obj = ORB.init((String[]) null, null).string_to_object(ior);
            // The cast assumes the resolved object is an ObjectImpl; only its delegate is kept,
            // and this stub then uses it for every later call.
            org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
            _set_delegate(delegate);
        }
        catch(IOException ioexception) { }
    }

    /**
     * Java serialization hook that writes the remote reference as one UTF string, the only state
     * that readObject restores.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
    {
        try
        {
            // _orb comes from the delegate, so this stub must already be bound before it is
            // serialized.
            String ior = _orb().object_to_string(this);
            objectoutputstream.writeUTF(ior);
        }
        catch(IOException ioexception) { }
    }

    /**
     * Repository ids this proxy reports through _ids, listing the outline-entry interface first
     * and then the base interface it extends.
     */
    private static String __ids[] = {
        "IDL:lotus/domino/corba/IOutlineEntry:1.0", "IDL:lotus/domino/corba/IBase:1.0"
    };

}
