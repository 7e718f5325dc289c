package lotus.domino;

import java.io.IOException;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

//
// Transforms XML with an XSLT stylesheet with the JDK's processor. The stylesheet is an
// InputSource or an Item whose text is the stylesheet. Both are parsed by Parser first, so
// entities that name notes: URLs are read through a NotesEntityResolver on the session (the
// processor would take a file:/notes: system id for a path with a drive letter).
//
public class Processor
{
	public void process(Session session, InputSource source, Object stylesheet, XSLTResultTarget target)
		throws IOException, SAXException, NotesException
	{
		InputSource xsl;
		// Anything else, null included, ends in NotesException 4336 before any parsing.
		if (stylesheet instanceof InputSource)
			xsl = (InputSource) stylesheet;
		else if (stylesheet instanceof Item)
			xsl = ((Item) stylesheet).getInputSource();
		else
			throw new NotesException(4336, JavaString.getString("invalid_object_type"));

		// Neither the stylesheet nor the source is validated.
		Parser parser = new Parser(false);
		try {
			// The stylesheet is parsed before the source, so its errors surface first.
			TransformerFactory.newInstance()
				.newTransformer(new DOMSource(parser.parse(session, xsl)))
				.transform(new DOMSource(parser.parse(session, source)), target.getResult());
		}
		catch (TransformerException e) {
			// Wrapped so callers see only the declared exceptions.
			throw new SAXException(e);
		}
	}
} // class Processor
