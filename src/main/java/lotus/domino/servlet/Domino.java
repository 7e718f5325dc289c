package lotus.domino.servlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Encapsulates constants and utility methods used by Domino servlet engine.
 */
public final class Domino {

	private static final String	SESSION_ID				= "SessionID";

	private static final int	MAX_COOKIES_PER_REQ		= 50;

	private static final String	SERVLET_URI				= "/servlet";

	private static final int	SERVLET_URI_LEN			= SERVLET_URI.length();

	private static final String	DEFAULT_CHARSET			= "ISO-8859-1";

	private static final String	RESBUNDLE_FILE			= "lotus.domino.servlet.ServletResources";

	private static final int	PARAM_HTABSIZE			= 5;

	public static final boolean	DEBUG_TRACING_ON		= true;

	public static final String[] SPECIAL_PACKAGES		= { "java.", "javax.", "lotus.notes.",
			"lotus.domino.", };

	public static final int		ALL						= 0x7FFFFFFF;
	public static final int		NONE					= 0x00000000;
	public static final int		ALWAYS					= 0x00000000;
	public static final int		INIT					= 0x00000001;
	public static final int		SERVICE_REQUEST			= 0x00000002;
	public static final int		REQUEST_DATA			= 0x00000004;
	public static final int		RESPONSE_HEADERS		= 0x00000008;
	public static final int		SIGNAL					= 0x00000010;
	public static final int		EXCEPTION_TRACING		= 0x00000040;
	public static final int		SERVLET_MANAGER			= 0x00000080;
	public static final int		CLASSLOADER				= 0x00000100;
	public static final int		CLASSLOADER_VERBOSE		= 0x00000200;
	public static final int		SESSION_CONTEXT			= 0x00000400;
	public static final int		POST_DATA				= 0x00000800;

	public static String		sessionCookieName		= SESSION_ID;
	public static int			maxCookiesPerRequest	= MAX_COOKIES_PER_REQ;
	public static boolean		sendSetCookie2Header	= true;
	public static boolean		waitForSessionThread	= false;
	public static boolean		gcOnShutdown			= false;
	public static boolean		useClassLoader			= true;
	public static boolean		allowSessionIdFromURL	= false;
	public static boolean		allowSessionIdFromCookie = true;
	public static String		defaultCharset			= DEFAULT_CHARSET;
	public static String		servletURI				= SERVLET_URI;
	public static int			servletUriLen			= SERVLET_URI_LEN;
	public static String[]		specialPackages			= SPECIAL_PACKAGES;
	public static boolean		allowPackageNames		= true;

	private static int			c_debugFlags;
	protected static Properties	c_servletManagerProps;
	protected static Properties c_servletsProps;
	protected static PropertyResourceBundle c_resBundle;
	protected static Hashtable	c_extensionMap, c_classToAliasMap;
	protected static PrintStream c_out, c_err;

	private Domino() {
		// do not allow instantiation
	}

	/**
	 * Configure default settings.
	 */
	public static void init() {

		c_servletManagerProps = new Properties();
		c_servletsProps = new Properties();
		c_extensionMap = null;
		c_classToAliasMap = null;
		c_out = System.out;
		c_err = System.err;

		// initialize internationalization
		Locale locale = null;
		try {
			if (System.getProperty("user.region") == null) {
				// A null user.language makes the Locale constructor throw NullPointerException,
				// which falls through to en_US below.
				locale = new Locale(System.getProperty("user.language"), "");
			}
			else {
				locale = new Locale(System.getProperty("user.language"), System
						.getProperty("user.region"));
			}
		}
		catch (Exception ex) {
			System.err
					.println("Unable to obtain system locale. Defaulting to English.");
			locale = new Locale("en", "US");
		}

		// getBundle throws MissingResourceException if no bundle exists. The cast requires a
		// properties-file bundle rather than a class-based one.
		c_resBundle = (PropertyResourceBundle) ResourceBundle.getBundle(
				RESBUNDLE_FILE, locale);
	}

	/**
	 * Terminate default settings.
	 */
	public static void term() {
		c_servletManagerProps = null;
		c_servletsProps = null;
		c_extensionMap = null;
		c_classToAliasMap = null;
		// With the bundle gone, trace, logError and getMessageText become no-ops. The property
		// getters throw until init runs again.
		c_resBundle = null;
		c_out = System.out;
		c_err = System.err;
	}

	/**
	 * Load configuration file.
	 * 
	 * @param dominoProgDir The directory containing the configuration files.
	 */
	public static void loadServerProperties(String dominoProgDir) {
		// Requires init first. Otherwise the Properties fields are null and loading throws
		// NullPointerException.
		String propsFileName = dominoProgDir + File.separator
				+ "domino.properties";
		loadProperties(c_servletManagerProps, propsFileName);

		propsFileName = dominoProgDir + File.separator
				+ "servletmanager.properties";
		// Loaded into the same table as domino.properties, so keys here override it.
		loadProperties(c_servletManagerProps, propsFileName);

		propsFileName = dominoProgDir + File.separator + "servlets.properties";
		loadProperties(c_servletsProps, propsFileName);

		// trace flags
		loadDebugFlags();

		// configuration values
		loadDefaultGlobalSettings();
	}

	/**
	 * Read properties file into memory.
	 * 
	 * @param props
	 * @param filename
	 */
	private static void loadProperties(Properties props, String filename) {
		// A missing file raises FileNotFoundException, an IOException, so the defaults stay in
		// force.
		try {
			FileInputStream inputFile = new FileInputStream(filename);
			props.load(inputFile);
			inputFile.close();
		}
		catch (IOException ex) {
			// ignore if no properties file
		}
	}

	/**
	 * Extract trace flags from configuration file.
	 */
	private static void loadDebugFlags() {
		if (getBoolProp("server.debug.init", false))
			setTracing(INIT, true);

		if (getBoolProp("server.debug.service.request", false))
			setTracing(SERVICE_REQUEST, true);

		if (getBoolProp("server.debug.request.data", false))
			setTracing(REQUEST_DATA, true);

		if (getBoolProp("server.debug.response.headers", false))
			setTracing(RESPONSE_HEADERS, true);

		if (getBoolProp("server.debug.signal", false))
			setTracing(SIGNAL, true);

		if (getBoolProp("server.debug.exception.tracing", false))
			setTracing(EXCEPTION_TRACING, true);

		if (getBoolProp("server.debug.servlet.manager", false))
			setTracing(SERVLET_MANAGER, true);

		if (getBoolProp("server.debug.classloader", false))
			setTracing(CLASSLOADER, true);

		if (getBoolProp("server.debug.classloader.verbose", false))
			setTracing(CLASSLOADER_VERBOSE, true);

		if (getBoolProp("server.debug.session.context", false))
			setTracing(SESSION_CONTEXT, true);

		// server.debug.all replaces the flags set above rather than adding to them.
		if (getBoolProp("server.debug.all", false))
			setTracing(ALL);

		// This prints only when SERVLET_MANAGER is already set. Neither init nor term clears
		// c_debugFlags, so bits from an earlier load stay on.
		trace("msg.tracing_flags", Integer.toHexString(c_debugFlags),
				SERVLET_MANAGER);

		// A nonzero server.debugFlags overwrites every flag set above. It is also the only
		// property key that can turn on POST_DATA apart from ALL.
		int flags = getIntProp("server.debugFlags", 0);
		if (flags != 0) {
			setTracing(flags);
			trace("msg.tracing_flags", Integer.toHexString(c_debugFlags),
					SERVLET_MANAGER);
		}
	}

	/**
	 * Set default configuration values.
	 */
	private static void loadDefaultGlobalSettings() {
		sessionCookieName = getStringProp("server.session.cookie.name",
				SESSION_ID);

		maxCookiesPerRequest = getIntProp("server.maxcookiespersession",
				MAX_COOKIES_PER_REQ);

		sendSetCookie2Header = getBoolProp("server.sendSetCookie2Header", true);

		waitForSessionThread = getBoolProp("server.waitforsessionthread", false);

		gcOnShutdown = getBoolProp("server.gconshutdown", false);

		useClassLoader = getBoolProp("server.useclassloader", true);

		allowSessionIdFromURL = getBoolProp("server.allowsessionidfromurl",
				false);

		allowSessionIdFromCookie = getBoolProp("server.allowsessionidfromcookie", true);

		defaultCharset = getStringProp("server.defaultcharset", DEFAULT_CHARSET);

		servletURI = getStringProp("server.servleturi", SERVLET_URI);

		// These two keys come from servlets.properties, not the server properties. Only the exact
		// value "true" enables them.
		String tempString = c_servletsProps.getProperty("servlets.commasNotDelimitersInCookieHeader");
		commasNotDelimitersInCookieHeader = (tempString != null) ? tempString.equals("true") : false;
		tempString = c_servletsProps.getProperty("servlets.debugCookies");
		debugCookies = (tempString != null) ? tempString.equals("true") : false;

		if (!servletURI.endsWith("/")) {
			servletURI += "/"; // force trailing slash for SERVLET_URI
		}

		// Take the length after the slash is appended so that substring(servletUriLen) also strips
		// the slash. For example, "/servlet" becomes "/servlet/" with length 9.
		servletUriLen = servletURI.length();
		// Lowercased only after the length is taken. mapFilePathToServlet lowercases the request
		// path too, so "/SERVLET/Foo" matches and still yields "Foo" in its own case.
		servletURI = servletURI.toLowerCase();

		allowPackageNames = getBoolProp("server.allowpackagenames", false);

	}

	private static final String nullValue(String str) {
		return (str == null) ? "null" : str;
	}

	/**
	 * Returns true if the property specified by the key is set to true.
	 * 
	 * @param key
	 * @return true if the property is set to "true", the default if it is not
	 *         set, otherwise false.
	 */
	public static boolean getBoolProp(String key, boolean defaultVal) {
		String prop = c_servletManagerProps.getProperty(key);
		trace("msg.property_key", key, nullValue(prop), new Boolean(defaultVal),
				SERVLET_MANAGER);
		// Only the exact, case-sensitive value "true" counts. "TRUE" or "true " gives false, not
		// the default.
		return (prop != null) ? prop.equals("true") : defaultVal;
	}

	/**
	 * Returns the long value found in the domino.properties file, or the
	 * supplied default if there is no value in the configuration file.
	 * 
	 * @param key
	 * @param defaultVal
	 * @return the long property from domino.properties
	 */
	public static long getLongProp(String key, long defaultVal) {
		String prop = c_servletManagerProps.getProperty(key);
		trace("msg.property_key", key, nullValue(prop), new Long(defaultVal),
				SERVLET_MANAGER);

		long rc = defaultVal;

		if ((prop != null) && (prop.trim().length() > 0)) {
			try {
				rc = Long.parseLong(prop);
			}
			catch (NumberFormatException nfe) {
				// discard bogus long value
			}
		}

		return rc;
	}

	/**
	 * Returns the int property found in the configuration file, or the supplied
	 * default if none is found.
	 * 
	 * @param key
	 * @param defaultVal
	 * @return the int property from domino.properties
	 */
	public static int getIntProp(String key, int defaultVal) {
		String prop = c_servletManagerProps.getProperty(key);
		trace("msg.property_key", key, nullValue(prop), new Integer(defaultVal),
				SERVLET_MANAGER);

		int rc = defaultVal;

		// Blank or absent values give the default. Values that are not numbers, that overflow int,
		// or that end in whitespace also give the default, because parseInt does not trim.
		if ((prop != null) && (prop.trim().length() > 0)) {
			try {
				rc = Integer.parseInt(prop);
			}
			catch (NumberFormatException nfe) {
				// discard bogus int value
			}
		}

		return rc;
	}

	/**
	 * Returns the property from domino.properties matching the key.
	 * 
	 * @param key
	 * @return the property
	 */
	public static String getStringProp(String key, String defaultVal) {
		// An absent key gives defaultVal. A key present with an empty value gives "".
		String prop = c_servletManagerProps.getProperty(key, defaultVal);
		trace("msg.property_key", key, nullValue(prop), defaultVal,
				SERVLET_MANAGER);
		return prop;
	}

	/**
	 * Get init parameters for servlet <code>name</code>.
	 * 
	 * @param name The servlet class or alias name
	 * 
	 * @return Hashtable containing name-value pairs of init parameters
	 */
	public static Hashtable getInitParameters(String name) {

		// get init args for servlet
		String initArgs = c_servletsProps.getProperty("servlet." + name
				+ ".initArgs");
		Hashtable rc = new Hashtable(PARAM_HTABSIZE);

		if (initArgs == null) {
			return rc; // return empty hashtable
		}

		// Only commas separate pairs, so a value cannot contain a comma. Each pair is trimmed as a
		// whole, so "a = b" stores key "a " and value " b".
		StringTokenizer st = new StringTokenizer(initArgs, ",");
		while (st.hasMoreTokens()) {
			String nameValue = st.nextToken().trim();

			int nameEnd = nameValue.indexOf("=");

			if (nameEnd == -1) {
				// just a name, no =
				rc.put(nameValue, "");
			}
			else {
				// Splits at the first '=', so "url=x=y" stores "x=y". A repeated name keeps its
				// last value.
				rc.put(nameValue.substring(0, nameEnd), nameValue
						.substring(nameEnd + 1));
			}
		}

		// An absent property returns an empty table, but a property with no tokens returns null.
		return (rc.size() > 0) ? rc : null;
	}

	/**
	 * Get a list of servlet names to load on JVM startup. 
	 * Looks for a value for servlets.startup in servlets.properties.
	 * 
	 * @return A String array of alias names of servlets to load on startup.
	 */
	public static String[] getStartupList() {

		// get startup list
		String startupList = c_servletsProps.getProperty("servlets.startup");
		
		if (startupList != null) {

			// tokenize space-separated String of alias names
			Vector startups = new Vector();
			// Only spaces separate aliases, and tabs stay inside an alias. Returns null rather
			// than an empty array when nothing is listed.
			StringTokenizer st = new StringTokenizer(startupList, " ");

			while (st.hasMoreTokens()) {
				String alias = st.nextToken().trim();
				if (alias.length() > 0)
					startups.addElement(alias);
			}
			
			if (startups.size() > 0) {
				// Build String array containing alias names from Vector
				String[] rc = new String[startups.size()];
				for (int i = 0; i < startups.size(); i++) {
					rc[i] = (String) startups.elementAt(i);
				}
				return rc;
			}
			else
				return null;
		}
		else
			return null;
	}

	/**
	 * Get name associated with alias.
	 * 
	 * @param alias The alias from the servlets.properties file.
	 */
	public static String getNameFromAlias(String alias) {

		if (alias == null) {
			return null;
		}

		String servletName = c_servletsProps.getProperty("servlet." + alias
				+ ".code");
		// With no ".code" entry, the alias itself is used as the class name.
		if (servletName == null) {
			return alias;
		}
		return servletName;
	}

	/**
	 * Obtain the extension map for inbound file requests. If the map
	 * currently does not exist, it is created.
	 */
	private static Hashtable getExtensionMap() {

		// Built once and cached. Only init and term clear it, so servlets.properties must be
		// loaded before the first lookup.
		if (c_extensionMap != null) {
			return c_extensionMap;
		}
		trace("msg.building_ext_map", SERVLET_MANAGER);

		// builds hashtable mapping extension to alias from servlets.properties
		c_extensionMap = new Hashtable();
		Enumeration e = c_servletsProps.propertyNames();

		while (e.hasMoreElements()) {
			String property = (String) e.nextElement();
			if (property.startsWith("servlet.")
					&& property.endsWith(".extension")) {
				// 8 and 10 are the lengths of "servlet." and ".extension", so
				// "servlet.foo.extension" yields the alias "foo".
				String alias = property.substring(8, property.length() - 10);
				String extensions = c_servletsProps.getProperty(property);

				// tokenize extension string
				StringTokenizer st = new StringTokenizer(extensions, " ");
				while (st.hasMoreTokens()) {
					String extension = st.nextToken().trim();
					if (extension.length() > 0) {
						trace("msg.adding_servlet_ext", alias, extension,
								SERVLET_MANAGER);
						// An extension listed under several aliases keeps whichever alias is
						// enumerated last.
						c_extensionMap.put(extension, alias);
					}
				}

			}
		}

		return c_extensionMap;
	}

	/**
	 * Obtain the class to alias map for inbound file requests. If the map
	 * currently does not exist, it is created.
	 */
	private static Hashtable getClassToAliasMap() {

		if (c_classToAliasMap != null) {
			return c_classToAliasMap;
		}
		trace("msg.building_class_to_alias_map", SERVLET_MANAGER);

		// builds hashtable mapping class name to alias from servlets.properties
		c_classToAliasMap = new Hashtable();
		Enumeration e = c_servletsProps.propertyNames();

		while (e.hasMoreElements()) {
			String property = (String) e.nextElement();
			if (property.startsWith("servlet.") && property.endsWith(".code")) {
				// 8 and 5 are the lengths of "servlet." and ".code", so "servlet.foo.code" yields
				// the alias "foo".
				String alias = property.substring(8, property.length() - 5);
				String className = c_servletsProps.getProperty(property);
				trace("msg.adding_class_to_alias", className, alias,
						SERVLET_MANAGER);
				// When two aliases name the same class, the one enumerated last wins, and
				// Properties gives no fixed enumeration order.
				c_classToAliasMap.put(className, alias);
			}
		}

		return c_classToAliasMap;
	}

	/**
	 * Attempt to match the requested file path extension to aliases defined in
	 * the servlets.properties file.
	 * 
	 * @param extension The file extension to match
	 */
	private static String mapFileExtensionToServlet(String extension) {

		return (String) getExtensionMap().get(extension);
	}

	/**
	 * Take the request file path and attempt to create alias from /servlet/
	 * leaf.
	 * 
	 * @param filePath The request file path
	 * 
	 * @return The alias if /servlet/ leaf is there; otherwise null
	 */
	private static String mapFilePathToServlet(String filePath) {

		// Only the prefix test ignores case. The name cut from filePath keeps its original case.
		if (filePath.toLowerCase().startsWith(servletURI)) {
			// trim off /servlet/
			String servletName = filePath.substring(servletUriLen);

			// check for slashes and question marks to make sure we have a name
			// only
			// and not some other file path resource
			int slash = servletName.indexOf('/');

			if (slash >= 0) {
				servletName = servletName.substring(0, slash);
			}

			slash = servletName.indexOf('?');

			if (slash >= 0) {
				servletName = servletName.substring(0, slash);
			}
			return servletName;
		}

		return null;
	}

	/**
	 * Returns true if the servlet name must be rejected. When package names
	 * are allowed, names in one of the specialPackages are rejected; otherwise
	 * any name containing a dot is rejected.
	 */
	public static boolean badServletName(String servletName) {

		// After loadServerProperties this is false unless server.allowpackagenames is "true", so
		// any dotted name is rejected.
		if (allowPackageNames == true) {
			// make sure not one of specialPackages
			for (int i = 0; i < specialPackages.length; i++) {
				// Prefix match, so "java.lang.Object" and "javax.foo.Bar" are rejected whatever
				// the rest of the name is.
				if (servletName.startsWith(specialPackages[i])) {
					return true;
				}
			}
			return false;
		}
		else {
			// fast test - no package names allowed
			if (servletName.indexOf('.') == -1)
				return false; // no dot
			return true; // found dot
		}
	}

	/**
	 * Take the inbound file request URI, extract the request alias if there is
	 * one, or map the file extension to a servlet alias if present in
	 * servlets.properties; otherwise return null.
	 * 
	 * @param filePath
	 */
	public static String mapServletURI(String filePath) {

		String name;
		name = mapFilePathToServlet(filePath);

		if (name != null) {
			// Disallow class names that have a defined alias
			if (getClassToAliasMap().get(name) != null) {
				// name is a class name with an alias
				return null; // obey only defined aliases; reject inline class
								// names
			}

			if (badServletName(name))
				return null; // reject any inline class names

			return name;
		}

		// The query string is not stripped, so "/a.jsp?x=1" gives the extension "jsp?x=1". A dot
		// inside the query string also counts as the last period.
		int lastPeriod = filePath.lastIndexOf('.');

		if (lastPeriod < 0) {
			// no extension, return null
			return null;
		}

		// A slash after the period ends the extension. For example, "/dir/app.nsf/page" gives
		// "nsf". Any slash found here is past lastPeriod, so it is never 0.
		int nextSlash = filePath.indexOf('/', lastPeriod);
		String extension;

		if (nextSlash > 0) {
			extension = filePath.substring(lastPeriod + 1, nextSlash);
		}
		else {
			extension = filePath.substring(lastPeriod + 1);
		}

		// Lookup is case-sensitive, so "JSP" and "jsp" are different extensions.
		return mapFileExtensionToServlet(extension);
	}

	public static final String CHARSET_EQ = "charset=";

	public static boolean debugCookies = false;

	public static boolean commasNotDelimitersInCookieHeader = false;

	/**
	 * @param contentType
	 * @param defValue
	 * @return the encoding specified in the content type.
	 */
	public static String getCharEncodingFromContentType(String contentType,
			String defValue) {
		if (contentType == null)
			return defValue;
		// Matching is case-sensitive and values are not trimmed. "text/html; charset=UTF-8; x=y"
		// gives "UTF-8", "Charset=UTF-8" gives defValue, and quotes are kept.
		int i = contentType.indexOf(CHARSET_EQ);
		if (i == -1)
			return defValue;
		String enc = contentType.substring(i + CHARSET_EQ.length());
		int j = enc.indexOf(";");
		if (j > -1)
			return enc.substring(0, j);
		else
			return enc;
	}

	/**
	 * @param contentType
	 * @param defaultMIMEtype
	 * @return the MIME type specified in the content type.
	 */
	public static String getMimeTypeFromContentType(String contentType,
			String defaultMIMEtype) {
		if (contentType == null)
			return defaultMIMEtype;
		int i = contentType.indexOf(";");
		// The type is returned untrimmed, so "text/html ; charset=x" gives "text/html ". An empty
		// contentType gives "" rather than the default.
		if (i == -1)
			return contentType;
		return contentType.substring(0, i);
	}

	/**
	 * @param key message key
	 * @return message in locale specified by environment.
	 */
	public static String getMessageText(String key) {
		if (c_resBundle == null) // resource bundle not loaded
			return "";
		try {
			return c_resBundle.getString(key);
		}
		catch (MissingResourceException mre) {
			return "";
		}
	}

	/**
	 * @param key message key = message parameters
	 * @return message in locale specified by environment.
	 */
	public static String getMessageText(String key, Object param) {
		if (c_resBundle == null) // resource bundle not loaded
			return "";
		try {
			Object[] params = { param };
			// MessageFormat treats single quotes in the bundle text as escapes, and {0} takes
			// param.
			return MessageFormat.format(c_resBundle.getString(key), params);
		}
		catch (MissingResourceException mre) {
			return "";
		}
	}

	/**
	 * @param key message key = message parameters
	 * @return message in locale specified by environment.
	 */
	public static String getMessageText(String key, Object param1,
			Object param2) {
		if (c_resBundle == null) // resource bundle not loaded
			return "";
		try {
			Object[] params = { param1, param2 };
			return MessageFormat.format(c_resBundle.getString(key), params);
		}
		catch (MissingResourceException mre) {
			return "";
		}
	}

	/**
	 * Trace a simple message at the appropriate trace flags.
	 * 
	 * @param msgKey The message hashtable key
	 * @param flag One or more debugFlag combinations that indicate if the
	 *        message should be displayed.
	 */
	public static void trace(String msgKey, int flag) {
		if (c_resBundle == null) // resource bundle not loaded
			return;
		// Every bit of flag must be set. trace(key, INIT | SIGNAL) needs both bits, and ALWAYS (0)
		// always passes.
		if ((c_debugFlags & flag) != flag)
			return;
		try {
			String msg = c_resBundle.getString(msgKey);
			c_out.println(msg);
		}
		catch (MissingResourceException mre) {
		}
	}

	/**
	 * Trace a formatted message at the appropriate trace flags. <br>
	 * For flexibility in ordering parameters when localizing, an integer
	 * substitution strategy is followed.
	 * 
	 */
	public static void trace(String msgKey, Object param1, int flag) {
		if (c_resBundle == null) // resource bundle not loaded
			return;
		if ((c_debugFlags & flag) != flag)
			return;

		try {
			Object[] messageArguments = { param1 };
			String msg = MessageFormat.format(c_resBundle.getString(msgKey),
					messageArguments);
			c_out.println(msg);
		}
		catch (MissingResourceException mre) {
		}
	}

	/**
	 * Trace a formatted message at the appropriate trace flags. <br>
	 * For flexibility in ordering parameters when localizing, an integer
	 * substitution strategy is followed.
	 * 
	 */
	public static void trace(String msgKey, Object param1, Object param2,
			int flag) {
		if (c_resBundle == null) // resource bundle not loaded
			return;

		if ((c_debugFlags & flag) != flag)
			return;

		try {
			Object[] messageArguments = { param1, param2 };
			String msg = MessageFormat.format(c_resBundle.getString(msgKey),
					messageArguments);
			c_out.println(msg);
		}
		catch (MissingResourceException mre) {
		}
	}

	/**
	 * Trace a formatted message at the appropriate trace flags. <br>
	 * For flexibility in ordering parameters when localizing, an integer
	 * substitution strategy is followed.
	 * 
	 */
	public static void trace(String msgKey, Object param1, Object param2,
			Object param3, int flag) {
		if (c_resBundle == null) // resource bundle not loaded
			return;

		if ((c_debugFlags & flag) != flag)
			return;

		try {
			Object[] messageArguments = { param1, param2, param3 };
			String msg = MessageFormat.format(c_resBundle.getString(msgKey),
					messageArguments);
			c_out.println(msg);
		}
		catch (MissingResourceException m) {
		}
	}

	/**
	 * Log an error to the console. This does not check the trace flags;
	 * errors/exceptions will always be logged when this is called.
	 * 
	 * @param msgKey The message hashtable key
	 */
	public static void logError(String msgKey) {
		if (c_resBundle == null) // resource bundle not loaded
			return;

		// A missing key throws MissingResourceException to the caller here, whereas trace swallows
		// it.
		String msg = c_resBundle.getString(msgKey);
		c_err.println(msg);
	}

	/**
	 * Log formatted errors to the console. This does not check the trace flags;
	 * errors/exceptions will always be logged when this is called.
	 */
	public static void logError(String msgKey, Object param1) {
		if (c_resBundle == null) // resource bundle not loaded
			return;

		Object[] messageArguments = { param1 };
		String msg = MessageFormat.format(c_resBundle.getString(msgKey),
				messageArguments);
		c_err.println(msg);
	}

	/**
	 * Log formatted errors to the console. This does not check the trace flags;
	 * errors/exceptions will always be logged when this is called.
	 */
	public static void logError(String msgKey, Object param1, Object param2) {
		if (c_resBundle == null) // resource bundle not loaded
			return;

		Object[] messageArguments = { param1, param2 };
		String msg = MessageFormat.format(c_resBundle.getString(msgKey),
				messageArguments);
		c_err.println(msg);
	}

	/**
	 * Utility function called by servlet to write to System.out via out stream.
	 */
	public static void log(String message) {
		c_out.println(message);
	}

	/**
	 * Utility function called by servlet to write exception information to
	 * System.out via out stream.
	 */
	public static void log(Throwable ex, String message) {
		// print message
		c_out.println(message);

		// print exception error message
		c_out.println(ex.toString() + ": " + ex.getMessage());

		String stackTrace = getStackTraceAsString(ex);
		StringTokenizer st = new StringTokenizer(stackTrace, "\n");

		while (st.hasMoreTokens()) {
			c_out.println(st.nextToken());
		}
	}

	/**
	 * Trace (write) exception information.
	 */
	public static void trace(Throwable ex) {
		// print exception error message
		c_out.println(ex.toString() + ": " + ex.getMessage());

		if ((c_debugFlags & EXCEPTION_TRACING) != EXCEPTION_TRACING) {
			return;
		}
		String stackTrace = getStackTraceAsString(ex);
		StringTokenizer st = new StringTokenizer(stackTrace, "\n");
		while (st.hasMoreTokens()) {
			c_out.println(st.nextToken());
		}
	}

	public static String getStackTraceAsString(Throwable ex) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Autoflush makes each println inside printStackTrace reach baos. Without it the text
		// would stay in the writer's buffer and toString would return less.
		PrintWriter pw = new PrintWriter(baos, true);
		ex.printStackTrace(pw);
		return baos.toString();
	}

	/**
	 * Set the debug flags that determine how much output to display.
	 * 
	 * @param debugFlags
	 */
	public static void setTracing(int debugFlags) {
		c_debugFlags = debugFlags;
	}

	/**
	 * Set/Reset the debug (trace) flags that determine how much output to
	 * display.
	 * 
	 * @param debugFlags
	 * @param on
	 */
	public static void setTracing(int debugFlags, boolean on) {
		if (on) {
			c_debugFlags |= debugFlags;
		}
		else {
			c_debugFlags &= ~debugFlags;
		}
	}

	/**
	 * Returns true if the flag parameter is set
	 * 
	 * @param flag
	 * @return true is the flag parameter is set
	 */
	public static boolean isTracing(int flag) {
		// Unlike trace, any one matching bit is enough here, so isTracing(INIT | SIGNAL) needs
		// only one of them. isTracing(NONE) is always false.
		return ((c_debugFlags & flag) != 0);
	}
}
