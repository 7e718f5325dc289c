/*
 * Client-side CORBA proxy for a remote rich-text item: each interface method marshals its
 * arguments into a request named after the operation, sends it through the delegate and unmarshals
 * the reply or the raised exception. Every call takes the same path: _request opens an output
 * stream, arguments are written in parameter order, _invoke sends it and returns the reply stream,
 * and finally _releaseReply hands that stream back. In all methods but adjustRefCount, a
 * NotesException reply is rebuilt through NotesExceptionHelper and rethrown, while any other user
 * exception ID becomes a MARSHAL. A RemarshalException makes the method call itself again with the
 * same arguments. The only shared state is the delegate, set by construction or deserialization,
 * and the static list of repository IDs.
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

public class _IRichTextItemStub extends ObjectImpl
	implements IRichTextItem
{
	/**
	 * Repository IDs this stub reports, most derived interface first, then the item and base
	 * interfaces it inherits; all instances share this one static array.
	 */
	private static String __ids[] = { "IDL:lotus/domino/corba/IRichTextItem:1.0", "IDL:lotus/domino/corba/IItem:1.0", "IDL:lotus/domino/corba/IBase:1.0" };

	/**
	 * Leaves the delegate unset, so one must be attached, for example by the ORB or by readObject,
	 * before any remote method runs, because _request and _invoke go through it.
	 */
	public _IRichTextItemStub()
	{
	}

	/**
	 * Binds the stub to an existing ORB delegate, which carries the object reference and
	 * connection used by every _request and _invoke below.
	 */
	public _IRichTextItemStub(Delegate delegate)
	{
		super._set_delegate(delegate);
	}

	public void addNewLine(int nLines, boolean ftPara)
		throws NotesException
	{
		// Declared outside the try so finally can release whichever reply stream was obtained,
		// normal or exceptional; it stays null when _invoke throws RemarshalException before any
		// reply is read.
		InputStream __is = null;
		try
		{
			// The true flag marks a two-way call, so _invoke returns the server's reply and can
			// surface the server's exceptions.
			OutputStream __os = _request("addNewLine", true);
			// Arguments must be written in the order the remote operation declares them; swapping
			// nLines and ftPara would shift every value the server reads.
			__os.write_long(nLines);
			__os.write_boolean(ftPara);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			// A user exception's body sits in the exception's own stream, which is why __is is
			// reassigned here so finally releases that stream too.
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			// Only this exact repository ID is decoded into a Java exception; the string
			// comparison is exact, so any other ID, even another version suffix, falls through to
			// MARSHAL.
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			// Any other declared exception is reported as a MARSHAL system exception whose message
			// is the exception ID.
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			// Retries by building a whole new request through the same method; nothing limits the
			// retries here, so each RemarshalException costs one more attempt and one more stack
			// frame.
			addNewLine(nLines, ftPara);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void addTab(int nTabs)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("addTab", true);
			// write_long sends the int as a signed 32-bit value, so a negative tab count reaches
			// the server unchanged.
			__os.write_long(nTabs);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			addTab(nTabs);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void addPageBreak(boolean bKeepTogether, RichTextParagraphStyleData styReserved)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("addPageBreak", true);
			__os.write_boolean(bKeepTogether);
			// The style struct goes through its helper right after the boolean, matching the
			// operation's parameter order.
			RichTextParagraphStyleDataHelper.write(__os, styReserved);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			addPageBreak(bKeepTogether, styReserved);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void appendDocLink(IBase doc, String comment, String hotSpotText)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("appendDocLink", true);
			// write_Object sends an object reference rather than the document's content, so the
			// server works on the remote object the reference names.
			__os.write_Object(doc);
			// Strings travel as CORBA wide strings, which carry the Java text as wide characters
			// rather than through the narrow string encoding.
			__os.write_wstring(comment);
			__os.write_wstring(hotSpotText);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			appendDocLink(doc, comment, hotSpotText);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void appendRTItem(IRichTextItem RTItemSrc)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("appendRTItem", true);
			// The source item is passed as an object reference, in the same way as the document in
			// appendDocLink.
			__os.write_Object(RTItemSrc);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			appendRTItem(RTItemSrc);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void appendStyle(RichTextStyleData styStyle)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("appendStyle", true);
			// The whole style record is marshalled by its helper as the single argument of this
			// request.
			RichTextStyleDataHelper.write(__os, styStyle);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			appendStyle(styStyle);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void appendParagraphStyle(RichTextParagraphStyleData styParagraph)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("appendParagraphStyle", true);
			RichTextParagraphStyleDataHelper.write(__os, styParagraph);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			appendParagraphStyle(styParagraph);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void appendText(String unicodeText)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("appendText", true);
			// The text is the only argument and is sent as a wide string, like the strings in
			// appendDocLink.
			__os.write_wstring(unicodeText);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			appendText(unicodeText);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public EmbeddedData embedObject(int type, String className, String filePath, String replacementPrompt)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("embedObject", true);
			__os.write_long(type);
			__os.write_wstring(className);
			__os.write_wstring(filePath);
			__os.write_wstring(replacementPrompt);
			__is = _invoke(__os);
			// The result is unmarshalled inside the try, before finally releases the reply stream
			// it is read from.
			EmbeddedData __ret = EmbeddedDataHelper.read(__is);
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			// The retry's own finally releases its reply, and this frame's __is is still null
			// here, so nothing is released twice.
			EmbeddedData __ret = embedObject(type, className, filePath, replacementPrompt);
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public EmbeddedData getEmbeddedObject(String ObjectName)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getEmbeddedObject", true);
			__os.write_wstring(ObjectName);
			__is = _invoke(__os);
			// The embedded object's data comes back through the same helper that embedObject uses
			// for its result.
			EmbeddedData __ret = EmbeddedDataHelper.read(__is);
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			EmbeddedData __ret = getEmbeddedObject(ObjectName);
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public NameAndObject[] getEmbeddedObjects()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			// No arguments are written; the request carries only the operation name.
			OutputStream __os = _request("getEmbeddedObjects", true);
			__is = _invoke(__os);
			// The reply holds a sequence that its helper decodes into a Java array.
			NameAndObject __ret[] = ArrayOfNameAndObjectHelper.read(__is);
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			NameAndObject __ret[] = getEmbeddedObjects();
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public String getFormattedText(boolean flag, int lineLength, int bodyLength)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getFormattedText", true);
			__os.write_boolean(flag);
			__os.write_long(lineLength);
			// lineLength goes out as a signed long but bodyLength as an unsigned long; the Java
			// int is carried bit for bit, so a bodyLength of -1 reaches the server as 4294967295.
			__os.write_ulong(bodyLength);
			__is = _invoke(__os);
			String __ret = __is.read_wstring();
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			String __ret = getFormattedText(flag, lineLength, bodyLength);
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public boolean contains(ItemValue x)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("contains", true);
			// The value to test is marshalled through its helper, and the server answers with the
			// single boolean read below.
			ItemValueHelper.write(__os, x);
			__is = _invoke(__os);
			boolean __ret = __is.read_boolean();
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			boolean __ret = contains(x);
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public ItemData copyItemToDocument(IDocument doc, String newItemName)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("copyItemToDocument", true);
			__os.write_Object(doc);
			__os.write_wstring(newItemName);
			__is = _invoke(__os);
			// The reply is decoded by a data helper rather than read as an object reference, so
			// unlike getParent there is no narrowing step.
			ItemData __ret = ItemDataHelper.read(__is);
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			ItemData __ret = copyItemToDocument(doc, newItemName);
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public String getAbstract(int len, boolean addLenBytes, boolean addMarker)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getAbstract", true);
			// len is sent unsigned, so a len of -2 is received by the server as 4294967294, while
			// the two flags follow as plain booleans.
			__os.write_ulong(len);
			__os.write_boolean(addLenBytes);
			__os.write_boolean(addMarker);
			__is = _invoke(__os);
			String __ret = __is.read_wstring();
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			String __ret = getAbstract(len, addLenBytes, addMarker);
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public ItemData getData()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getData", true);
			__is = _invoke(__os);
			// The reply is decoded by the same helper that copyItemToDocument uses for its result.
			ItemData __ret = ItemDataHelper.read(__is);
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			ItemData __ret = getData();
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public DateTime getLastModified()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getLastModified", true);
			__is = _invoke(__os);
			DateTime __ret = DateTimeHelper.read(__is);
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			DateTime __ret = getLastModified();
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public IDocument getParent()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getParent", true);
			__is = _invoke(__os);
			// Passing the stub class lets the ORB build an _IDocumentStub around the returned
			// reference instead of a generic object.
			org.omg.CORBA.Object __obj = __is.read_Object(lotus.domino.corba._IDocumentStub.class);
			// narrow checks the reference against the document interface and returns it with that
			// static type.
			IDocument __ret = IDocumentHelper.narrow(__obj);
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			IDocument __ret = getParent();
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public String getText(int cbData)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getText", true);
			// cbData is sent as an unsigned long, with the same bit-for-bit mapping as bodyLength
			// in getFormattedText.
			__os.write_ulong(cbData);
			__is = _invoke(__os);
			String __ret = __is.read_wstring();
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			String __ret = getText(cbData);
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public double getValueAsDouble()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getValueAsDouble", true);
			__is = _invoke(__os);
			// read_double reads an 8-byte floating value, the only result in this stub that is
			// read as a bare primitive of that width.
			double __ret = __is.read_double();
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			double __ret = getValueAsDouble();
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public DateTime getValueAsDateTime()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getValueAsDateTime", true);
			__is = _invoke(__os);
			DateTime __ret = DateTimeHelper.read(__is);
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			DateTime __ret = getValueAsDateTime();
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public String getValueAsString()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getValueAsString", true);
			__is = _invoke(__os);
			String __ret = __is.read_wstring();
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			String __ret = getValueAsString();
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public int getValueLength()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getValueLength", true);
			__is = _invoke(__os);
			// read_long yields a signed 32-bit int, so the length comes back with no unsigned
			// conversion, unlike the unsigned arguments sent elsewhere.
			int __ret = __is.read_long();
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			int __ret = getValueLength();
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void setValue(ItemValue val)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("setValue", true);
			// The new value travels through the same helper that contains uses for the value it
			// tests.
			ItemValueHelper.write(__os, val);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			setValue(val);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void setFlags(ItemFlags flags)
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("setFlags", true);
			// The flags record is the single argument and is marshalled by its helper.
			ItemFlagsHelper.write(__os, flags);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			setFlags(flags);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void remove()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			// Only the operation name is sent and the reply carries no value; a failure still
			// arrives as a NotesException.
			OutputStream __os = _request("remove", true);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			remove();
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public MIMEEntityDataStructs getMIMEEntity()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("getMIMEEntity", true);
			__is = _invoke(__os);
			// The whole MIME entity result is read from the reply by one helper call before the
			// stream is released.
			MIMEEntityDataStructs __ret = MIMEEntityDataStructsHelper.read(__is);
			return __ret;
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			MIMEEntityDataStructs __ret = getMIMEEntity();
			return __ret;
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	/**
	 * Unlike every other operation here it declares no NotesException: any user exception the
	 * server raises, whatever its ID, becomes MARSHAL, and the ID string is the only detail kept.
	 */
	public void adjustRefCount(int adjustBy)
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("adjustRefCount", true);
			// adjustBy is written as a signed 32-bit long, and the reply carries no value.
			__os.write_long(adjustBy);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			adjustRefCount(adjustBy);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void bulkDecRefCount(NameAndObject oList[])
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("bulkDecRefCount", true);
			// The whole array goes in one request as a single sequence rather than one call per
			// entry.
			ArrayOfNameAndObjectHelper.write(__os, oList);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			bulkDecRefCount(oList);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void recycle()
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			// Like remove, this sends only the operation name and expects an empty reply.
			OutputStream __os = _request("recycle", true);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			recycle();
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public void bulkRecycle(NameAndObject oList[])
		throws NotesException
	{
		InputStream __is = null;
		try
		{
			OutputStream __os = _request("bulkRecycle", true);
			// Uses the same sequence helper as bulkDecRefCount and getEmbeddedObjects, so the
			// NameAndObject layout matches in both directions.
			ArrayOfNameAndObjectHelper.write(__os, oList);
			__is = _invoke(__os);
		}
		catch(ApplicationException __exx)
		{
			__is = __exx.getInputStream();
			String __id = __exx.getId();
			if(__id.equals("IDL:lotus/domino/NotesException:1.0"))
				throw NotesExceptionHelper.read(__is);
			throw new MARSHAL(__id);
		}
		catch(RemarshalException __rx)
		{
			bulkRecycle(oList);
		}
		finally
		{
			_releaseReply(__is);
		}
	}

	public String[] _ids()
	{
		// Returns a clone so no caller can alter the static ID list that every instance of this
		// stub shares.
		return (String[])__ids.clone();
	}

	/**
	 * Deserialization hook paired with writeObject: it expects exactly one modified-UTF string,
	 * the stringified reference, and rebuilds the delegate from it.
	 */
	private void readObject(ObjectInputStream in)
	{
		try
		{
			String str = in.readUTF();
			// A fresh ORB parses the stringified reference; the singleton ORB cannot.
			org.omg.CORBA.Object obj = ORB.init((String[]) null, null).string_to_object(str);
			// The parsed object is cast to ObjectImpl to reach its delegate, which this stub then
			// adopts so later calls go through that delegate.
			Delegate delegate = ((ObjectImpl)obj)._get_delegate();
			_set_delegate(delegate);
		}
		catch(IOException ioExc)
		{
			// read failures leave the stub without a delegate
		}
	}

	/**
	 * Serializes the stub as its stringified object reference only, since the ID list is static
	 * and the delegate cannot be written directly.
	 */
	private void writeObject(ObjectOutputStream out)
	{
		try
		{
			// _orb() comes from the delegate, so the stub must already be connected, through the
			// Delegate constructor or readObject, before it is serialized.
			out.writeUTF(_orb().object_to_string(this));
		}
		catch(IOException ioExc)
		{
			// write failures are ignored
		}
	}
}
