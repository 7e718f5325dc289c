/*
 * Client-side proxy that turns each IDocument call into a remote request through a CORBA delegate.
 * Each remote method opens a two-way request named after the operation, writes its arguments in
 * parameter order, invokes, reads the result from the reply stream, and releases the reply in a
 * finally block. An application exception whose repository id names NotesException is unmarshalled
 * and rethrown as NotesException; other ids become a MARSHAL system exception, and adjustRefCount
 * turns every application exception into MARSHAL. A RemarshalException makes the method call
 * itself again with the same arguments. The delegate comes from the constructor, or from Java
 * deserialization of a stringified reference, and must be set before any remote method runs.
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
 * Extends ObjectImpl so the standard portable helpers _request, _invoke, _releaseReply and _orb
 * reach the remote object through the stored delegate.
 */
public class _IDocumentStub extends ObjectImpl
  implements IDocument
{
  /**
   * Repository ids this stub reports, most derived first: IDocument, then its base IBase. The
   * ObjectImpl type checks use this list through _ids.
   */
  private static String[] ids = { "IDL:lotus/domino/corba/IDocument:1.0", "IDL:lotus/domino/corba/IBase:1.0" };

  /**
   * Leaves the delegate unset, so a remote call fails until readObject or _set_delegate supplies
   * one.
   */
  public _IDocumentStub()
  {
  }

  /**
   * Binds the stub to an existing delegate, which carries the ORB and the target reference for
   * every later request.
   */
  public _IDocumentStub(Delegate paramDelegate)
  {
    _set_delegate(paramDelegate);
  }

  /**
   * Sends the item name as a wide string followed by the value, and returns the ItemData the
   * server builds from them.
   */
  public ItemData appendItemValue(String paramString, ItemValue paramItemValue)
    throws NotesException
  {
    // Has no initial value; the compiler accepts the final return because each path that reaches
    // it either assigned this in the try block or left by throw or return.
    ItemData localItemData;
    try
    {
    	InputStream localInputStream = null;
	    try
	    {
		  // The true flag asks for a two-way call, so _invoke waits for the server and hands back
		  // the reply stream.
		  OutputStream localOutputStream = _request("appendItemValue", true);
		  // Arguments must be written in the order the server reads them: name first, then the
		  // value.
		  localOutputStream.write_wstring(paramString);
		  ItemValueHelper.write(localOutputStream, paramItemValue);
		  // _invoke throws ApplicationException for a declared user exception and
		  // RemarshalException when the request must be sent again; both are handled below.
		  localInputStream = _invoke(localOutputStream);
		  localItemData = ItemDataHelper.read(localInputStream);
		  
		} 
		catch (ApplicationException localApplicationException) 
	    {
		  // The exception carries its own reply stream, positioned at the exception body; keeping
		  // it in the local lets the finally block release it like a normal reply.
		  localInputStream = localApplicationException.getInputStream();
		  String str = localApplicationException.getId();
		
		  // Only this repository id is unmarshalled into a NotesException; the stream content
		  // after the id belongs to that exception.
		  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
		    throw NotesExceptionHelper.read(localInputStream);
		
		  // MARSHAL is an unchecked system exception, so any other id leaves without a throws
		  // clause; the id becomes its message.
		  throw new MARSHAL(str);
	    } 
	    catch (RemarshalException localRemarshalException) 
	    {
		  // The retry makes a complete new request with the same arguments; its result or
		  // exception becomes this call's result.
		  return appendItemValue(paramString, paramItemValue);
	    }
	    finally 
	    {
		  // Runs on success, on exception and after the retry returns, so every reply stream
		  // obtained here is handed back.
		  _releaseReply(localInputStream);
	    }
    } 
    finally 
    {}

    
    return localItemData;
  }

  /**
   * The transactions holder is in-out: its current array is sent and then replaced by the array
   * the server returns. The DocData holder is out only, filled from the reply and never sent.
   */
  public boolean computeWithForm(boolean paramBoolean, ArrayOfTransactionsHolder paramArrayOfTransactionsHolder, DocDataHolder paramDocDataHolder)
    throws NotesException
  {
    boolean bool;
  
    try
    {
    	InputStream localInputStream = null;
	    try
	    {
		  OutputStream localOutputStream = _request("computeWithForm", true);
		  localOutputStream.write_boolean(paramBoolean);
		  // Only the array inside the holder is marshalled; the DocData holder's value is not
		  // written at all.
		  ArrayOfTransactionsHelper.write(localOutputStream, paramArrayOfTransactionsHolder.value);
		  localInputStream = _invoke(localOutputStream);
		  // Reply order is the return value first, then the in-out and out parameters in
		  // declaration order; reading in another order would misalign the stream.
		  bool = localInputStream.read_boolean();
		  paramArrayOfTransactionsHolder.value = ArrayOfTransactionsHelper.read(localInputStream);
		  // The holders are updated only after a successful invoke; on an exception they keep
		  // whatever they held before the call.
		  paramDocDataHolder.value = DocDataHelper.read(localInputStream);
		
		} 
		catch (ApplicationException localApplicationException) 
	    {
		  localInputStream = localApplicationException.getInputStream();
		  String str = localApplicationException.getId();
		
		  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
		    throw NotesExceptionHelper.read(localInputStream);
		
		  throw new MARSHAL(str);
	    } 
	    catch (RemarshalException localRemarshalException) 
	    {
		  // The retry passes the same holders, so they are refilled by the nested call.
		  return computeWithForm(paramBoolean, paramArrayOfTransactionsHolder, paramDocDataHolder);
	    }
	    finally 
	    {
		  _releaseReply(localInputStream);
	    }
    } 
    finally 
    {}

    
    return bool;
  }

  /**
   * Sends another document's object reference and a flag; the reply carries no result, only a
   * possible exception.
   */
  public void copyAllItems(IDocument paramIDocument, boolean paramBoolean)
    throws NotesException
  {
	// Declared outside the try so the finally block can release whichever stream was last
	// assigned, or null if _invoke never returned.
	InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("copyAllItems", true);
      // write_Object marshals a reference to the argument document, so the server addresses that
      // object directly.
      localOutputStream.write_Object(paramIDocument);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      if (str.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);

      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      // In a void method the nested call's outcome, including any exception, is simply the outcome
      // of this one.
      copyAllItems(paramIDocument, paramBoolean);
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns a document reference read from the reply: read_Object builds it with the IDocument
   * stub class and the helper's narrow gives it the IDocument type.
   */
  public IDocument copyToDatabase(IDatabase paramIDatabase)
    throws NotesException
  {
    IDocument localIDocument;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    	  OutputStream localOutputStream = _request("copyToDatabase", true);
    	  // The database is sent as an object reference, not as copied data.
    	  localOutputStream.write_Object(paramIDatabase);
    	  localInputStream = _invoke(localOutputStream);
    	  // The stub class used for reading the object reference is looked up once and cached in the helper
    	  localIDocument = IDocumentHelper.narrow(
    			  localInputStream.read_Object(
    					  (lotus.domino.corba._IDocumentStub.class)));
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  // From here on every method handles the application exception with the same steps, so a
    	  // changed repository id must be updated in each of them.
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	  } 
    	catch (RemarshalException localRemarshalException) 
    	{
    	  // Retries with the same database reference.
    	  return copyToDatabase(paramIDatabase);
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
		}
    } 
    finally {
    
    }
    return localIDocument;
  }

  /**
   * Sends an ItemData and a flag, then returns the ItemData the server sends back.
   */
  public ItemData createItem(ItemData paramItemData, boolean paramBoolean)
    throws NotesException
  {     
    ItemData localItemData;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    	  OutputStream localOutputStream = _request("createItem", true);
    	  // ItemDataHelper writes the structure field by field; the server must read the same
    	  // layout before the boolean.
    	  ItemDataHelper.write(localOutputStream, paramItemData);
    	  localOutputStream.write_boolean(paramBoolean);
    	  localInputStream = _invoke(localOutputStream);
    	  // The returned ItemData is a new structure decoded from the reply, separate from the
    	  // argument.
    	  localItemData = ItemDataHelper.read(localInputStream);
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    	  // The retry resends the caller's ItemData as it stands at that moment.
    	  return createItem(paramItemData, paramBoolean);
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally {
    }
   
    return localItemData;
  }

  /**
   * Sends one boolean and returns a reference to the document the server creates.
   */
  public IDocument createReplyMessage(boolean paramBoolean)
    throws NotesException
  {
    IDocument localIDocument;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    	  OutputStream localOutputStream = _request("createReplyMessage", true);
    	  localOutputStream.write_boolean(paramBoolean);
    	  localInputStream = _invoke(localOutputStream);
    	  // Passing the stub class lets the stream create an _IDocumentStub for the incoming
    	  // reference; narrow then checks it against the IDocument repository id.
    	  localIDocument = IDocumentHelper.narrow(
    			  localInputStream.read_Object(
    					  (lotus.domino.corba._IDocumentStub.class)));
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    	  // Resends the same flag on retry.
    	  return createReplyMessage(paramBoolean);
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
      } 
      finally 
      {
     
      }
      return localIDocument;
  }

  /**
   * Takes only a name and returns the ItemData describing the item created on the server.
   */
  public ItemData createRichTextItem(String paramString)
    throws NotesException
  {
    ItemData localItemData;
    try
    {
    	InputStream localInputStream = null;
	    try
	    {
		  OutputStream localOutputStream = _request("createRichTextItem", true);
		  // Written as a wide string, so any character of the Java string can be sent.
		  localOutputStream.write_wstring(paramString);
		  localInputStream = _invoke(localOutputStream);
		  localItemData = ItemDataHelper.read(localInputStream);
		} 
		catch (ApplicationException localApplicationException) 
		  {
		  localInputStream = localApplicationException.getInputStream();
		  String str = localApplicationException.getId();
			
		  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
		    throw NotesExceptionHelper.read(localInputStream);
			
		  throw new MARSHAL(str);
		} 
		catch (RemarshalException localRemarshalException) 
		  {
		  // Retries with the same name.
		  return createRichTextItem(paramString);
		}
		finally 
		{
			_releaseReply(localInputStream);
		}
		
    } 
    finally 
    {
     }
    return localItemData;
  }

  /**
   * Sends the transaction array held in the holder and replaces the holder's value with the array
   * from the reply.
   */
  public void doUpdates(ArrayOfTransactionsHolder paramArrayOfTransactionsHolder)
    throws NotesException
  {
	InputStream localInputStream = null;
	try
	{
	  OutputStream localOutputStream = _request("doUpdates", true);
	  // The holder's current value is what is sent; the caller must fill it before calling.
	  ArrayOfTransactionsHelper.write(localOutputStream, paramArrayOfTransactionsHolder.value);
	  localInputStream = _invoke(localOutputStream);
	  // Overwrites the caller's array only after the invoke succeeds.
	  paramArrayOfTransactionsHolder.value = ArrayOfTransactionsHelper.read(localInputStream);
	} 
	catch (ApplicationException localApplicationException) 
	  {
	  localInputStream = localApplicationException.getInputStream();
	  String str = localApplicationException.getId();
		
	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
	    throw NotesExceptionHelper.read(localInputStream);
		
	  throw new MARSHAL(str);
	} 
	catch (RemarshalException localRemarshalException) 
	  {
	  // The nested call sends the holder's current value, which the failed attempt did not change.
	  doUpdates(paramArrayOfTransactionsHolder);
	}
	finally 
	{
		_releaseReply(localInputStream);
	}
  }

  /**
   * Has no arguments and returns the DocData sent back by the server.
   */
  public DocData encrypt()
    throws NotesException
  {
    // The null start value is only returned if no path assigns it, which the catches below prevent
    // by throwing or returning.
    DocData localDocData = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		// With no arguments the new request stream goes straight to _invoke.
    		localInputStream = _invoke(_request("encrypt", true));
    		localDocData = DocDataHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return encrypt();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
    }
  
    return localDocData;
  }

  /**
   * Sends the attachment name and decodes an EmbeddedData from the reply.
   */
  public EmbeddedData getAttachment(String paramString)
    throws NotesException
  {
    EmbeddedData localEmbeddedData;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    	  OutputStream localOutputStream = _request("getAttachment", true);
    	  localOutputStream.write_wstring(paramString);
    	  localInputStream = _invoke(localOutputStream);
    	  // EmbeddedDataHelper reads the whole structure before the reply is released.
    	  localEmbeddedData = EmbeddedDataHelper.read(localInputStream);
    	} 
    	catch (ApplicationException localApplicationException) 
    	{
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    	
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    	
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    	  return getAttachment(paramString);
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    	
    } 
    finally 
    {
    	
    }
  
    return localEmbeddedData;
  }

  /**
   * Returns the column values as an array decoded from a sequence of anys in the reply.
   */
  public ItemValue[] getColumnValues()
    throws NotesException
  {
    ItemValue[] arrayOfItemValue = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getColumnValues", true));
    		// ArrayOfAnyHelper yields ItemValue elements, so the wire type is a sequence of any
    		// while the Java type is ItemValue.
    		arrayOfItemValue = ArrayOfAnyHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getColumnValues();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return arrayOfItemValue;
  }

  /**
   * Fetches the document's data as one DocData structure in a single round trip.
   */
  public DocData getData()
    throws NotesException
  {
    DocData localDocData = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getData", true));
    		localDocData = DocDataHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getData();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return localDocData;
  }

  /**
   * Returns name and object pairs decoded as an array from the reply.
   */
  public NameAndObject[] getEmbeddedObjects()
    throws NotesException
  {
    NameAndObject[] arrayOfNameAndObject = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getEmbeddedObjects", true));
    		// The array length comes from the sequence length in the reply; an empty sequence
    		// gives an empty array.
    		arrayOfNameAndObject = ArrayOfNameAndObjectHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getEmbeddedObjects();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return arrayOfNameAndObject;
  }

  /**
   * Returns an IDL short read from the reply.
   */
  public short getFTSearchScore()
    throws NotesException
  {
    // Starts at zero, which is only returned if no value is read, and each such path throws or
    // retries instead.
    short s = 0;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getFTSearchScore", true));
    		// IDL short is 16 bits, matching Java short, so no widening or narrowing happens.
    		s = localInputStream.read_short();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getFTSearchScore();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
    	
   }
   
    return s;
  }

  /**
   * Decodes a DateTime structure from the reply.
   */
  public DateTime getLastAccessed()
    throws NotesException
  {
    DateTime localDateTime = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getLastAccessed", true));
    		localDateTime = DateTimeHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getLastAccessed();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return localDateTime;
  }

  /**
   * Same exchange as getLastAccessed, with the other operation name.
   */
  public DateTime getLastModified()
    throws NotesException
  {
    DateTime localDateTime = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getLastModified", true));
    		localDateTime = DateTimeHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getLastModified();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
    	
   }
   
    return localDateTime;
  }

  /**
   * Returns a database reference built from the reply.
   */
  public IDatabase getParent()
    throws NotesException
  {
    IDatabase localIDatabase = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getParent", true));
    		// The database stub class is loaded by name on first use and stored in a static field
    		// of IDatabaseHelper, so later calls reuse it; two threads arriving together may both
    		// load it before one store wins.
    		localIDatabase = IDatabaseHelper.narrow(
    				localInputStream.read_Object(
    						(IDatabaseHelper.databaseStubClass == null ? 
    						 (IDatabaseHelper.databaseStubClass = 
    						  IDatabaseHelper.loadClass("lotus.domino.corba._IDatabaseStub")) : IDatabaseHelper.databaseStubClass)));
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		// Retries with no arguments, the same as the first attempt.
    		return getParent();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return localIDatabase;
  }

  /**
   * Returns a view reference, built with the view stub class and narrowed to IView.
   */
  public IView getParentView()
    throws NotesException
  {
    IView localIView = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getParentView", true));
    		// Unlike getParent, the stub class is named directly here rather than looked up at
    		// runtime.
    		localIView = IViewHelper.narrow(
    				localInputStream.read_Object(
    						(lotus.domino.corba._IViewStub.class)));
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getParentView();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return localIView;
  }

  /**
   * Returns a DCData structure decoded from the reply.
   */
  public DCData getResponses()
    throws NotesException
  {
    DCData localDCData = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getResponses", true));
    		localDCData = DCDataHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getResponses();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return localDCData;
  }

  /**
   * Returns a wide string read from the reply.
   */
  public String getSigner()
    throws NotesException
  {
    String str = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getSigner", true));
    		// read_wstring decodes the wide string written by the server.
    		str = localInputStream.read_wstring();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  // Named str1 because str already holds the result in this method.
    	  String str1 = localApplicationException.getId();
    		
    	  if (str1.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str1);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getSigner();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return str;
  }

  /**
   * Returns a 32-bit integer from the reply.
   */
  public int getSize()
    throws NotesException
  {
    int i = 0;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getSize", true));
    		// IDL long is 32 bits, so read_long returns a Java int; IDL long long would need
    		// read_longlong.
    		i = localInputStream.read_long();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getSize();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return i;
  }

  /**
   * Same exchange as getSigner, with the operation name getVerifier.
   */
  public String getVerifier()
    throws NotesException
  {
    String str = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getVerifier", true));
    		str = localInputStream.read_wstring();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str1 = localApplicationException.getId();
    		
    	  if (str1.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str1);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getVerifier();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return str;
  }

  /**
   * Returns the boolean the server sends.
   */
  public boolean hasEmbedded()
    throws NotesException
  {
    boolean bool = false;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("hasEmbedded", true));
    		bool = localInputStream.read_boolean();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return hasEmbedded();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return bool;
  }

  /**
   * Sends a reference to another document and returns the DocData decoded from the reply.
   */
  public DocData makeResponse(IDocument paramIDocument)
    throws NotesException
  {
	DocData localDocData = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		OutputStream localOutputStream = _request("makeResponse", true);
    		// The argument document travels as a reference, so the server works on that document
    		// itself.
    		localOutputStream.write_Object(paramIDocument);
    		localInputStream = _invoke(localOutputStream);
    		localDocData = DocDataHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return makeResponse(paramIDocument);
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return localDocData;
  }

  /**
   * Sends a wide string and a flag; the reply carries nothing back on success.
   */
  public void putInFolder(String paramString, boolean paramBoolean)
    throws NotesException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("putInFolder", true);
      // The string precedes the boolean, matching the server's parameter order.
      localOutputStream.write_wstring(paramString);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      if (str.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);

      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      putInFolder(paramString, paramBoolean);
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one flag and returns the server's boolean reply.
   */
  public boolean remove(boolean paramBoolean)
    throws NotesException
  {
    // Its false start value is replaced by the reply on success; the other paths throw or return.
    boolean bool = false;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		OutputStream localOutputStream = _request("remove", true);
    		localOutputStream.write_boolean(paramBoolean);
    		localInputStream = _invoke(localOutputStream);
    		bool = localInputStream.read_boolean();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
          {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return remove(paramBoolean);
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return bool;
  }

  /**
   * Sends one wide string and expects only a possible exception in reply.
   */
  public void removeFromFolder(String paramString)
    throws NotesException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("removeFromFolder", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      if (str.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);

      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      removeFromFolder(paramString);
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a rich text item reference and returns a boolean from the reply.
   */
  public boolean renderToRTItem(IRichTextItem paramIRichTextItem)
    throws NotesException
  {
    boolean bool = false;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		OutputStream localOutputStream = _request("renderToRTItem", true);
    		// The item is passed by reference so the server writes into that item object.
    		localOutputStream.write_Object(paramIRichTextItem);
    		localInputStream = _invoke(localOutputStream);
    		bool = localInputStream.read_boolean();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return renderToRTItem(paramIRichTextItem);
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return bool;
  }

  /**
   * Sends three flags and the transaction array, then reads the boolean result, the updated
   * transactions and the document data, in that order.
   */
  public boolean save(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, ArrayOfTransactionsHolder paramArrayOfTransactionsHolder, DocDataHolder paramDocDataHolder)
    throws NotesException
  {
    boolean bool;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		OutputStream localOutputStream = _request("save", true);
    		// The three booleans go out in parameter order; swapping two arguments at the call
    		// site swaps them on the server too.
    		localOutputStream.write_boolean(paramBoolean1);
    		localOutputStream.write_boolean(paramBoolean2);
    		localOutputStream.write_boolean(paramBoolean3);
    		ArrayOfTransactionsHelper.write(localOutputStream, paramArrayOfTransactionsHolder.value);
    		localInputStream = _invoke(localOutputStream);
    		// The return value always precedes the out values in the reply.
    		bool = localInputStream.read_boolean();
    		paramArrayOfTransactionsHolder.value = ArrayOfTransactionsHelper.read(localInputStream);
    		// The DocData holder is only written to, never sent, so its earlier value does not
    		// matter.
    		paramDocDataHolder.value = DocDataHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		// Retries with the same flags and holders.
    		return save(paramBoolean1, paramBoolean2, paramBoolean3, paramArrayOfTransactionsHolder, paramDocDataHolder);
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return bool;
  }

  /**
   * Sends a flag and a string array; the reply carries no result.
   */
  public void send(boolean paramBoolean, String[] paramArrayOfString)
    throws NotesException
  {
	InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("send", true);
      localOutputStream.write_boolean(paramBoolean);
      // The array is marshalled as a sequence of wide strings, length first.
      ArrayOfWStringHelper.write(localOutputStream,paramArrayOfString );
      localInputStream = _invoke(localOutputStream);
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      if (str.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);

      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      send(paramBoolean, paramArrayOfString);
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the new id as a wide string; no result is read.
   */
  public void setUniversalID(String paramString)
    throws NotesException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setUniversalID", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      if (str.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);

      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      setUniversalID(paramString);
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a request without arguments and reads nothing from the reply.
   */
  public void sign()
    throws NotesException
  {
	InputStream localInputStream = null;
    try
    {
        // The reply stream is still kept so the finally block can release it.
        localInputStream = _invoke(_request("sign", true));
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      if (str.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);

      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      sign();
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns a wide string from the reply.
   */
  public String getURL()
    throws NotesException
  {
    String str = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getURL", true));
    		str = localInputStream.read_wstring();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str1 = localApplicationException.getId();
    		
    	  if (str1.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str1);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getURL();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return str;
  }

  /**
   * Returns the folder references decoded as a sequence of wide strings.
   */
  public String[] getFolderReferences()
    throws NotesException
  {
	String[] arrayOfString = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("getFolderReferences", true));
    		arrayOfString = ArrayOfWStringHelper.read(localInputStream);
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return getFolderReferences();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    }
    finally 
    {
   }
   
    return arrayOfString;
  }

  /**
   * Returns the boolean from the reply.
   */
  public boolean isDeleted()
    throws NotesException
  {
    boolean bool = false;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("isDeleted", true));
    		bool = localInputStream.read_boolean();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str = localApplicationException.getId();
    		
    	  if (str.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str);
    	} 
    	catch (RemarshalException localRemarshalException) 
    	{
    		return isDeleted();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    } 
    finally 
    {
   }
   
    return bool;
  }

  /**
   * Returns the XML text as a wide string read from the reply.
   */
  public String generateXML()
    throws NotesException
  {
	String str = null;
    try
    {
    	InputStream localInputStream = null;
    	try
    	{
    		localInputStream = _invoke(_request("generateXML", true));
    		str = localInputStream.read_wstring();
    		
    	} 
    	catch (ApplicationException localApplicationException) 
    	  {
    	  localInputStream = localApplicationException.getInputStream();
    	  String str1 = localApplicationException.getId();
    		
    	  if (str1.equals("IDL:lotus/domino/NotesException:1.0"))
    	    throw NotesExceptionHelper.read(localInputStream);
    		
    	  throw new MARSHAL(str1);
    	} 
    	catch (RemarshalException localRemarshalException)
    	{
    		return generateXML();
    	}
    	finally 
    	{
    		_releaseReply(localInputStream);
    	}
    	
    } 
    finally 
    {
    }
   
    return str;
  }

  /**
   * Declares no checked exception, so unlike the other remote methods it cannot rethrow
   * NotesException.
   */
  public void adjustRefCount(int paramInt)
  {
	InputStream localInputStream = null;	
    try
    {
      OutputStream localOutputStream = _request("adjustRefCount", true);
      // The int argument is marshalled as an IDL long, 32 bits.
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      // Any application exception, whatever its repository id, becomes MARSHAL here.
      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      adjustRefCount(paramInt);
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
    
  }

  /**
   * Sends a sequence of name and object pairs in one request, so many entries cost one round trip.
   */
  public void bulkDecRefCount(NameAndObject[] paramArrayOfNameAndObject)
    throws NotesException
  {
	InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("bulkDecRefCount", true);
      ArrayOfNameAndObjectHelper.write(localOutputStream, paramArrayOfNameAndObject);
      localInputStream = _invoke(localOutputStream);
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      if (str.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);

      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      bulkDecRefCount(paramArrayOfNameAndObject);
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a request without arguments; only an exception can come back.
   */
  public void recycle()
    throws NotesException
  {
	InputStream localInputStream = null;
    try
    {
        localInputStream = _invoke(_request("recycle", true));
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      if (str.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);

      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      recycle();
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Batched counterpart of recycle: the whole array goes in one request.
   */
  public void bulkRecycle(NameAndObject[] paramArrayOfNameAndObject)
    throws NotesException
  {
	InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("bulkRecycle", true);
      ArrayOfNameAndObjectHelper.write(localOutputStream, paramArrayOfNameAndObject);
      localInputStream = _invoke(localOutputStream);
    } 
    catch (ApplicationException localApplicationException) 
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();

      if (str.equals("IDL:lotus/domino/NotesException:1.0"))
        throw NotesExceptionHelper.read(localInputStream);

      throw new MARSHAL(str);
    } 
    catch (RemarshalException localRemarshalException) 
    {
      bulkRecycle(paramArrayOfNameAndObject);
    }
    finally 
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns a copy, so a caller that changes the array cannot alter the ids shared by every stub
   * instance.
   */
  public String[] _ids()
  {
    try
    {
      return ((String[])ids.clone());
    }
    finally 
    {
    }
  }

  // The serialized form is the stringified object reference
  private void readObject(ObjectInputStream paramObjectInputStream)
  {
    try
    {
      // The reference was written as one UTF string by writeObject, so one readUTF reads it back
      // whole.
      String str = paramObjectInputStream.readUTF();
      // A fresh ORB is initialised only to turn the string back into a reference.
      org.omg.CORBA.Object localObject = ORB.init((String[]) null, null).string_to_object(str);
      // string_to_object returns a generic CORBA object; casting it to ObjectImpl exposes its
      // delegate.
      Delegate localDelegate = ((ObjectImpl)localObject)._get_delegate();
      // This stub takes over the delegate, so its calls go to the object the string named.
      _set_delegate(localDelegate);
    } 
    catch (IOException localIOException1)
    {
    } 
    finally 
    {
    }
  }

  /**
   * Writes only the stringified reference, not any Java fields, so the stream can rebuild the stub
   * in another process.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
  {
    try
    {
      // Uses the stub's own ORB. The string produced here is what readObject later passes to
      // string_to_object.
      String str = _orb().object_to_string(this);
      // writeUTF writes a length prefix first, which readUTF uses to read exactly this string.
      paramObjectOutputStream.writeUTF(str);
    } 
    catch (IOException localIOException1)
    {
    }
    finally 
    {
    }
  }
}
