/*
 * Checks rules the client classes keep without a server. Numbers packed into an item value come
 * back as doubles, vectors that mix types are refused, and rich text styles refuse values outside
 * their range.
 */
package lotus.domino.cso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextStyleData;

import org.junit.Test;

/** Rules of the client classes that hold without a server. */
public class ClientRulesTest {

    private interface Call { void run() throws NotesException; }

    /**
     * Runs the call and requires it to fail with a NotesException carrying exactly this id and
     * text; a call that returns normally fails the test.
     */
    private static void refused(int id, String text, Call call) {
        try {
            call.run();
            fail("not refused");
        } catch (NotesException e) {
            assertEquals(id, e.id);
            assertEquals(text, e.text);
        }
    }

    /**
     * A text item built directly from item data holding the single string "x", with null as its
     * first constructor argument.
     */
    private static Item textItem() {
        ItemData data = new ItemData();
        data.name = "Subject";
        data.values = new ItemValue();
        data.values.StringValue("x");
        return new Item(null, data);
    }

    @Test
    public void numbersPackAndUnpackButMixedVectorsAreRefused() throws NotesException {
        ItemValue iv = new ItemValue();
        Utils.buildItemValue(new Vector(Arrays.asList(1, 2.5, 3L)), iv);
        // An Integer, a Double and a Long go in, and all three come back as doubles.
        assertEquals(new Vector(Arrays.asList(1.0, 2.5, 3.0)), Utils.unpackItemValue(null, iv));

        Vector mixed = new Vector(Arrays.asList(textItem(), "text"));
        refused(4336, "Invalid object type", () -> Utils.buildItemValue(mixed, new ItemValue()));
        refused(4238, "Mixed data types are not allowed",
                () -> textItem().appendToTextList(new Vector(Arrays.asList("a", 2))));
    }

    @Test
    public void stylesRefuseOutOfRangeValues() {
        refused(4364, "Invalid font size", () -> new RichTextStyle(new RichTextStyleData(), null).setFontSize(1));
        refused(4400, "Invalid alignment value",
                () -> new RichTextParagraphStyle(new RichTextParagraphStyleData(), null).setAlignment(5));
    }
}
