/*
 * Writes a rich text item holding two lines of text, a database link and a file attachment, then
 * saves it. From another user's session it reads the text and extracts the attachment, and
 * compares both with what was written.
 */
package lotus.domino;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import objectserver.ObjectServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RichTextTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void textWithANewLineIsReadFromAnotherSessionAndAnAttachmentIsExtractedUnchanged() throws Exception {
    byte[] bytes = new byte[70000];
    // A fixed seed gives the same 70000 bytes on each run, so a failure can be repeated.
    new Random(7).nextBytes(bytes);
    File drawing = tmp.newFile("drawing.bin");
    Files.write(drawing.toPath(), bytes);
    String host = ObjectServer.start();
    Session ada = NotesFactory.createSession(host, RemoteSessionTest.ADA, "analytical");
    Database db = ada.getDatabase("", "engines.nsf");
    Document doc = db.createDocument();
    RichTextItem body = doc.createRichTextItem("Body");
    body.appendText("Gears");
    body.addNewLine();
    body.appendText("Levers");
    body.appendDocLink(db);
    body.embedObject(EmbeddedObject.EMBED_ATTACHMENT, "", drawing.getPath(), "");
    assertTrue(doc.save());

    Session charles = NotesFactory.createSession(host, "CN=Charles Babbage/OU=Engines/O=Acme", "difference");
    Document found = charles.getDatabase("", "engines.nsf").getDocumentByUNID(doc.getUniversalID());
    // Only the two text runs and the line break between them appear in the formatted text; the
    // link and the attachment add nothing to it.
    assertEquals("Gears\nLevers", ((RichTextItem) found.getFirstItem("Body")).getFormattedText(false, 0, 0));
    File copy = new File(tmp.getRoot(), "copy.bin");
    found.getAttachment("drawing.bin").extractFile(copy.getPath());
    assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
  }
}
