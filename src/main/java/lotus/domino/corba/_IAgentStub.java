/*
 * Client-side CORBA proxy for a remote agent object: each method writes its operation name and any
 * arguments into a request, sends it through the ORB delegate and decodes the reply. A user
 * exception whose repository ID is the NotesException ID is rebuilt and rethrown as
 * NotesException; any other ID becomes a MARSHAL system exception. When the ORB signals a
 * remarshal, the method calls itself again with the same arguments. Every path hands the reply
 * stream back to the ORB in finally. Java serialization stores the stub as a stringified object
 * reference and rebuilds the delegate from it.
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

public class _IAgentStub extends ObjectImpl implements IAgent {
    /**
     * Repository IDs returned by _ids, most derived first, so local type checks accept this
     * reference as both IAgent and its base IBase.
     */
    private static String[] __ids = {"IDL:lotus/domino/corba/IAgent:1.0", "IDL:lotus/domino/corba/IBase:1.0"};

    /**
     * Leaves no delegate set; one must be attached, through the other constructor, _set_delegate
     * or readObject, before any remote call, because _request goes through the delegate.
     */
    public _IAgentStub() {}

    /**
     * The delegate carries the object reference and the ORB transport that every request uses.
     */
    public _IAgentStub(Delegate delegate) {
        this._set_delegate(delegate);
    }

    /**
     * Sends getAgentDataStructs with no arguments and decodes the whole reply body with
     * AgentDataStructsHelper.
     */
    public AgentDataStructs getAgentDataStructs() throws NotesException {
        InputStream __input = null;

        try {
            // Passing true asks for a reply, so _invoke waits until the server answers or fails.
            org.omg.CORBA.portable.OutputStream __output = this._request("getAgentDataStructs", true);

            // On a normal reply _invoke returns the result stream; a server-raised user exception
            // arrives as ApplicationException and a resend request as RemarshalException.
            __input = this._invoke(__output);
            AgentDataStructs __result = AgentDataStructsHelper.read(__input);

            return __result;
        } catch (ApplicationException e) {
            // The exception body comes on its own stream, which replaces __input so that finally
            // releases this stream instead of a null one.
            __input = e.getInputStream();
            String id = e.getId();

            // Only this exact ID is decoded as a NotesException; for example a reply with any
            // other ID string yields a MARSHAL whose message is that ID.
            if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                throw NotesExceptionHelper.read(__input);
            } else {
                throw new MARSHAL(id);
            }
        } catch (RemarshalException e) {
            // The whole call is repeated from a fresh _request; each further remarshal signal
            // nests one more call.
            return this.getAgentDataStructs();
        } finally {
            // Runs on success, on exceptions and after a retry; __input is still null if _invoke
            // threw a system exception before assigning it.
            this._releaseReply(__input);
        }
    }

    /**
     * Same request and reply pattern, with the reply decoded by AgentDataHelper.
     */
    public AgentData getAgentData() throws NotesException {
        InputStream __input = null;

        try {
            OutputStream __output = this._request("getAgentData", true);

            __input = this._invoke(__output);
            AgentData __result = AgentDataHelper.read(__input);

            return __result;
        } catch (ApplicationException e) {
            __input = e.getInputStream();
            String id = e.getId();

            if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                throw NotesExceptionHelper.read(__input);
            } else {
                throw new MARSHAL(id);
            }
        } catch (RemarshalException e) {
            return this.getAgentData();
        } finally {
            this._releaseReply(__input);
        }
    }

    /**
     * The reply body is decoded as a DateTime by DateTimeHelper.
     */
    public DateTime getLastRun() throws NotesException {
        InputStream __input = null;

        try {
            OutputStream __output = this._request("getLastRun", true);

            __input = this._invoke(__output);
            DateTime __result = DateTimeHelper.read(__input);

            return __result;
        } catch (ApplicationException e) {
            __input = e.getInputStream();
            String id = e.getId();

            if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                throw NotesExceptionHelper.read(__input);
            } else {
                throw new MARSHAL(id);
            }
        } catch (RemarshalException e) {
            return this.getLastRun();
        } finally {
            this._releaseReply(__input);
        }
    }

    /**
     * Sends the name as a wide string and returns the wide string the server sends back,
     * unchanged.
     */
    public String setServerName(String Servername) throws NotesException {
        InputStream __input = null;

        try {
            org.omg.CORBA.portable.OutputStream __output = this._request("setServerName", true);

            // Arguments go after _request and before _invoke, in the order the server reads them.
            __output.write_wstring(Servername);
            __input = this._invoke(__output);
            String __result = __input.read_wstring();

            return __result;
        } catch (ApplicationException e) {
            __input = e.getInputStream();
            String id = e.getId();

            if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                throw NotesExceptionHelper.read(__input);
            } else {
                throw new MARSHAL(id);
            }
        } catch (RemarshalException e) {
            // The retry resends the same argument value.
            return this.setServerName(Servername);
        } finally {
            this._releaseReply(__input);
        }
    }

    /**
     * Sends the flag as a CORBA boolean; no result is read, so a normal return only means the
     * server replied without an exception.
     */
    public void setEnabled(boolean Enabled) throws NotesException {
        InputStream __input = null;

        try {
            org.omg.CORBA.portable.OutputStream __output = this._request("setEnabled", true);

            __output.write_boolean(Enabled);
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
            this.setEnabled(Enabled);
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * Takes no arguments and reads no result.
     */
    public void run() throws NotesException {
        InputStream __input = null;

        try {
            OutputStream __output = this._request("run", true);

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
            this.run();
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * Sends Parameter as a wide string; no result is read.
     */
    public void runex(String Parameter) throws NotesException {
        InputStream __input = null;

        try {
            org.omg.CORBA.portable.OutputStream __output = this._request("runex", true);

            __output.write_wstring(Parameter);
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
            this.runex(Parameter);
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * Takes no arguments and reads no result.
     */
    public void remove() throws NotesException {
        InputStream __input = null;

        try {
            OutputStream __output = this._request("remove", true);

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
            this.remove();
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * Takes no arguments and reads no result.
     */
    public void save() throws NotesException {
        InputStream __input = null;

        try {
            OutputStream __output = this._request("save", true);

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
            this.save();
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * The reply holds an object reference, built with _IDatabaseStub as its stub class and then
     * checked as an IDatabase by IDatabaseHelper.narrow.
     */
    public IDatabase getParent() throws NotesException {
        InputStream __input = null;

        try {
            OutputStream __output = this._request("getParent", true);

            __input = this._invoke(__output);
            IDatabase __result = IDatabaseHelper.narrow(__input.read_Object(_IDatabaseStub.class));

            return __result;
        } catch (ApplicationException e) {
            __input = e.getInputStream();
            String id = e.getId();

            if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                throw NotesExceptionHelper.read(__input);
            } else {
                throw new MARSHAL(id);
            }
        } catch (RemarshalException e) {
            return this.getParent();
        } finally {
            this._releaseReply(__input);
        }
    }

    /**
     * Reads the reply as a single wide string.
     */
    public String getURL() throws NotesException {
        InputStream __input = null;

        try {
            OutputStream __output = this._request("getURL", true);

            __input = this._invoke(__output);
            String __result = __input.read_wstring();

            return __result;
        } catch (ApplicationException e) {
            __input = e.getInputStream();
            String id = e.getId();

            if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
                throw NotesExceptionHelper.read(__input);
            } else {
                throw new MARSHAL(id);
            }
        } catch (RemarshalException e) {
            return this.getURL();
        } finally {
            this._releaseReply(__input);
        }
    }

    /**
     * Writes n as a 32-bit CORBA long. This method declares no NotesException, so any user
     * exception from the server, including a NotesException, surfaces as MARSHAL.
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

            // No branch on the ID here: every ID, including the NotesException one, becomes the
            // MARSHAL message.
            throw new MARSHAL(id);
        } catch (RemarshalException e) {
            this.adjustRefCount(n);
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * ArrayOfNameAndObjectHelper fixes the wire layout of the array, length and elements, that the
     * server decodes.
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
            this.bulkDecRefCount(bases);
        } finally {
            this._releaseReply(__input);
        }

    }

    /**
     * Takes no arguments and reads no result.
     */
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
     * Returns a copy so callers cannot change the shared static array.
     */
    public String[] _ids() {
        return (String[])__ids.clone();
    }

    /**
     * Reads the string written by writeObject, resolves it through a newly initialised default ORB
     * and adopts that object's delegate, so later calls reach the same remote object.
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
     * Stores the reference as one UTF string made by the ORB this stub is bound to; _orb goes
     * through the delegate, so one must already be set.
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
