/*
 * Client-side CORBA proxy for a remote database object: each IDatabase operation is sent by name
 * to the server, and its reply is decoded into the Java return type. Every operation follows one
 * path: open a request that expects a response, write the arguments in declared order, invoke,
 * then read the result with a primitive reader or a generated helper. A user exception carrying
 * the NotesException repository id is rebuilt and thrown as NotesException, other ids become
 * MARSHAL, and a RemarshalException re-runs the same method. The reply stream is released in
 * finally, and the stub can be Java-serialized as its stringified reference.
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
 * Extends ObjectImpl, so the ORB delegate set on it carries all transport; apart from that
 * inherited delegate the only field is the static id array.
 */
public class _IDatabaseStub extends ObjectImpl implements IDatabase {
  /**
   * Repository ids this reference claims, most-derived interface first and its base second; it is
   * private and only _ids reads it, always through a copy, so the shared static array never
   * changes.
   */
  private static String[] __ids = {
    "IDL:lotus/domino/corba/IDatabase:1.0", 
    "IDL:lotus/domino/corba/IBase:1.0"};

  /**
   * Leaves the delegate unset. A stub built this way needs one, as readObject supplies, before any
   * operation is called, because every operation starts with _request on that delegate.
   */
  public _IDatabaseStub() {
  }

  /**
   * Binds the stub to an existing ORB delegate, which then sends each request this stub builds and
   * hands back each reply.
   */
  public _IDatabaseStub(Delegate delegate) {
    _set_delegate(delegate);
  }

  /**
   * Shows the shape every operation repeats: build the request, invoke, decode, map exceptions,
   * release. compact sends no arguments and gets back one IDL long as a Java int.
   */
  public int compact()
    throws NotesException
  {
    // Null until a reply arrives. It stays null if _request or _invoke throws a system exception,
    // and that null is what the finally block passes on.
    InputStream input = null;
    try
    {
      // The true flag marks the request as expecting a response, so _invoke waits for the server's
      // reply or for an exception instead of returning at once.
      input = _invoke(_request("compact", true));
      // An IDL long is 32 bits and maps to Java int; the reader must match the operation's
      // declared result type, or the reply bytes are misread.
      int result = input.read_long();
      return result;
    }
    catch (ApplicationException e)
    {
      // The exception's stream is positioned at the encoded user exception. Storing it in input
      // makes the finally block release this stream as the reply.
      input = e.getInputStream();
      String id = e.getId();
      // Only this exact repository id, version suffix included, is decoded as a Java exception;
      // any other id falls through to MARSHAL.
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        // NotesExceptionHelper.read returns the decoded exception and this line throws it; finally
        // still runs first and releases the stream it was read from.
        throw NotesExceptionHelper.read(input);
      }
      // A user exception this stub has no decoder for cannot be read, so only its id is passed on,
      // as the message of a MARSHAL system exception.
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      // RemarshalException is the ORB's signal to send the request again, so the method calls
      // itself and returns whatever that fresh call returns.
      int result = compact();
      return result;
    }
    finally
    {
      // Runs on success, on both thrown exceptions and after a remarshal, so every reply stream
      // this call obtained goes back to the ORB.
      _releaseReply(input);
    }
  }

  /**
   * Arguments travel as server, dbFile, option. The server reads parameters in declared order, so
   * swapping two of these writes silently hands it the wrong values.
   */
  public IDatabase createCopy(String server, String dbFile, int option)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("createCopy", true);
      // Strings are written as IDL wide strings, matching the operation's parameter type rather
      // than the narrow string type.
      output.write_wstring(server);
      output.write_wstring(dbFile);
      // option is written as a 32-bit IDL long, so any Java int value fits without narrowing.
      output.write_long(option);
      input = _invoke(output);

      // The result is an object reference, not data. read_Object needs the stub class to
      // instantiate: on the first call the helper field is null, so loadClass runs and its result
      // is stored; later calls find it non-null and skip the lookup. The reference is then
      // narrowed to IDatabase.
      IDatabase result = IDatabaseHelper.narrow(input.read_Object(IDatabaseHelper.databaseStubClass != null ? IDatabaseHelper.databaseStubClass : (IDatabaseHelper.databaseStubClass = IDatabaseHelper.loadClass("lotus.domino.corba._IDatabaseStub"))));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      // On a remarshal all three arguments are written again from scratch into a brand-new
      // request, since the first request stream is not reused.
      IDatabase result = createCopy(server, dbFile, option);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Takes no arguments and returns the new document by value: DocDataHelper decodes a whole
   * struct, so the caller holds data rather than a remote reference.
   */
  public DocData createDocument()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("createDocument", true));
      DocData result = DocDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DocData result = createDocument();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Same as createCopy with one extra boolean between dbFile and option, so the wire order is
   * wstring, wstring, boolean, long.
   */
  public IDatabase createFromTemplate(String server, String dbFile, boolean inherit, int option)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("createFromTemplate", true);
      output.write_wstring(server);
      output.write_wstring(dbFile);
      output.write_boolean(inherit);
      output.write_long(option);
      input = _invoke(output);

      // Uses the same cached IDatabaseHelper field as createCopy and createReplica; whichever of
      // the three runs first performs the class lookup for all of them.
      IDatabase result = IDatabaseHelper.narrow(input.read_Object(IDatabaseHelper.databaseStubClass != null ? IDatabaseHelper.databaseStubClass : (IDatabaseHelper.databaseStubClass = IDatabaseHelper.loadClass("lotus.domino.corba._IDatabaseStub"))));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      IDatabase result = createFromTemplate(server, dbFile, inherit, option);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends only server and dbFile; the reply is another database reference decoded through the
   * shared cached stub class.
   */
  public IDatabase createReplica(String server, String dbFile)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("createReplica", true);
      output.write_wstring(server);
      output.write_wstring(dbFile);
      input = _invoke(output);

      IDatabase result = IDatabaseHelper.narrow(input.read_Object(IDatabaseHelper.databaseStubClass != null ? IDatabaseHelper.databaseStubClass : (IDatabaseHelper.databaseStubClass = IDatabaseHelper.loadClass("lotus.domino.corba._IDatabaseStub"))));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      IDatabase result = createReplica(server, dbFile);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends the query and then three ints in the order maxDocs, sortOptions, otherOptions, and
   * decodes the matches by value as DCData.
   */
  public DCData FTSearch(String query, int maxDocs, int sortOptions, int otherOptions)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("FTSearch", true);
      output.write_wstring(query);
      output.write_long(maxDocs);
      output.write_long(sortOptions);
      output.write_long(otherOptions);
      input = _invoke(output);
      DCData result = DCDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      // A remarshal resends the identical query and all three ints, so the result reflects a
      // second, complete search request.
      DCData result = FTSearch(query, maxDocs, sortOptions, otherOptions);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * No arguments are written; the reply is DCData by value, the same type that FTSearch, search
   * and searchStruct return.
   */
  public DCData getAllDocuments()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getAllDocuments", true));
      DCData result = DCDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DCData result = getAllDocuments();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Returns access control data by value through ACLDataHelper; a refusal on the server reaches
   * the caller as NotesException through the shared catch.
   */
  public ACLData getACL()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getACL", true));
      ACLData result = ACLDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      ACLData result = getACL();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends one wide-string name and decodes the reply as AgentData.
   */
  public AgentData getAgent(String name)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getAgent", true);
      output.write_wstring(name);
      input = _invoke(output);
      AgentData result = AgentDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      AgentData result = getAgent(name);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Same request as getAgent apart from the operation name, but the reply is decoded as
   * AgentDataStructs, so the two operations are not interchangeable even though both take one
   * name.
   */
  public AgentDataStructs getAgent_U(String name)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getAgent_U", true);
      output.write_wstring(name);
      input = _invoke(output);
      AgentDataStructs result = AgentDataStructsHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      AgentDataStructs result = getAgent_U(name);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The reply is a sequence, read by ArrayOfNameAndObjectHelper into a Java array; getForms and
   * getViews decode the same element type.
   */
  public NameAndObject[] getAgents()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getAgents", true));
      NameAndObject[] result = ArrayOfNameAndObjectHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      NameAndObject[] result = getAgents();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends nothing and returns the level read as an IDL long, unchanged, as an int.
   */
  public int getCurrentAccessLevel()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getCurrentAccessLevel", true));
      int result = input.read_long();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      int result = getCurrentAccessLevel();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * getDbCache, getDbDesign and getDbInfo each take no arguments and decode one struct with their
   * own helper; only the operation string and the helper differ between them.
   */
  public DbCache getDbCache()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getDbCache", true));
      DbCache result = DbCacheHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DbCache result = getDbCache();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The design struct is read in full by DbDesignHelper from the reply.
   */
  public DbDesign getDbDesign()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getDbDesign", true));
      DbDesign result = DbDesignHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DbDesign result = getDbDesign();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The info struct is read in full by DbInfoHelper from the reply.
   */
  public DbInfo getDbInfo()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getDbInfo", true));
      DbInfo result = DbInfoHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DbInfo result = getDbInfo();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The note id travels as a wide string, not as a number, and the document comes back by value as
   * DocData.
   */
  public DocData getDocumentByID(String noteId)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getDocumentByID", true);
      output.write_wstring(noteId);
      input = _invoke(output);
      DocData result = DocDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DocData result = getDocumentByID(noteId);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Same wire shape as getDocumentByID, one wstring in and DocData out; only the operation name
   * sent to the server differs.
   */
  public DocData getVEDocumentByID(String noteId)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getVEDocumentByID", true);
      output.write_wstring(noteId);
      input = _invoke(output);
      DocData result = DocDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DocData result = getVEDocumentByID(noteId);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Writes the id, then an int index, then the collection. The collection goes out with
   * write_Object, so the server receives a reference to that object, not a copy of its contents.
   */
  public DocData getDCDocumentByID(String noteId, int index, IDocumentCollection collection)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getDCDocumentByID", true);
      output.write_wstring(noteId);
      output.write_long(index);
      // write_Object marshals a reference to the given object; the position after index is fixed
      // by the operation's parameter order.
      output.write_Object(collection);
      input = _invoke(output);
      DocData result = DocDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DocData result = getDCDocumentByID(noteId, index, collection);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * One wide-string UNID in, DocData by value out; the request and reply shapes are those of
   * getDocumentByID.
   */
  public DocData getDocumentByUNID(String unid)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getDocumentByUNID", true);
      output.write_wstring(unid);
      input = _invoke(output);
      DocData result = DocDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DocData result = getDocumentByUNID(unid);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Ten arguments go out in declared order: url, three booleans, charset, four credential strings,
   * then a final boolean. A remarshal resends all ten, credentials included.
   */
  public DocData getDocumentByURL(String url, boolean reload, boolean reloadIfModified, boolean urlList, String charset, String webUser, String webPassword, String proxyUser, String proxyPassword, boolean returnImmediately)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getDocumentByURL", true);
      output.write_wstring(url);
      output.write_boolean(reload);
      output.write_boolean(reloadIfModified);
      output.write_boolean(urlList);
      // charset sits between the flags and the credentials; its position in the stream, not its
      // name, tells the server which argument it is.
      output.write_wstring(charset);
      output.write_wstring(webUser);
      output.write_wstring(webPassword);
      output.write_wstring(proxyUser);
      output.write_wstring(proxyPassword);
      // returnImmediately is written last, after all five strings, matching its place in the
      // signature.
      output.write_boolean(returnImmediately);
      input = _invoke(output);
      DocData result = DocDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DocData result = getDocumentByURL(url, reload, reloadIfModified, urlList, charset, webUser, webPassword, proxyUser, proxyPassword, returnImmediately);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends one name and decodes the reply by value as FormData.
   */
  public FormData getForm(String name)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getForm", true);
      output.write_wstring(name);
      input = _invoke(output);
      FormData result = FormDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      FormData result = getForm(name);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Returns every entry as a NameAndObject array, decoded with the same helper as getAgents and
   * getViews.
   */
  public NameAndObject[] getForms()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getForms", true));
      NameAndObject[] result = ArrayOfNameAndObjectHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      NameAndObject[] result = getForms();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * DateTime is a by-value struct read by DateTimeHelper, unlike the IDateTime reference that
   * search takes as an argument.
   */
  public DateTime getLastFTIndexed()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getLastFTIndexed", true));
      DateTime result = DateTimeHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DateTime result = getLastFTIndexed();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Same decoding as getLastFTIndexed: no arguments, one DateTime struct back.
   */
  public DateTime getLastModified()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getLastModified", true));
      DateTime result = DateTimeHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DateTime result = getLastModified();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The reply is a sequence of wide strings, decoded to String[] by ArrayOfWStringHelper.
   */
  public String[] getManagers()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getManagers", true));
      String[] result = ArrayOfWStringHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      String[] result = getManagers();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The result is a session reference. Its stub class is cached in ISessionHelper.stubClass and
   * looked up with classForName, where the database, replication and outline lookups in this file
   * use loadClass.
   */
  public ISession getParent()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getParent", true));

      ISession result = ISessionHelper.narrow(input.read_Object(ISessionHelper.stubClass != null ? ISessionHelper.stubClass : (ISessionHelper.stubClass = ISessionHelper.classForName("lotus.domino.corba._ISessionStub"))));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      ISession result = getParent();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * read_double reads a 64-bit IDL double, returned unchanged.
   */
  public double getPercentUsed()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getPercentUsed", true));
      double result = input.read_double();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      double result = getPercentUsed();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * profile is written before key; both are wide strings and the document returns by value.
   */
  public DocData getProfileDocument(String profile, String key)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getProfileDocument", true);
      output.write_wstring(profile);
      output.write_wstring(key);
      input = _invoke(output);
      DocData result = DocDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DocData result = getProfileDocument(profile, key);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Reads the reply as an IDL double, the same as getPercentUsed.
   */
  public double getSize()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getSize", true));
      double result = input.read_double();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      double result = getSize();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Six wide strings go out in the order url, header, webUser, webPassword, proxyUser,
   * proxyPassword; a single wide string comes back.
   */
  public String getURLHeaderInfo(String url, String header, String webUser, String webPassword, String proxyUser, String proxyPassword)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getURLHeaderInfo", true);
      output.write_wstring(url);
      output.write_wstring(header);
      output.write_wstring(webUser);
      output.write_wstring(webPassword);
      output.write_wstring(proxyUser);
      output.write_wstring(proxyPassword);
      input = _invoke(output);
      String result = input.read_wstring();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      String result = getURLHeaderInfo(url, header, webUser, webPassword, proxyUser, proxyPassword);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends one view name and decodes the reply by value as ViewData.
   */
  public ViewData getView(String name)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getView", true);
      output.write_wstring(name);
      input = _invoke(output);
      ViewData result = ViewDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      ViewData result = getView(name);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Same array decoding as getAgents and getForms.
   */
  public NameAndObject[] getViews()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getViews", true));
      NameAndObject[] result = ArrayOfNameAndObjectHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      NameAndObject[] result = getViews();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The reply carries no value, but because a response is requested, _invoke still waits and a
   * server-side NotesException still reaches the caller.
   */
  public void grantAccess(String name, int level)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("grantAccess", true);
      output.write_wstring(name);
      // level is written as an IDL long after the name, matching the parameter order.
      output.write_long(level);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      // The retry has no result to return, so the method simply ends once the repeated call
      // completes.
      grantAccess(name, level);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * read_boolean reads one IDL boolean from the reply.
   */
  public boolean isFTIndexed()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("isFTIndexed", true));
      boolean result = input.read_boolean();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      boolean result = isFTIndexed();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends no arguments and returns the server's boolean as read.
   */
  public boolean isOpen()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("isOpen", true));
      boolean result = input.read_boolean();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      boolean result = isOpen();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Returns the server's boolean; a false reply is an ordinary value, while failures arrive as
   * NotesException through the catch.
   */
  public boolean open()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("open", true));
      boolean result = input.read_boolean();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      boolean result = open();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * One name goes out and the answer comes back as an IDL long, returned as int.
   */
  public int queryAccess(String name)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("queryAccess", true);
      output.write_wstring(name);
      input = _invoke(output);
      int result = input.read_long();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      int result = queryAccess(name);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * No arguments and no result; the call returns once the server replies, and a remarshal sends
   * the remove request again in full.
   */
  public void remove()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("remove", true));
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      remove();
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends the server name and returns the boolean read from the reply.
   */
  public boolean replicate(String server)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("replicate", true);
      output.write_wstring(server);
      input = _invoke(output);
      boolean result = input.read_boolean();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      boolean result = replicate(server);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Like grantAccess but with only the name; the reply holds no value and is still released.
   */
  public void revokeAccess(String name)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("revokeAccess", true);
      output.write_wstring(name);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      revokeAccess(name);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Same request shape as search, but the cutoff goes by value as a DateTime struct; the result is
   * DCData.
   */
  public DCData searchStruct(String formula, DateTime cutoff, int maxDocs)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("searchStruct", true);
      output.write_wstring(formula);
      // DateTimeHelper writes the whole struct into the request, between the formula and maxDocs.
      DateTimeHelper.write(output, cutoff);
      output.write_long(maxDocs);
      input = _invoke(output);
      DCData result = DCDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DCData result = searchStruct(formula, cutoff, maxDocs);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The cutoff is an IDateTime object reference written with write_Object, so the server receives
   * a reference rather than the date fields that searchStruct sends.
   */
  public DCData search(String formula, IDateTime cutoff, int maxDocs)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("search", true);
      output.write_wstring(formula);
      output.write_Object(cutoff);
      output.write_long(maxDocs);
      input = _invoke(output);
      DCData result = DCDataHelper.read(input);
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      DCData result = search(formula, cutoff, maxDocs);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Each of the setters from here through updateFTIndex sends a single argument and returns
   * nothing; only the operation name and argument type change.
   */
  public void setCategories(String categories)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("setCategories", true);
      output.write_wstring(categories);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      setCategories(categories);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  public void setDelayUpdates(boolean delay)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("setDelayUpdates", true);
      // write_boolean encodes one IDL boolean, the single argument of this operation.
      output.write_boolean(delay);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      setDelayUpdates(delay);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  public void setSizeQuota(int quota)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("setSizeQuota", true);
      // quota is sent as a 32-bit IDL long, so its range is exactly that of Java int.
      output.write_long(quota);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      setSizeQuota(quota);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  public void setTitle(String title)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      // Sends the new title as one wide string; no value is read from the reply.
      OutputStream output = _request("setTitle", true);
      output.write_wstring(title);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      setTitle(title);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  public void updateFTIndex(boolean create)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      // create is the only argument and is written as one IDL boolean.
      OutputStream output = _request("updateFTIndex", true);
      output.write_boolean(create);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      updateFTIndex(create);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The result is a replication reference whose stub class is cached in IReplicationHelper's
   * static field: the first call loads the class, later calls reuse the stored one.
   */
  public IReplication getReplicationInfo()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getReplicationInfo", true));

      IReplication result = IReplicationHelper.narrow(input.read_Object(IReplicationHelper._IReplicationStubClass != null ? IReplicationHelper._IReplicationStubClass : (IReplicationHelper._IReplicationStubClass = IReplicationHelper.loadClass("lotus.domino.corba._IReplicationStub"))));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      IReplication result = getReplicationInfo();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Passes the stub class literal straight to read_Object, so no helper cache or runtime class
   * lookup is involved.
   */
  public IDocumentCollection getProfileDocCollection(String profile)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getProfileDocCollection", true);
      output.write_wstring(profile);
      input = _invoke(output);

      IDocumentCollection result = IDocumentCollectionHelper.narrow(input.read_Object(lotus.domino.corba._IDocumentCollectionStub.class));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      IDocumentCollection result = getProfileDocCollection(profile);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends the profile name and gets back a document reference built from the class literal, as
   * getProfileDocCollection does for its collection.
   */
  public IDocument getFirstProfileDoc(String profile)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getFirstProfileDoc", true);
      output.write_wstring(profile);
      input = _invoke(output);

      IDocument result = IDocumentHelper.narrow(input.read_Object(lotus.domino.corba._IDocumentStub.class));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      IDocument result = getFirstProfileDoc(profile);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends no arguments; the reply is a document reference decoded the same way as in
   * getFirstProfileDoc.
   */
  public IDocument getNextProfileDoc()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getNextProfileDoc", true));

      IDocument result = IDocumentHelper.narrow(input.read_Object(lotus.domino.corba._IDocumentStub.class));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      IDocument result = getNextProfileDoc();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Seven arguments go out in the order query, maxDocs, sortOptions, otherOptions, entryForm,
   * start, count, and a single document reference comes back rather than a collection.
   */
  public IDocument FTDomainSearch(String query, int maxDocs, int sortOptions, int otherOptions, String entryForm, int start, int count)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("FTDomainSearch", true);
      output.write_wstring(query);
      output.write_long(maxDocs);
      output.write_long(sortOptions);
      output.write_long(otherOptions);
      // entryForm is the only string after the query; it is written between the three option ints
      // and the two paging ints.
      output.write_wstring(entryForm);
      output.write_long(start);
      output.write_long(count);
      input = _invoke(output);

      IDocument result = IDocumentHelper.narrow(input.read_Object(lotus.domino.corba._IDocumentStub.class));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      // A remarshal resends all seven arguments unchanged.
      IDocument result = FTDomainSearch(query, maxDocs, sortOptions, otherOptions, entryForm, start, count);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * No arguments; the flag comes back as an IDL boolean.
   */
  public boolean getFolderReferencesEnabled()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getFolderReferencesEnabled", true));
      boolean result = input.read_boolean();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      boolean result = getFolderReferencesEnabled();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Writes the flag as the only argument and reads nothing from the reply.
   */
  public void setFolderReferencesEnabled(boolean enabled)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("setFolderReferencesEnabled", true);
      output.write_boolean(enabled);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      setFolderReferencesEnabled(enabled);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The result is an outline reference whose stub class is cached in IOutlineHelper's static
   * field, shared with createOutline.
   */
  public IOutline getOutline(String name)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("getOutline", true);
      output.write_wstring(name);
      input = _invoke(output);

      IOutline result = IOutlineHelper.narrow(input.read_Object(IOutlineHelper._IOutlineStubClass != null ? IOutlineHelper._IOutlineStubClass : (IOutlineHelper._IOutlineStubClass = IOutlineHelper.loadClass("lotus.domino.corba._IOutlineStub"))));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      IOutline result = getOutline(name);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Writes name then defaultOutline, and decodes the reply through the same cached outline stub
   * class as getOutline.
   */
  public IOutline createOutline(String name, boolean defaultOutline)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("createOutline", true);
      output.write_wstring(name);
      output.write_boolean(defaultOutline);
      input = _invoke(output);

      IOutline result = IOutlineHelper.narrow(input.read_Object(IOutlineHelper._IOutlineStubClass != null ? IOutlineHelper._IOutlineStubClass : (IOutlineHelper._IOutlineStubClass = IOutlineHelper.loadClass("lotus.domino.corba._IOutlineStub"))));
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      IOutline result = createOutline(name, defaultOutline);
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * One wide-string folder name out, no value back.
   */
  public void enableFolder(String folder)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("enableFolder", true);
      output.write_wstring(folder);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      enableFolder(folder);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends no arguments and returns one wide string read from the reply.
   */
  public String getURL()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("getURL", true));
      String result = input.read_wstring();
      return result;
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      String result = getURL();
      return result;
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Declares no NotesException, so every user exception, the NotesException id included, is turned
   * into MARSHAL carrying its repository id.
   */
  public void adjustRefCount(int delta)
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("adjustRefCount", true);
      // delta is signed and written as a 32-bit IDL long, so a negative value goes over the wire
      // unchanged.
      output.write_long(delta);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      // There is no branch for the NotesException id here, unlike the other operations; the id is
      // kept only as the MARSHAL message.
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      adjustRefCount(delta);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * The array is written as one sequence by ArrayOfNameAndObjectHelper, the same helper that
   * decodes the arrays returned by getAgents, getForms and getViews.
   */
  public void bulkDecRefCount(NameAndObject[] objects)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("bulkDecRefCount", true);
      ArrayOfNameAndObjectHelper.write(output, objects);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      // The retry resends the same array object; nothing from the first attempt remains in the new
      // request.
      bulkDecRefCount(objects);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Sends no arguments and reads no value; as with the other void operations, a NotesException
   * raised by the server still propagates.
   */
  public void recycle()
    throws NotesException
  {
    InputStream input = null;
    try
    {
      input = _invoke(_request("recycle", true));
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      recycle();
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Same request shape as bulkDecRefCount, one NameAndObject sequence and no result, sent under a
   * different operation name.
   */
  public void bulkRecycle(NameAndObject[] objects)
    throws NotesException
  {
    InputStream input = null;
    try
    {
      OutputStream output = _request("bulkRecycle", true);
      ArrayOfNameAndObjectHelper.write(output, objects);
      input = _invoke(output);
    }
    catch (ApplicationException e)
    {
      input = e.getInputStream();
      String id = e.getId();
      if (id.equals("IDL:lotus/domino/NotesException:1.0")) {
        throw NotesExceptionHelper.read(input);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException e)
    {
      bulkRecycle(objects);
    }
    finally
    {
      _releaseReply(input);
    }
  }

  /**
   * Returns a copy of the id array, so a caller that edits the result changes nothing for later
   * calls.
   */
  public String[] _ids()
  {
    return (String[])__ids.clone();
  }

  // The stub is serialized as its stringified object reference.
  private void readObject(ObjectInputStream in)
  {
    // A fresh ORB is initialised to turn the stored string back into a reference; the singleton
    // ORB cannot resolve references.
    try {
      // Reads the string that writeObject stored with writeUTF; both sides rely on its
      // length-prefixed modified UTF-8 framing.
      String ior = in.readUTF();
      // string_to_object parses the stored reference into a fresh object; only its delegate is
      // used afterwards.
      org.omg.CORBA.Object object = ORB.init((String[]) null, null).string_to_object(ior);
      // The cast requires that object to extend ObjectImpl. Taking its delegate lets this
      // already-constructed stub send its calls through the resolved reference.
      Delegate delegate = ((ObjectImpl)object)._get_delegate();
      _set_delegate(delegate);
    }
    catch (IOException e)
    {
    }
  }

  /**
   * Writes only the reference string, not the delegate; readObject rebuilds the delegate from that
   * string.
   */
  private void writeObject(ObjectOutputStream out) {
    try {
      // The string is produced by the stub's own ORB, so readObject must resolve it with an ORB
      // able to read it back.
      String ior = _orb().object_to_string(this);
      // writeUTF prefixes the string with its encoded length, which readUTF reads to know how many
      // bytes follow.
      out.writeUTF(ior);
    }
    catch (IOException e)
    {
    }
  }
}
