/*
 * Builds and caches a DominoServletInvoker for each URL alias, giving each invoker a
 * DominoServletConfig that wraps the shared servlet context and that alias's init parameters. The
 * servlet table comes from ServletManager, so the manager's configuration step must create it
 * first. Invokers are keyed by alias, so one servlet reached through two aliases gets two
 * invokers.
 */
package lotus.domino.servlet;

import java.util.Hashtable;

import javax.servlet.ServletContext;

public class ServletManagerConfig
{

  private Hashtable i_servletTable;
  private Hashtable i_invokerTable;
  private ServletContext i_context;

  public ServletManagerConfig()
  {
    i_servletTable = ServletManager.getServletTable();
    i_invokerTable = new Hashtable();
    i_context = null;
  }

  protected void term()
  {
    i_servletTable = null;
    i_invokerTable = null;
    i_context = null;
  }

  /**
   * If building the context throws, the error is only traced and i_context stays null, and each
   * DominoServletConfig created afterwards receives that null.
   */
  public void initialize()
  {
    try
    {
      i_context = new DominoServletContext(i_servletTable, NativeStub.extract("SERVER_SOFTWARE"), NativeStub.getAttributeTable());
    }
    catch(Throwable throwable)
    {
      Domino.trace(throwable);
    }
  }

  /**
   * Synchronized so that concurrent first requests for the same alias create and register only one
   * invoker.
   */
  public synchronized DominoServletInvoker getServletInvoker(String servletName, String url, boolean onStartup)
  {
    DominoServletInvoker servletInvoker = (DominoServletInvoker) i_invokerTable.get(url);
    if(servletInvoker == null)
    {
      Domino.trace("msg.create_invoker", url, Domino.SERVLET_MANAGER);
      Hashtable initParams = Domino.getInitParameters(url);
      servletInvoker = addNewServletInvoker(servletName, url, initParams, onStartup);
    }
    return servletInvoker;
  }

  public DominoServletInvoker addNewServletInvoker(String servletName, String url, Hashtable initParms, boolean onStartup)
  {
    DominoServletConfig servletConfig = new DominoServletConfig(i_context, initParms);
    DominoServletInvoker servletInvoker = new DominoServletInvoker(servletName, servletConfig, url, onStartup);
    i_invokerTable.put(url, servletInvoker);
    return servletInvoker;
  }

  public Hashtable getInvokerTable()
  {
    return i_invokerTable;
  }

  public Hashtable getServletTable()
  {
    return i_servletTable;
  }
}
