package lotus.notes.apps.outlinepanel;

import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
* Reads an outline's entries from the XML at a URL, one OutlineEntriesLine per entry element,
* in document order:
* <pre>
* &lt;outline&gt;
*   &lt;entry label="Docs" level="0" expandable="true" expanded="false"/&gt;
*   &lt;entry label="Guide" level="1" url="/db.nsf/guide" target="main" type="2"
*          icon="/icons/doc.gif" iconswide="1" iconshigh="1"/&gt;
*   &lt;entry label="Run" level="0" action="7" hidden="false" private="false"/&gt;
* &lt;/outline&gt;
* </pre>
* A level left out is 0; other attributes left out keep the defaults of OutlineEntriesLine.
*/
public class XMLOutlineEntriesParser extends DefaultHandler {
	/**
	 * Counts add up over every parse of this object.
	 */
	public int topLevelEntries;		// entries of level 0
	public int maxLevels;			// deepest level + 1
	private String url;
	private Vector entries;

	public XMLOutlineEntriesParser(String anURL, Vector v) {
		url = anURL;
		entries = v;
	}

	public void parse() throws Exception {
		// The entries are appended to the caller's vector; an element that is not "entry" adds
		// nothing.
		SAXParserFactory.newInstance().newSAXParser().parse(url, this);
	}

	public void startElement(String uri, String localName, String qName, Attributes attrs) {
		// qName is used because the default factory is not namespace aware and may leave localName
		// empty. A prefixed name such as "x:entry" is skipped.
		if (!qName.equals("entry"))
			return;
		OutlineEntriesLine line = new OutlineEntriesLine();
		line.entryLabel = attrs.getValue("label");
		line.URL = attrs.getValue("url");
		line.targetFrame = attrs.getValue("target");
		line.Icon = attrs.getValue("icon");
		// A missing level is 0, not the -1 of OutlineEntriesLine, so every parsed entry has a real
		// level.
		line.Level = number(attrs, "level", 0);
		line.entryType = number(attrs, "type", line.entryType);
		line.actionID = number(attrs, "action", line.actionID);
		line.iconImagesWide = number(attrs, "iconswide", line.iconImagesWide);
		line.iconImagesHigh = number(attrs, "iconshigh", line.iconImagesHigh);
		// Only the exact text "true" sets a flag; "TRUE" or "1" leave it false.
		line.isHidden = "true".equals(attrs.getValue("hidden"));
		line.isPrivate = "true".equals(attrs.getValue("private"));
		line.isExpandable = "true".equals(attrs.getValue("expandable"));
		line.isExpanded = "true".equals(attrs.getValue("expanded"));
		if (line.Level == 0)
			topLevelEntries++;
		// Levels 0, 1, 0 give 2; a negative level leaves maxLevels as it is.
		maxLevels = Math.max(maxLevels, line.Level + 1);
		entries.addElement(line);
	}

	private static int number(Attributes attrs, String name, int dflt) {
		String value = attrs.getValue(name);
		// Text that is not an integer throws NumberFormatException, which ends the parse.
		return value == null ? dflt : Integer.parseInt(value);
	}
}
