package lotus.domino.servlet;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

/**
 * The ServletConfig handed to a servlet's init: the shared context and the servlet's initArgs
 * from servlets.properties. The name is the URL alias, set by the invoker.
 */
public class DominoServletConfig implements ServletConfig
{

  private ServletContext i_context;
  private Hashtable i_initParams;
  private String i_servletName;

  public DominoServletConfig(ServletContext context, Hashtable initParams)
  {
    i_context = context;
    // A null table becomes empty, so parameter lookups never fail.
    i_initParams = initParams != null ? initParams : new Hashtable();
  }

  /**
   * getServletName returns null until the invoker calls this.
   */
  void setServletName(String servletName)
  {
    i_servletName = servletName;
  }

  public String getServletName()
  {
    return i_servletName;
  }

  public ServletContext getServletContext()
  {
    return i_context;
  }

  public String getInitParameter(String name)
  {
    return (String) i_initParams.get(name);
  }

  public Enumeration getInitParameterNames()
  {
    return i_initParams.keys();
  }
}
