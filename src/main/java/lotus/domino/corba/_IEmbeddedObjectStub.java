/*
 * Client-side CORBA proxy for a remote embedded object: each method writes its arguments into a
 * request named after the operation, sends it through the delegate, and reads typed results back
 * from the reply. Every remote method uses the same loop. A RemarshalException retries with a
 * fresh request, and a user exception is decoded as NotesException when its repository id matches
 * (adjustRefCount never checks this). Any other user exception becomes MARSHAL. The reply stream
 * is released in finally. The delegate is the only state the calls share, and Java serialization
 * carries the stub as a stringified IOR.
 */
package lotus.domino.corba;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IEmbeddedObjectStub extends ObjectImpl implements IEmbeddedObject
{
  /**
   * Leaves the delegate unset, so no remote method works until _set_delegate has run, as
   * readObject does after deserialization.
   */
  public _IEmbeddedObjectStub()
  {
  }

  /**
   * The delegate carries the object reference and ORB that every _request and _invoke below goes
   * through.
   */
  public _IEmbeddedObjectStub(Delegate delegate)
  {
    _set_delegate(delegate);
  }

  /**
   * Sends the flag as a CORBA boolean and returns the reply's CORBA long, a signed 32-bit value
   * that maps directly to int.
   */
  public int activate(boolean flag)
    throws NotesException
  {
    while (true)
    {
      // Declared outside try so that finally can release whichever reply stream was obtained, from
      // a normal reply or from the exception; it stays null if _invoke itself threw.
      InputStream in = null;
      try
      {
        // The true argument marks the request as expecting a response, which is what makes _invoke
        // block and return a reply stream.
        OutputStream out = super._request("activate", true);
        out.write_boolean(flag);
        in = super._invoke(out);
        int result = in.read_long();
        return result;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        // The remote side signals a NotesException as a user exception, so only its repository id
        // shows which helper can decode the body.
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        // Any user exception id not declared for this operation cannot be decoded, so it surfaces
        // as an unchecked MARSHAL carrying that id.
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        // the ORB asks for the request to be sent again
        continue;
      }
      finally
      {
        // Runs on success, on a thrown exception and before each retry, so every loop pass hands
        // its reply stream back to the ORB.
        super._releaseReply(in);
      }
    }
  }

  /**
   * The verb string is sent as a wide string, which keeps non-ASCII characters intact, and the
   * method returns once the server acknowledges it.
   */
  public void doVerb(String verb)
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        OutputStream out = super._request("doVerb", true);
        out.write_wstring(verb);
        in = super._invoke(out);
        return;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  /**
   * The path is sent as a wide string, and the reply carries no data, only success or an
   * exception.
   */
  public void extractFile(String path)
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        OutputStream out = super._request("extractFile", true);
        out.write_wstring(path);
        in = super._invoke(out);
        return;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  /**
   * intHolder is in-out: its value is sent and then overwritten from the reply, while boolHolder
   * is only filled from the reply; both holders must be non-null.
   */
  public byte[] getFile(IntHolder intHolder, BooleanHolder boolHolder)
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        OutputStream out = super._request("getFile", true);
        // A CORBA unsigned long maps to Java int, so any value above 2147483647 travels with the
        // same bits but shows up as negative on the Java side.
        out.write_ulong(intHolder.value);
        in = super._invoke(out);
        // Reply fields must be read in the order the server wrote them: byte sequence first, then
        // the unsigned long, then the boolean. Reading in another order would misparse the stream.
        byte[] bytes = ArrayOfOctetHelper.read(in);
        intHolder.value = in.read_ulong();
        boolHolder.value = in.read_boolean();
        return bytes;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  /**
   * With no arguments, the request is built and sent in one expression, and the whole struct is
   * decoded by its helper.
   */
  public EmbeddedData getData()
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        in = super._invoke(super._request("getData", true));
        EmbeddedData data = EmbeddedDataHelper.read(in);
        return data;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  public int getFileSize()
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        in = super._invoke(super._request("getFileSize", true));
        int result = in.read_long();
        return result;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  public IRichTextItem getParent()
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        in = super._invoke(super._request("getParent", true));
        // Passing the stub class lets the ORB build an _IRichTextItemStub for the returned
        // reference, and narrow then returns it typed as IRichTextItem.
        IRichTextItem item = IRichTextItemHelper.narrow(in.read_Object(_IRichTextItemStub.class));
        return item;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  /**
   * Returns the remote side's handle value as a signed 32-bit int read from a CORBA long.
   */
  public int getObjectHdl()
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        in = super._invoke(super._request("getObjectHdl", true));
        int result = in.read_long();
        return result;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  public String[] getVerbs()
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        in = super._invoke(super._request("getVerbs", true));
        // Decodes a length-prefixed sequence of wide strings into a Java array.
        String[] verbs = ArrayOfWStringHelper.read(in);
        return verbs;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  /**
   * Carries no arguments and no results, and completes only when the server replies or raises
   * NotesException.
   */
  public void remove()
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        in = super._invoke(super._request("remove", true));
        return;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  /**
   * Has no throws clause, so every user exception reply, a NotesException included, is rethrown as
   * unchecked MARSHAL. The delta is sent as a signed 32-bit long.
   */
  public void adjustRefCount(int delta)
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        OutputStream out = super._request("adjustRefCount", true);
        out.write_long(delta);
        in = super._invoke(out);
        return;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  public void bulkDecRefCount(NameAndObject[] objects)
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        OutputStream out = super._request("bulkDecRefCount", true);
        // The helper writes the array as a CORBA sequence: a length followed by each
        // name-and-object element.
        ArrayOfNameAndObjectHelper.write(out, objects);
        in = super._invoke(out);
        return;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  /**
   * Like remove, this sends an argument-free request and returns only after the server has
   * answered.
   */
  public void recycle()
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        in = super._invoke(super._request("recycle", true));
        return;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  /**
   * Sends the whole array in one request, the same way bulkDecRefCount does, instead of one call
   * per object.
   */
  public void bulkRecycle(NameAndObject[] objects)
    throws NotesException
  {
    while (true)
    {
      InputStream in = null;
      try
      {
        OutputStream out = super._request("bulkRecycle", true);
        ArrayOfNameAndObjectHelper.write(out, objects);
        in = super._invoke(out);
        return;
      }
      catch (ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = ex.getId();
        if (id.equals("IDL:lotus/domino/NotesException:1.0"))
          throw NotesExceptionHelper.read(in);
        throw new MARSHAL(id);
      }
      catch (RemarshalException ex)
      {
        continue;
      }
      finally
      {
        super._releaseReply(in);
      }
    }
  }

  /**
   * Java deserialization hook that rebuilds the remote reference from the IOR string that
   * writeObject stored.
   */
  private void readObject(ObjectInputStream stream)
  {
    try
    {
      String ior = stream.readUTF();
      // With null arguments and properties, ORB.init creates a new ORB instance on each
      // deserialization.
      ORB orb = ORB.init((String[]) null, null);
      org.omg.CORBA.Object obj = orb.string_to_object(ior);
      // The stub adopts the resolved object's delegate, so afterwards it refers to the same remote
      // object that was serialized.
      Delegate delegate = ((ObjectImpl)obj)._get_delegate();
      _set_delegate(delegate);
    }
    catch (IOException ex)
    {
    }
  }

  /**
   * Java serialization hook that writes the reference as a single UTF string, which readObject
   * reads back with readUTF.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      // Takes the ORB from the delegate, so serializing a stub whose delegate was never set cannot
      // succeed.
      ORB orb = _orb();
      String ior = orb.object_to_string(this);
      stream.writeUTF(ior);
    }
    catch (IOException ex)
    {
    }
  }

  /**
   * Repository ids this stub supports, with the most derived interface first and the IBase base
   * interface after it.
   */
  private static String[] __ids = { "IDL:lotus/domino/corba/IEmbeddedObject:1.0", "IDL:lotus/domino/corba/IBase:1.0" };

  public String[] _ids()
  {
    // Returns a copy so that callers cannot alter the static array shared by every instance.
    return ((String[])__ids.clone());
  }
}
