package lotus.domino;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

//
// Parses XML into a DOM document with the JDK's parser. Entities that name notes: URLs are
// read through a NotesEntityResolver on the session.
//
public class Parser
{
	/**
	 * Fixed at construction and used by every parse.
	 */
	private boolean validate;

	public Parser(boolean validate)
	{
		this.validate = validate;
	}

	public org.w3c.dom.Document parse(Session session, InputSource source)
		throws IOException, SAXException
	{
		// A new factory and builder per call, so no DocumentBuilder is shared between calls or
		// threads.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Needed for the XSLT processor to recognise stylesheet elements when a DOM from here is
		// handed to it.
		factory.setNamespaceAware(true);
		factory.setValidating(validate);
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setEntityResolver(new NotesEntityResolver(session));
			return builder.parse(source);
		}
		catch (ParserConfigurationException e) {
			// Wrapped so callers see only IOException and SAXException.
			throw new SAXException(e);
		}
	}
} // class Parser
