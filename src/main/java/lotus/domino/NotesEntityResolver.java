package lotus.domino;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 <P></P> A SAX 2 {@link org.xml.sax.EntityResolver
 org.xml.sax.EntityResolver} for external entities that
 are referenced by notes: URLs.
 To use this, instantiate and give it a Notes Session object,
 then pass it to the SAX 2 Parser class (using the parser's
 setEntityResolver method).
 */
public
class NotesEntityResolver implements EntityResolver
{
	static final int debug = 0;

	/**
	 * Null is allowed here; resolveEntity then returns null for every entity.
	 */
	Session session;
	/**
	 * Recorded only for local sessions. Calls from any other thread must set up and tear down the
	 * Notes thread themselves.
	 */
	Thread origThread;
	boolean isLocal = true;

	/**
	 Construct a NotesEntityResolver with the
	 supplied Notes session used to resolve the
	 notes: urls that may be encountered.
	 */
	public NotesEntityResolver(Session sess)
	{
		setNotesSession(sess);
	}

	/** Enables changing the Notes Session. */
	public void setNotesSession(Session sess)
	{
		// A session starts as local. Only a cso.Session marks it remote, and any failure of that
		// check leaves it local. ThreadDeath is rethrown so that stopping the thread still works.
		session = sess;
		isLocal = true;

		try {
			if (session instanceof lotus.domino.cso.Session) {
				isLocal = false;
			}
		} catch (ThreadDeath t) {
			throw t;
		} catch (Throwable t) {}; // ignore

		if (isLocal) {
			origThread = Thread.currentThread();
		}
	}

	// Local sessions used from another thread need the Notes thread set up and torn down
	private void notesThread(boolean init)
	{
		// Does nothing for remote sessions or on the thread that set the session. Each init must
		// be matched by a term on the same thread.
		if ( isLocal && Thread.currentThread() != origThread )
		{
			if (init)
				NotesThread.sinitThread();
			else
				NotesThread.stermThread();
		}
	}

	// Find a class that can implement org.xml.sax.InputSource
	public static InputSource newEntityInputSource(Reader reader,
												   Document base,
												   String resolved)
	{
		InputSource iSource = null;
		String[] isNames = {
				"com.lotus.xsl.XSLTInputSource",
				"org.xml.sax.InputSource",
				null};

		// Tries the names in order until one loads and instantiates; the trailing null ends the
		// loop. If none works, null is returned and the reader is not attached.
		for (int i = 0; iSource == null && isNames[i] != null; i++)
		{
			try {
				Class clazz = Class.forName(isNames[i]);
				iSource = (InputSource) clazz.newInstance();
			} catch (ClassNotFoundException e) {
			} catch (IllegalAccessException e) {
			} catch (InstantiationException e) {};
		}

		if (iSource != null)
		{
			iSource.setCharacterStream( reader );
			setEntityId( iSource, base, resolved );
		}
		
		return iSource;
	}

	private static void setEntityId( InputSource iSrc,
									 Document base,
									 String resolved )
	{
		String sysId = null;
		// If getURL throws a NotesException, the system ID stays null.
		if (base != null) try {
			// Strip the query and everything before the scheme separator.
			String url = base.getURL();
			int hi = url.indexOf("?");
			if (hi < 0) hi = url.length();
			url = url.substring(0,hi);
			hi = url.indexOf("://");
			if (hi < 0) hi = 0;
			url = url.substring(hi);
			url = url + "(" + resolved.replace('/',' ') + ")";
			//
			// Build the entity name as a file: URL under "notes".
			if (url.toLowerCase().startsWith("notes:"))
				url = new StringBuffer("file:/").append(url).toString();
			sysId = new StringBuffer("file:/notes").append(url).toString();
		}
		catch (NotesException ne) {};

		iSrc.setSystemId(sysId);
		// The public ID is always cleared, so only the system ID identifies the entity.
		iSrc.setPublicId(null);
	}

	
	/**
	 * Returns null unless the system ID is a file: URL containing "notes:" and a session is set;
	 * the parser then uses its default handling.
	 */
	public InputSource resolveEntity(String publicId,
									 String systemId)
	throws SAXException, IOException
	{
		// Anything other than a file: URL carrying a notes: reference returns null for the default handler
		if ( systemId.toLowerCase().startsWith("file:") )
		{
			int ns = systemId.toLowerCase().indexOf("notes:");
			if (ns > 0 && session != null)
			{
				// Drop the "/0" segment so the URL resolves to the document itself
				int ll = systemId.indexOf("/0/",ns);
				systemId = systemId.substring(ns,ll) +
					systemId.substring(ll+2);

				Item bodyItem = null;
				// The finally block pairs this init with a term even when resolve throws.
				notesThread(true);
				try {
					Base nbase = session.resolve(
						new StringBuffer(systemId).append("?OpenAsDocument").toString()
						);
					// The result is returned only if it is a Document whose $Body item yields an
					// input source. Anything else falls through to error 4282.
					if (nbase != null && nbase instanceof Document) {
						bodyItem = ((Document) nbase).getFirstItem("$Body");
						if (bodyItem != null) {
							InputSource bodySource = bodyItem.getInputSource();
							if (bodySource != null)
								return bodySource;
						}
					}
				}
				catch (NotesException nex) {
					// The message carries the Notes id, the text and the rewritten system ID.
					throw new SAXException(
							new StringBuffer("NotesError ").append(nex.id).append(": ")
							.append(nex.text).append(": ").append(systemId).toString(),nex);
				}
				finally {
					notesThread(false);
				}
				
				// Invalid NRL
				NotesException ne = new NotesException(
						4282, JavaString.getString("invalid_url"));
				throw new SAXException(
						new StringBuffer("NotesError ").append(ne.id).append(": ")
						.append(ne.text).append(": ").append(systemId).toString(),ne);
			}
		}
		
		return null;
	}

} // NotesEntityResolver class
