/*
 * Stand-in for the object server's date and time object (IDateTime, no server can be had here),
 * and the date rules the session's createDateTime, getRangeText and setRangeText use; on java.time.
 *
 * A value is a lotus.domino.corba.DateTime struct, read as the client's cso.DateTime reads it: the
 * fields hold the time in GMT (toJavaDate takes them so), zone is the standard offset of the
 * value's zone in whole hours east of GMT (as the session's InternationalData.timeZone), dst is 1
 * while daylight saving time is in effect there, else 0. -1 in year, month, day marks "any date",
 * -1 in hour, minute, second "any time"; a value with one part alone holds it as local date or
 * local time of day. "Local" is this JVM's default zone: values made here are in it, and a value
 * keeps another zone set by convertToZone through adjust and setLocalDate/setLocalTime.
 *
 * Text, one format both ways: MM/dd/yyyy hh:mm:ss AM (Locale.US), either part alone, then for GMT
 * and zone text the zone as "GMT", "GMT+2", "GMT-4", "GMT+5:30". Parsing also takes one-digit
 * month, day and hour, no seconds, any case, and a zone (the time is then in that zone).
 */
package objectserver;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.util.Locale;

import lotus.domino.NotesException;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DateTimeHolder;
import lotus.domino.corba.IDateTime;

final class DateTimeServant {

    static final int INVALID_DATE = 4045;

    /**
     * This stub always formats and parses dates in the US order with a 12-hour clock, whatever the
     * locale. Domino instead follows the international date and time settings in effect, so their
     * text can differ.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/uuuu", Locale.US);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm:ss a", Locale.US);
    private static final DateTimeFormatter ZONE = DateTimeFormatter.ofPattern("O", Locale.US);
    private static final DateTimeFormatter PARSE = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("[M/d/uuuu][ ][h:mm[:ss] a][ O]").toFormatter(Locale.US)
            .withResolverStyle(ResolverStyle.STRICT);
    /** adjust's units, by the IDateTime.ADJ_ codes. */
    private static final ChronoUnit[] UNITS = {ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.DAYS,
            ChronoUnit.HOURS, ChronoUnit.MINUTES, ChronoUnit.SECONDS};

    private DateTime value;

    DateTimeServant(DateTime value) {
        this.value = value;
    }

    synchronized DateTime value() {
        return value;
    }

    // ---- the value's parts

    public synchronized void setAnyDate(DateTimeHolder h) throws NotesException {
        h.value = value = value(local(value), false, value.hour >= 0);
    }

    public synchronized void setAnyTime(DateTimeHolder h) throws NotesException {
        h.value = value = value(local(value), value.year >= 0, false);
    }

    public synchronized void setLocalTimeString(String text, DateTimeHolder h) throws NotesException {
        DateTime v = parse(text);
        if (v == null)
            throw invalid(text);
        h.value = value = v;
    }

    /** The client sends GMT fields with zone 0; the value comes back in the local zone. */
    public synchronized void setDateTimeFromJava(DateTimeHolder h) throws NotesException {
        h.value = value = value(local(h.value), true, true);
    }

    public synchronized void setLocalTime(int hour, int minute, int second, int hundredth, DateTimeHolder h)
            throws NotesException {
        ZonedDateTime l = local(value);
        try {
            h.value = set(value(l.with(LocalTime.of(hour, minute, second, hundredth * 10_000_000)),
                    value.year >= 0, true));
        } catch (DateTimeException e) {
            throw invalid(hour + ":" + minute + ":" + second + "." + hundredth);
        }
    }

    public synchronized void setLocalDate(int year, int month, int day, boolean preserveLocalTime, DateTimeHolder h)
            throws NotesException {
        ZonedDateTime l = local(value);
        try {
            h.value = set(value(move(l, l.toLocalDateTime().with(LocalDate.of(year, month, day)), preserveLocalTime),
                    true, value.hour >= 0));
        } catch (DateTimeException e) {
            throw invalid(month + "/" + day + "/" + year);
        }
    }

    /**
     * Units by the ADJ_ codes. With preserveLocalTime the local clock time stays across a change of
     * daylight saving time; without, the change is exact (a day is 24 hours).
     */
    public synchronized void adjust(int unit, int amount, boolean preserveLocalTime, DateTimeHolder h)
            throws NotesException {
        ZonedDateTime l = local(value);
        h.value = set(value(move(l, l.toLocalDateTime().plus(amount, UNITS[unit]), preserveLocalTime),
                value.year >= 0, value.hour >= 0));
    }

    /** The same time, shown in another zone (hours east of GMT; dst: daylight saving time in effect). */
    public synchronized void convertToZone(int zone, boolean dst) {
        DateTime v = value;
        value = new DateTime(v.year, v.month, v.day, v.hour, v.minute, v.second, v.hundredth, zone, dst ? 1 : 0);
    }

    // ---- text

    /** Formats by the DT_ codes: 0 local, 1 GMT, 2 date only, 3 time only (all local). */
    public synchronized String getDateTime(int format) throws NotesException {
        if (format == IDateTime.DT_GMT && value.year >= 0 && value.hour >= 0)
            return text(local(value).withZoneSameInstant(ZoneOffset.UTC), true, true, true);
        return text(local(value), value.year >= 0 && format != IDateTime.DT_TIME_ONLY,
                value.hour >= 0 && format != IDateTime.DT_DATE_ONLY, false);
    }

    /** The time in the value's own zone, with the zone. */
    public synchronized String getZoneTime() throws NotesException {
        if (value.year < 0 || value.hour < 0)
            return text(value);
        return text(local(value).withZoneSameInstant(zoneOf(value)), true, true, true);
    }

    // ---- differences: this value minus the other, in seconds

    public synchronized int timeDifferenceStruct(DateTime other) throws NotesException {
        return (int) timeDifferenceStructDbl(other);
    }

    public int timeDifference(DateTimeServant other) throws NotesException {
        return timeDifferenceStruct(other.value);
    }

    public synchronized double timeDifferenceStructDbl(DateTime other) throws NotesException {
        return Duration.between(local(other).toInstant(), local(value).toInstant()).toMillis() / 1000.0;
    }

    public double timeDifferenceDbl(DateTimeServant other) throws NotesException {
        return timeDifferenceStructDbl(other.value);
    }

    // ---- rules shared with the session

    /** The value a text names, or null when it names none (createDateTime then answers unset fields). */
    static DateTime parse(String text) {
        try {
            TemporalAccessor p = PARSE.parse(text.strip());
            LocalDate d = p.query(TemporalQueries.localDate());
            LocalTime t = p.query(TemporalQueries.localTime());
            if (d == null && t == null)
                return null;
            ZoneId z = p.isSupported(ChronoField.OFFSET_SECONDS) ? ZoneOffset.from(p) : ZoneId.systemDefault();
            ZonedDateTime l = ZonedDateTime.of(d == null ? LocalDate.now(z) : d, t == null ? LocalTime.MIDNIGHT : t, z);
            DateTime v = value(l.withZoneSameInstant(ZoneId.systemDefault()), d != null, t != null);
            if (z instanceof ZoneOffset && d != null && t != null) {
                v.zone = ((ZoneOffset) z).getTotalSeconds() / 3600;
                v.dst = 0;
            }
            return v;
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** Local text of a value (its parts that are set). */
    static String text(DateTime v) throws NotesException {
        return text(local(v), v.year >= 0, v.hour >= 0, false);
    }

    static NotesException invalid(String text) {
        return new NotesException(INVALID_DATE, "Invalid date: " + text);
    }

    // ---- between structs and java.time

    /** A value as local date and time; a part not set reads as today or midnight. */
    static ZonedDateTime local(DateTime v) throws NotesException {
        ZoneId z = ZoneId.systemDefault();
        try {
            if (v.year >= 0 && v.hour >= 0)
                return LocalDateTime.of(v.year, v.month, v.day, v.hour, v.minute, v.second, v.hundredth * 10_000_000)
                        .atZone(ZoneOffset.UTC).withZoneSameInstant(z);
            return ZonedDateTime.of(v.year < 0 ? LocalDate.now(z) : LocalDate.of(v.year, v.month, v.day),
                    v.hour < 0 ? LocalTime.MIDNIGHT : LocalTime.of(v.hour, v.minute, v.second, v.hundredth * 10_000_000), z);
        } catch (DateTimeException e) {
            throw invalid(v.month + "/" + v.day + "/" + v.year + " " + v.hour + ":" + v.minute + ":" + v.second);
        }
    }

    /** The value of a local date and time, keeping the parts asked for; a whole one in the local zone. */
    static DateTime value(ZonedDateTime l, boolean date, boolean time) {
        ZonedDateTime g = l.withZoneSameInstant(ZoneOffset.UTC);
        if (!(date && time))
            g = l; // a part alone is kept as local date or time of day
        boolean summer = l.getZone().getRules().isDaylightSavings(l.toInstant());
        int zone = l.getZone().getRules().getStandardOffset(l.toInstant()).getTotalSeconds() / 3600;
        return new DateTime(date ? g.getYear() : -1, date ? g.getMonthValue() : -1, date ? g.getDayOfMonth() : -1,
                time ? g.getHour() : -1, time ? g.getMinute() : -1, time ? g.getSecond() : -1,
                time ? g.getNano() / 10_000_000 : 0, zone, summer ? 1 : 0);
    }

    /** Local date-time w, from l: keeping the local clock time, or exactly (at l's offset). */
    private static ZonedDateTime move(ZonedDateTime l, LocalDateTime w, boolean preserveLocalTime) {
        return preserveLocalTime ? w.atZone(l.getZone()) : w.atOffset(l.getOffset()).atZoneSameInstant(l.getZone());
    }

    /** Takes a changed value; a whole value that was converted to another zone stays in it. */
    private DateTime set(DateTime v) throws NotesException {
        if (v.year >= 0 && v.hour >= 0 && value.year >= 0 && value.hour >= 0
                && !zoneOf(value).equals(ZoneId.systemDefault())) {
            v.zone = value.zone;
            v.dst = value.dst;
        }
        return value = v;
    }

    /** The zone a whole value is shown in: the local zone, or the one convertToZone set. */
    private static ZoneId zoneOf(DateTime v) throws NotesException {
        DateTime l = value(local(v), true, true);
        return l.zone == v.zone && l.dst == v.dst ? ZoneId.systemDefault() : ZoneOffset.ofHours(v.zone + v.dst);
    }

    private static String text(ZonedDateTime t, boolean date, boolean time, boolean zone) {
        String s = (date ? DATE.format(t) : "") + (date && time ? " " : "") + (time ? TIME.format(t) : "");
        return zone ? s + " " + ZONE.format(t) : s;
    }
}
