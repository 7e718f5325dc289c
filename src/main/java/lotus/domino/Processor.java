package lotus.domino;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

//
// Transforms XML with an XSLT stylesheet with the JDK's processor. The stylesheet is an
// InputSource or an Item whose text is the stylesheet. Entities that name notes: URLs are read
// through a NotesEntityResolver on the session.
//
public class Processor
{
	public void process(Session session, InputSource source, Object stylesheet, XSLTResultTarget target)
		throws IOException, SAXException, NotesException
	{
		InputSource xsl;
		if (stylesheet instanceof InputSource)
			xsl = (InputSource) stylesheet;
		else if (stylesheet instanceof Item)
			xsl = ((Item) stylesheet).getInputSource();
		else
			throw new NotesException(4336, JavaString.getString("invalid_object_type"));

		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setEntityResolver(new NotesEntityResolver(session));
			TransformerFactory.newInstance()
				.newTransformer(new SAXSource(reader, xsl))
				.transform(new SAXSource(reader, source), target.getResult());
		}
		catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
		catch (TransformerException e) {
			throw new SAXException(e);
		}
	}
} // class Processor
