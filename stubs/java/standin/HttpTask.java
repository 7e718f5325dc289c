/*
 * Runs a loopback HTTP server whose handler builds a Request for each exchange, parks it in a
 * thread-local while the call runs, and hands control to the servlet manager, or to the tag
 * expander for .shtml paths. The static HTTPD_* methods then work on that thread's Request: they
 * read its variables (falling back to the server-wide ones) and its body, set headers, and append
 * output to its buffer. Only after the manager returns is the response sent, whole and with its
 * length; a status below 100 becomes 200, and an empty error body is filled from the reason.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import lotus.domino.servlet.NativeStub;
import lotus.domino.servlet.ServletManager;

/**
 * Stand-in for the web server's HTTP task that hosts the servlet manager. It serves HTTP on
 * 127.0.0.1 (port: system property host.port, default 8080, 0 picks a free one), calls
 * ServletManager.serverInit() with INIT_STRING set to the configuration folder given on the
 * command line, service() per request, invokeSSI() per &lt;servlet name="alias"&gt;&lt;/servlet&gt; tag
 * of a .shtml page in that folder, and serverTerm() at stop (Ctrl-C). The HTTPD_* natives of
 * NativeStub reach the static methods below through the jvwrap stand-in and answer from the
 * request the calling thread is serving.
 */
public class HttpTask
{
  /** One request as the task holds it: variables and body in, response variables and body out. */
  static class Request
  {
    final Map<String, String> vars = new HashMap<>();
    final Map<String, List<String>> headers = new LinkedHashMap<>();
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] body = new byte[0];
    int bodyRead;
    String reason;
  }

  private static final Pattern SSI_TAG = Pattern.compile("<servlet\\s+name=\"([^\"]*)\"\\s*>\\s*</servlet>", Pattern.CASE_INSENSITIVE);
  private static final Map<String, String> c_serverVars = new HashMap<>();
  private static final ThreadLocal<Request> c_current = ThreadLocal.withInitial(Request::new);
  private static File c_configDir;

  private final ServletManager i_manager = new ServletManager();
  private final ExecutorService i_threads = Executors.newCachedThreadPool();
  private HttpServer i_server;

  public static void main(String[] args) throws IOException
  {
    if(args.length != 1)
    {
      System.err.println("usage: standin.HttpTask <configuration folder>");
      System.exit(2);
    }
    HttpTask task = start(new File(args[0]), Integer.getInteger("host.port", 8080));
    Runtime.getRuntime().addShutdownHook(new Thread(task::stop));
  }

  public static HttpTask start(File configDir, int port) throws IOException
  {
    c_configDir = configDir.getAbsoluteFile();
    c_serverVars.put("INIT_STRING", c_configDir.getPath());
    c_serverVars.put("SERVER_SOFTWARE", "HttpTask stand-in");
    HttpTask task = new HttpTask();
    System.out.println("serverInit: " + task.i_manager.serverInit());
    task.i_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    task.i_server.createContext("/", task::handle);
    task.i_server.setExecutor(task.i_threads);
    task.i_server.start();
    System.out.println("listening on http://127.0.0.1:" + task.getPort() + "/");
    return task;
  }

  public int getPort()
  {
    return i_server.getAddress().getPort();
  }

  public void stop()
  {
    i_server.stop(0);
    i_threads.shutdown();
    System.out.println("serverTerm: " + i_manager.serverTerm());
  }

  private void handle(HttpExchange exchange) throws IOException
  {
    Request r = new Request();
    c_current.set(r);
    try
    {
      URI uri = exchange.getRequestURI();
      String path = uri.getRawPath(), query = uri.getRawQuery();
      r.vars.put("REQUEST_METHOD", exchange.getRequestMethod());
      r.vars.put("URI", query == null ? path : path + "?" + query);
      r.vars.put("SCRIPT_NAME", path);
      if(query != null)
        r.vars.put("QUERY_STRING", query);
      r.vars.put("SERVER_PROTOCOL", exchange.getProtocol());
      r.vars.put("SERVER_NAME", exchange.getLocalAddress().getHostString());
      r.vars.put("SERVER_PORT", Integer.toString(getPort()));
      r.vars.put("REMOTE_ADDR", exchange.getRemoteAddress().getAddress().getHostAddress());
      StringBuilder all = new StringBuilder();
      for(Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet())
      {
        String name = "HTTP_" + header.getKey().toUpperCase().replace('-', '_');
        String value = String.join(", ", header.getValue());
        r.vars.put(name, value);
        all.append(name).append(':').append(value).append('\n');
      }
      r.vars.put("ALL_HTTP", all.toString());
      String type = exchange.getRequestHeaders().getFirst("Content-Type");
      if(type != null)
        r.vars.put("CONTENT_TYPE", type);
      r.body = exchange.getRequestBody().readAllBytes();
      if(exchange.getRequestHeaders().containsKey("Content-Length"))
        r.vars.put("CONTENT_LENGTH", Integer.toString(r.body.length));

      int status = path.endsWith(".shtml") ? include(new File(c_configDir, path), r) : i_manager.service();
      if(status < 100)
        status = 200;
      if(status >= 400 && r.out.size() == 0 && r.reason != null)
        r.out.write((r.reason + "\n").getBytes());
      for(Map.Entry<String, List<String>> header : r.headers.entrySet())
        exchange.getResponseHeaders().put(header.getKey(), header.getValue());
      byte[] body = r.out.toByteArray();
      exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody())
      {
        out.write(body);
      }
    }
    finally
    {
      c_current.remove();
    }
  }

  /** Answers a .shtml page, each servlet tag replaced by what invokeSSI() wrote for its alias. */
  private int include(File page, Request r) throws IOException
  {
    if(!page.isFile())
      return 404;
    Matcher tag = SSI_TAG.matcher(new String(Files.readAllBytes(page.toPath())));
    StringBuilder text = new StringBuilder();
    while(tag.find())
    {
      r.vars.put("SERVLET_NAME", tag.group(1));
      r.out.reset();
      int rc = i_manager.invokeSSI();
      String output = rc == 0 || rc == 200 ? r.out.toString() : "[servlet " + tag.group(1) + ": " + rc + "]";
      tag.appendReplacement(text, Matcher.quoteReplacement(output));
    }
    tag.appendTail(text);
    r.out.reset();
    r.out.write(text.toString().getBytes());
    r.headers.put("Content-Type", List.of("text/html"));
    return 200;
  }

  /** Copies value and a NUL into buf: HTTPD_SUCCESS, HTTPD_BUFFER_TOO_SMALL or missingRc when there is no value. */
  private static int copy(String value, byte[] buf, int size, int missingRc)
  {
    if(value == null)
      return missingRc;
    byte[] bytes = value.getBytes();
    if(bytes.length >= size)
      return NativeStub.HTTPD_BUFFER_TOO_SMALL;
    System.arraycopy(bytes, 0, buf, 0, bytes.length);
    buf[bytes.length] = 0;
    return NativeStub.HTTPD_SUCCESS;
  }

  public static int HTTPD_extract(String var, byte[] buf, int size)
  {
    String value = c_current.get().vars.get(var);
    return copy(value != null ? value : c_serverVars.get(var), buf, size, NativeStub.HTTPD_PARAMETER_ERROR);
  }

  public static int HTTPD_set(String var, String value)
  {
    Request r = c_current.get();
    if(var.equals("HTTP_REASON"))
      r.reason = value;
    else if(var.equalsIgnoreCase("Set-Cookie") || var.equalsIgnoreCase("Set-Cookie2"))
      r.headers.computeIfAbsent(var, k -> new ArrayList<>()).add(value);
    else
      r.headers.put(var.equals("CONTENT_TYPE") ? "Content-Type" : var, List.of(value));
    return NativeStub.HTTPD_SUCCESS;
  }

  public static int HTTPD_write(byte[] body, int len)
  {
    c_current.get().out.write(body, 0, len);
    return NativeStub.HTTPD_SUCCESS;
  }

  /** Nothing to push: the body is sent whole, with its length, once the call returns. */
  public static void HTTPD_flush()
  {
  }

  public static int HTTPD_read(byte[] buf, int count)
  {
    Request r = c_current.get();
    int n = Math.min(count, r.body.length - r.bodyRead);
    if(n <= 0)
      return NativeStub.HTTPD_EOF;
    System.arraycopy(r.body, r.bodyRead, buf, 0, n);
    r.bodyRead += n;
    return NativeStub.HTTPD_SUCCESS;
  }

  public static int HTTPD_log_error(String msg)
  {
    System.err.println("[error] " + msg);
    return NativeStub.HTTPD_SUCCESS;
  }

  public static int HTTPD_log_trace(String msg)
  {
    System.out.println("[trace] " + msg);
    return NativeStub.HTTPD_SUCCESS;
  }

  public static int HTTPD_translate(String url, byte[] buf, int size)
  {
    return copy(url.startsWith("/") ? new File(c_configDir, url).getPath() : null, buf, size, NativeStub.HTTPD_FAILURE);
  }

  public static int HTTPD_reverse_translate(String file, byte[] buf, int size)
  {
    String root = c_configDir.getPath(), path = new File(file).getAbsolutePath();
    return copy(path.startsWith(root + File.separator) ? path.substring(root.length()).replace(File.separatorChar, '/') : null, buf, size, NativeStub.HTTPD_FAILURE);
  }

  public static int HTTPD_attributes(String file, byte[] buf, int size)
  {
    return copy(URLConnection.guessContentTypeFromName(file), buf, size, NativeStub.HTTPD_FAILURE);
  }
}
