/*
 * Checks that values come back unchanged after passing through CORBA marshalling or Java
 * serialization. A single ORB, opened once before any test, supplies in-memory streams: each value
 * is written with its helper and read back from an input stream over the same bytes. The tests
 * cover every branch of the item value union and a NotesException body. They also cover a session
 * stub that is serialized, deserialized and then still answers a call, and the platform's library
 * name mapping.
 */
package lotus.domino.corba;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;
import lotus.domino.NotesFactory;
import lotus.domino.util.Platform;
import objectserver.ObjectServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

public class WireFormatTest {
  /**
   * Shared by all tests and set in openOrb; roundTrip and the exception test fail if it is still
   * null.
   */
  private static ORB orb;

  @BeforeClass
  public static void openOrb() {
    orb = ORB.init(new String[0], null);
  }

  /**
   * The result is decoded only from the bytes the helper wrote, so any field the encoding drops or
   * alters shows up as a difference.
   */
  private static ItemValue roundTrip(ItemValue value) {
    OutputStream out = orb.create_output_stream();
    ItemValueHelper.write(out, value);
    return ItemValueHelper.read(out.create_input_stream());
  }

  /**
   * Overloads the imported assertSame for DateTime and compares all nine fields as one int array,
   * so a failure shows which position differs.
   */
  private static void assertSame(DateTime a, DateTime b) {
    assertArrayEquals(new int[] {a.year, a.month, a.day, a.hour, a.minute, a.second, a.hundredth, a.zone, a.dst},
        new int[] {b.year, b.month, b.day, b.hour, b.minute, b.second, b.hundredth, b.zone, b.dst});
  }

  @Test
  public void itemValuesOfEveryStructBranchSurviveTheWire() {
    DateTime start = new DateTime(2026, 12, 12, 13, 5, 7, 42, -5, 1);
    DateTime end = new DateTime(2027, 1, 2, 0, 0, 0, 0, 0, 0);

    // One union is reused, and each setter switches its branch, so each roundTrip checks only the
    // branch just set.
    ItemValue v = new ItemValue();
    v.TimeObject(start);
    assertSame(start, roundTrip(v).TimeObject());

    v.RangeObject(new DateRange(start, end));
    DateRange range = roundTrip(v).RangeObject();
    assertSame(start, range.start);
    assertSame(end, range.end);

    // The order is reversed on purpose to prove that element order survives.
    v.TimeArray(new DateTime[] {end, start});
    DateTime[] times = roundTrip(v).TimeArray();
    assertEquals(2, times.length);
    assertSame(end, times[0]);
    assertSame(start, times[1]);

    // Characters outside ASCII check that string encoding keeps them intact.
    v.StringArray(new String[] {"héllo", "中"});
    assertArrayEquals(new String[] {"héllo", "中"}, roundTrip(v).StringArray());

    v.DoubleArray(new double[] {1.5, -2});
    // A delta of 0 demands exact equality of the decoded doubles.
    assertArrayEquals(new double[] {1.5, -2}, roundTrip(v).DoubleArray(), 0);
  }

  @Test
  public void notesExceptionBodyKeepsIdAndText() {
    OutputStream out = orb.create_output_stream();
    NotesExceptionHelper.write(out, new NotesException(4457, "unreachable"));
    NotesException back = NotesExceptionHelper.read(out.create_input_stream());
    assertEquals(4457, back.id);
    assertEquals("unreachable", back.text);
  }

  @Test
  public void aStubSurvivesJavaSerializationAndStillReachesItsObject() throws Exception {
    lotus.domino.cso.Session session = (lotus.domino.cso.Session)
        NotesFactory.createSession(ObjectServer.start(), "CN=Ada Lovelace/O=Acme", "analytical");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(session.getRSession());
    }
    // The copy is checked by making a remote call, not by comparing fields, so it must still be
    // connected.
    ISession copy = (ISession) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals("Ada Lovelace", copy.createName("CN=Ada Lovelace/O=Acme", "").common);
  }

  @Test
  public void libraryNamesFollowThisPlatform() {
    // Linux adds no prefix or suffix: System.loadLibrary maps the name to liblsxbe.so itself.
    assertEquals("lsxbe", Platform.getLibName("lsxbe"));
    // An empty name must raise IllegalArgumentException, and reaching fail means it did not.
    try {
      Platform.getLibName("");
      fail("an empty name is refused");
    } catch (IllegalArgumentException expected) {
    }
  }
}
