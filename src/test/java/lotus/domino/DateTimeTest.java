/*
 * Checks date arithmetic, the difference between two times, and the refusal of text that is not a
 * date, all through a session on a newly started server.
 */
package lotus.domino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Date and time through the client's own classes against the stand-in object server. */
public class DateTimeTest {

    @Test
    public void adjustedTextAndDifferenceAndUnparsableText() throws Exception {
        String address = objectserver.ObjectServer.start();
        Session s = NotesFactory.createSession(address, "Ada Lovelace", "analytical");

        DateTime original = s.createDateTime("12/25/2026 10:30:00 AM");
        DateTime dt = s.createDateTime("12/25/2026 10:30:00 AM");
        dt.adjustDay(1);
        dt.adjustHour(3);
        assertEquals("12/26/2026 01:30:00 PM", dt.getLocalTime());
        // Adding one day and three hours to 10:30 AM gives 01:30 PM the next day. The difference
        // is 27 hours, or 27 × 3600 = 97200 seconds, taken as this time minus the argument.
        assertEquals(97200, dt.timeDifference(original));

        try {
            s.createDateTime("not a date");
            fail("parsed");
        } catch (NotesException e) {
            assertEquals(4045, e.id);
        }
    }
}
