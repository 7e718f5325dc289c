/*
 * Starts an HTTP task over the examples/servlet directory and drives it with HttpURLConnection
 * against the port the task reports. The test checks the output of a mapped servlet and the 500
 * error for an unmapped URL. It also checks that a 20000-character POST body is echoed back whole.
 * The task is stopped in a finally block, so a failed assertion does not leave it running.
 */
package lotus.domino.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

import standin.HttpTask;

public class ServletManagerTest
{
  /**
   * Asserts the status first, then reads the body as a String using the platform default charset.
   */
  private static String get(HttpTask task, String path, int status) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + task.getPort() + path).openConnection();
    assertEquals(status, c.getResponseCode());
    // Below 400 the body comes from the input stream; for error codes HttpURLConnection throws on
    // getInputStream, so the error stream is read instead.
    try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream())
    {
      return new String(in.readAllBytes());
    }
  }

  @Test
  public void servesMappedServletAndRefusesUnmappedUrl() throws Exception
  {
    HttpTask task = HttpTask.start(new File("examples/servlet"), 0);
    try
    {
      assertTrue(get(task, "/servlet/hello?name=Ada", 200).contains("Hello, Ada!"));
      assertTrue(get(task, "/nothing/here", 500).contains("No servlet is mapped"));

      // a body longer than one read chunk arrives whole
      String body = "text=" + "x".repeat(20000) + "end";
      HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + task.getPort() + "/a.hello").openConnection();
      // Enabling output turns this request into a POST carrying the body.
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream())
      {
        out.write(body.getBytes());
      }
      try (InputStream in = c.getInputStream())
      {
        // The servlet is expected to echo the whole body on one line after "body: ".
        assertTrue(new String(in.readAllBytes()).contains("body: " + body + "\n"));
      }
    }
    finally
    {
      task.stop();
    }
  }
}
