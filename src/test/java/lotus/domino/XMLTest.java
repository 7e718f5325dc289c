/*
 * Parses an item holding XML whose external entity names a document by its universal ID. It then
 * transforms that XML with a stylesheet held in a second item of the same document.
 */
package lotus.domino;

import static org.junit.Assert.*;

import java.io.StringWriter;

import objectserver.ObjectServer;
import org.junit.Test;

public class XMLTest {
  @Test
  public void anItemsXMLParsesAndTransformsWithAStylesheetItemReadingAnEntityFromADocument() throws Exception {
    Session ada = NotesFactory.createSession(ObjectServer.start(), RemoteSessionTest.ADA, "analytical");
    Database db = ada.getDatabase("", "notes/analysis.nsf");
    Document entity = db.createDocument();
    entity.replaceItemValue("$Body", "Store");
    entity.save();
    Document doc = db.createDocument();
    // The entity's system identifier is the saved document's universal ID, and that document's
    // $Body text "Store" is what &store; resolves to.
    Item xml = doc.replaceItemValue("Data", "<!DOCTYPE engine [<!ENTITY store SYSTEM '" + entity.getUniversalID()
        + "'>]><engine name='Analytical'><part>Mill</part><part>&store;</part></engine>");
    Item xsl = doc.replaceItemValue("Sheet", "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
        + "<xsl:output method='text'/><xsl:template match='/engine'><xsl:value-of select='@name'/>:"
        + "<xsl:for-each select='part'><xsl:text> </xsl:text><xsl:value-of select='.'/></xsl:for-each></xsl:template></xsl:stylesheet>");
    assertEquals("engine", xml.parseXML(false).getDocumentElement().getTagName());
    StringWriter out = new StringWriter();
    xml.transformXML(xsl, new XSLTResultTarget(out));
    // The stylesheet writes the engine's name and a colon, then each part after a space:
    // "Analytical", ":", " Mill", " Store".
    assertEquals("Analytical: Mill Store", out.toString());
  }
}
