/*
 * Client-side CORBA stub that forwards each access-control-list operation on a remote Domino
 * object through the ORB delegate as a named request and turns the reply back into Java values.
 * Every remote method follows one pattern: open a request expecting a response, marshal the
 * arguments in declaration order, invoke, read the result, and release the reply in a finally
 * block. Server user exceptions whose repository id is the NotesException id are rethrown as
 * NotesException, and any other id becomes a MARSHAL. A RemarshalException reissues the same call.
 * Custom serialization stores the stub as a stringified object reference and rebuilds its delegate
 * from that string.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;

public class _IACLStub extends org.omg.CORBA.portable.ObjectImpl implements IACL {

    /**
     * Repository ids reported by _ids: this interface first, then its base interface, so the ORB
     * can match the stub against either type.
     */
    private static String[] _type_ids = {"IDL:lotus/domino/corba/IACL:1.0", "IDL:lotus/domino/corba/IBase:1.0"}
                                        ;

    /**
     * Leaves the delegate unset, so a delegate must be supplied, for instance by readObject,
     * before any remote method is called.
     */
    public _IACLStub() { }


    /**
     * Binds the stub to an existing ORB delegate, which carries the object reference and
     * connection used by every request below.
     */
    public _IACLStub(org.omg.CORBA.portable.Delegate __delegate) {
        _set_delegate(__delegate);
    }
    
    
    /**
     * Sends the boolean, then the int, then the entry array, in that order. The server must read
     * them in the same order, and the call returns nothing but may still fail with a
     * NotesException.
     */
    public void save(boolean p1, int p2, ACLEntryData[] p3) throws NotesException {
        
        InputStream istream = null;
        try {
          // The second argument true asks for a reply, so _invoke blocks until the server answers
          // or raises an exception.
          org.omg.CORBA.portable.OutputStream ostream = _request("save", true);
          ostream.write_boolean(p1);
          ostream.write_long(p2);
          // The array is written through its generated helper, which handles the sequence encoding
          // of the entry structs.
          lotus.domino.corba.ArrayOfACLEntriesHelper.write(ostream, p3);
          // The reply stream is kept in istream so the finally block can hand it back to the ORB.
          // If _invoke throws before returning, istream keeps whatever value was assigned in a
          // catch block.
          istream = _invoke(ostream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          // Only the NotesException id is decoded into a typed exception. For example, an unknown
          // id such as another interface's exception is reported as a MARSHAL whose message is
          // that id.
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          save(p1, p2, p3);
        } finally {
          // Runs on success, on exception and after a retry, so each reply stream obtained here is
          // returned to the ORB exactly once.
          _releaseReply(istream);
        }
    }
    
    /**
     * The name goes out as a wide string and the int as a 32-bit IDL long. The result struct is
     * decoded by its helper from the reply.
     */
    public ACLEntryData createACLEntry(java.lang.String p1, int p2) throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("createACLEntry", true);
          ostream.write_wstring(p1);
          ostream.write_long(p2);
          istream = _invoke(ostream);
          return lotus.domino.corba.ACLEntryDataHelper.read(istream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          return createACLEntry(p1, p2);
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * Sends one name as a wide string and returns the wide string the server replies with.
     */
    public java.lang.String removeACLEntry(java.lang.String p1) throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("removeACLEntry", true);
          ostream.write_wstring(p1);
          istream = _invoke(ostream);
          return istream.read_wstring();
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          return removeACLEntry(p1);
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * Same round trip as removeACLEntry under the operation name getCanonName: one wide string in,
     * one wide string out.
     */
    public java.lang.String getCanonName(java.lang.String p1) throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("getCanonName", true);
          ostream.write_wstring(p1);
          istream = _invoke(ostream);
          return istream.read_wstring();
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          return getCanonName(p1);
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * Sends a single role name. There is no return value, so only exceptions report failure.
     */
    public void addRole(java.lang.String p1) throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("addRole", true);
          ostream.write_wstring(p1);
          istream = _invoke(ostream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          addRole(p1);
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * Mirrors addRole under the operation name deleteRole, with one wide string argument and no
     * result.
     */
    public void deleteRole(java.lang.String p1) throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("deleteRole", true);
          ostream.write_wstring(p1);
          istream = _invoke(ostream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          deleteRole(p1);
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * Writes p1 before p2. Swapping them would send the arguments to the server in the opposite
     * roles.
     */
    public void renameRole(java.lang.String p1, java.lang.String p2) throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("renameRole", true);
          ostream.write_wstring(p1);
          ostream.write_wstring(p2);
          istream = _invoke(ostream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          renameRole(p1, p2);
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * Sends no arguments. The whole role set comes back as one struct read by its helper.
     */
    public RoleData getRoles() throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("getRoles", true);
          istream = _invoke(ostream);
          return lotus.domino.corba.RoleDataHelper.read(istream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          return getRoles();
        } finally {
          _releaseReply(istream);
        }
    }
    
    public lotus.domino.corba.IDatabase getParent() throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("getParent", true);
          istream = _invoke(ostream);
          // read_Object is given the database stub class so the ORB can build a typed stub, and
          // narrow then checks and casts it to IDatabase.
          return lotus.domino.corba.IDatabaseHelper.narrow(istream.read_Object(lotus.domino.corba._IDatabaseStub.class));
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          return getParent();
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * Declares no NotesException. Any user exception, including a NotesException from the server,
     * is therefore reported as a MARSHAL carrying the repository id.
     */
    public void adjustRefCount(int p1) {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("adjustRefCount", true);
          ostream.write_long(p1);
          istream = _invoke(ostream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          throw new MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          adjustRefCount(p1);
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * The whole array is marshalled in one request by its helper, so a batch of name/object pairs
     * costs one round trip instead of one per pair.
     */
    public void bulkDecRefCount(NameAndObject[] p1) throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("bulkDecRefCount", true);
          lotus.domino.corba.ArrayOfNameAndObjectHelper.write(ostream, p1);
          istream = _invoke(ostream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          bulkDecRefCount(p1);
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * Request with an empty argument list and no result, under the operation name recycle.
     */
    public void recycle() throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("recycle", true);
          istream = _invoke(ostream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          recycle();
        } finally {
          _releaseReply(istream);
        }
    }
    
    /**
     * Same batching as bulkDecRefCount, but under the operation name bulkRecycle.
     */
    public void bulkRecycle(NameAndObject[] p1) throws NotesException {
        
        InputStream istream = null;
        try {
          org.omg.CORBA.portable.OutputStream ostream = _request("bulkRecycle", true);
          lotus.domino.corba.ArrayOfNameAndObjectHelper.write(ostream, p1);
          istream = _invoke(ostream);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          istream = ex.getInputStream();
          String id = ex.getId();
          if (id.equals("IDL:lotus/domino/NotesException:1.0"))
            throw lotus.domino.NotesExceptionHelper.read(istream);
          else {
            throw new MARSHAL(id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException rex) {
          bulkRecycle(p1);
        } finally {
          _releaseReply(istream);
        }
    }
    
    
    /**
     * Returns a copy so callers cannot alter the shared static id array seen by every stub
     * instance.
     */
    public String[] _ids() {
        return (String[]) _type_ids.clone();
    }

    /**
     * Rebuilds the stub after deserialization from the stringified reference written by
     * writeObject. A new ORB is initialised with no arguments or properties, and its delegate is
     * taken over. If readUTF throws an IOException, the delegate stays unset.
     */
    private void readObject(java.io.ObjectInputStream s) {
        try {
            String str = s.readUTF();
            try
            {
                org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init((String[]) null, null);
                org.omg.CORBA.Object obj = orb.string_to_object(str);
                // string_to_object returns an object whose delegate holds the connection. Copying
                // that delegate makes this instance usable without replacing it.
                org.omg.CORBA.portable.Delegate dele = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
                _set_delegate(dele);
            } finally { }
        }
        catch (java.io.IOException e) { }
    }
    
    
    /**
     * Serializes the stub as the string form of its object reference, produced by the ORB the stub
     * is already attached to, so readObject can restore it in another process.
     */
    private void writeObject(java.io.ObjectOutputStream s) {
        try {
            String str = null;
            try
            {
                org.omg.CORBA.ORB orb = _orb();
                str = orb.object_to_string(this);
            } finally { }
            // Written with writeUTF so readObject can read it back with the matching readUTF.
            s.writeUTF(str);
        }
        catch (java.io.IOException e) { }
    }
    
}
