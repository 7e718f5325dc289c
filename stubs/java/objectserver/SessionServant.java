/*
 * Stand-in for the object server's session object (ISession, no server can be had here): one per
 * login, holding its user and agreed protocol version; the session facts come from the seed
 * (user, server) and from this JVM (platform, international settings).
 */
package objectserver;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;

import lotus.domino.NotesException;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.DateRange;
import lotus.domino.corba.DateRangeHolder;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.ISession;
import lotus.domino.corba.InternationalData;
import lotus.domino.corba.ProtocolVersion;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextStyleData;
import lotus.domino.corba.SessionData;

final class SessionServant {

    final Model model;
    final Model.User user;
    final SessionData data = new SessionData();

    SessionServant(Model model, Model.User user, ProtocolVersion version, String host) {
        this.model = model;
        this.user = user;
        data.international = international();
        data.platform = System.getProperty("os.name");
        data.userName = Names.parse(user.name);
        data.NotesVersion = model.version();
        data.version = version;
        data.serverName = model.serverName();
        data.serverCommonName = Names.parse(data.serverName).common;
        data.hostName = host;
        data.hostFullName = host;
        data.sesObject = Skeleton.ref(this, ISession.class);
    }

    public String getSessionToken() {
        return model.issueToken(user);
    }

    // ---- databases

    /** A database at a path that does not exist comes back as a DbCache with no database. */
    public DbCache getDatabase(String hostName, String dbFile, boolean performOpen) throws NotesException {
        model.checkServer(hostName);
        Database d = model.database(dbFile);
        return d == null ? new DbCache() : new DatabaseServant(this, d, performOpen).getDbCache();
    }

    public DbDirectoryServant getDbDirectory(String hostName) throws NotesException {
        model.checkServer(hostName);
        return new DbDirectoryServant(this);
    }

    // ---- Date and time (the rules and the text format are DateTimeServant's)

    /** An unparsable text answers a value with no date and no time; the client turns that into 4045. */
    public DateTime createDateTime(String text) {
        DateTime v = DateTimeServant.parse(text);
        return v != null ? v : new DateTime(-1, -1, -1, -1, -1, -1, 0, 0, 0);
    }

    public DateTimeServant createDateTimeObject(DateTime value) {
        return new DateTimeServant(value);
    }

    /** A range's text is its two ends' local text joined by " - ". */
    public String getRangeText(DateRange range) throws NotesException {
        return DateTimeServant.text(range.start) + " - " + DateTimeServant.text(range.end);
    }

    public void setRangeText(String text, DateRangeHolder range) throws NotesException {
        String[] ends = text.split("\\s+-\\s+");
        DateTime start = ends.length == 2 ? DateTimeServant.parse(ends[0]) : null;
        DateTime end = ends.length == 2 ? DateTimeServant.parse(ends[1]) : null;
        if (start == null || end == null)
            throw DateTimeServant.invalid(text);
        range.value = new DateRange(start, end);
    }

    // ---- rich text styles (job 9)

    /** A style that changes nothing: every attribute 255. */
    public RichTextStyleData createRichTextStyle() {
        return new RichTextStyleData(255, 255, 255, 255, 255, 255, 255, 255, 255);
    }

    /** Left aligned, single spacing, no margins, no tabs. */
    public RichTextParagraphStyleData createRichTextParagraphStyle() {
        return new RichTextParagraphStyleData();
    }

    // ---- MIME (job 14): the client's setting, kept for the session

    public void setCvtMimeToRT(boolean convert) {
        data.cvtMimeToRT = convert;
    }

    /** This JVM's locale and time zone. The zone is in whole hours east of GMT. */
    static InternationalData international() {
        Locale l = Locale.getDefault(Locale.Category.FORMAT);
        DecimalFormatSymbols num = DecimalFormatSymbols.getInstance(l);
        String date = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, l)).toPattern();
        String time = ((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, l)).toPattern();
        String money = ((DecimalFormat) NumberFormat.getCurrencyInstance(l)).toPattern().split(";")[0];
        Currency currency = num.getCurrency();
        TimeZone zone = TimeZone.getDefault();
        InternationalData i = new InternationalData();
        i.currencySuffix = money.indexOf('\u00a4') > money.indexOf('0');
        i.currencySpace = money.matches(".*\u00a4[\\s\u00a0].*|.*[\\s\u00a0]\u00a4.*");
        i.currencyZero = money.contains("0.");
        i.time24Hour = time.contains("H");
        i.DST = zone.useDaylightTime();
        int y = date.indexOf('y'), m = date.indexOf('M'), d = date.indexOf('d');
        i.dateMDY = m < d && d < y;
        i.dateDMY = d < m && m < y;
        i.dateYMD = y < m && m < d;
        i.currencyDigits = currency == null ? 2 : currency.getDefaultFractionDigits();
        i.timeZone = zone.getRawOffset() / 3600000;
        String[] ampm = DateFormatSymbols.getInstance(l).getAmPmStrings();
        i.AMString = ampm[0];
        i.PMString = ampm[1];
        i.currencySymbol = num.getCurrencySymbol();
        i.thousandsSep = String.valueOf(num.getGroupingSeparator());
        i.decimalSep = String.valueOf(num.getDecimalSeparator());
        i.dateSep = separator(date);
        i.timeSep = separator(time);
        i.yesterday = "Yesterday";
        i.today = "Today";
        i.tomorrow = "Tomorrow";
        return i;
    }

    /** The first character of a date or time pattern that is not a field letter or a space. */
    private static String separator(String pattern) {
        String s = pattern.replaceAll("[A-Za-z\\s]", "");
        return s.isEmpty() ? "" : s.substring(0, 1);
    }
}
