package lotus.domino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.junit.Test;

/** Job 7, date and time, through the client's own classes against the stand-in object server. */
public class DateTimeTest {

    @Test
    public void adjustedTextAndDifferenceAndUnparsableText() throws Exception {
        String address = objectserver.ObjectServer.start();
        String ior;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                new URL("http://" + address + "/diiop_ior.txt").openStream()))) {
            ior = in.readLine();
        }
        Session s = lotus.domino.cso.Session.createSession(ior, null, null, "Ada Lovelace", "analytical", null);

        DateTime original = s.createDateTime("12/25/2026 10:30:00 AM");
        DateTime dt = s.createDateTime("12/25/2026 10:30:00 AM");
        dt.adjustDay(1);
        dt.adjustHour(3);
        assertEquals("12/26/2026 01:30:00 PM", dt.getLocalTime());
        assertEquals(97200, dt.timeDifference(original));

        try {
            s.createDateTime("not a date");
            fail("parsed");
        } catch (NotesException e) {
            assertEquals(4045, e.id);
        }
    }
}
