/*
 * Answers each request with plain text: the "greeting" init parameter, the "name" request
 * parameter, each line of any request body, and a visit count kept in the HttpSession. The
 * container calls init once, service per request and destroy at shutdown.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Example servlet: prints its init parameter "greeting", the request parameter "name", the request
 * body if any, and how often this session has visited.
 */
public class HelloServlet extends HttpServlet
{
  public void init(ServletConfig config) throws ServletException
  {
    // Must come before getInitParameter and log on the next line, which read the config that
    // super.init stores.
    super.init(config);
    log("HelloServlet init as " + config.getServletName() + ", greeting " + getInitParameter("greeting"));
  }

  protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    HttpSession session = request.getSession(true);
    Integer visits = (Integer) session.getAttribute("visits");
    // A new session has no attribute yet, so the first visit counts 1.
    visits = visits == null ? 1 : visits + 1;
    session.setAttribute("visits", visits);

    response.setContentType("text/plain");
    PrintWriter out = response.getWriter();
    out.println(getInitParameter("greeting") + ", " + request.getParameter("name") + "!");
    // The content length is -1 when it is unknown, so such a body is not echoed.
    if(request.getContentLength() > 0)
    {
      BufferedReader body = request.getReader();
      for(String line; (line = body.readLine()) != null;)
        out.println("body: " + line);
    }
    out.println("visits in this session: " + visits);
  }

  public void destroy()
  {
    log("HelloServlet destroyed");
  }
}
