/*
 * Client-side session that opens a CORBA connection to a remote object server and wraps the remote
 * session, and the objects it returns, in local classes. A constructor turns null credentials into
 * empty strings, then OREFtoSession gets or builds an ORB, narrows the stringified object
 * reference and opens the remote session either by cookie or by name and password. The returned
 * SessionData and its remote session reference are kept for the life of the object. Most methods
 * forward to the remote session and wrap non-null results with this session as owner, while user
 * names, version, platform, server name and international data are read from the cached
 * SessionData. markInvalid clears all three fields under the session lock.
 */
package lotus.domino.cso;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;
import java.util.Vector;

import lotus.domino.AgentContext;
import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.NotesFactory;
import lotus.domino.Registration;
import lotus.domino.UserObjectBase;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.FormData;
import lotus.domino.corba.IAgent;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDateTime;
import lotus.domino.corba.IDbDirectory;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IFormOperations;
import lotus.domino.corba.ILog;
import lotus.domino.corba.INewsletter;
import lotus.domino.corba.IObjectServerHelper;
import lotus.domino.corba.IObjectServerOperations;
import lotus.domino.corba.ISession;
import lotus.domino.corba.IView;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.NameData;
import lotus.domino.corba.ProtocolVersion;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextStyleData;
import lotus.domino.corba.SessionData;

import org.omg.CORBA.ORB;

public class Session extends Base implements lotus.domino.Session {

    /**
     * ORB used to decode the object reference and, in loadUserObject, to stringify user objects.
     * It is either supplied by the caller or built by getORBObject inside OREFtoSession. It is
     * transient, like the other two fields, so none of them is serialized.
     */
    private transient ORB orbObject;
    /**
     * Snapshot returned when the session was opened. User names, version, platform, server name,
     * international settings and the MIME flag are answered from it without a remote call.
     */
    private transient SessionData sessionData;
    /**
     * Remote session taken from sessionData.sesObject; every forwarding method goes through it,
     * and markInvalid sets it to null.
     */
    private transient ISession rSession;

    /**
     * Factory for callers that hold a stringified object reference. args are only used if an ORB
     * has to be created, and orbObj may be null to let the session build one.
     */
    public static lotus.domino.Session createSession(String orefStr, String[] args, ORB orbObj, String username, String password, String cookie) throws NotesException {
        return new Session(orefStr, args, orbObj, username, password, cookie);
    }

    /**
     * Factory for applets; the object reference, cookie and SSL switches are all read from applet
     * parameters.
     */
    public static lotus.domino.Session createSession(Applet appObj, ORB orbObj, String username, String password, String cookie) throws NotesException {
        return new Session(appObj, orbObj, username, password, cookie);
    }

    Session(String orefStr, String[] args, ORB orbObj, String username, String password, String cookie) throws NotesException {
        super(null);        // Tell Base this doesn't have an RObject

        // Must be set before OREFtoSession runs, because that method only creates an ORB while
        // this field is still null.
        orbObject = orbObj;

        // Empty strings replace missing credentials because OREFtoSession calls username.length(),
        // and an empty user name is what makes it try a cookie first.
        if (username == null)
            username = "";
        if (password == null)
            password = "";
        sessionData = OREFtoSession(orefStr, null, args, username, password, cookie);
        rSession = sessionData.sesObject;
        // The remote session is handed to Base only once it exists, replacing the null given to
        // the super constructor.
        setRBase(rSession);

        // The flag is true exactly when the caller passed no ORB, that is, when OREFtoSession
        // created one for this session.
        setORBForCleanup(orbObject, (orbObj == null));
    }

    Session(Applet appObj, ORB orbObj, String username, String password, String cookie) throws NotesException {
        super(null);        // Tell Base this doesn't have an RObject
        // A missing applet and a missing NOI_IOR parameter both end in the same NotesException,
        // before any ORB is created.
        if (appObj == null)
            throw new NotesException(4062, JavaString.getString("no_IOR"));
        String orefStr = appObj.getParameter("NOI_IOR");
        if (orefStr == null)
            throw new NotesException(4062, JavaString.getString("no_IOR"));

        orbObject = orbObj;

        if (username == null)
            username = "";
        if (password == null)
            password = "";
        // args is null here; if an ORB is needed, getORBObject initialises it from the applet
        // instead.
        sessionData = OREFtoSession(orefStr, appObj, null, username, password, cookie);
        rSession = sessionData.sesObject;
        setRBase(rSession);

        setORBForCleanup(orbObject, (orbObj == null));
    }

    /**
     * Asks the server to resolve a reference string and checks the reply's fields in a fixed
     * order: document, database, view, form, agent, then session. The first non-null field decides
     * the result type. Each non-session result is wrapped together with a fresh Database wrapper
     * built from the remote object's parent; a session reference returns this object, and no match
     * returns null.
     */
    public lotus.domino.Base resolve(String refStr) throws NotesException {
        NameAndObject nobj = rSession.resolve(refStr);
        IDocument doc;
        IDatabase dbs;
        IView vw;
        IFormOperations formref;
        IAgent agentobj;

        if (nobj.documentObject != null) {
            doc = nobj.documentObject;
            dbs = doc.getParent();
            return new Document(new Database(this, dbs), doc);
        } else if (nobj.databaseObject != null) {
            dbs = nobj.databaseObject;
            return new Database(this, dbs);
        } else if (nobj.viewObject != null) {
            vw = nobj.viewObject;
            dbs = vw.getParent();
            return new View(new Database(this, dbs), vw);
        } else if (nobj.formObject != null) {
            formref = nobj.formObject;
            // The form is carried as a data snapshot, fetched before its parent, rather than as a
            // remote reference.
            FormData formData = formref.getData();
            dbs = formref.getParent();
            return new Form(new Database(this, dbs), formData);
        } else if (nobj.agentObject != null) {
            agentobj = nobj.agentObject;
            dbs = agentobj.getParent();
            return new Agent(new Database(this, dbs), agentobj);
        } else if (nobj.dominoObject != null) {
            return this;
        } else {
            return null;
        }
    }

    IDateTime createDateTimeObject(lotus.domino.corba.DateTime rtDate) throws NotesException {
        return rSession.createDateTimeObject(rtDate);
    }

    public lotus.domino.DateTime createDateTime(String dtString) throws NotesException {
        // The server parses the string, and a result whose year and hour are both negative marks
        // it as unparseable. For example, year -1 with hour -1 throws, while a negative hour with
        // a valid year is accepted.
        lotus.domino.corba.DateTime dt = rSession.createDateTime(dtString);
        if ((dt.year < 0) && (dt.hour < 0))
            throw new NotesException(4045, JavaString.getString("invalid_date"));
        return new DateTime(this, dt);
    }

    /**
     * Built locally from the java.util.Date with no remote call; null is rejected with the
     * invalid_date error.
     */
    public lotus.domino.DateTime createDateTime(java.util.Date date) throws NotesException {
        if (date != null)
            return new DateTime(this, date);

        throw new NotesException(4045, JavaString.getString("invalid_date"));
    }

    public lotus.domino.DateRange createDateRange() throws NotesException {
        return new DateRange(this);
    }

    public lotus.domino.DateRange createDateRange(lotus.domino.DateTime startDate, lotus.domino.DateTime endDate) throws NotesException {
        if ((startDate != null) && (endDate != null))
            return new DateRange(this, startDate, endDate);

        throw new NotesException(4449, JavaString.getString("missing_datetime_object"));
    }

    /**
     * If either end is null the call is rejected. Otherwise an empty range from createDateRange()
     * receives local DateTime wrappers for its start and end.
     */
    public lotus.domino.DateRange createDateRange(java.util.Date startDate, java.util.Date endDate) throws NotesException {
        if ((startDate != null) && (endDate != null)) {
            DateRange dr = (DateRange) createDateRange();
            dr.setStartDateTime(new DateTime(this, startDate));
            dr.setEndDateTime(new DateTime(this, endDate));
            return dr;
        }

        throw new NotesException(4449, JavaString.getString("missing_datetime_object"));
    }

    public lotus.domino.Log createLog(String programname) throws NotesException {
        // A null remote log yields null rather than a wrapper; the name, newsletter and style
        // factories below follow the same pattern.
        ILog rlog = rSession.createLog(programname);
        if (rlog != null)
            return new Log(this, rlog, programname);
        else
            return null;
    }

    public lotus.domino.Name createName(String name) throws NotesException {
        return createName(name, null);
    }

    public lotus.domino.Name createName(String name, String lang) throws NotesException {
        // A null language becomes an empty string, so the remote call always receives a string.
        if (lang == null)
            lang = "";
        NameData data = rSession.createName(name, lang);
        if (data != null)
            return new Name(data, this);
        else
            return null;
    }

    public lotus.domino.Newsletter createNewsletter(lotus.domino.DocumentCollection coll) throws NotesException {
        lotus.domino.corba.IDocumentCollection rdoccol = null;
        // A null collection is passed on as a null remote collection.
        if (coll != null)
            rdoccol = ((DocumentCollection) coll).getRCollection();
        INewsletter rnews = rSession.createNewsletter(rdoccol);
        if (rnews != null)
            return new Newsletter(this, rnews);
        else
            return null;
    }

    public Registration createRegistration() throws NotesException {
        throw new NotesException(4395, JavaString.getString("not_implemented"));

    }

    public lotus.domino.RichTextStyle createRichTextStyle() throws NotesException {
        RichTextStyleData data = rSession.createRichTextStyle();
        if (data != null)
            return new RichTextStyle(data, this);
        else
            return null;
    }

    public lotus.domino.RichTextParagraphStyle createRichTextParagraphStyle() throws NotesException {
        RichTextParagraphStyleData data = rSession.createRichTextParagraphStyle();
        if (data != null)
            return new RichTextParagraphStyle(data, this);
        else
            return null;
    }

    public java.util.Vector evaluate(String formula) throws NotesException {
        return evaluate(formula, null);
    }

    /**
     * The formula runs on the server, optionally against a document, and Utils.unpackItemValue
     * turns the result into a Java object. Array results already arrive as a Vector, and any
     * single value is wrapped so that callers always get a Vector. For example, a text result
     * "abc" becomes ["abc"], and an empty result becomes a one-element Vector holding null.
     */
    public java.util.Vector evaluate(String formula, lotus.domino.Document doc) throws NotesException {
        IDocument rdoc = null;
        Object o;

        if (doc != null)
            rdoc = ((Document) doc).getRDocument();
        o = Utils.unpackItemValue(this, rSession.evaluate(formula, rdoc));

        if (o instanceof Vector)
            return (Vector) o;
        else {
            Vector v = new Vector(1);
            v.addElement(o);
            return v;
        }
    }

    /* names - could be a String,  Vector of Strings or String array */
    public java.util.Vector freeTimeSearch(lotus.domino.DateRange window, int Duration, Object names, boolean FirstFit) throws NotesException {
        String[] strArray;
        // names is normalised to a String array: a String becomes a one-element array, a Vector is
        // copied with Utils.strVectorToArray, a String[] is used as is, and anything else, null
        // included, throws. This check runs before the window check, so a bad names type is
        // reported even when window is null.
        if (names instanceof String) {
            strArray = new String[1];
            strArray[0] = (String) names;
        } else if (names instanceof Vector)
            strArray = Utils.strVectorToArray((Vector) names);
        else if (names instanceof String[])
            strArray = (String[]) names;
        else
            throw new NotesException(4336, JavaString.getString("invalid_object_type"));

        if (window == null)
            throw new NotesException(4445, JavaString.getString("missing_daterange_object"));

        // window must be this package's DateRange, because the cast reads its data structure
        // directly.
        lotus.domino.corba.DateRange[] ranges = rSession.freeTimeSearch(((DateRange) window).getDateRangeData(), Duration, strArray, FirstFit);

        // A null reply is passed through as null; otherwise each returned slot becomes a
        // DateRange, kept in server order.
        if (ranges == null)
            return null;

        Vector range_vec = new Vector(ranges.length);
        for (int i = 0; i < ranges.length; i++)
            range_vec.addElement(new DateRange(this, ranges[i].start, ranges[i].end));

        return range_vec;
    }

    public Vector getAddressBooks() throws NotesException {
        IDatabase[] dblist = rSession.getAddressBooks();
        if (dblist == null)
            return null;

        // Each remote address book is wrapped in a Database, in the order the server returned
        // them.
        Vector v = new Vector(dblist.length);
        // loop and save all database classes
        for (int i = 0; i < dblist.length; i++)
            v.addElement(new Database(this, dblist[i]));
        return v;
    }

    public AgentContext getAgentContext() throws NotesException {
        throw new NotesException(4395, JavaString.getString("not_implemented"));
    }

    public boolean isConvertMime() throws NotesException {
        // Reads the cached flag under the session lock so the read can't interleave with
        // setConvertMime.
        synchronized (this) {
            return sessionData.cvtMimeToRT;
        }
    }

    public void setConvertMime(boolean conv) throws NotesException {
        synchronized (this) {
            // The server is updated first; if that call throws, the cached flag keeps its old
            // value.
            rSession.setCvtMimeToRT(conv);
            sessionData.cvtMimeToRT = conv;
        }
    }

    public Vector getUserNameList() throws NotesException {
        throw new NotesException(4395, JavaString.getString("not_implemented"));
    }

    public String getCommonUserName() throws NotesException {
        // Answered from the cached user name, with no remote call.
        return sessionData.userName.common;
    }

    public lotus.domino.Database getDatabase(String host, String path, boolean onlyCacheAccess) throws NotesException {
        // Null is returned both when the server sends no cache entry and when the entry carries no
        // database.
        DbCache ddc = rSession.getDatabase(host, path, onlyCacheAccess);
        if (ddc == null)
            return null;
        if (ddc.db == null)
            return null;
        else
            return new Database(this, ddc);
    }

    public lotus.domino.Database getDatabase(String host, String path) throws NotesException {
        // The two-argument form passes true for onlyCacheAccess.
        return getDatabase(host, path, true);
    }

    public lotus.domino.DbDirectory getDbDirectory(String DomainName) throws NotesException {
        IDbDirectory dbdir = rSession.getDbDirectory(DomainName);

        if (dbdir == null)
            return null;
        DbDirectory dir = new DbDirectory(this, dbdir);
        return dir;
    }

    public String getEnvironmentString(String varName) throws NotesException {
        return getEnvironmentString(varName, false);
    }

    public String getEnvironmentString(String varName, boolean isSystem) throws NotesException {
        return rSession.getEnvironmentString(varName, isSystem);
    }

    public Object getEnvironmentValue(String varName) throws NotesException {
        return getEnvironmentValue(varName, false);
    }

    public Object getEnvironmentValue(String varName, boolean isSystem) throws NotesException {
        // Numbers arrive as Double and are truncated to Integer, so 3.7 becomes 3 and -2.5 becomes
        // -2. Strings, dates and Vectors pass through unchanged, and an empty value gives null.
        Object o = Utils.unpackItemValue(this, rSession.getEnvironmentValue(varName, isSystem));

        if (o instanceof java.lang.Double)
            return new Integer((int) ((java.lang.Double) o).doubleValue());
        else
            return o;
    }

    public void setEnvironmentVar(String varName, Object var) throws NotesException {
        setEnvironmentVar(varName, var, false);
    }

    public void setEnvironmentVar(String varName, Object var, boolean isSystem) throws NotesException {
        // Utils.buildItemValue rejects unsupported types with a NotesException before anything is
        // sent; null or an empty Vector is sent as an empty value.
        ItemValue item = new ItemValue();
        Utils.buildItemValue(var, item);
        rSession.setEnvironmentVar(varName, item, isSystem);
    }

    public lotus.domino.International getInternational() throws NotesException {
        // Each call builds a new International wrapper over the cached data.
        International intln = new International(sessionData.international, this);
        return intln;
    }

    /**      
     * getNotesVersion()
     * Returns the Notes version reported by the server for this session.
     * @exception NotesException
     */
    public String getNotesVersion() throws NotesException {
        return sessionData.NotesVersion;
    }

    /*	
	 * Returns the platform
     */
    public String getPlatform() throws NotesException {
        return sessionData.platform;
    }

    /**      
     * getURL()
     * @exception NotesException
     */
    public String getURL() throws NotesException {
        return rSession.getURL();
    }

    /**      
     * getURLDatabase()
     * @exception NotesException
     */
    public lotus.domino.Database getURLDatabase() throws NotesException {
        DbCache ddc = rSession.getURLDatabase();
        if (ddc == null)
            return null;

        Database db = new Database(this, ddc);
        return db;
    }

    public String getUserName() throws NotesException {
        return sessionData.userName.canonical;
    }

    public lotus.domino.Name getUserNameObject() throws NotesException {
        return new Name(sessionData.userName, this);
    }

    public boolean isOnServer() throws NotesException {
        return true;
    }

    /**
     * Returns the canonical user name, or null when reading it fails. For example, after
     * markInvalid has cleared sessionData, getUserName throws a NullPointerException, which is
     * caught here.
     */
    public String toString() {
        String us;
        try {
            us = getUserName();
        } catch (Exception e) {
            us = null;
        }
        return (us);
    }

    /**
     * Get an ORB
     */
    private ORB getORBObject(String[] args, Applet applet) {
        Object o = null;

        Properties props = new Properties();
        String cls = null;
        // Candidate ORB classes are probed in order until one loads, and the trailing null ends
        // the loop. If neither loads, no ORBClass property is set and ORB.init uses its default
        // ORB class.
        String[] classes = {"com.ibm.CORBA.iiop.ORB",
            "com.ibm.rmi.iiop.ORB",
            null
        };

        for (int i = 0; ((cls == null) && (classes[i] != null)); i++) {
            try {
                if (Class.forName(classes[i]) != null)
                    cls = classes[i];
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                ;
            }
        }

        if (cls != null)
            props.put("org.omg.CORBA.ORBClass", cls);

        // Without an applet, the ORB is initialised from command-line style args. With an applet,
        // the NOI_SSL and NOI_SSLDEBUG parameters only need to be present, whatever their value,
        // to switch the matching property on.
        if (applet == null) {
            o = org.omg.CORBA.ORB.init(args, props);
        } else {
            if (applet.getParameter("NOI_SSL") != null) {
                props.put("com.ibm.CORBA.EnableSSLSecurity", "true");
            }
            if (applet.getParameter("NOI_SSLDEBUG") != null) {
                props.put("com.ibm.CORBA.SSLDebug", "true");
            }
            o = org.omg.CORBA.ORB.init(applet, props);
        }

        return (ORB) o;
    }

    /**
     * This method takes the OREF (string) of the Session server and
     * returns the corresponding session data.
     *
     * @param orefStr - Object Reference to session server
     * @return SessionData - the data which constitutes the session
     */
    private SessionData OREFtoSession(String orefStr, Applet appletObj, String[] args,
            String username, String password, String cookie)
            throws NotesException {
        // Both the supported and the minimum protocol versions are sent with whichever create call
        // runs below. SessionData.version, which isProtocolVersionAtLeast reads later, comes back
        // from that call.
        ProtocolVersion supported_version = new ProtocolVersion(IBase.DOM_MAJOR_VERSION, IBase.DOM_MINOR_VERSION);
        ProtocolVersion minimum_version = new ProtocolVersion(IBase.DOM_MAJOR_MINIMUM_VERSION, IBase.DOM_MINOR_MINIMUM_VERSION);

        try {
            if (orbObject == null) {
                orbObject = getORBObject(args, appletObj);
            }

            // Turns the stringified reference into a typed remote object server.
            IObjectServerOperations noi = IObjectServerHelper.narrow(
                    orbObject.string_to_object(orefStr));

            // Cookie login is only tried when no user name is given. The cookie comes from the
            // argument first, then the applet's NOI_COOKIE parameter, then the first line of the
            // file named by NOI_COOKIE_URL, fetched with the protocol, host and port of the
            // applet's document base. If none of these yields a non-empty cookie, createSession
            // runs with the empty name and password.
            if (username.length() == 0) {
                // get the NOI_COOKIE information.
                String orefcookie = cookie;
                if (appletObj != null) {
                    if (orefcookie == null || orefcookie.length() == 0) {
                        orefcookie = appletObj.getParameter("NOI_COOKIE");
                    }
                    if (orefcookie == null || orefcookie.length() == 0) {
                        String cookieFileURL = appletObj.getParameter("NOI_COOKIE_URL");
                        URL u;

                        if (cookieFileURL != null) {
                            URL docBase = appletObj.getDocumentBase();
                            u = new URL(docBase.getProtocol(),
                                    docBase.getHost(),
                                    docBase.getPort(), cookieFileURL);
                            // Any I/O failure here is caught below and reported as
                            // cannot_open_session.
                            BufferedReader in = new BufferedReader(new InputStreamReader(u.openStream()));
                            orefcookie = in.readLine();
                            in.close();
                        }
                    }
                }
                if (orefcookie != null && orefcookie.length() > 0)
                    return (noi.createSessionWithCookie(minimum_version, supported_version, orefcookie));
            }
            return (noi.createSession(minimum_version, supported_version, username, password));
        } catch (lotus.domino.NotesException ne) {
            throw ne;
        } catch (Exception e) {
            e.printStackTrace();
            throw new NotesException(4062, JavaString.getString("cannot_open_session"));
        }
    }

    /*
     * Returns the hostname of the server on which the Session object exists.
     */
    public String getServerName()        
    {
        return sessionData.serverName;
    }

    /**
     * Clears all three fields under the session lock before Base invalidates itself. Later calls
     * that read these fields then throw instead of reaching the server.
     */
    void markInvalid() throws NotesException {
        synchronized (this) {
            rSession = null;
            orbObject = null;
            sessionData = null;
            super.markInvalid();
        }
    }

    public ISession getRSession() {
        return rSession;
    }

    public String loadUserObject(String name) throws org.omg.CORBA.SystemException, NotesException {
        UserObjectBase obj = rSession.loadUserObject(name);
        // The remote user object is returned as a stringified object reference produced by this
        // session's ORB.
        return orbObject.object_to_string(obj);
    }

    /**
     * Compares the protocol version held in sessionData against major.minor. With version 1.2, the
     * call (1,3) gives false because the majors match and 2 < 3; with version 2.0 it gives true
     * because the major alone is higher.
     */
    boolean isProtocolVersionAtLeast(long major, long minor) {
    	if (sessionData.version.major < major)
    		return false;
    	if (sessionData.version.major == major)
    		if (sessionData.version.minor < minor)
    			return false;
    	return true;
    }
    
    public String getSessionToken() throws NotesException {
    	// Session tokens need protocol 1.3 or later; older servers get the not_supported
    	// exception.
    	if (isProtocolVersionAtLeast(1, 3))
    		return rSession.getSessionToken();
		throw new NotesException (4482, JavaString.getString("not_supported"));
    }

	public String getSessionToken(String macroname) throws NotesException {
		throw new NotesException (4482, JavaString.getString("not_supported"));
}

	public Object getCredentials() throws NotesException {
		// Delegates to NotesFactory, passing this session.
		return NotesFactory.getCredentials(this);
	}
}
