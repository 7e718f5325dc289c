/*
 * Client-side CORBA stub that forwards date-time operations to a remote object. Each call opens a
 * request by operation name with a reply expected, writes its arguments in signature order, and
 * reads the reply into a return value or into the caller's DateTimeHolder. Most methods rethrow a
 * user exception whose repository id is the NotesException id as NotesException and turn any other
 * id into MARSHAL. A RemarshalException repeats the same call recursively, and the finally block
 * hands the reply stream back to the ORB. Java serialization stores the object reference as a
 * string and rebuilds it with a new ORB.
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

/**
 * The stub is usable only once a delegate is set, either through the constructor or through
 * readObject.
 */
public class _IDateTimeStub extends ObjectImpl implements IDateTime {
  /**
   * Filled once by the static initializer and never changed afterwards; _ids hands out copies so
   * callers cannot alter this shared array.
   */
  private static String[] __ids;

  /**
   * Leaves the delegate unset, so a remote call made before _set_delegate or deserialization fails
   * inside ObjectImpl.
   */
  public _IDateTimeStub() {
  }

  /**
   * The delegate carries the ORB and the target reference that every _request and _invoke below go
   * through.
   */
  public _IDateTimeStub(Delegate delegate) {
    _set_delegate(delegate);
  }

  /**
   * Sends no arguments; the DateTime struct in the reply replaces holder.value, so the caller's
   * holder ends up with the server's updated state.
   */
  public void setAnyDate(DateTimeHolder holder) throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("setAnyDate", true);

      in = _invoke(out);
      // Reached only on a normal reply; when an exception is thrown the holder keeps its old
      // value.
      holder.value = DateTimeHelper.read(in);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      // The id selects the decoder: only the NotesException id is read back as a typed exception,
      // and any other user exception becomes MARSHAL carrying that id as its message.
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      // The ORB asks for the request to be sent again, so the call repeats with the same holder;
      // there is no limit on how often this can recurse.
      setAnyDate(holder);
    } finally {
      // Runs on every exit path, so each reply stream obtained above is given back to the ORB.
      _releaseReply(in);
    }
  }

  public void setAnyTime(DateTimeHolder holder) throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("setAnyTime", true);

      in = _invoke(out);
      holder.value = DateTimeHelper.read(in);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      setAnyTime(holder);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * field and amount go out as 32-bit IDL longs followed by a boolean; the server reads them in
   * this same order, so reordering these writes would corrupt the request.
   */
  public void adjust(int field, int amount, boolean preserveLocalTime, DateTimeHolder holder)
    throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("adjust", true);

      out.write_long(field);
      out.write_long(amount);
      out.write_boolean(preserveLocalTime);
      in = _invoke(out);
      holder.value = DateTimeHelper.read(in);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      adjust(field, amount, preserveLocalTime, holder);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Nothing is read on success, but because a reply is expected the caller still blocks until the
   * server finishes and still receives server-side NotesExceptions.
   */
  public void convertToZone(int zone, boolean isDST) throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("convertToZone", true);

      out.write_long(zone);
      out.write_boolean(isDST);
      in = _invoke(out);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      convertToZone(zone, isDST);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * The reply body is a single boolean.
   */
  public boolean getIsDST() throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("getIsDST", true);

      in = _invoke(out);

      boolean value = in.read_boolean();

      boolean result = value;
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      // The value from the repeated call is returned once the finally block has released this
      // attempt's stream.
      return getIsDST();
    } finally {
      _releaseReply(in);
    }
  }

  public int getTimeZone() throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("getTimeZone", true);

      in = _invoke(out);

      // An IDL long is 32 bits and maps directly to a Java int.
      int value = in.read_long();

      int result = value;
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      return getTimeZone();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * The format code goes out as a long, and the text comes back as a wstring.
   */
  public String getDateTime(int format) throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("getDateTime", true);

      out.write_long(format);
      in = _invoke(out);

      String value = in.read_wstring();

      String result = value;
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      return getDateTime(format);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Takes no arguments and reads one wstring from the reply.
   */
  public String getZoneTime() throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("getZoneTime", true);

      in = _invoke(out);

      String value = in.read_wstring();

      String result = value;
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      return getZoneTime();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * The time text is sent as a wstring; the struct in the reply replaces holder.value.
   */
  public void setLocalTimeString(String time, DateTimeHolder holder)
    throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("setLocalTimeString", true);

      out.write_wstring(time);
      in = _invoke(out);
      holder.value = DateTimeHelper.read(in);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      setLocalTimeString(time, holder);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * holder.value is both input and output: the current struct is marshalled into the request, then
   * overwritten by the struct the server returns.
   */
  public void setDateTimeFromJava(DateTimeHolder holder) throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("setDateTimeFromJava", true);

      DateTimeHelper.write(out, holder.value);
      in = _invoke(out);
      holder.value = DateTimeHelper.read(in);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      setDateTimeFromJava(holder);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends four longs in the order hour, minute, second, hundredth, then stores the resulting
   * struct in the holder.
   */
  public void setLocalTime(int hour, int minute, int second, int hundredth, DateTimeHolder holder)
    throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("setLocalTime", true);

      out.write_long(hour);
      out.write_long(minute);
      out.write_long(second);
      out.write_long(hundredth);
      in = _invoke(out);
      holder.value = DateTimeHelper.read(in);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      setLocalTime(hour, minute, second, hundredth, holder);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends year, month and day as longs followed by the preserveLocalTime flag; the reply struct
   * replaces holder.value.
   */
  public void setLocalDate(int year, int month, int day, boolean preserveLocalTime, DateTimeHolder holder)
    throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("setLocalDate", true);

      out.write_long(year);
      out.write_long(month);
      out.write_long(day);
      out.write_boolean(preserveLocalTime);
      in = _invoke(out);
      holder.value = DateTimeHelper.read(in);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      setLocalDate(year, month, day, preserveLocalTime, holder);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Passes the other date-time by value as a struct, unlike timeDifference, which passes a remote
   * reference.
   */
  public int timeDifferenceStruct(DateTime time)
    throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("timeDifferenceStruct", true);

      DateTimeHelper.write(out, time);
      in = _invoke(out);

      int value = in.read_long();

      int result = value;
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      return timeDifferenceStruct(time);
    } finally {
      _releaseReply(in);
    }
  }

  public int timeDifference(IDateTime time) throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("timeDifference", true);

      // write_Object sends a reference, not data, so the server works against that object wherever
      // it lives.
      out.write_Object(time);
      in = _invoke(out);

      int value = in.read_long();

      int result = value;
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      return timeDifference(time);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Same request as timeDifferenceStruct, except that the reply is read as an IDL double.
   */
  public double timeDifferenceStructDbl(DateTime time)
    throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("timeDifferenceStructDbl", true);

      DateTimeHelper.write(out, time);
      in = _invoke(out);

      double value = in.read_double();

      double result = value;
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      return timeDifferenceStructDbl(time);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Same as timeDifference, except that the result is read as a double.
   */
  public double timeDifferenceDbl(IDateTime time) throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("timeDifferenceDbl", true);

      out.write_Object(time);
      in = _invoke(out);

      double value = in.read_double();

      double result = value;
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      return timeDifferenceDbl(time);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Declares no NotesException, so every ApplicationException, including a NotesException id,
   * surfaces as MARSHAL.
   */
  public void adjustRefCount(int delta) {
    InputStream in = null;
    try {
      OutputStream out = _request("adjustRefCount", true);

      out.write_long(delta);
      in = _invoke(out);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      adjustRefCount(delta);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * The helper writes the array as one marshalled sequence, so a single round trip covers every
   * entry.
   */
  public void bulkDecRefCount(NameAndObject[] objects) throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("bulkDecRefCount", true);

      ArrayOfNameAndObjectHelper.write(out, objects);
      in = _invoke(out);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      bulkDecRefCount(objects);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends no arguments and reads nothing back; only the exception handling distinguishes failure.
   */
  public void recycle() throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("recycle", true);

      in = _invoke(out);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      recycle();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Like bulkDecRefCount, the whole array travels in one request under a different operation name.
   */
  public void bulkRecycle(NameAndObject[] objects) throws NotesException {
    InputStream in = null;
    try {
      OutputStream out = _request("bulkRecycle", true);

      ArrayOfNameAndObjectHelper.write(out, objects);
      in = _invoke(out);
    } catch (ApplicationException ex) {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch (RemarshalException ex) {
      bulkRecycle(objects);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Returns a copy, so changes made by a caller never reach the shared __ids array.
   */
  public String[] _ids() {
    return ((String[])__ids.clone());
  }

  /**
   * Writes only the stringified reference; the delegate and ORB state are rebuilt by readObject.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try {
      // The stub's own ORB turns the reference into a string; readObject resolves it with a
      // fresh ORB.
      String ior = _orb().object_to_string(this);
      // writeUTF throws UTFDataFormatException, an IOException, when the encoded string exceeds
      // 65535 bytes, and the catch below swallows it.
      stream.writeUTF(ior);
    } catch (IOException ex) {
      // serialization failures are ignored
    }
  }

  /**
   * Reads back the string written by writeObject, so the two methods must keep the same single-UTF
   * format.
   */
  private void readObject(ObjectInputStream stream) {
    try {
      String ior = stream.readUTF();
      // ORB.init with null arguments and properties creates a new ORB on each deserialization.
      org.omg.CORBA.Object object = ORB.init((String[]) null, null).string_to_object(ior);
      // The resolved object is cast to ObjectImpl only to take its delegate, so this stub then
      // talks to the same remote object.
      Delegate delegate = ((ObjectImpl)object)._get_delegate();
      _set_delegate(delegate);
    } catch (IOException ex) {
      // deserialization failures are ignored
    }
  }

  /**
   * Runs once when the class loads, before any instance can report its ids.
   */
  static
  {
    // The most derived interface comes first, followed by its base IBase; _ids reports exactly
    // these two.
    String[] ids = { "IDL:lotus/domino/corba/IDateTime:1.0", "IDL:lotus/domino/corba/IBase:1.0" };

    __ids = ids;
  }
}
