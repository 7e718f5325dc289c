/*
 * A client-side proxy that turns each IItem call into a CORBA request. Each method opens a request
 * named after the operation, marshals its arguments in declared order and invokes it through the
 * delegate. It then unmarshals the reply and releases the reply stream in finally. Most methods
 * decode a server-raised NotesException and rethrow it, wrap any other application exception ID in
 * MARSHAL, and repeat the same call when the ORB signals a remarshal. The stub can also cross Java
 * serialization as a stringified object reference, which readObject turns back into a delegate.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _IItemStub extends org.omg.CORBA.portable.ObjectImpl implements lotus.domino.corba.IItem {
   /**
    * Leaves the delegate unset; ObjectImpl refuses remote calls until one is supplied by
    * _set_delegate or by deserialization.
    */
   public _IItemStub() {}
   /**
    * Binds the stub to an ORB-provided delegate, which carries the target reference that every
    * _request and _invoke below goes through.
    */
   public _IItemStub(org.omg.CORBA.portable.Delegate _param) {
      _set_delegate(_param);
   }

   /**
    * Marshals val with ItemValueHelper and returns the single boolean the server writes into the
    * reply.
    */
   public boolean contains(ItemValue val) throws lotus.domino.NotesException {
      InputStream _input = null;
      boolean _return = false;
      try {
         // Passing true asks for a reply, which is needed both to read the result and to receive a
         // declared NotesException.
         OutputStream _output = _request("contains",true);
         ItemValueHelper.write(_output,val);
         _input = _invoke(_output);
         _return = _input.read_boolean();
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         // The server raised a declared user exception, and its body is still in this stream, so
         // _input is reassigned here to let finally release it after decoding.
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         // Only the NotesException repository ID is decoded. Any other ID becomes a MARSHAL system
         // exception carrying the ID as its message, so callers never see an undeclared checked
         // type.
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         // The ORB asked for the request to be sent again, for example after a location forward,
         // so the method calls itself with the same arguments. Because _invoke never returned, the
         // outer finally then releases a null _input.
         return contains(val);
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   /**
    * Arguments go on the wire in declared order: doc as an object reference, then newItemName as a
    * wide string. The server must read them in that same order. The result is an ItemData value
    * decoded by its helper rather than a remote reference.
    */
   public ItemData copyItemToDocument(IDocument doc,String newItemName) throws lotus.domino.NotesException {
      InputStream _input = null;
      ItemData _return = null;
      try {
         OutputStream _output = _request("copyItemToDocument",true);
         // write_Object sends only the reference of doc, so the server acts on the same remote
         // document rather than on a copy of it.
         _output.write_Object(doc);
         _output.write_wstring(newItemName);
         _input = _invoke(_output);
         _return = ItemDataHelper.read(_input);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return copyItemToDocument(doc,newItemName);
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   public String getAbstract(int maxLen,boolean dropVowels,boolean useDictionary) throws lotus.domino.NotesException {
      InputStream _input = null;
      String _return = null;
      try {
         OutputStream _output = _request("getAbstract",true);
         // maxLen travels as an IDL unsigned long mapped to a Java int, so a negative value is
         // sent bit for bit: -1 arrives as 4294967295 at a server reading it unsigned.
         _output.write_ulong(maxLen);
         _output.write_boolean(dropVowels);
         _output.write_boolean(useDictionary);
         _input = _invoke(_output);
         _return = _input.read_wstring();
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getAbstract(maxLen,dropVowels,useDictionary);
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   public ItemData getData() throws lotus.domino.NotesException {
      InputStream _input = null;
      ItemData _return = null;
      try {
         // With no arguments the request body is empty, and the reply holds only the ItemData
         // struct.
         OutputStream _output = _request("getData",true);
         _input = _invoke(_output);
         _return = ItemDataHelper.read(_input);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getData();
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   public DateTime getLastModified() throws lotus.domino.NotesException {
      InputStream _input = null;
      DateTime _return = null;
      try {
         OutputStream _output = _request("getLastModified",true);
         _input = _invoke(_output);
         // The result is a DateTime value read with DateTimeHelper, the same wire shape that
         // getValueAsDateTime returns.
         _return = DateTimeHelper.read(_input);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getLastModified();
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   public IDocument getParent() throws lotus.domino.NotesException {
      InputStream _input = null;
      IDocument _return = null;
      try {
         OutputStream _output = _request("getParent",true);
         _input = _invoke(_output);
         // Giving read_Object the _IDocumentStub class makes the ORB build a stub of that class
         // around the returned reference. narrow then checks it and casts it to IDocument.
         _return = IDocumentHelper.narrow(_input.read_Object(_IDocumentStub.class));
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getParent();
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   public String getText(int maxLength) throws lotus.domino.NotesException {
      InputStream _input = null;
      String _return = null;
      try {
         OutputStream _output = _request("getText",true);
         // This uses the same unsigned mapping as maxLen in getAbstract, so negative lengths reach
         // the server as large positive numbers.
         _output.write_ulong(maxLength);
         _input = _invoke(_output);
         _return = _input.read_wstring();
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getText(maxLength);
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   public double getValueAsDouble() throws lotus.domino.NotesException {
      InputStream _input = null;
      // The zero is only a placeholder. The final return is reached only after the reply value is
      // assigned, because the error branches throw and the remarshal branch returns earlier.
      double _return = (double)0;
      try {
         OutputStream _output = _request("getValueAsDouble",true);
         _input = _invoke(_output);
         _return = _input.read_double();
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getValueAsDouble();
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   public DateTime getValueAsDateTime() throws lotus.domino.NotesException {
      InputStream _input = null;
      DateTime _return = null;
      try {
         OutputStream _output = _request("getValueAsDateTime",true);
         _input = _invoke(_output);
         _return = DateTimeHelper.read(_input);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getValueAsDateTime();
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   public String getValueAsString() throws lotus.domino.NotesException {
      InputStream _input = null;
      String _return = null;
      try {
         OutputStream _output = _request("getValueAsString",true);
         _input = _invoke(_output);
         _return = _input.read_wstring();
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getValueAsString();
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   public int getValueLength() throws lotus.domino.NotesException {
      InputStream _input = null;
      int _return = 0;
      try {
         OutputStream _output = _request("getValueLength",true);
         _input = _invoke(_output);
         // An IDL long is a signed 32-bit value, so the length is read into the int as is, with no
         // unsigned widening.
         _return = _input.read_long();
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getValueLength();
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   /**
    * Even though nothing comes back on success, the request still waits for a reply so that a
    * NotesException raised by the server can reach the caller.
    */
   public void setValue(ItemValue val) throws lotus.domino.NotesException {
      InputStream _input = null;
      try {
         OutputStream _output = _request("setValue",true);
         ItemValueHelper.write(_output,val);
         _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         // The retry's outcome is this method's outcome. With no value to pass back, control falls
         // through to finally after the repeated call.
         setValue(val);
      } finally {
         _releaseReply(_input);
      }
   }

   public void setFlags(ItemFlags flags) throws lotus.domino.NotesException {
      InputStream _input = null;
      try {
         OutputStream _output = _request("setFlags",true);
         // flags is marshaled whole by ItemFlagsHelper, so the server receives a value rather than
         // a reference.
         ItemFlagsHelper.write(_output,flags);
         _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         setFlags(flags);
      } finally {
         _releaseReply(_input);
      }
   }

   public void remove() throws lotus.domino.NotesException {
      InputStream _input = null;
      try {
         OutputStream _output = _request("remove",true);
         // Only the operation name is sent. The stub keeps its delegate afterwards, so nothing on
         // this side blocks later calls on it.
         _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         remove();
      } finally {
         _releaseReply(_input);
      }
   }

   public MIMEEntityDataStructs getMIMEEntity() throws lotus.domino.NotesException {
      InputStream _input = null;
      MIMEEntityDataStructs _return = null;
      try {
         OutputStream _output = _request("getMIMEEntity",true);
         _input = _invoke(_output);
         // The reply is decoded as a MIMEEntityDataStructs value through its helper, using the
         // fully qualified name.
         _return = lotus.domino.corba.MIMEEntityDataStructsHelper.read(_input);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         return getMIMEEntity();
      } finally {
         _releaseReply(_input);
      }
      return _return;
   }

   /**
    * This operation declares no NotesException, so every ApplicationException, whatever its ID, is
    * turned into MARSHAL. increment is a signed IDL long, so a value such as -1 travels unchanged.
    */
   public void adjustRefCount(int increment) {
      InputStream _input = null;
      try {
         OutputStream _output = _request("adjustRefCount",true);
         _output.write_long(increment);
         _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         adjustRefCount(increment);
      } finally {
         _releaseReply(_input);
      }
   }

   public void bulkDecRefCount(NameAndObject[] refs) throws lotus.domino.NotesException {
      InputStream _input = null;
      try {
         OutputStream _output = _request("bulkDecRefCount",true);
         // The whole array is marshaled by ArrayOfNameAndObjectHelper into one request, so N
         // references cost one round trip rather than N.
         ArrayOfNameAndObjectHelper.write(_output,refs);
         _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         // A remarshal resends the same array reference; the retry marshals its current contents
         // again.
         bulkDecRefCount(refs);
      } finally {
         _releaseReply(_input);
      }
   }

   public void recycle() throws lotus.domino.NotesException {
      InputStream _input = null;
      try {
         OutputStream _output = _request("recycle",true);
         // Like remove, recycle carries no arguments and returns nothing. Only a NotesException,
         // or MARSHAL for any other ID, reports failure.
         _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         recycle();
      } finally {
         _releaseReply(_input);
      }
   }

   public void bulkRecycle(NameAndObject[] refs) throws lotus.domino.NotesException {
      InputStream _input = null;
      try {
         OutputStream _output = _request("bulkRecycle",true);
         // This uses the same sequence marshaling as bulkDecRefCount, with one request for the
         // entire array of references.
         ArrayOfNameAndObjectHelper.write(_output,refs);
         _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
         _input = _exception.getInputStream();
         String _id = _exception.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw lotus.domino.NotesExceptionHelper.read(_input);
         } else {
            throw new org.omg.CORBA.MARSHAL(_id);
         }
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
         bulkRecycle(refs);
      } finally {
         _releaseReply(_input);
      }
   }

   /**
    * These are the repository IDs this stub answers to. The strings must match the server's IDL
    * IDs exactly, including the version suffix, for type checks against them to succeed.
    */
   private static String[] typeIds = {
      "IDL:lotus/domino/corba/IItem:1.0",
      "IDL:lotus/domino/corba/IBase:1.0"
   };

   public String[] _ids() {
      // Returns a copy, so a caller that alters the array cannot change the static list shared by
      // all stub instances.
      return (String[])typeIds.clone();
   }

   /**
    * Rebuilds the stub from the single UTF string that writeObject stores. The string is resolved
    * by a newly initialized ORB, and only the resulting delegate is kept, so later calls on this
    * stub go through that ORB.
    */
   private void readObject(java.io.ObjectInputStream s) {
      try {
         String str = s.readUTF();
         // ORB.init with an argument array and properties creates a new ORB on each call, so each
         // deserialized stub ends up with its own ORB rather than sharing one.
         org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, null).string_to_object(str);
         // The cast is needed because string_to_object returns a plain CORBA object, while the
         // delegate accessor is defined on ObjectImpl.
         org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
         _set_delegate(delegate);
      } catch (java.io.IOException e) {
      }
   }

   /**
    * Writes the reference as a stringified IOR through the stub's own ORB so it can be sent by plain
    * Java serialization; an IOException while writing is swallowed, so the stream may end up
    * without the string readObject expects.
    */
   private void writeObject(java.io.ObjectOutputStream s) {
      try {
         // _orb is obtained through the delegate, so a stub that has no delegate cannot produce
         // the string that readObject later expects.
         String str = _orb().object_to_string(this);
         s.writeUTF(str);
      } catch (java.io.IOException e) {
      }
   }
}
