/*
 * Forwards every collection operation to a remote CORBA object through the ORB delegate held by
 * the stub, which is set by the constructor or by Java deserialization. Each method opens a
 * two-way request named after the operation and writes its arguments in a fixed order. It then
 * calls _invoke and reads the return value and any out-parameters back in the order the server
 * writes them. A reply carrying the NotesException repository id is rethrown as NotesException,
 * and any other user exception id becomes a MARSHAL system exception. On RemarshalException a
 * method calls itself again with the same arguments, and each path ends by releasing the reply
 * stream. The only state is the delegate and the static repository id list.
 */
package lotus.domino.corba;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * The interface ids are listed most-derived first, then the base interface IBase, so the stub
 * answers type checks for both.
 */
public class _IDocumentCollectionStub extends ObjectImpl implements IDocumentCollection {
   /**
    * Shared by every instance and never handed out directly; _ids returns a copy so a caller
    * cannot alter it.
    */
   private static String[] __ids = new String[]{"IDL:lotus/domino/corba/IDocumentCollection:1.0", "IDL:lotus/domino/corba/IBase:1.0"};

   /**
    * Leaves the delegate unset, so every remote call fails until _set_delegate is called, for
    * example by readObject.
    */
   public _IDocumentCollectionStub() {
   }

   /**
    * Binds the stub to an existing ORB delegate, which carries the object reference used by every
    * request below.
    */
   public _IDocumentCollectionStub(Delegate delegate) {
      this._set_delegate(delegate);
   }

   /**
    * Takes no arguments and returns three values: the document as the result, plus the database
    * and count written into the caller's holders. The holders change only after the whole reply is
    * read, so on any exception they keep their old values.
    */
   public IDocument getFirstDocMDB(IDatabaseHolder db, IntHolder countInBag) throws NotesException {
      InputStream in = null;

      try {
         // Passing true makes this a two-way call, so _invoke blocks until a reply or an exception
         // arrives.
         OutputStream out = this._request("getFirstDocMDB", true);
         in = this._invoke(out);
         // The reply order is fixed as document, database, then count; reading in any other order
         // would misread the stream.
         IDocument __result = IDocumentHelper.narrow(in.read_Object(_IDocumentStub.class));
         db.value = IDatabaseHelper.narrow(in.read_Object(_IDatabaseStub.class));
         countInBag.value = in.read_long();
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         // Only this one repository id maps to the declared checked exception; the helper rebuilds
         // the exception from the reply body.
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            // MARSHAL is an unchecked CORBA system exception, so unexpected user exceptions escape
            // without being declared.
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         // The ORB asks for the request to be sent again, and the method simply repeats itself;
         // this code sets no limit on how often that can happen.
         return this.getFirstDocMDB(db, countInBag);
      } finally {
         // Runs on every path, including when in is still null because _request or _invoke threw
         // before any reply stream existed.
         this._releaseReply(in);
      }
   }

   /**
    * Same wire layout and holder handling as getFirstDocMDB; only the operation name differs.
    */
   public IDocument getLastDocMDB(IDatabaseHolder db, IntHolder countInBag) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getLastDocMDB", true);
         in = this._invoke(out);
         IDocument __result = IDocumentHelper.narrow(in.read_Object(_IDocumentStub.class));
         db.value = IDatabaseHelper.narrow(in.read_Object(_IDatabaseStub.class));
         countInBag.value = in.read_long();
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getLastDocMDB(db, countInBag);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Sends the current document as an object reference, not its contents, then reads the same
    * document, database and count reply as the other MDB calls.
    */
   public IDocument getNextDocMDB(IDocument document, IDatabaseHolder db, IntHolder countInBag) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getNextDocMDB", true);
         // The reference is the single argument; write_Object writes the reference of the object
         // passed in.
         out.write_Object(document);
         in = this._invoke(out);
         IDocument __result = IDocumentHelper.narrow(in.read_Object(_IDocumentStub.class));
         db.value = IDatabaseHelper.narrow(in.read_Object(_IDatabaseStub.class));
         countInBag.value = in.read_long();
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getNextDocMDB(document, db, countInBag);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Mirror of getNextDocMDB under a different operation name, with the same argument and reply
    * layout.
    */
   public IDocument getPrevDocMDB(IDocument document, IDatabaseHolder db, IntHolder countInBag) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getPrevDocMDB", true);
         out.write_Object(document);
         in = this._invoke(out);
         IDocument __result = IDocumentHelper.narrow(in.read_Object(_IDocumentStub.class));
         db.value = IDatabaseHelper.narrow(in.read_Object(_IDatabaseStub.class));
         countInBag.value = in.read_long();
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getPrevDocMDB(document, db, countInBag);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * The position is sent unchanged, with no range check made on this side.
    */
   public IDocument getNthDocMDB(int n, IDatabaseHolder db, IntHolder countInBag) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getNthDocMDB", true);
         // An IDL long is 32 bits, so the full Java int range reaches the server as is.
         out.write_long(n);
         in = this._invoke(out);
         IDocument __result = IDocumentHelper.narrow(in.read_Object(_IDocumentStub.class));
         db.value = IDatabaseHelper.narrow(in.read_Object(_IDatabaseStub.class));
         countInBag.value = in.read_long();
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getNthDocMDB(n, db, countInBag);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Returns one DCCache structure instead of separate out-parameters; the argument order is
    * document reference, then verbosity.
    */
   public DCCache getNextDocument(IDocument document, short verbosity) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getNextDocument", true);
         out.write_Object(document);
         out.write_short(verbosity);
         in = this._invoke(out);
         // The helper reads the whole structure, so nothing else may be read from the reply after
         // it.
         DCCache __result = DCCacheHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getNextDocument(document, verbosity);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Same layout as getNextDocument under its own operation name.
    */
   public DCCache getPrevDocument(IDocument document, short verbosity) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getPrevDocument", true);
         out.write_Object(document);
         out.write_short(verbosity);
         in = this._invoke(out);
         DCCache __result = DCCacheHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getPrevDocument(document, verbosity);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Sends the position as a 32-bit long followed by verbosity as a 16-bit short.
    */
   public DCCache getNthDocument(int n, short verbosity) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getNthDocument", true);
         out.write_long(n);
         out.write_short(verbosity);
         in = this._invoke(out);
         DCCache __result = DCCacheHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getNthDocument(n, verbosity);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * The count comes back as an IDL long, which maps directly to a Java int.
    */
   public int getCount() throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getCount", true);
         in = this._invoke(out);
         int __result = in.read_long();
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getCount();
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Has no return value, so a normal reply is only checked for exceptions and then released.
    */
   public void stampAll(String item, ItemValue itemData) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("stampAll", true);
         // Sent as a wide string, followed by the item value encoded by its generated helper.
         out.write_wstring(item);
         ItemValueHelper.write(out, itemData);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         // The retried call does its own request and release; afterwards this call's finally
         // releases its own stream, which is still null here.
         this.stampAll(item, itemData);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * The folder name goes first, then the flag as a single IDL boolean.
    */
   public void putAllInFolder(String folderName, boolean createOnFail) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("putAllInFolder", true);
         out.write_wstring(folderName);
         out.write_boolean(createOnFail);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.putAllInFolder(folderName, createOnFail);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * Sends only the folder name; a normal reply carries no data.
    */
   public void removeAllFromFolder(String folderName) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("removeAllFromFolder", true);
         out.write_wstring(folderName);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.removeAllFromFolder(folderName);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * maxDocs and sortOpt are Java shorts, so each is limited to -32768 through 32767 before it is
    * sent.
    */
   public DCData ftSearch(String query, short maxDocs, short sortOpt) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("ftSearch", true);
         out.write_wstring(query);
         out.write_short(maxDocs);
         out.write_short(sortOpt);
         in = this._invoke(out);
         DCData __result = DCDataHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.ftSearch(query, maxDocs, sortOpt);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * A null docNumArray throws NullPointerException when its length is read, after the request is
    * opened but before it is sent, and neither catch handles it.
    */
   public DCData ftSearchAndUpdate(String query, short maxDocs, short sortOpt, int[] docNumArray) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("ftSearchAndUpdate", true);
         out.write_wstring(query);
         out.write_short(maxDocs);
         out.write_short(sortOpt);
         // The array goes out as an IDL sequence: a length prefix, then the elements. An empty
         // array sends length 0 and no elements.
         out.write_long(docNumArray.length);
         // Each int is written bit for bit as an unsigned long, so a value of -1 arrives as
         // 4294967295.
         out.write_ulong_array(docNumArray, 0, docNumArray.length);
         in = this._invoke(out);
         DCData __result = DCDataHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.ftSearchAndUpdate(query, maxDocs, sortOpt, docNumArray);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * The force flag comes first, then maxDocs; the result is a DCData structure.
    */
   public DCData removeAll(boolean force, short maxDocs) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("removeAll", true);
         out.write_boolean(force);
         out.write_short(maxDocs);
         in = this._invoke(out);
         DCData __result = DCDataHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.removeAll(force, maxDocs);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Same as removeAll but followed by the document number sequence, encoded with the same
    * length-then-elements layout.
    */
   public DCData removeAllAndUpdate(boolean force, short maxDocs, int[] docNumArray) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("removeAllAndUpdate", true);
         out.write_boolean(force);
         out.write_short(maxDocs);
         out.write_long(docNumArray.length);
         out.write_ulong_array(docNumArray, 0, docNumArray.length);
         in = this._invoke(out);
         DCData __result = DCDataHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.removeAllAndUpdate(force, maxDocs, docNumArray);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Same argument and reply layout as getNextDocument.
    */
   public DCCache getDocument(IDocument document, short verbosity) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getDocument", true);
         out.write_Object(document);
         out.write_short(verbosity);
         in = this._invoke(out);
         DCCache __result = DCCacheHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getDocument(document, verbosity);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Sends one document reference; the reply only signals success or an exception.
    */
   public void deleteOne(IDocument document) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("deleteOne", true);
         out.write_Object(document);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.deleteOne(document);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * Sends the document reference, then the number sequence; an empty docNums sends just a zero
    * length.
    */
   public void deleteOneAndUpdate(IDocument document, int[] docNums) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("deleteOneAndUpdate", true);
         out.write_Object(document);
         out.write_long(docNums.length);
         out.write_ulong_array(docNums, 0, docNums.length);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.deleteOneAndUpdate(document, docNums);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * Same layout as deleteOne under the addOne operation name.
    */
   public void addOne(IDocument document) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("addOne", true);
         out.write_Object(document);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.addOne(document);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * Same layout as deleteOneAndUpdate under its own operation name.
    */
   public void addOneAndUpdate(IDocument document, int[] docNums) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("addOneAndUpdate", true);
         out.write_Object(document);
         out.write_long(docNums.length);
         out.write_ulong_array(docNums, 0, docNums.length);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.addOneAndUpdate(document, docNums);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * The single argument is verbosity; the reply is one DCData structure.
    */
   public DCData getInfo(short verbosity) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getInfo", true);
         out.write_short(verbosity);
         in = this._invoke(out);
         DCData __result = DCDataHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getInfo(verbosity);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * The order start, count, skip, verbosity must match the server's reading order, because the
    * values are not tagged on the wire.
    */
   public DCCache getEntries(int startPos, int docCount, int skipCount, short verbosity) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getEntries", true);
         out.write_long(startPos);
         out.write_long(docCount);
         out.write_long(skipCount);
         out.write_short(verbosity);
         in = this._invoke(out);
         DCCache __result = DCCacheHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getEntries(startPos, docCount, skipCount, verbosity);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Adds the document number sequence after the four getEntries arguments.
    */
   public DCCache getEntriesAndUpdate(int startPos, int docCount, int skipCount, short verbosity, int[] docNumArray) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getEntriesAndUpdate", true);
         out.write_long(startPos);
         out.write_long(docCount);
         out.write_long(skipCount);
         out.write_short(verbosity);
         out.write_long(docNumArray.length);
         out.write_ulong_array(docNumArray, 0, docNumArray.length);
         in = this._invoke(out);
         DCCache __result = DCCacheHelper.read(in);
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getEntriesAndUpdate(startPos, docCount, skipCount, verbosity, docNumArray);
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * The only argument is the number sequence; a null array throws NullPointerException before the
    * request is sent.
    */
   public void updateCollection(int[] docNumArray) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("updateCollection", true);
         out.write_long(docNumArray.length);
         out.write_ulong_array(docNumArray, 0, docNumArray.length);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.updateCollection(docNumArray);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * Reads a single object reference and narrows it to the database interface.
    */
   public IDatabase getParent() throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("getParent", true);
         in = this._invoke(out);
         IDatabase __result = IDatabaseHelper.narrow(in.read_Object(_IDatabaseStub.class));
         return __result;
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         return this.getParent();
      } finally {
         this._releaseReply(in);
      }
   }

   /**
    * Declares no checked exception, so any application exception from the server, a NotesException
    * id included, is turned into MARSHAL.
    */
   public void adjustRefCount(int amount) {
      InputStream in = null;

      try {
         OutputStream out = this._request("adjustRefCount", true);
         out.write_long(amount);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         throw new MARSHAL(_id);
      } catch (RemarshalException rm) {
         this.adjustRefCount(amount);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * The whole array goes out as one sequence written by its helper, so one round trip covers
    * every entry.
    */
   public void bulkDecRefCount(NameAndObject[] objList) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("bulkDecRefCount", true);
         ArrayOfNameAndObjectHelper.write(out, objList);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.bulkDecRefCount(objList);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * Sends no arguments; a normal reply carries no data.
    */
   public void recycle() throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("recycle", true);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.recycle();
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * Same encoding as bulkDecRefCount under the bulkRecycle operation name.
    */
   public void bulkRecycle(NameAndObject[] objList) throws NotesException {
      InputStream in = null;

      try {
         OutputStream out = this._request("bulkRecycle", true);
         ArrayOfNameAndObjectHelper.write(out, objList);
         in = this._invoke(out);
      } catch (ApplicationException ex) {
         in = ex.getInputStream();
         String _id = ex.getId();
         if (_id.equals("IDL:lotus/domino/NotesException:1.0")) {
            throw NotesExceptionHelper.read(in);
         } else {
            throw new MARSHAL(_id);
         }
      } catch (RemarshalException rm) {
         this.bulkRecycle(objList);
      } finally {
         this._releaseReply(in);
      }

   }

   /**
    * Returns a fresh copy on each call, so changes to the result never reach the shared static
    * array.
    */
   public String[] _ids() {
      return (String[])__ids.clone();
   }

   /**
    * Java deserialization rebuilds the stub from its stringified IOR through a fresh ORB, whose
    * delegate is then taken over. On IOException the failure is swallowed and the stub is left
    * with no delegate, so later calls fail.
    */
   private void readObject(ObjectInputStream is) {
      try {
         String str = is.readUTF();
         // Creates a new ORB with no arguments or properties each time a stub is deserialized.
         ORB orb = ORB.init((String[]) null, null);
         org.omg.CORBA.Object obj = orb.string_to_object(str);
         // Assumes the resolved reference is an ObjectImpl; any other type throws
         // ClassCastException here.
         Delegate delegate = ((ObjectImpl)obj)._get_delegate();
         this._set_delegate(delegate);
      } catch (IOException ex) {
      }

   }

   /**
    * Serializes only the object reference as a UTF string, using the stub's own ORB. writeUTF
    * limits the encoded string to 65535 bytes, and an IOException is swallowed, leaving the
    * output stream incomplete.
    */
   private void writeObject(ObjectOutputStream os) {
      try {
         // _orb() goes through the delegate, so a stub without a delegate cannot be serialized.
         ORB orb = _orb();
         // Produces the string form of the reference that readObject turns back into a reference.
         String str = orb.object_to_string(this);
         os.writeUTF(str);
      } catch (IOException ex) {
      }

   }
}
