/*
 * Turns servlet API calls on one request into lookups of named request variables through the stub,
 * and a failed lookup comes back as null. The constructor settles the requested session id first:
 * it looks in the cookies, then in a parameter of that name, and for a form post that parameter
 * lookup also reads and parses the body. The body bytes, the parameter table, the cookies and the
 * bound session are each built on first use and then kept in fields, so later calls see the same
 * values. getSession joins that id with the shared session context and can add a session cookie to
 * the response through the same stub.
 */
package lotus.domino.servlet;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.Principal;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUtils;

/**
 * A request as the HTTP task holds it: every value is a request variable read through
 * NativeStubContext (CGI names; header X-Y is HTTP_X_Y, ALL_HTTP lists them all). The body is read
 * once, when first asked for, and serves both the input stream and form parameters.
 */
public class DominoHttpServletRequest implements HttpServletRequest
{

  /**
   * Compared, ignoring case and outer blanks, with the MIME type taken from the request's content
   * type; only a match makes parameters() parse the body.
   */
  private static final String FORM_TYPE = "application/x-www-form-urlencoded";
  private NativeStubContext i_stub;
  private ServletContext i_context;
  /**
   * Per-request attributes in a Hashtable, so a null name or value makes setAttribute throw
   * NullPointerException.
   */
  private Hashtable i_attributes = new Hashtable();
  /**
   * Null until parameters() first runs, then maps each name to a String[] of its values.
   */
  private Hashtable i_parameters;
  /**
   * Null until body() first succeeds, and never null after that: a body-less request gets an empty
   * array.
   */
  private byte[] i_body;
  /**
   * Null until getCookies() sees a Cookie header, then holds the parsed cookies, even when there
   * are none.
   */
  private Cookie[] i_cookies;
  /**
   * The id as received. A cookie is tried before the URL, so at most one of the two flags below is
   * ever true.
   */
  private String i_sessionId;
  private boolean i_sessionIdFromCookie;
  private boolean i_sessionIdFromURL;
  /**
   * The session bound by getSession, kept so later calls on this request reuse it.
   */
  private DominoHttpSession i_session;

  public DominoHttpServletRequest(NativeStubContext stub, ServletContext context)
  {
    i_stub = stub;
    i_context = context;
    // The loop has no break, so if several cookies carry the session name, the last one's value is
    // used.
    if(Domino.allowSessionIdFromCookie)
    {
      Cookie[] cookies = getCookies();
      for(int i = 0; cookies != null && i < cookies.length; i++)
        if(cookies[i].getName().equals(Domino.sessionCookieName))
        {
          i_sessionId = cookies[i].getValue();
          i_sessionIdFromCookie = true;
        }
    }
    // Falls back to a parameter only when no cookie gave an id; this builds the whole parameter
    // table now, which reads the body for a form post.
    if(i_sessionId == null && Domino.allowSessionIdFromURL)
    {
      i_sessionId = getParameter(Domino.sessionCookieName);
      i_sessionIdFromURL = i_sessionId != null;
    }
  }

  /**
   * Every stub failure becomes null, so callers cannot tell a missing variable from a failed
   * lookup.
   */
  private String variable(String name)
  {
    try
    {
      return i_stub.extract(name);
    }
    catch(NativeStubException e)
    {
      return null;
    }
  }

  /**
   * Synchronized so that two threads cannot both read from the stub; the body is taken from the
   * stub once and shared by the input stream and the form parser.
   */
  private synchronized byte[] body() throws IOException
  {
    if(i_body == null)
    {
      try
      {
        i_body = i_stub.read();
      }
      catch(NativeStubException e)
      {
        throw new IOException(e.toString());
      }
      // An empty array stands in for no body, so the null test above does not send a second read
      // to the stub.
      if(i_body == null)
        i_body = new byte[0];
      else if(Domino.isTracing(Domino.POST_DATA))
        Domino.log(new String(i_body));
    }
    return i_body;
  }

  /**
   * Uses the charset named in the content type, or the configured default when there is none.
   */
  private String encoding()
  {
    String encoding = getCharacterEncoding();
    return encoding != null ? encoding : Domino.defaultCharset;
  }

  // ---- ServletRequest

  public Object getAttribute(String name)
  {
    return i_attributes.get(name);
  }

  public Enumeration getAttributeNames()
  {
    return i_attributes.keys();
  }

  public void setAttribute(String name, Object value)
  {
    i_attributes.put(name, value);
  }

  public void removeAttribute(String name)
  {
    i_attributes.remove(name);
  }

  public String getCharacterEncoding()
  {
    // Null is passed as the fallback, so this returns whatever the helper yields when the content
    // type names no charset.
    return Domino.getCharEncodingFromContentType(getContentType(), null);
  }

  public int getContentLength()
  {
    // CONTENT_LENGTH is a plain variable, not an HTTP_ header. A missing value gives -1, and a
    // non-numeric one throws a NumberFormatException naming CONTENT_LENGTH.
    return getIntHeader("CONTENT_LENGTH", variable("CONTENT_LENGTH"));
  }

  public String getContentType()
  {
    return variable("CONTENT_TYPE");
  }

  public ServletInputStream getInputStream() throws IOException
  {
    // Each call wraps the whole cached body again, so a second stream starts at byte 0, and
    // reading it does not use up the bytes the form parser sees.
    final ByteArrayInputStream in = new ByteArrayInputStream(body());
    return new ServletInputStream()
    {
      public int read()
      {
        return in.read();
      }

      public int read(byte[] b, int off, int len)
      {
        return in.read(b, off, len);
      }
    };
  }

  public BufferedReader getReader() throws IOException
  {
    // Decodes the same bytes with the request charset, or the default when the content type names
    // none.
    return new BufferedReader(new InputStreamReader(getInputStream(), encoding()));
  }

  /** Query string parameters, then those of a form-encoded body. */
  private synchronized Hashtable parameters()
  {
    // Built once and cached. For example, query a=1 and form body a=2&b=3 give a={"1","2"} and
    // b={"3"}.
    if(i_parameters == null)
    {
      String query = getQueryString();
      i_parameters = query != null ? HttpUtils.parseQueryString(query) : new Hashtable();
      String type = Domino.getMimeTypeFromContentType(getContentType(), "");
      if(type.trim().equalsIgnoreCase(FORM_TYPE))
      {
        try
        {
          // The body is turned into a string as ISO-8859-1, so each byte becomes one char before
          // the parser decodes the escapes.
          Hashtable form = HttpUtils.parseQueryString(new String(body(), "ISO-8859-1"));
          for(Enumeration e = form.keys(); e.hasMoreElements();)
          {
            String name = (String) e.nextElement();
            String[] before = (String[]) i_parameters.get(name), added = (String[]) form.get(name);
            // The new array holds the query values first and the form values after them, e.g.
            // before has 1 value and added has 2, so there are 3 slots and added is copied to
            // index 1.
            String[] values = new String[(before == null ? 0 : before.length) + added.length];
            if(before != null)
              System.arraycopy(before, 0, values, 0, before.length);
            System.arraycopy(added, 0, values, values.length - added.length, added.length);
            i_parameters.put(name, values);
          }
        }
        catch(IOException e)
        {
          // If reading the body fails, the table already stored holds only the query values, and
          // later calls keep returning it.
          Domino.trace(e);
        }
      }
    }
    return i_parameters;
  }

  public String getParameter(String name)
  {
    String[] values = getParameterValues(name);
    // Returns the first value, which for a name in both places is the query's value.
    return values != null ? values[0] : null;
  }

  public Enumeration getParameterNames()
  {
    return parameters().keys();
  }

  public String[] getParameterValues(String name)
  {
    // Null when the name appears in neither the query nor the form body.
    return (String[]) parameters().get(name);
  }

  public String getProtocol()
  {
    return variable("SERVER_PROTOCOL");
  }

  public String getScheme()
  {
    return isSecure() ? "https" : "http";
  }

  public boolean isSecure()
  {
    // True only when the HTTPS variable is "on" in any case; a missing variable means http.
    return "ON".equalsIgnoreCase(variable("HTTPS"));
  }

  public String getServerName()
  {
    return variable("SERVER_NAME");
  }

  public int getServerPort()
  {
    // -1 when SERVER_PORT is missing.
    return getIntHeader("SERVER_PORT", variable("SERVER_PORT"));
  }

  public String getRemoteAddr()
  {
    return variable("REMOTE_ADDR");
  }

  public String getRemoteHost()
  {
    // Uses the address when the server gives no host name.
    String host = variable("REMOTE_HOST");
    return host != null ? host : getRemoteAddr();
  }

  public Locale getLocale()
  {
    // Only the first language range counts, and quality values are ignored: "fr-CA,fr;q=0.9" gives
    // the tag "fr-CA".
    String language = getHeader("Accept-Language");
    if(language == null)
      return Locale.getDefault();
    return Locale.forLanguageTag(new StringTokenizer(language, ",;").nextToken().trim());
  }

  public Enumeration getLocales()
  {
    Vector locales = new Vector();
    // Holds just the one locale, so clients' other preferences are not listed.
    locales.addElement(getLocale());
    return locales.elements();
  }

  public RequestDispatcher getRequestDispatcher(String path)
  {
    return null;
  }

  public String getRealPath(String path)
  {
    // Null when the request was built without a context.
    return i_context != null ? i_context.getRealPath(path) : null;
  }

  // ---- HttpServletRequest

  public String getAuthType()
  {
    return variable("AUTH_TYPE");
  }

  public String getContextPath()
  {
    return "";
  }

  public synchronized Cookie[] getCookies()
  {
    // The header is read on every call, but parsing happens only while no cookies have been
    // cached.
    String header = getHeader("Cookie");
    if(i_cookies == null && header != null)
    {
      Vector cookies = new Vector();
      // With that setting, commas stay inside values and only ';' splits pairs; otherwise both
      // characters split them.
      StringTokenizer st = new StringTokenizer(header, Domino.commasNotDelimitersInCookieHeader ? ";" : ";,");
      // Stops once maxCookiesPerRequest cookies have been accepted; skipped pairs do not count
      // toward that limit.
      while(st.hasMoreTokens() && cookies.size() < Domino.maxCookiesPerRequest)
      {
        String pair = st.nextToken().trim();
        int eq = pair.indexOf('=');
        // Skips pairs with no '=' or with an empty name (eq 0), and attributes such as $Path.
        if(eq <= 0 || pair.startsWith("$"))
          continue;
        String value = pair.substring(eq + 1).trim();
        // Strips one pair of surrounding quotes: "\"a b\"" becomes a b, while a lone quote
        // character is kept.
        if(value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
          value = value.substring(1, value.length() - 1);
        try
        {
          cookies.addElement(new Cookie(pair.substring(0, eq).trim(), value));
        }
        catch(IllegalArgumentException e)
        {
          // a reserved or malformed name is skipped
        }
        if(Domino.debugCookies)
          Domino.log("cookie " + pair);
      }
      // An empty array is cached too, so a header that held only skipped pairs is not parsed
      // again.
      i_cookies = new Cookie[cookies.size()];
      cookies.copyInto(i_cookies);
    }
    // An empty result is reported as null rather than as an empty array.
    return i_cookies != null && i_cookies.length > 0 ? i_cookies : null;
  }

  public long getDateHeader(String name)
  {
    String value = getHeader(name);
    if(value == null)
      return -1;
    try
    {
      // Accepts only the pattern of the shared format (e.g. "Tue, 03 Jun 2008 11:05:30 GMT"). A
      // missing header gives -1, and any other text throws IllegalArgumentException carrying the
      // raw value.
      return DominoHttpServletResponse.httpDate().parse(value).getTime();
    }
    catch(ParseException e)
    {
      throw new IllegalArgumentException(value);
    }
  }

  public String getHeader(String name)
  {
    // Maps a header name to its variable: "Accept-Language" becomes HTTP_ACCEPT_LANGUAGE.
    return variable("HTTP_" + name.toUpperCase().replace('-', '_'));
  }

  public Enumeration getHeaders(String name)
  {
    Vector values = new Vector();
    // Never more than one value, because the variable holds a header as a single string.
    if(getHeader(name) != null)
      values.addElement(getHeader(name));
    return values.elements();
  }

  public Enumeration getHeaderNames()
  {
    Vector names = new Vector();
    String all = variable("ALL_HTTP");
    // ALL_HTTP is split into lines. A line "HTTP_USER_AGENT:x" yields "user-agent", and colon > 5
    // rejects a line with an empty name after the prefix.
    for(StringTokenizer st = new StringTokenizer(all != null ? all : "", "\r\n"); st.hasMoreTokens();)
    {
      String line = st.nextToken();
      int colon = line.indexOf(':');
      if(line.startsWith("HTTP_") && colon > 5)
        names.addElement(line.substring(5, colon).toLowerCase().replace('_', '-'));
    }
    return names.elements();
  }

  public int getIntHeader(String name)
  {
    return getIntHeader(name, getHeader(name));
  }

  /**
   * Shared by header lookups and by CGI variables. It trims before parsing and rethrows with the
   * name, so the message shows which value was bad.
   */
  private int getIntHeader(String name, String value)
  {
    if(value == null)
      return -1;
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch(NumberFormatException e)
    {
      throw new NumberFormatException(name + ": " + value);
    }
  }

  public String getMethod()
  {
    return variable("REQUEST_METHOD");
  }

  public String getPathInfo()
  {
    return variable("PATH_INFO");
  }

  public String getPathTranslated()
  {
    String pathInfo = getPathInfo();
    return pathInfo != null ? getRealPath(pathInfo) : null;
  }

  public String getQueryString()
  {
    String query = variable("QUERY_STRING");
    // An empty QUERY_STRING is reported as null, so parameters() then starts from an empty table.
    return query != null && query.length() > 0 ? query : null;
  }

  public String getRemoteUser()
  {
    String user = variable("REMOTE_USER");
    // An empty REMOTE_USER counts as no user, so getUserPrincipal returns null for an anonymous
    // request.
    return user != null && user.length() > 0 ? user : null;
  }

  public boolean isUserInRole(String role)
  {
    return false;
  }

  public Principal getUserPrincipal()
  {
    final String user = getRemoteUser();
    return user == null ? null : new Principal()
    {
      public String getName()
      {
        return user;
      }
    };
  }

  public String getRequestURI()
  {
    // URI can still hold the query, so it is cut at the first '?': "/a/b?x=1" gives "/a/b".
    String uri = variable("URI");
    int query = uri != null ? uri.indexOf('?') : -1;
    return query >= 0 ? uri.substring(0, query) : uri;
  }

  public String getServletPath()
  {
    return variable("SCRIPT_NAME");
  }

  public String getRequestedSessionId()
  {
    // Returns the id as received, even when no live session has it.
    return i_sessionId;
  }

  /**
   * A new session sends its id back in the session cookie (when ids come from cookies).
   */
  public synchronized HttpSession getSession(boolean create)
  {
    // The first call looks the id up and marks that session accessed. Every call checks again that
    // the cached session is still registered, so an invalidated one is dropped before a new one is
    // made.
    DominoSessionContext sessions = ServletManager.getSessionContext();
    if(i_session == null && i_sessionId != null)
    {
      i_session = (DominoHttpSession) sessions.getSession(i_sessionId);
      if(i_session != null)
        i_session.access();
    }
    if(i_session != null && sessions.getSession(i_session.getId()) == null)
      i_session = null;
    if(i_session == null && create)
    {
      i_session = sessions.createSession();
      // The new id goes out only as a cookie; with cookies turned off, the client learns it only
      // when encodeURL adds it to a URL.
      if(Domino.allowSessionIdFromCookie)
      {
        try
        {
          i_stub.set("Set-Cookie", Domino.sessionCookieName + "=" + i_session.getId() + "; Path=/");
        }
        catch(NativeStubException e)
        {
          // If the cookie cannot be set, that is only traced, and the new session is still
          // returned.
          Domino.trace(e);
        }
      }
    }
    return i_session;
  }

  public HttpSession getSession()
  {
    return getSession(true);
  }

  public boolean isRequestedSessionIdValid()
  {
    // Asks the context on every call, so this turns false once the session is removed.
    return ServletManager.getSessionContext().getSession(i_sessionId) != null;
  }

  public boolean isRequestedSessionIdFromCookie()
  {
    return i_sessionIdFromCookie;
  }

  public boolean isRequestedSessionIdFromURL()
  {
    return i_sessionIdFromURL;
  }

  public boolean isRequestedSessionIdFromUrl()
  {
    // Older spelling, kept as an alias.
    return isRequestedSessionIdFromURL();
  }
}
