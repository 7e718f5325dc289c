/*
 * Routes the servlet's headers, cookies and status into set() and setReturnCode, and neither does
 * anything for an include, so an include passes on only body bytes. Header values are also kept in
 * a table with lowercase keys, so containsHeader and addHeader can see what was set before. Output
 * goes through one cached stream, and the writer wraps that stream, so characters can wait in the
 * writer until finish or flushBuffer. The first body write marks the response committed, and from
 * then on reset and setBufferSize throw.
 */
package lotus.domino.servlet;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * A response written through NativeStubContext: headers and the content type are response
 * variables, the body goes to the HTTP task as it is written, and the status is the context's
 * return code, which the invoker hands back. For a server-side include only the body counts.
 */
public class DominoHttpServletResponse implements HttpServletResponse
{

  private NativeStubContext i_stub;
  private DominoHttpServletRequest i_request;
  private boolean i_include;
  /**
   * Lowercase header name mapped to the last value passed to setHeader; Content-Type and cookies
   * are not stored here.
   */
  private Hashtable i_headers = new Hashtable();
  private String i_contentType;
  private Locale i_locale = Locale.getDefault();
  private ServletOutputStream i_out;
  private PrintWriter i_writer;
  /**
   * Set by the first body write, even when that write then fails.
   */
  private boolean i_committed = false;

  public DominoHttpServletResponse(NativeStubContext stub, DominoHttpServletRequest request, boolean include)
  {
    i_stub = stub;
    i_request = request;
    i_include = include;
  }

  /**
   * Returns a new format on each call, because SimpleDateFormat keeps mutable state. It uses
   * English day and month names and GMT, whatever the server's default locale and zone.
   */
  static SimpleDateFormat httpDate()
  {
    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    return format;
  }

  /** Flushes what the servlet left in its writer; called by the invoker after service. */
  void finish() throws IOException
  {
    // Only the writer needs this, since bytes written straight to the stream reach the stub on
    // each write.
    if(i_writer != null)
      i_writer.flush();
  }

  private void set(String name, String value)
  {
    // For an include, header changes are dropped without any error.
    if(i_include)
      return;
    if(Domino.isTracing(Domino.RESPONSE_HEADERS))
      Domino.log(name + ": " + value);
    try
    {
      i_stub.set(name, value);
    }
    catch(NativeStubException e)
    {
      // A stub failure is turned into an unchecked exception, so setters keep the servlet API
      // signatures, which declare no checked exceptions.
      throw new IllegalStateException(e.toString());
    }
  }

  // ---- ServletResponse

  public String getCharacterEncoding()
  {
    // Falls back to the default charset, so a writer taken before setContentType encodes in that
    // charset.
    return Domino.getCharEncodingFromContentType(i_contentType, Domino.defaultCharset);
  }

  public synchronized ServletOutputStream getOutputStream()
  {
    if(i_out == null)
      i_out = new ServletOutputStream()
      {
        public void write(int b) throws IOException
        {
          // Goes through the array write, so single bytes also set the committed flag and reach
          // the stub the same way.
          write(new byte[] { (byte) b }, 0, 1);
        }

        public void write(byte[] b, int off, int len) throws IOException
        {
          i_committed = true;
          // Copies exactly len bytes, since the stub is handed a whole array.
          byte[] bytes = new byte[len];
          System.arraycopy(b, off, bytes, 0, len);
          try
          {
            i_stub.write(bytes);
          }
          catch(NativeStubException e)
          {
            throw new IOException(e.toString());
          }
        }

        public void flush() throws IOException
        {
          try
          {
            i_stub.flush();
          }
          catch(NativeStubException e)
          {
            throw new IOException(e.toString());
          }
        }
      };
    return i_out;
  }

  public synchronized PrintWriter getWriter() throws IOException
  {
    if(i_writer == null)
      i_writer = new PrintWriter(new OutputStreamWriter(getOutputStream(), getCharacterEncoding()));
    return i_writer;
  }

  public void setContentLength(int len)
  {
    setIntHeader("Content-Length", len);
  }

  public void setContentType(String type)
  {
    // Kept locally for getCharacterEncoding even for an include, where set() drops the header.
    i_contentType = type;
    set("CONTENT_TYPE", type);
  }

  public void setBufferSize(int size)
  {
    // The size is ignored, because each write goes straight to the stub, which is also why
    // getBufferSize reports 0.
    if(i_committed)
      throw new IllegalStateException();
  }

  public int getBufferSize()
  {
    return 0;
  }

  public void flushBuffer() throws IOException
  {
    // Flushes the writer first, so its pending characters reach the stream before the stub is
    // flushed.
    finish();
    getOutputStream().flush();
  }

  public boolean isCommitted()
  {
    return i_committed;
  }

  public void reset()
  {
    if(i_committed)
      throw new IllegalStateException();
    // Only the return code is reset; headers already passed to the stub, and the local header
    // table, stay as they are.
    i_stub.setReturnCode(NativeStub.HTTP_NOACTION);
  }

  public void setLocale(Locale locale)
  {
    i_locale = locale;
    // Also sends the locale as a language tag, e.g. Locale.CANADA_FRENCH gives "fr-CA".
    setHeader("Content-Language", locale.toLanguageTag());
  }

  public Locale getLocale()
  {
    return i_locale;
  }

  // ---- HttpServletResponse

  public void addCookie(Cookie cookie)
  {
    // Version 0 example: name id, value abc, max age 60 and path / give "id=abc; Expires=<now + 60
    // s>; Path=/". Comment and Max-Age are written only for version 1 and above.
    StringBuffer text = new StringBuffer(cookie.getName() + "=" + cookie.getValue());
    if(cookie.getVersion() > 0)
      text.append("; Version=" + cookie.getVersion());
    if(cookie.getComment() != null && cookie.getVersion() > 0)
      text.append("; Comment=\"" + cookie.getComment() + "\"");
    if(cookie.getDomain() != null)
      text.append("; Domain=" + cookie.getDomain());
    if(cookie.getMaxAge() >= 0)
      text.append(cookie.getVersion() > 0 ? "; Max-Age=" + cookie.getMaxAge()
          : "; Expires=" + httpDate().format(new Date(System.currentTimeMillis() + cookie.getMaxAge() * 1000L)));
    if(cookie.getPath() != null)
      text.append("; Path=" + cookie.getPath());
    if(cookie.getSecure())
      text.append("; Secure");
    set(cookie.getVersion() > 0 && Domino.sendSetCookie2Header ? "Set-Cookie2" : "Set-Cookie", text.toString());
  }

  public boolean containsHeader(String name)
  {
    // Case-insensitive, and it sees only headers set through setHeader or addHeader.
    return i_headers.containsKey(name.toLowerCase());
  }

  public String encodeURL(String url)
  {
    // The URL is left as it is when URL ids are off or the id came in a cookie. No session is
    // created here.
    if(!Domino.allowSessionIdFromURL || i_request.isRequestedSessionIdFromCookie())
      return url;
    HttpSession session = i_request.getSession(false);
    if(session == null)
      return url;
    // The id is added without escaping, after '&' when there is already a query: "/a?x=1" gives
    // "/a?x=1&<cookie name>=<id>".
    return url + (url.indexOf('?') >= 0 ? "&" : "?") + Domino.sessionCookieName + "=" + session.getId();
  }

  public String encodeRedirectURL(String url)
  {
    // The redirect and old-spelling variants all use the same rule.
    return encodeURL(url);
  }

  public String encodeUrl(String url)
  {
    return encodeURL(url);
  }

  public String encodeRedirectUrl(String url)
  {
    return encodeURL(url);
  }

  public void sendError(int sc, String msg)
  {
    // Only sets the status and reason; no error body is written and the response is not committed.
    setStatus(sc, msg);
  }

  public void sendError(int sc)
  {
    setStatus(sc);
  }

  public void sendRedirect(String location)
  {
    // Sets the Location header, then status 302.
    setHeader("Location", location);
    setStatus(SC_MOVED_TEMPORARILY);
  }

  public void setDateHeader(String name, long date)
  {
    setHeader(name, httpDate().format(new Date(date)));
  }

  public void addDateHeader(String name, long date)
  {
    addHeader(name, httpDate().format(new Date(date)));
  }

  public void setHeader(String name, String value)
  {
    // Content-Type is sent on so that the stored content type, and the charset taken from it, stay
    // in step with the header.
    if(name.equalsIgnoreCase("Content-Type"))
    {
      setContentType(value);
      return;
    }
    i_headers.put(name.toLowerCase(), value);
    set(name, value);
  }

  public void addHeader(String name, String value)
  {
    String before = (String) i_headers.get(name.toLowerCase());
    // Joins values into one header: adding Vary a and then Vary b sends "a, b".
    setHeader(name, before != null ? before + ", " + value : value);
  }

  public void setIntHeader(String name, int value)
  {
    setHeader(name, Integer.toString(value));
  }

  public void addIntHeader(String name, int value)
  {
    addHeader(name, Integer.toString(value));
  }

  public void setStatus(int sc)
  {
    // Ignored for an include.
    if(!i_include)
      i_stub.setReturnCode(sc);
  }

  public void setStatus(int sc, String msg)
  {
    setStatus(sc);
    // A null message leaves the reason unchanged; the reason is dropped for an include too.
    if(msg != null)
      set("HTTP_REASON", msg);
  }
}
