package lotus.domino.servlet;

import javax.servlet.Servlet;

/**
 * Runs one servlet for one URL alias. The servlet is loaded through ServletManager.loadClass,
 * registered in the servlet table under the alias and initialised on first use, or at once for a
 * startup servlet. Each call builds a request and response over a fresh NativeStubContext and
 * returns its return code: the status the servlet set, or 0 (HTTP_NOACTION) when it set none.
 */
public class DominoServletInvoker
{

  /**
   * Set once by the constructor; getServlet loads this class, and loads it again after destroy().
   */
  private String i_className;
  private DominoServletConfig i_config;
  private String i_urlAlias;
  private Servlet i_servlet;

  public DominoServletInvoker(String className, DominoServletConfig config, String urlAlias, boolean onStartup)
  {
    i_className = className;
    i_config = config;
    i_urlAlias = urlAlias;
    // Runs before the startup getServlet below, so init() already sees the alias as the servlet
    // name.
    config.setServletName(urlAlias);
    if(onStartup)
    {
      // A startup servlet that fails here is tried again by its first request.
      try
      {
        getServlet();
      }
      catch(Exception e)
      {
        Domino.trace(e);
      }
    }
  }

  /**
   * Synchronized so that concurrent first requests create and init one instance only.
   */
  private synchronized Servlet getServlet() throws Exception
  {
    if(i_servlet == null)
    {
      Servlet servlet = (Servlet) ServletManager.loadClass(i_className).getDeclaredConstructor().newInstance();
      servlet.init(i_config);
      // The servlet is put in the table and kept only after init() returns, so a failing init
      // leaves i_servlet null and the next call tries again.
      ServletManager.getServletTable().put(i_urlAlias, servlet);
      i_servlet = servlet;
    }
    return i_servlet;
  }

  public int service() throws Exception
  {
    return invoke(false);
  }

  public int invokeSSI() throws Exception
  {
    return invoke(true);
  }

  /**
   * Not synchronized: once loaded, one servlet instance serves many requests at the same time.
   */
  private int invoke(boolean include) throws Exception
  {
    Servlet servlet = getServlet();
    NativeStubContext stub = new NativeStubContext();
    DominoHttpServletRequest request = new DominoHttpServletRequest(stub, i_config.getServletContext());
    DominoHttpServletResponse response = new DominoHttpServletResponse(stub, request, include);
    servlet.service(request, response);
    // finish() runs after service() and before the return code is read.
    response.finish();
    return stub.getReturnCode();
  }

  public synchronized void destroy()
  {
    if(i_servlet == null)
      return;
    try
    {
      i_servlet.destroy();
    }
    catch(Throwable throwable)
    {
      Domino.trace(throwable);
    }
    ServletManager.getServletTable().remove(i_urlAlias);
    i_servlet = null;
  }
}
