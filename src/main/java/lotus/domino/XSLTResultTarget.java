package lotus.domino;

import java.io.OutputStream;
import java.io.Writer;

import javax.xml.transform.Result;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamResult;

//
// Where the result of Item.transformXML goes: a Writer, an OutputStream or a DOM node.
//
public class XSLTResultTarget
{
	/**
	 * Set by whichever constructor runs and never changed afterwards.
	 */
	private Result result;

	public XSLTResultTarget(Writer writer)
	{
		result = new StreamResult(writer);
	}

	public XSLTResultTarget(OutputStream stream)
	{
		result = new StreamResult(stream);
	}

	public XSLTResultTarget(org.w3c.dom.Node node)
	{
		result = new DOMResult(node);
	}

	/**
	 * Package-private, so only classes in lotus.domino can read the wrapped Result.
	 */
	Result getResult()
	{
		return result;
	}
} // class XSLTResultTarget
