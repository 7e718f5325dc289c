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
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lotus.domino.NotesException;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.DateRange;
import lotus.domino.corba.DateRangeHolder;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.IAgent;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IForm;
import lotus.domino.corba.IRichTextStyle;
import lotus.domino.corba.ISession;
import lotus.domino.corba.IView;
import lotus.domino.corba.InternationalData;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.NameData;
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
        // The JVM's os.name as it stands, such as "Windows 10" or "Linux"; Domino names the
        // platform in its own form instead, such as "Windows/64" or "UNIX".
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

    // ---- session services: evaluate, environment, names, log, free time, address books, URLs

    /** A name that cannot be parsed. */
    static final int BAD_NAME = 4072;
    /** A name of no user of this server. */
    static final int NO_USER = 4068;
    /** A URL this server does not hand out. */
    static final int BAD_URL = 4071;
    /** notes://<server>/<path>?<action> */
    private static final Pattern URL = Pattern.compile("(?i)notes://([^/?]*)/([^?]*)\\?(\\w+)");

    /** A formula of Formula's subset, on the items of the document if one is given. */
    public ItemValue evaluate(String formula, DocumentServant doc) throws NotesException {
        return Formula.parse(formula).evaluate(doc == null ? null : doc.work::valuesOf);
    }

    public String getEnvironmentString(String name, boolean system) {
        return model.environment(user, name, system);
    }

    /** A number if the variable's text is one; no value if it is not set. */
    public ItemValue getEnvironmentValue(String name, boolean system) throws NotesException {
        String text = model.environment(user, name, system);
        if (text == null)
            return Formula.itemValue(new Object[0]);
        try {
            return Formula.itemValue(new Object[] {Double.valueOf(text)});
        } catch (NumberFormatException e) {
            return Formula.itemValue(new Object[] {text});
        }
    }

    /** Kept as text: values joined by ",", whole numbers without decimals, dates as local text. */
    public void setEnvironmentVar(String name, ItemValue value, boolean global) throws NotesException {
        List<String> parts = new ArrayList<>();
        for (Object v : Document.values(value))
            parts.add(v instanceof DateTime ? DateTimeServant.text((DateTime) v)
                    : v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : v.toString());
        model.setEnvironment(user, name, global, String.join(",", parts));
    }

    public NameData createName(String name, String language) throws NotesException {
        try {
            NameData n = Names.parse(name);
            n.language = language;
            return n;
        } catch (IllegalArgumentException e) {
            throw new NotesException(BAD_NAME, "Not a name: " + name);
        }
    }

    public LogServant createLog(String programName) {
        return new LogServant(this, programName);
    }

    public NewsletterServant createNewsletter(DocumentCollectionServant collection) {
        return new NewsletterServant(collection);
    }

    /**
     * The free times of at least minutes in the window, less the named users' busy times; with
     * firstFit only the first.
     */
    public DateRange[] freeTimeSearch(DateRange window, int minutes, String[] names, boolean firstFit)
            throws NotesException {
        Instant from = DateTimeServant.local(window.start).toInstant();
        Instant to = DateTimeServant.local(window.end).toInstant();
        List<Instant[]> busy = new ArrayList<>();
        for (String name : names) {
            Model.User u = model.find(name);
            if (u == null)
                throw new NotesException(NO_USER, "No such user: " + name);
            busy.addAll(model.busy(u));
        }
        busy.sort(Comparator.comparing(b -> b[0]));
        busy.add(new Instant[] {to, to});
        List<DateRange> free = new ArrayList<>();
        for (Instant[] b : busy) {
            Instant end = b[0].isBefore(to) ? b[0] : to;
            if (end.isAfter(from) && Duration.between(from, end).toMinutes() >= minutes)
                free.add(new DateRange(Database.struct(from), Database.struct(end)));
            if (b[1].isAfter(from))
                from = b[1];
        }
        return free.subList(0, firstFit ? Math.min(1, free.size()) : free.size()).toArray(new DateRange[0]);
    }

    public DatabaseServant[] getAddressBooks() {
        return model.addressBooks().stream().map(d -> new DatabaseServant(this, d, false)).toArray(DatabaseServant[]::new);
    }

    /** The URL of a thing on this server: notes://<server>/<path>?<action>. */
    String url(String path, String action) {
        return "notes://" + Names.parse(model.serverName()).common + "/" + path + "?" + action;
    }

    public String getURL() {
        return url("", "OpenServer");
    }

    public DbCache getURLDatabase() throws NotesException {
        return new DatabaseServant(this, model.urlDatabase(), true).getDbCache();
    }

    /**
     * What a URL of this server's names: the server, a database by replica ID, its view or document by UNID.
     * A document is also named without the view part, to be opened as a document (?OpenAsDocument).
     */
    public NameAndObject resolve(String url) throws NotesException {
        Matcher m = URL.matcher(url.strip());
        if (!m.matches())
            throw new NotesException(BAD_URL, "Not a URL of this server: " + url);
        model.checkServer(m.group(1));
        String[] path = m.group(2).split("/");
        String kind = m.group(3).toLowerCase() + " " + path.length;
        NameAndObject o = new NameAndObject();
        o.name = url;
        if (kind.equals("openserver 1")) {
            o.dominoObject = ObjectServer.entry();
            return o;
        }
        DatabaseServant db = new DatabaseServant(this, model.byReplicaId(path[0]), true);
        switch (kind) {
        case "opendatabase 1": o.databaseObject = Skeleton.ref(db, IDatabase.class); break;
        case "openview 2": o.viewObject = Skeleton.ref(new ViewServant(db, design(db, View.class, path[1], url)), IView.class); break;
        // agents and forms
        case "openform 2": o.formObject = Skeleton.ref(new FormServant(db, design(db, Form.class, path[1], url)), IForm.class); break;
        case "openagent 2": o.agentObject = Skeleton.ref(new AgentServant(db, design(db, Agent.class, path[1], url)), IAgent.class); break;
        case "openasdocument 2": // XML: NotesEntityResolver's form, <replica ID>/<UNID>
        case "opendocument 3": o.documentObject = Skeleton.ref(DocumentServant.byUnid(db, path[path.length - 1]), IDocument.class); break;
        default: throw new NotesException(BAD_URL, "Not a URL of this server: " + url);
        }
        return o;
    }

    /** The view, form or agent with this UNID. */
    private static <T extends Database.Named> T design(DatabaseServant db, Class<T> kind, String unid, String url)
            throws NotesException {
        for (T n : db.db().design(kind))
            if (n.unid().equalsIgnoreCase(unid))
                return n;
        throw new NotesException(BAD_URL, "No " + kind.getSimpleName().toLowerCase() + " of this server has the URL " + url);
    }

    // ---- rich text styles

    /** A style that changes nothing: every attribute 255. */
    public RichTextStyleData createRichTextStyle() {
        return new RichTextStyleData(IRichTextStyle.STYLE_NO_CHANGE, IRichTextStyle.STYLE_NO_CHANGE,
                IRichTextStyle.STYLE_NO_CHANGE, IRichTextStyle.STYLE_NO_CHANGE, IRichTextStyle.STYLE_NO_CHANGE,
                IRichTextStyle.STYLE_NO_CHANGE, IRichTextStyle.STYLE_NO_CHANGE, IRichTextStyle.STYLE_NO_CHANGE,
                IRichTextStyle.STYLE_NO_CHANGE);
    }

    /** Left aligned, single spacing, no margins, no tabs. */
    public RichTextParagraphStyleData createRichTextParagraphStyle() {
        // All fields are zero here, so there are no margins. Domino's new paragraph style starts
        // with a left and a first-line left margin of one inch (1440).
        return new RichTextParagraphStyleData();
    }

    // ---- MIME: the client's setting, kept for the session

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
        i.currencyDigits = currency == null || currency.getDefaultFractionDigits() < 0 ? 2 : currency.getDefaultFractionDigits();
        i.timeZone = zone.getRawOffset() / 3600000;
        String[] ampm = DateFormatSymbols.getInstance(l).getAmPmStrings();
        i.AMString = ampm[0];
        i.PMString = ampm[1];
        i.currencySymbol = num.getCurrencySymbol();
        i.thousandsSep = String.valueOf(num.getGroupingSeparator());
        i.decimalSep = String.valueOf(num.getDecimalSeparator());
        i.dateSep = separator(date);
        i.timeSep = separator(time);
        // The three words are fixed English here for any locale. Domino gives them in the language
        // of its international settings.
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
