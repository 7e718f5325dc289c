/*
 * Forwards each collection operation to a remote object over CORBA. Each method opens a request
 * named after the operation through the stub's delegate, writes its arguments in a fixed order,
 * sends the request with _invoke and decodes the reply before returning. Every method except
 * adjustRefCount uses the same loop: a RemarshalException resends the whole request, an error
 * reply with the NotesException repository id is rethrown as that exception, and any other error
 * id becomes a MARSHAL. The delegate is the only state the calls share. It must be set by the
 * delegate constructor, _set_delegate or Java deserialization before any method that talks to the
 * ORB runs.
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

public class _IViewEntryCollectionStub extends ObjectImpl implements IViewEntryCollection {
    /**
     * Repository ids for the interfaces the stub implements, with the most derived first and its
     * IBase base second; _ids hands out copies of this static array.
     */
    private static String[] __ids = {
            "IDL:lotus/domino/corba/IViewEntryCollection:1.0", 
            "IDL:lotus/domino/corba/IBase:1.0" };
    
    /**
     * Leaves the stub without a delegate, and ObjectImpl throws BAD_OPERATION from any call that
     * needs one, so a delegate must be installed, for example with _set_delegate or readObject,
     * before the first remote operation.
     */
    public _IViewEntryCollectionStub() {}
    
    /**
     * Binds the stub to an existing ORB delegate at once, so remote calls work as soon as it is
     * built.
     */
    public _IViewEntryCollectionStub(final Delegate delegate) {
        this._set_delegate(delegate);
    }
    
    /**
     * Sends a request with no arguments and reads a single 32-bit signed CORBA long from the reply
     * as the count.
     */
    public int getCount() throws NotesException {
        // The loop repeats only when the ORB raises RemarshalException, and each pass builds a new
        // output stream from _request, so a resend writes the arguments again from the start.
        while (true) {
            // Starts as null so the finally block can still run when _request or _invoke fails
            // before any reply stream exists.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true argument marks the call as expecting a reply, and the read of the
                // result below depends on that reply.
                final org.omg.CORBA.portable.OutputStream $out = _request("getCount", true);
                $in = _invoke($out);
                // The value is read inside try, so the reply stream is still held when it is
                // decoded and is released only afterwards by finally.
                final int $result = $in.read_long();
                return $result;
            }
            catch (ApplicationException ex) {
                // On an error reply the exception carries its own input stream, positioned at the
                // exception body; storing it in $in lets finally release this stream too.
                $in = ex.getInputStream();
                final String id = ex.getId();
                // Only the NotesException repository id is decoded into a typed exception, for
                // example, while a reply with any other id becomes a MARSHAL whose message is that
                // id, and its body is left unread.
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                // RemarshalException means the ORB wants the same request sent again, for example
                // after a location forward, so continue restarts the loop with a new request.
                continue;
            }
            finally {
                // Runs on every exit, including the return and both rethrows, so each reply stream
                // obtained from _invoke or from the exception is handed back to the ORB.
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Writes the form name as a wide string and then the ItemValue through its helper, and expects
     * an empty reply; the order of the writes is the wire layout, so swapping them changes what
     * the receiver decodes.
     */
    public void stampAll(final String formName, final ItemValue data) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("stampAll", true);
                $out.write_wstring(formName);
                ItemValueHelper.write($out, data);
                $in = _invoke($out);
                // No result is read here: reaching return means the server answered normally, and
                // finally still releases the reply stream.
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends the folder name as a wide string followed by the create flag as a CORBA boolean, and
     * returns once the reply arrives with no data.
     */
    public void putAllInFolder(final String folderName, final boolean create) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("putAllInFolder", true);
                $out.write_wstring(folderName);
                $out.write_boolean(create);
                $in = _invoke($out);
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Works like putAllInFolder without the flag, so only the folder name is sent.
     */
    public void removeAllFromFolder(final String folderName) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("removeAllFromFolder", true);
                $out.write_wstring(folderName);
                $in = _invoke($out);
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Both maxDocs and dummy1 travel as 16-bit shorts, which limits callers to -32768..32767, and
     * the reply is decoded into a VCData by its helper.
     */
    public VCData ftSearch(final String query, final short maxDocs, final short dummy1) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("ftSearch", true);
                $out.write_wstring(query);
                $out.write_short(maxDocs);
                $out.write_short(dummy1);
                $in = _invoke($out);
                final VCData $result = VCDataHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends the same arguments as ftSearch and then appends the ids array after dummy1.
     */
    public VCData ftSearchAndUpdate(final String query, final short maxDocs, final short dummy1, final int[] ids) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("ftSearchAndUpdate", true);
                $out.write_wstring(query);
                $out.write_short(maxDocs);
                $out.write_short(dummy1);
                // The array length is written first as a signed long, because write_ulong_array
                // sends only the raw elements and the receiver needs the count to know how many to
                // read; for example {7, 9} goes out as 2, 7, 9.
                $out.write_long(ids.length);
                // Elements go out as unsigned longs with their Java bit patterns unchanged, so -1
                // reaches a receiver that reads them as unsigned as 4294967295.
                $out.write_ulong_array(ids, 0, ids.length);
                $in = _invoke($out);
                final VCData $result = VCDataHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends the force flag and then dummy1, and returns the VCData decoded from the reply.
     */
    public VCData removeAll(final boolean force, final short dummy1) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("removeAll", true);
                $out.write_boolean(force);
                $out.write_short(dummy1);
                $in = _invoke($out);
                final VCData $result = VCDataHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends the arguments of removeAll with the ids array appended; a null ids fails with
     * NullPointerException at ids.length, before _invoke is reached.
     */
    public VCData removeAllAndUpdate(final boolean force, final short dummy1, final int[] ids) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("removeAllAndUpdate", true);
                $out.write_boolean(force);
                $out.write_short(dummy1);
                $out.write_long(ids.length);
                $out.write_ulong_array(ids, 0, ids.length);
                $in = _invoke($out);
                final VCData $result = VCDataHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends the index as a signed 32-bit long and expects no result.
     */
    public void deleteOne(final int index) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("deleteOne", true);
                $out.write_long(index);
                $in = _invoke($out);
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends the arguments of deleteOne followed by the ids array, written like in the other
     * AndUpdate calls as a count and then the elements.
     */
    public void deleteOneAndUpdate(final int index, final int[] ids) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("deleteOneAndUpdate", true);
                $out.write_long(index);
                $out.write_long(ids.length);
                $out.write_ulong_array(ids, 0, ids.length);
                $in = _invoke($out);
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends the index and dummy1 and waits for an empty reply; returning normally is the only sign
     * of success.
     */
    public void addOneEntry(final int index, final short dummy1) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("addOneEntry", true);
                $out.write_long(index);
                $out.write_short(dummy1);
                $in = _invoke($out);
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends only dummy1 and returns the VCData from the reply.
     */
    public VCData getInfo(final short dummy1) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("getInfo", true);
                $out.write_short(dummy1);
                $in = _invoke($out);
                final VCData $result = VCDataHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Writes startPos and count as signed longs in that order, followed by dummy1, and decodes the
     * reply into a VCCache with its helper.
     */
    public VCCache getEntries(final int startPos, final int count, final short dummy1) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("getEntries", true);
                $out.write_long(startPos);
                $out.write_long(count);
                $out.write_short(dummy1);
                $in = _invoke($out);
                final VCCache $result = VCCacheHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends the arguments of getEntries with the ids array appended after dummy1, as a count and
     * then the elements.
     */
    public VCCache getEntriesAndUpdate(final int startPos, final int count, final short dummy1, final int[] ids) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("getEntriesAndUpdate", true);
                $out.write_long(startPos);
                $out.write_long(count);
                $out.write_short(dummy1);
                $out.write_long(ids.length);
                $out.write_ulong_array(ids, 0, ids.length);
                $in = _invoke($out);
                final VCCache $result = VCCacheHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Unlike the index arguments of the nearby methods, key goes out with write_ulong, so its bits
     * are sent unchanged and a negative int such as -2 reaches an unsigned reader as 4294967294.
     */
    public VCCache getEntry(final int key, final short dummy1) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("getEntry", true);
                $out.write_ulong(key);
                $out.write_short(dummy1);
                $in = _invoke($out);
                final VCCache $result = VCCacheHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Has the same shape as getEntry, except that the index is sent as a signed long.
     */
    public VCCache getEntryFromIdx(final int index, final short dummy1) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("getEntryFromIdx", true);
                $out.write_long(index);
                $out.write_short(dummy1);
                $in = _invoke($out);
                final VCCache $result = VCCacheHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends docID as an unsigned long, like the key of getEntry, followed by dummy1, and returns
     * the VCCache from the reply.
     */
    public VCCache getDocument(final int docID, final short dummy1) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("getDocument", true);
                $out.write_ulong(docID);
                $out.write_short(dummy1);
                $in = _invoke($out);
                final VCCache $result = VCCacheHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends nth as a signed long together with dummy1 and returns the VCCache from the reply.
     */
    public VCCache getNthEntry(final int nth, final short dummy1) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("getNthEntry", true);
                $out.write_long(nth);
                $out.write_short(dummy1);
                $in = _invoke($out);
                final VCCache $result = VCCacheHelper.read($in);
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends only the ids array, as a count followed by the elements as unsigned longs; an empty
     * array sends a count of 0 and no elements.
     */
    public void updateCollection(final int[] ids) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("updateCollection", true);
                $out.write_long(ids.length);
                $out.write_ulong_array(ids, 0, ids.length);
                $in = _invoke($out);
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * The reply holds an object reference that read_Object builds with the _IViewStub class, and
     * the result goes through IViewHelper.narrow before it is returned.
     */
    public IView getParent() throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("getParent", true);
                $in = _invoke($out);
                final IView $result = IViewHelper.narrow($in.read_Object(_IViewStub.class));
                return $result;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Declares no checked exception, so every error reply becomes a MARSHAL, including one
     * carrying the NotesException id.
     */
    public void adjustRefCount(final int dummy1) {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("adjustRefCount", true);
                $out.write_long(dummy1);
                // Nothing is read from the reply: control leaves the try normally, finally
                // releases the stream, and the break below ends the loop.
                $in = _invoke($out);
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                // The exception body is not decoded here, and only its id is passed on.
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
            // Reached only when the try finished without an exception, because a
            // RemarshalException skips this line through continue and resends.
            break;
        }
    }
    
    /**
     * Writes the NameAndObject array as one argument through its array helper, and the reply
     * carries no data.
     */
    public void bulkDecRefCount(final NameAndObject[] nnoary) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("bulkDecRefCount", true);
                ArrayOfNameAndObjectHelper.write($out, nnoary);
                $in = _invoke($out);
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Sends no arguments and expects an empty reply.
     */
    public void recycle() throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("recycle", true);
                $in = _invoke($out);
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Uses the same wire layout as bulkDecRefCount under a different operation name.
     */
    public void bulkRecycle(final NameAndObject[] nnoary) throws NotesException {
        while (true) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                final org.omg.CORBA.portable.OutputStream $out = _request("bulkRecycle", true);
                ArrayOfNameAndObjectHelper.write($out, nnoary);
                $in = _invoke($out);
                return;
            }
            catch (ApplicationException ex) {
                $in = ex.getInputStream();
                final String id = ex.getId();
                if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                    throw NotesExceptionHelper.read($in);
                }
                throw new MARSHAL(id);
            }
            catch (RemarshalException rm) {
                continue;
            }
            finally {
                this._releaseReply($in);
            }
        }
    }
    
    /**
     * Returns a copy, so callers can't change the shared static list of repository ids.
     */
    public String[] _ids() {
        return _IViewEntryCollectionStub.__ids.clone();
    }
    
    /**
     * Java deserialization hook. It rebuilds the delegate from the stringified object reference
     * written by writeObject, using a fresh ORB from ORB.init. An IOException is swallowed and
     * leaves the stub without a delegate.
     */
    private void readObject(final ObjectInputStream s) {
        try {
            final String str = s.readUTF();
            final org.omg.CORBA.Object obj = ORB.init((String[]) null, null).string_to_object(str);
            // Casts the object the ORB built from the string to ObjectImpl and moves its delegate
            // onto this stub, so later calls go through the reference read from the stream.
            final Delegate delegate = ((ObjectImpl)obj)._get_delegate();
            this._set_delegate(delegate);
        }
        catch (IOException ex) {}
    }
    
    /**
     * Writes the stub as the stringified reference from its own ORB, which readObject turns back
     * into a delegate. Because _orb needs a delegate, a stub that was never bound can't be written
     * this way. An IOException from writeUTF, including the UTFDataFormatException raised for a
     * string over 65535 encoded bytes, is caught here and nothing is written.
     */
    private void writeObject(final ObjectOutputStream s) {
        try {
            final String str = _orb().object_to_string(this);
            s.writeUTF(str);
        }
        catch (IOException ex) {}
    }
}
