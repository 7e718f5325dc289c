/*
 * Client-side CORBA stub for a remote directory object that creates, opens, lists and recycles
 * databases. Each operation method writes its arguments into a request named after the operation,
 * sends it through the ORB delegate, and decodes the reply with the matching helper class. An
 * error reply carrying the NotesException repository id is rethrown as NotesException, except in
 * adjustRefCount; any other id becomes MARSHAL. On RemarshalException the method calls itself
 * again with the same arguments, and the reply stream is handed back to the ORB in every finally
 * block. Java serialization stores the object as a stringified reference and rebuilds a delegate
 * from it.
 */
package lotus.domino.corba;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;

public class _IDbDirectoryStub extends org.omg.CORBA.portable.ObjectImpl
  implements lotus.domino.corba.IDbDirectory
{
  /**
   * Repository ids set in the static block and shared by all instances; _ids hands out a clone so
   * callers cannot change this array.
   */
  private static String[] __ids;

  /**
   * Leaves the delegate unset; _request needs one, so a delegate must be attached, for example by
   * readObject, before any operation is called.
   */
  public _IDbDirectoryStub()
  {
  }

  /**
   * Binds the stub to the delegate that carries the connection to the remote object.
   */
  public _IDbDirectoryStub(Delegate paramDelegate)
  {
    _set_delegate(paramDelegate);
  }

  /**
   * Sends a path string and a flag and decodes the reply into a DbCache with DbCacheHelper.
   */
  public DbCache createDatabase(String paramString, boolean paramBoolean)
    throws NotesException
  {
    try
    {
      org.omg.CORBA.portable.InputStream localInputStream = null;
      try
      {
        // The true argument marks the request as expecting a response, so _invoke waits for a
        // reply.
        org.omg.CORBA.portable.OutputStream _ostream = _request("createDatabase", true);
        // Arguments must be written in the order the server reads them: wide string first, then
        // the boolean.
        _ostream.write_wstring(paramString);
        _ostream.write_boolean(paramBoolean);
        // Sends the request and returns the reply stream that the result is read from.
        localInputStream = _invoke(_ostream);
        DbCache __result = 
          DbCacheHelper.read(localInputStream);

        return __result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        // The error body is read from the exception's own stream; storing it here lets the finally
        // block release it.
        localInputStream = _ex.getInputStream();
        String _id = _ex.getId();
        // Only this repository id is decoded into a NotesException; any other id is reported as
        // MARSHAL with the id as its message.
        if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(localInputStream);
        throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        // The ORB asks for the request to be sent again, so the method calls itself with the same
        // arguments; the number of retries has no limit.
        DbCache _ex = 
          createDatabase(paramString, paramBoolean);

        return _ex;
      } finally {
        // Runs on success, on error and on retry, so each reply stream is returned to the ORB.
        _releaseReply(localInputStream);
      } } catch (SystemException _ex) { 
      // CORBA system exceptions such as COMM_FAILURE reach the caller unchanged.
      throw _ex; }

  }

  /**
   * Both ints go out as IDL long, which is 32 bits like a Java int, first argument first; the
   * reply is decoded as an array of NameAndObject.
   */
  public NameAndObject[] getFirstDatabase(int paramInt1, int paramInt2)
    throws NotesException
  {
    try
    {
      org.omg.CORBA.portable.InputStream localInputStream = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _ostream = _request("getFirstDatabase", true);
        _ostream.write_long(paramInt1);
        _ostream.write_long(paramInt2);
        localInputStream = _invoke(_ostream);
        NameAndObject[] __result = 
          ArrayOfNameAndObjectHelper.read(localInputStream);

        return __result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        localInputStream = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(localInputStream);
        throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        NameAndObject[] _ex = 
          getFirstDatabase(paramInt1, paramInt2);

        return _ex;
      } finally {
        _releaseReply(localInputStream);
      } } catch (SystemException _ex) { 
      throw _ex; }

  }

  /**
   * Same request and reply layout as getFirstDatabase but with a single int argument.
   */
  public NameAndObject[] getNextDatabase(int paramInt)
    throws NotesException
  {
    try
    {
      org.omg.CORBA.portable.InputStream localInputStream = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _ostream = _request("getNextDatabase", true);
        _ostream.write_long(paramInt);
        localInputStream = _invoke(_ostream);
        NameAndObject[] __result = 
          ArrayOfNameAndObjectHelper.read(localInputStream);

        return __result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        localInputStream = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(localInputStream);
        throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        NameAndObject[] _ex = 
          getNextDatabase(paramInt);

        return _ex;
      } finally {
        _releaseReply(localInputStream);
      } } catch (SystemException _ex) { 
      throw _ex; }

  }

  /**
   * Takes no arguments; the reply holds an object reference that is read as an _ISessionStub and
   * narrowed to ISession.
   */
  public ISession getParent()
    throws NotesException
  {
    try
    {
      org.omg.CORBA.portable.InputStream localInputStream = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _ostream = _request("getParent", true);
        localInputStream = _invoke(_ostream);
        // read_Object builds a stub of the given class around the received reference; narrow then
        // checks it against the ISession type.
        ISession __result = 
          ISessionHelper.narrow(localInputStream.read_Object(_ISessionStub.class));

        return __result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        localInputStream = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(localInputStream);
        throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        ISession _ex = 
          getParent();

        return _ex;
      } finally {
        _releaseReply(localInputStream);
      } } catch (SystemException _ex) { 
      throw _ex; }

  }

  /**
   * Sends a name string and a date-time object, then decodes a DbCache from the reply.
   */
  public DbCache openDatabaseIfModified(String paramString, IDateTime paramIDateTime)
    throws NotesException
  {
    try
    {
      org.omg.CORBA.portable.InputStream localInputStream = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _ostream = _request("openDatabaseIfModified", true);
        _ostream.write_wstring(paramString);
        // The date-time goes out as an object reference, so the server works with the remote
        // object rather than a copy of its fields.
        _ostream.write_Object(paramIDateTime);
        localInputStream = _invoke(_ostream);
        DbCache __result = 
          DbCacheHelper.read(localInputStream);

        return __result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        localInputStream = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(localInputStream);
        throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        DbCache _ex = 
          openDatabaseIfModified(paramString, paramIDateTime);

        return _ex;
      } finally {
        _releaseReply(localInputStream);
      } } catch (SystemException _ex) { 
      throw _ex; }

  }

  /**
   * Same as openDatabaseIfModified except that the date-time is sent by value.
   */
  public DbCache openDatabaseIfModifiedStruct(String paramString, DateTime paramDateTime)
    throws NotesException
  {
    try
    {
      org.omg.CORBA.portable.InputStream localInputStream = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _ostream = _request("openDatabaseIfModifiedStruct", true);
        _ostream.write_wstring(paramString);
        // DateTimeHelper writes the struct's fields inline, unlike the object reference written in
        // openDatabaseIfModified.
        DateTimeHelper.write(_ostream, paramDateTime);
        localInputStream = _invoke(_ostream);
        DbCache __result = 
          DbCacheHelper.read(localInputStream);

        return __result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        localInputStream = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(localInputStream);
        throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        DbCache _ex = 
          openDatabaseIfModifiedStruct(paramString, paramDateTime);

        return _ex;
      } finally {
        _releaseReply(localInputStream);
      } } catch (SystemException _ex) { 
      throw _ex; }

  }

  /**
   * Sends one wide string and decodes a DbCache from the reply.
   */
  public DbCache openDatabaseByReplicaID(String paramString)
    throws NotesException
  {
    try
    {
      org.omg.CORBA.portable.InputStream localInputStream = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _ostream = _request("openDatabaseByReplicaID", true);
        _ostream.write_wstring(paramString);
        localInputStream = _invoke(_ostream);
        DbCache __result = 
          DbCacheHelper.read(localInputStream);

        return __result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        localInputStream = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(localInputStream);
        throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        DbCache _ex = 
          openDatabaseByReplicaID(paramString);

        return _ex;
      } finally {
        _releaseReply(localInputStream);
      } } catch (SystemException _ex) { 
      throw _ex; }

  }

  /**
   * The request has no arguments; only the operation name is sent.
   */
  public DbCache openMailDatabase()
    throws NotesException
  {
    try
    {
      org.omg.CORBA.portable.InputStream localInputStream = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _ostream = _request("openMailDatabase", true);
        localInputStream = _invoke(_ostream);
        DbCache __result = 
          DbCacheHelper.read(localInputStream);

        return __result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        localInputStream = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(localInputStream);
        throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        DbCache _ex = 
          openMailDatabase();

        return _ex;
      } finally {
        _releaseReply(localInputStream);
      } } catch (SystemException _ex) { 
      throw _ex; }

  }

  /**
   * Same wire layout as createDatabase, a wide string then a boolean, but under the operation name
   * openDatabase.
   */
  public DbCache openDatabase(String paramString, boolean paramBoolean)
    throws NotesException
  {
    try
    {
      org.omg.CORBA.portable.InputStream localInputStream = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _ostream = _request("openDatabase", true);
        _ostream.write_wstring(paramString);
        _ostream.write_boolean(paramBoolean);
        localInputStream = _invoke(_ostream);
        DbCache __result = 
          DbCacheHelper.read(localInputStream);

        return __result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        localInputStream = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(localInputStream);
        throw new org.omg.CORBA.MARSHAL(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        DbCache _ex = 
          openDatabase(paramString, paramBoolean);

        return _ex;
      } finally {
        _releaseReply(localInputStream);
      } } catch (SystemException _ex) { 
      throw _ex; }

  }

  /**
   * Declares no NotesException, so every application error, including one with the NotesException
   * id, surfaces as MARSHAL.
   */
  public void adjustRefCount(int paramInt)
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _ostream = _request("adjustRefCount", true);
      _ostream.write_long(paramInt);
      // The reply carries no result, so nothing is read from it; it is still released in finally.
      localInputStream = _invoke(_ostream);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
      localInputStream = _ex.getInputStream();
      String _id = _ex.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      // Retries by calling itself; because the method is void, control returns to the caller once
      // the retry finishes.
      adjustRefCount(paramInt);
    } finally {
      _releaseReply(localInputStream);
    } 
  }

  /**
   * The whole array is written by ArrayOfNameAndObjectHelper as one argument, so the server
   * receives all entries in a single request.
   */
  public void bulkDecRefCount(NameAndObject[] paramArrayOfNameAndObject)
    throws NotesException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _ostream = _request("bulkDecRefCount", true);
      ArrayOfNameAndObjectHelper.write(_ostream, paramArrayOfNameAndObject);
      localInputStream = _invoke(_ostream);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
      localInputStream = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);
      throw new org.omg.CORBA.MARSHAL(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      bulkDecRefCount(paramArrayOfNameAndObject);
    } finally {
      _releaseReply(localInputStream);
    } 
  }

  /**
   * Takes no arguments and reads nothing from the reply; only errors are decoded.
   */
  public void recycle()
    throws NotesException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _ostream = _request("recycle", true);
      localInputStream = _invoke(_ostream);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
      localInputStream = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);
      throw new org.omg.CORBA.MARSHAL(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      recycle();
    } finally {
      _releaseReply(localInputStream);
    } 
  }

  /**
   * Same layout as bulkDecRefCount: one array argument and an empty reply, under the operation
   * name bulkRecycle.
   */
  public void bulkRecycle(NameAndObject[] paramArrayOfNameAndObject)
    throws NotesException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _ostream = _request("bulkRecycle", true);
      ArrayOfNameAndObjectHelper.write(_ostream, paramArrayOfNameAndObject);
      localInputStream = _invoke(_ostream);
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
      localInputStream = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);
      throw new org.omg.CORBA.MARSHAL(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
      bulkRecycle(paramArrayOfNameAndObject);
    } finally {
      _releaseReply(localInputStream);
    } 
  }

  /**
   * Cloning keeps the shared static array from being changed by callers.
   */
  public String[] _ids()
  {
    return (String[])__ids.clone();
  }

  /**
   * Reads the string that writeObject stored and turns it back into a live reference whose
   * delegate this stub adopts.
   */
  private void readObject(ObjectInputStream paramObjectInputStream) {
    try {
      String str = paramObjectInputStream.readUTF();
      // A fresh ORB is initialised for each call. The reference is therefore bound to that ORB.
      ORB localORB = ORB.init((String[]) null, null);
      // Parses the stringified reference; the cast below assumes the ORB returns an ObjectImpl.
      org.omg.CORBA.Object localObject = localORB.string_to_object(str);
      org.omg.CORBA.portable.Delegate localDelegate = ((org.omg.CORBA.portable.ObjectImpl)localObject)._get_delegate();
      // Only the delegate is copied, so this stub talks to the same remote object as the parsed
      // reference; an IOException is ignored and leaves the delegate unset.
      _set_delegate(localDelegate); } catch (IOException localIOException) {  } 
  }

  /**
   * Stores the object as the string form of its reference, produced by the stub's own ORB, instead
   * of serializing its fields.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream) {
    try {
      ORB localORB = _orb();
      String str = localORB.object_to_string(this);
      // writeUTF accepts at most 65535 encoded bytes; a longer reference string raises an
      // IOException, which is ignored here like any other write error.
      paramObjectOutputStream.writeUTF(str); } catch (IOException localIOException) {  } 
  }

  /**
   * Lists the most derived interface first, then its base IBase.
   */
  static
  {
    String[] arrayOfString = new String[2];
    arrayOfString[0] = "IDL:lotus/domino/corba/IDbDirectory:1.0";
    arrayOfString[1] = "IDL:lotus/domino/corba/IBase:1.0";
    __ids = arrayOfString;
  }
}
