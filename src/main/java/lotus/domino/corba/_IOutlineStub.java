/*
 * Client-side CORBA stub that forwards every IOutline call (creating, navigating, moving and
 * removing outline entries, reading and setting outline properties, reference counting and
 * recycling) to a remote object through the delegate inherited from ObjectImpl. Each method
 * follows the same cycle: open a two-way request named after the operation, marshal the arguments
 * in declaration order, invoke, and unmarshal the reply in the order the server writes it. User
 * exceptions carrying the NotesException repository id are rebuilt and rethrown, and other ids
 * become MARSHAL. A RemarshalException makes the method call itself again with the same arguments.
 * The stub serializes itself as a stringified object reference and rebuilds its delegate from it.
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

public class _IOutlineStub
  extends ObjectImpl
  implements IOutline
{
  /**
   * Repository ids this stub claims, most derived interface first and then the IBase id it
   * inherits; ObjectImpl's is_a checks against this list.
   */
  private static String[] __ids = { "IDL:lotus/domino/corba/IOutline:1.0", "IDL:lotus/domino/corba/IBase:1.0" };
  
  /**
   * Leaves the delegate unset, so every remote call fails until a delegate is attached, for
   * example by _set_delegate or by readObject during deserialization.
   */
  public _IOutlineStub() {}
  
  /**
   * Binds the stub to an ORB delegate; each operation below routes its request, invoke and reply
   * release through this delegate.
   */
  public _IOutlineStub(Delegate delegate)
  {
    _set_delegate(delegate);
  }
  
  /**
   * The holder is both input and output: its current value is marshalled after the name, and on
   * success it is overwritten with the struct the server returns.
   */
  public IOutlineEntry createEntry(String name, OutlineEntryDataHolder data)
    throws NotesException
  {
    // Starts as null so the finally block can release whatever reply stream exists, including the
    // case where _invoke throws before any reply was obtained.
    InputStream in = null;
    try
    {
      // The true flag requests a response, making this a synchronous two-way call that waits for
      // the server's reply or exception.
      OutputStream out = _request("createEntry", true);
      out.write_wstring(name);
      OutlineEntryDataHelper.write(out, data.value);
      in = _invoke(out);
      // Passing the stub class lets the ORB build an _IOutlineEntryStub for the returned
      // reference, and narrow then checks that it really is an IOutlineEntry.
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      // Must come after the object read because reply fields are positional; swapping the two
      // reads would misparse the stream.
      data.value = OutlineEntryDataHelper.read(in);
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      // The repository id decides how the user exception body in the reply stream is decoded.
      String id = ex.getId();
      // Only NotesException is declared for this operation, so its helper reads the exception
      // fields from the same stream and the result is thrown to the caller.
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      // Any other user exception id cannot be decoded here, so it becomes a MARSHAL system
      // exception carrying the id as its message.
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      // The ORB raises RemarshalException when the request must be sent again, for instance after
      // a location forward; the retry re-marshals everything from scratch, and there is no limit
      // on how many times this recursion repeats.
      return createEntry(name, data);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Only the name, reference entry and the two placement flags are sent; the holder's incoming
   * value is not marshalled, and the holder is only filled from the reply.
   */
  public IOutlineEntry createAndAddEntry(String name, IOutlineEntry referenceEntry, boolean after, boolean asChild, OutlineEntryDataStructsHolder data)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("createAndAddEntry", true);
      out.write_wstring(name);
      // The reference entry is sent as an object reference, so the server works on its own entry
      // object rather than a copy.
      out.write_Object(referenceEntry);
      // The after and asChild flags travel as two separate booleans, in this order, behind the
      // reference entry.
      out.write_boolean(after);
      out.write_boolean(asChild);
      in = _invoke(out);
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      // The reply struct is read after the new entry, matching the server's write order, and
      // replaces whatever the holder held before.
      data.value = OutlineEntryDataStructsHelper.read(in);
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return createAndAddEntry(name, referenceEntry, after, asChild, data);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Same wire layout as createAndAddEntry except that the first argument is an existing entry
   * reference instead of a name string.
   */
  public IOutlineEntry createEntryFrom(IOutlineEntry entry, IOutlineEntry referenceEntry, boolean after, boolean asChild, OutlineEntryDataStructsHolder data)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("createEntryFrom", true);
      out.write_Object(entry);
      out.write_Object(referenceEntry);
      out.write_boolean(after);
      out.write_boolean(asChild);
      in = _invoke(out);
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      data.value = OutlineEntryDataStructsHelper.read(in);
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return createEntryFrom(entry, referenceEntry, after, asChild, data);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The remaining navigation methods share this shape: one entry reference in, one entry reference
   * out.
   */
  public IOutlineEntry getParent(IOutlineEntry entry)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getParent", true);
      out.write_Object(entry);
      in = _invoke(out);
      // Decoded through the _IOutlineEntryStub class exactly as in createEntry.
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      // Retries with the same entry reference; the navigation methods that follow retry in the
      // same way.
      return getParent(entry);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Returns whatever entry the server reports as following the given one.
   */
  public IOutlineEntry getNext(IOutlineEntry entry)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getNext", true);
      out.write_Object(entry);
      in = _invoke(out);
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getNext(entry);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Mirror of getNext on the server side, with an identical wire layout.
   */
  public IOutlineEntry getPrev(IOutlineEntry entry)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getPrev", true);
      out.write_Object(entry);
      in = _invoke(out);
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getPrev(entry);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Same one-reference request and reply as getNext, differing only in the operation name sent.
   */
  public IOutlineEntry getNextSibling(IOutlineEntry entry)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getNextSibling", true);
      out.write_Object(entry);
      in = _invoke(out);
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getNextSibling(entry);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Same layout as getNextSibling, with only the operation name changed.
   */
  public IOutlineEntry getPrevSibling(IOutlineEntry entry)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getPrevSibling", true);
      out.write_Object(entry);
      in = _invoke(out);
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getPrevSibling(entry);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Sends one entry reference and reads back the entry reference the server returns.
   */
  public IOutlineEntry getChild(IOutlineEntry entry)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getChild", true);
      out.write_Object(entry);
      in = _invoke(out);
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getChild(entry);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Takes no arguments, so the freshly opened request goes straight to _invoke without any
   * marshalling step.
   */
  public IOutlineEntry getFirst()
    throws NotesException
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getFirst", true));
      // The reply holds a single entry reference and nothing else.
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getFirst();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Argument-free like getFirst; only the operation name in the request differs.
   */
  public IOutlineEntry getLast()
    throws NotesException
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getLast", true));
      IOutlineEntry result = IOutlineEntryHelper.narrow(in.read_Object(_IOutlineEntryStub.class));
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getLast();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The IDL long is a 32-bit signed value, which maps directly onto Java int.
   */
  public int getLevel(IOutlineEntry entry)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getLevel", true);
      out.write_Object(entry);
      in = _invoke(out);
      // read_long consumes exactly four bytes of the reply for the level number.
      int level = in.read_long();
      return level;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getLevel(entry);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * A void operation: the reply carries no body, but it is still obtained and then released so
   * that errors arrive as exceptions and the stream is returned to the ORB.
   */
  public void addEntry(IOutlineEntry entry, IOutlineEntry referenceEntry, boolean after, boolean asChild)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("addEntry", true);
      out.write_Object(entry);
      out.write_Object(referenceEntry);
      out.write_boolean(after);
      out.write_boolean(asChild);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      // The retry's own finally releases its reply; when control returns here, the outer finally
      // releases only this call's in, which is still null.
      addEntry(entry, referenceEntry, after, asChild);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The includeChildren flag is marshalled after the entry reference, in that order.
   */
  public void removeEntry(IOutlineEntry entry, boolean includeChildren)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("removeEntry", true);
      out.write_Object(entry);
      out.write_boolean(includeChildren);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      removeEntry(entry, includeChildren);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Same argument layout as addEntry; only the operation name in the request differs.
   */
  public void moveEntry(IOutlineEntry entry, IOutlineEntry referenceEntry, boolean after, boolean asChild)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("moveEntry", true);
      out.write_Object(entry);
      out.write_Object(referenceEntry);
      out.write_boolean(after);
      out.write_boolean(asChild);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      moveEntry(entry, referenceEntry, after, asChild);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Two entry references mark the first and last entries of the range to move, followed by the
   * same reference entry and placement flags that moveEntry sends.
   */
  public void moveEntries(IOutlineEntry firstEntry, IOutlineEntry lastEntry, IOutlineEntry referenceEntry, boolean after, boolean asChild)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("moveEntries", true);
      out.write_Object(firstEntry);
      out.write_Object(lastEntry);
      out.write_Object(referenceEntry);
      out.write_boolean(after);
      out.write_boolean(asChild);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      moveEntries(firstEntry, lastEntry, referenceEntry, after, asChild);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Returns the 32-bit integer the server puts in the reply.
   */
  public int save()
    throws NotesException
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("save", true));
      // The single long in the reply is read as a Java int.
      int result = in.read_long();
      return result;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return save();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Outline text is carried as wide strings, both here and in the other string getters and
   * setters.
   */
  public String getName()
    throws NotesException
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getName", true));
      // read_wstring decodes the wide string using the code set negotiated for the connection.
      String str = in.read_wstring();
      return str;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getName();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Same reply shape as getName, differing only in the operation name.
   */
  public String getAlias()
    throws NotesException
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getAlias", true));
      String str = in.read_wstring();
      return str;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getAlias();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Same wide-string reply shape as getName.
   */
  public String getComment()
    throws NotesException
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getComment", true));
      String str = in.read_wstring();
      return str;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getComment();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The alias is sent as a wide string, and nothing is read from the reply.
   */
  public void setAlias(String alias)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setAlias", true);
      out.write_wstring(alias);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      setAlias(alias);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Same request shape as setAlias, with the comment text as the only argument.
   */
  public void setComment(String comment)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setComment", true);
      out.write_wstring(comment);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      setComment(comment);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The reply reference is built as an _IDatabaseStub and narrowed to IDatabase, the same pattern
   * used for entries.
   */
  public IDatabase getParentDatabase()
    throws NotesException
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getParentDatabase", true));
      IDatabase database = IDatabaseHelper.narrow(in.read_Object(_IDatabaseStub.class));
      return database;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getParentDatabase();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * No checked exception is declared here, so no user exception id is tested: any user exception,
   * NotesException included, surfaces as MARSHAL.
   */
  public void adjustRefCount(int delta)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("adjustRefCount", true);
      // The delta is signed, so a negative value such as -1 travels as the same 32-bit long as a
      // positive one.
      out.write_long(delta);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      adjustRefCount(delta);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The whole array is marshalled by its generated helper as one sequence argument.
   */
  public void bulkDecRefCount(NameAndObject[] objects)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("bulkDecRefCount", true);
      ArrayOfNameAndObjectHelper.write(out, objects);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      bulkDecRefCount(objects);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Sends an argument-free request and waits for the reply before returning.
   */
  public void recycle()
    throws NotesException
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("recycle", true));
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      recycle();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Shares the request layout of bulkDecRefCount; only the operation name differs.
   */
  public void bulkRecycle(NameAndObject[] objects)
    throws NotesException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("bulkRecycle", true);
      ArrayOfNameAndObjectHelper.write(out, objects);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      bulkRecycle(objects);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Cloning keeps callers from changing the static id array that every instance of this stub
   * shares.
   */
  public String[] _ids()
  {
    return (String[])__ids.clone();
  }
  
  /**
   * Java serialization rebuilds the stub from the stringified object reference written by
   * writeObject. The reference is resolved through a fresh ORB.
   */
  private void readObject(ObjectInputStream stream)
  {
    // An IOException while reading leaves the stub without a delegate, because the exception is
    // swallowed below.
    try
    {
      String str = stream.readUTF();
      // ORB.init with null arguments and null properties creates a new ORB on each
      // deserialization, and that ORB parses the stringified reference.
      org.omg.CORBA.Object obj = ORB.init((String[]) null, null).string_to_object(str);
      // The delegate of the resolved reference is adopted, so this stub then talks to the same
      // remote object that was serialized.
      _set_delegate(((ObjectImpl)obj)._get_delegate());
    }
    catch (IOException ex) {}
  }
  
  /**
   * Writes exactly one UTF string, which readObject reads back with readUTF in the same order.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      // Uses the stub's own ORB; the string produced here is read back by readObject.
      String str = _orb().object_to_string(this);
      // writeUTF limits the encoded form to 65535 bytes; a longer reference makes it throw
      // UTFDataFormatException, which the empty catch block below discards.
      stream.writeUTF(str);
    }
    catch (IOException ex) {}
  }
}
