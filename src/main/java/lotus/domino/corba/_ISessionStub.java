/*
 * Client-side CORBA stub that forwards each ISession operation to a remote object through the ORB
 * delegate it inherits from ObjectImpl. Each method opens a request named after the operation,
 * writes its arguments in a fixed order, invokes it and reads the typed reply, so the server's
 * unmarshalling order must match the write order here. Most methods turn an ApplicationException
 * whose id names NotesException into a thrown NotesException and any other id into MARSHAL. A
 * RemarshalException makes the method call itself again with the same arguments, and the finally
 * block hands whatever reply stream was obtained back through _releaseReply. Java serialization
 * stores the object reference as a string and rebuilds the delegate from it on read.
 */
package lotus.domino.corba;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;
import lotus.domino.UserObjectBase;
import lotus.domino.UserObjectBaseHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Holds no state of its own beyond the inherited delegate and the shared id table, so one instance
 * can serve any number of calls in sequence.
 */
public class _ISessionStub extends ObjectImpl implements ISession {
 /**
  * Repository ids reported by _ids, with the ISession id first and the inherited IBase id after
  * it; the array is static and shared by all stubs.
  */
 private static String[] __ids = {
 "IDL:lotus/domino/corba/ISession:1.0",
 "IDL:lotus/domino/corba/IBase:1.0"
};

 /**
  * No arguments and no reply body; after a remarshal retry returns, control falls through to
  * finally and the method ends, since there is no value to return.
  */
 public void close() throws NotesException {
  // Declared outside the try and set to null so the finally clause always has a value to pass,
  // whether the reply came back normally, came from an exception, or never arrived because the
  // request failed first.
  InputStream _input = null;
  try {
   // The true flag asks the ORB to wait for a reply, which is why every method here reads or
   // releases a reply stream.
   OutputStream _output = _request("close", true);
   _input = _invoke(_output);
   return;
  } catch (ApplicationException _ex) {
   // The exception's own stream replaces _input so the user exception body can be read from it and
   // the finally block releases that stream rather than null.
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   // NotesException is the only user exception decoded; an unexpected id is not read further and
   // surfaces as a CORBA MARSHAL carrying the id as its message.
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   // The ORB requests that the call be sent again, for example after the reference is forwarded;
   // the retry is a recursive call, so each repeated remarshal adds a stack frame.
   close();
  } finally {
   _releaseReply(_input);
  }
 }
 public NameAndObject resolve(String name) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("resolve", true);
   // The name goes out as a wide string, the only argument of this operation.
   _output.write_wstring(name);
   _input = _invoke(_output);
   // The reply is a NameAndObject value unmarshalled by its helper, not a remote reference.
   NameAndObject _result = NameAndObjectHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return resolve(name);
  } finally {
   _releaseReply(_input);
  }
 }
 public DateTime createDateTime(String datetime) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("createDateTime", true);
   // The date text is sent as a wide string and the server answers with a DateTime value struct.
   _output.write_wstring(datetime);
   _input = _invoke(_output);
   DateTime _result = DateTimeHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return createDateTime(datetime);
  } finally {
   _releaseReply(_input);
  }
 }
 public IDateTime createDateTimeObject(DateTime datetime) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("createDateTimeObject", true);
   // The DateTime struct is sent by value, and the reply is a reference to a remote IDateTime
   // object.
   DateTimeHelper.write(_output,datetime);
   _input = _invoke(_output);
   // The stub class is cached in a static field of IDateTimeHelper: the first call loads it by
   // name and stores it, and later calls reuse the stored class; read_Object builds a stub of that
   // class for the returned reference and narrow casts it to IDateTime.
   IDateTime _result = IDateTimeHelper.narrow(_input.read_Object(IDateTimeHelper.dateTimeStubClass != null ? IDateTimeHelper.dateTimeStubClass : (IDateTimeHelper.dateTimeStubClass = IDateTimeHelper.loadClass("lotus.domino.corba._IDateTimeStub"))));
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return createDateTimeObject(datetime);
  } finally {
   _releaseReply(_input);
  }
 }
 public ILog createLog(String name) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("createLog", true);
   _output.write_wstring(name);
   _input = _invoke(_output);
   // read_Object creates a _ILogStub for the returned reference, named here by class literal, and
   // narrow gives it the ILog type.
   ILog _result = ILogHelper.narrow(_input.read_Object(lotus.domino.corba._ILogStub.class));
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return createLog(name);
  } finally {
   _releaseReply(_input);
  }
 }
 public NameData createName(String name, String lang) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("createName", true);
   _output.write_wstring(name);
   // name then lang, both wide strings, in the order the server reads them.
   _output.write_wstring(lang);
   _input = _invoke(_output);
   NameData _result = NameDataHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return createName(name,lang);
  } finally {
   _releaseReply(_input);
  }
 }
 public INewsletter createNewsletter(IDocumentCollection doccoll) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("createNewsletter", true);
   // The collection is written as an object reference, so the server works on the caller's remote
   // collection rather than a copy.
   _output.write_Object(doccoll);
   _input = _invoke(_output);
   INewsletter _result = INewsletterHelper.narrow(_input.read_Object(lotus.domino.corba._INewsletterStub.class));
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return createNewsletter(doccoll);
  } finally {
   _releaseReply(_input);
  }
 }
 public RichTextStyleData createRichTextStyle() throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("createRichTextStyle", true);
   _input = _invoke(_output);
   // No arguments; the reply is a plain style data struct read by value.
   RichTextStyleData _result = RichTextStyleDataHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return createRichTextStyle();
  } finally {
   _releaseReply(_input);
  }
 }
 public RichTextParagraphStyleData createRichTextParagraphStyle() throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("createRichTextParagraphStyle", true);
   _input = _invoke(_output);
   // Same shape as createRichTextStyle, but the reply is paragraph style data.
   RichTextParagraphStyleData _result = RichTextParagraphStyleDataHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return createRichTextParagraphStyle();
  } finally {
   _releaseReply(_input);
  }
 }
 public ItemValue evaluate(String formula, IDocument doc) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("evaluate", true);
   _output.write_wstring(formula);
   // The formula text goes first, then the document as an object reference; the result comes back
   // as an ItemValue struct.
   _output.write_Object(doc);
   _input = _invoke(_output);
   ItemValue _result = ItemValueHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return evaluate(formula,doc);
  } finally {
   _releaseReply(_input);
  }
 }
 public DateRange[] freeTimeSearch(DateRange window, int duration, String[] names, boolean firstFit) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("freeTimeSearch", true);
   // The DateRange is not sent as one struct but flattened into two DateTime values, start then
   // end, so window and both of its fields must be non-null before the request is written.
   DateTimeHelper.write(_output,window.start);
   DateTimeHelper.write(_output,window.end);
   // The Java int is sent with write_long because a CORBA long is 32 bits wide.
   _output.write_long(duration);
   ArrayOfWStringHelper.write(_output,names);
   // After the window, duration and names list, the firstFit flag is the last argument; the reply
   // is an array of free date ranges.
   _output.write_boolean(firstFit);
   _input = _invoke(_output);
   DateRange[] _result = ArrayOfDateRangeHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return freeTimeSearch(window,duration,names,firstFit);
  } finally {
   _releaseReply(_input);
  }
 }
 public IDatabase[] getAddressBooks() throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getAddressBooks", true);
   _input = _invoke(_output);
   // The reply is an array of remote database references unmarshalled by its array helper.
   IDatabase[] _result = ArrayOfDatabaseHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getAddressBooks();
  } finally {
   _releaseReply(_input);
  }
 }
 public SessionData getData() throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getData", true);
   _input = _invoke(_output);
   // No arguments; the whole session data struct returns in one reply.
   SessionData _result = SessionDataHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getData();
  } finally {
   _releaseReply(_input);
  }
 }
 public DbCache getDatabase(String host, String db, boolean check) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getDatabase", true);
   _output.write_wstring(host);
   _output.write_wstring(db);
   // host, db and the check flag are written in that order; the reply is a DbCache struct.
   _output.write_boolean(check);
   _input = _invoke(_output);
   DbCache _result = DbCacheHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getDatabase(host,db,check);
  } finally {
   _releaseReply(_input);
  }
 }
 public IDbDirectory getDbDirectory(String host) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getDbDirectory", true);
   _output.write_wstring(host);
   _input = _invoke(_output);
   // The reply is a remote directory reference, given a _IDbDirectoryStub and narrowed to
   // IDbDirectory.
   IDbDirectory _result = IDbDirectoryHelper.narrow(_input.read_Object(lotus.domino.corba._IDbDirectoryStub.class));
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getDbDirectory(host);
  } finally {
   _releaseReply(_input);
  }
 }
 public String getEnvironmentString(String name, boolean system) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getEnvironmentString", true);
   _output.write_wstring(name);
   // The system flag follows the variable name; the value comes back as a wide string.
   _output.write_boolean(system);
   _input = _invoke(_output);
   String _result = _input.read_wstring();
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getEnvironmentString(name,system);
  } finally {
   _releaseReply(_input);
  }
 }
 public ItemValue getEnvironmentValue(String name, boolean system) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getEnvironmentValue", true);
   _output.write_wstring(name);
   _output.write_boolean(system);
   _input = _invoke(_output);
   // Same request as getEnvironmentString, but the reply is read as an ItemValue struct rather
   // than a string.
   ItemValue _result = ItemValueHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getEnvironmentValue(name,system);
  } finally {
   _releaseReply(_input);
  }
 }
 public DbCache getURLDatabase() throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getURLDatabase", true);
   _input = _invoke(_output);
   // No arguments; the reply uses the same DbCache struct as getDatabase.
   DbCache _result = DbCacheHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getURLDatabase();
  } finally {
   _releaseReply(_input);
  }
 }
 public NameData[] getUserNameList() throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getUserNameList", true);
   _input = _invoke(_output);
   // The reply is an array of NameData structs.
   NameData[] _result = ArrayOfNameDataHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getUserNameList();
  } finally {
   _releaseReply(_input);
  }
 }
 public void setEnvironmentVar(String name, ItemValue val, boolean system) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("setEnvironmentVar", true);
   _output.write_wstring(name);
   // The name, then the value as an ItemValue struct, then the system flag; the reply has no body.
   ItemValueHelper.write(_output,val);
   _output.write_boolean(system);
   _input = _invoke(_output);
   return;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   setEnvironmentVar(name,val,system);
  } finally {
   _releaseReply(_input);
  }
 }
 public String getRangeText(DateRange range) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getRangeText", true);
   // Like freeTimeSearch, the range is flattened into its start and end DateTime values, so range
   // and both fields must be non-null.
   DateTimeHelper.write(_output,range.start);
   DateTimeHelper.write(_output,range.end);
   _input = _invoke(_output);
   // The server's text form of the range is read back as a wide string.
   String _result = _input.read_wstring();
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getRangeText(range);
  } finally {
   _releaseReply(_input);
  }
 }
 public void setRangeText(String text, DateRangeHolder range) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("setRangeText", true);
   _output.write_wstring(text);
   // The holder carries the range both ways: its current value is sent, and it is replaced only
   // after a reply arrives, so a remarshal retry resends the same input; range.value must be
   // non-null or dereferencing it fails before anything is sent.
   DateRange _rng = range.value;
   DateTimeHelper.write(_output,_rng.start);
   DateTimeHelper.write(_output,_rng.end);
   _input = _invoke(_output);
   // Overwrites the caller's holder with the range decoded on the server; for example, a holder
   // that starts with some range ends the call holding whatever range the server parsed from text.
   range.value = DateRangeHelper.read(_input);
   return;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   setRangeText(text,range);
  } finally {
   _releaseReply(_input);
  }
 }
 /**
  * Declares no NotesException, so any ApplicationException, whatever its id, is reported as
  * MARSHAL; the reply carries no result.
  */
 public void setCvtMimeToRT(boolean cvt) {
  InputStream _input = null;
  try {
   OutputStream _output = _request("setCvtMimeToRT", true);
   _output.write_boolean(cvt);
   _input = _invoke(_output);
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   setCvtMimeToRT(cvt);
  } finally {
   _releaseReply(_input);
  }
 }
 public UserObjectBase loadUserObject(String name) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("loadUserObject", true);
   _output.write_wstring(name);
   _input = _invoke(_output);
   // The returned object is unmarshalled by UserObjectBaseHelper from the lotus.domino package
   // rather than by a corba package helper.
   UserObjectBase _result = UserObjectBaseHelper.read(_input);
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return loadUserObject(name);
  } finally {
   _releaseReply(_input);
  }
 }
 public String getURL() throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getURL", true);
   _input = _invoke(_output);
   // No arguments; the URL comes back as a wide string.
   String _result = _input.read_wstring();
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getURL();
  } finally {
   _releaseReply(_input);
  }
 }
 public String getSessionToken() throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("getSessionToken", true);
   _input = _invoke(_output);
   // No arguments; the token comes back as a wide string.
   String _result = _input.read_wstring();
   return _result;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   return getSessionToken();
  } finally {
   _releaseReply(_input);
  }
 }
 /**
  * Declares no NotesException, so every user exception id becomes MARSHAL; the count is sent as a
  * 32-bit CORBA long.
  */
 public void adjustRefCount(int count) {
  InputStream _input = null;
  try {
   OutputStream _output = _request("adjustRefCount", true);
   _output.write_long(count);
   _input = _invoke(_output);
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   adjustRefCount(count);
  } finally {
   _releaseReply(_input);
  }
 }
 public void bulkDecRefCount(NameAndObject[] objs) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("bulkDecRefCount", true);
   // All entries go in a single request as one NameAndObject array instead of one call per object.
   ArrayOfNameAndObjectHelper.write(_output,objs);
   _input = _invoke(_output);
   return;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   bulkDecRefCount(objs);
  } finally {
   _releaseReply(_input);
  }
 }
 public void recycle() throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("recycle", true);
   // No arguments and no reply body; errors follow the same NotesException mapping as close.
   _input = _invoke(_output);
   return;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   recycle();
  } finally {
   _releaseReply(_input);
  }
 }
 public void bulkRecycle(NameAndObject[] objs) throws NotesException {
  InputStream _input = null;
  try {
   OutputStream _output = _request("bulkRecycle", true);
   // Same single-request array form as bulkDecRefCount, sent under the bulkRecycle operation.
   ArrayOfNameAndObjectHelper.write(_output,objs);
   _input = _invoke(_output);
   return;
  } catch (ApplicationException _ex) {
   _input = _ex.getInputStream();
   String _id = _ex.getId();
   if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
     throw NotesExceptionHelper.read(_input);
   else
     throw new MARSHAL(_id);
  } catch (RemarshalException _rm) {
   bulkRecycle(objs);
  } finally {
   _releaseReply(_input);
  }
 }
 public String[] _ids() {
  // A clone is returned so callers cannot change the shared static id table.
  return (String[]) __ids.clone();
 }
 /**
  * Java deserialization rebuilds the stub from the stringified reference, using a fresh ORB from
  * ORB.init. An IOException is swallowed, which leaves the stub with no delegate; later calls
  * then fail when the delegate is looked up.
  */
 private void readObject(ObjectInputStream s) {
  try {
   String str = s.readUTF();
   // The ORB comes from ORB.init with null arguments and properties, and string_to_object turns
   // the string written by writeObject back into a reference.
   org.omg.CORBA.Object obj = ORB.init((String[]) null, null).string_to_object(str);
   // The delegate is taken from the freshly built reference and installed on this stub, so the
   // deserialized stub talks to the same remote object.
   Delegate del =
    ((ObjectImpl) obj)._get_delegate();
   _set_delegate(del);
  } catch (IOException io) {
  }
 }
 /**
  * Serialization writes only the stringified reference from the stub's own ORB, which readObject
  * reads back with readUTF; an IOException here is swallowed, leaving the stream without the
  * string.
  */
 private void writeObject(ObjectOutputStream s) {
  try {
   // object_to_string needs a delegate, since _orb comes from it, so a stub with no delegate
   // cannot be written.
   String str = _orb().object_to_string(this);
   s.writeUTF(str);
  } catch (IOException io) {
  }
 }

 /**
  * Leaves the delegate unset; one must be installed, by _set_delegate or by deserialization,
  * before any remote method is called.
  */
 public _ISessionStub() {
 super();
 }

 /**
  * Binds the stub to the given delegate at once, so it can make calls as soon as it is built.
  */
 public _ISessionStub(Delegate delegate) {
 _set_delegate(delegate);
 }

}
