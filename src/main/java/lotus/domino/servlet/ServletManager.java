/*
 * Serves as the Java side of the native web-server servlet interface: serverInit, service,
 * invokeSSI and serverTerm are the lifecycle entry points, and each returns a NativeStub status
 * code. The constructor stores the instance in a static field, and the static accessors read the
 * servlet table, session context, config path and class loader through it. They are therefore
 * valid only between construction and serverTerm. Request data is read from and written back to
 * the server through NativeStub, and servlets are reached through invokers cached in
 * ServletManagerConfig.
 */
package lotus.domino.servlet;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

public class ServletManager
{

  private static ServletManager c_theManager = null;
  private static final String SERVLET_CNF = "servlet.cnf";
  private ServletManagerConfig i_config;
  private Hashtable i_invokerTable;
  private Hashtable i_servletTable;
  private DominoSessionContext i_sessionContext;
  private ClassLoader i_classLoader;
  private String i_configPath;

  public ServletManager()
  {
    i_config = null;
    i_invokerTable = null;
    i_servletTable = null;
    i_sessionContext = null;
    i_classLoader = null;
    i_configPath = null;
    c_theManager = this;
  }

  /**
   * The servlet table must exist before ServletManagerConfig is built, because its constructor
   * fetches the table through the static getServletTable. The invoker table kept here is the same
   * Hashtable the config fills, so destroyServlets sees every invoker the config created.
   */
  private int initializeConfiguration()
  {
    i_servletTable = new Hashtable();
    i_config = new ServletManagerConfig();
    i_config.initialize();
    i_sessionContext = new DominoSessionContext();
    i_invokerTable = i_config.getInvokerTable();
    return NativeStub.HTTP_OK;
  }

  public static Hashtable getServletTable()
  {
    return c_theManager.i_servletTable;
  }

  public static DominoSessionContext getSessionContext()
  {
    return c_theManager.i_sessionContext;
  }

  public static String getConfigPath()
  {
    return c_theManager.i_configPath;
  }

  /**
   * Domino.useClassLoader picks between the reloadable servlet loader and plain Class.forName; the
   * first path needs serverInit to have created the loader.
   */
  public static Class loadClass(String name) throws ClassNotFoundException
  {
    if(Domino.useClassLoader)
      return c_theManager.i_classLoader.loadClass(name);
    else
      return Class.forName(name);
  }

  private void destroyServlets()
  {
    if(i_invokerTable != null)
    {
      for(Enumeration enumeration = i_invokerTable.elements(); enumeration.hasMoreElements();)
      {
        DominoServletInvoker dominoservletinvoker = (DominoServletInvoker) enumeration.nextElement();
        dominoservletinvoker.destroy();
      }

    }
    i_invokerTable = null;
  }

  /**
   * Reads the alias from the SERVLET_NAME variable; an empty or missing alias and any thrown error
   * both give HTTP_SERVER_ERROR. An invoker created here is not marked as a startup servlet.
   */
  public int invokeSSI()
  {
    try
    {
      String alias = NativeStub.extract("SERVLET_NAME");
      if(alias == null || alias.length() == 0)
        return NativeStub.HTTP_SERVER_ERROR;
      String servletName = Domino.getNameFromAlias(alias);
      Domino.trace("msg.ssi_invoke", alias, servletName, Domino.SERVLET_MANAGER);
      NativeStub.set("CONTENT_TYPE", "text/html");
      DominoServletInvoker dominoservletinvoker = i_config.getServletInvoker(servletName, alias, false);
      if(dominoservletinvoker != null)
        return dominoservletinvoker.invokeSSI();
      else
        return NativeStub.HTTP_SERVER_ERROR;
    }
    catch(Throwable throwable)
    {
      Domino.trace(throwable);
    }
    return NativeStub.HTTP_SERVER_ERROR;
  }

  /**
   * INIT_STRING supplies the configuration directory, which is normalised to backslashes on
   * Windows-style systems before server properties are loaded from it. The class loader is built
   * before the configuration so that servlets are loaded through it. Servlets on the startup list
   * then get their invokers created eagerly with onStartup set. Any Throwable is logged and
   * reported as a server error.
   */
  public int serverInit()
  {
    try
    {
      String dirChar = System.getProperty("file.separator");
      Domino.init();
      i_configPath = NativeStub.extract("INIT_STRING");
      if(File.separatorChar == '\\')
        i_configPath = i_configPath.replace('/', '\\');
      Domino.loadServerProperties(i_configPath);
      String domino_classpath = Domino.getStringProp("server.classpath", getConfigPath() + dirChar + "domino" + dirChar + "servlet");
      i_classLoader = new ServletClassLoader(domino_classpath);
      int resultCode = initializeConfiguration();
      if(resultCode != NativeStub.HTTP_OK)
        return resultCode;
      String aliases[] = Domino.getStartupList();
      if(aliases != null)
      {
        for(int i = 0; i < aliases.length; i++)
        {
          String alias = aliases[i];
          String servletName = Domino.getNameFromAlias(alias);
          i_config.getServletInvoker(servletName, alias, true);
        }

      }
      Domino.trace("msg.sm_init", Domino.SERVLET_MANAGER);
      return resultCode;
    }
    catch(Throwable throwable)
    {
      Domino.logError("err.sm_init_exception");
      Domino.trace(throwable);
      return NativeStub.HTTP_SERVER_ERROR;
    }
  }

  /**
   * Requires a completed serverInit; until then it logs an error and fails. The query string is
   * cut off, so "/servlet/x?a=1" is mapped as "/servlet/x". The mapped alias is then resolved to a
   * servlet name, and both are used to get or create the invoker. A servlet that returns
   * HTTP_NOACTION is reported to the server as HTTP_OK.
   */
  public int service()
  {
    int resultCode = NativeStub.HTTP_SERVER_ERROR;
    if(i_config == null)
    {
      Domino.logError("err.sm_not_initialized");
      return resultCode;
    }
    String uri = "";
    try
    {
      String script_name = NativeStub.extract("SCRIPT_NAME");
      uri = NativeStub.extract("URI");
      int quesIndex = uri.indexOf('?');
      if(quesIndex >= 0)
        uri = uri.substring(0, quesIndex);
      Domino.trace("msg.servlet_request", uri, script_name, Domino.SERVLET_MANAGER);
      String url_name = Domino.mapServletURI(uri);
      if(url_name == null || url_name.length() == 0)
      {
        NativeStub.set("HTTP_REASON", Domino.getMessageText("err.no_servlet_for_url"));
        return NativeStub.HTTP_SERVER_ERROR;
      }
      String servletName = Domino.getNameFromAlias(url_name);
      Domino.trace("msg.servlet_uri_info", uri, url_name, servletName, Domino.SERVLET_MANAGER);
      NativeStub.set("CONTENT_TYPE", "text/html");
      DominoServletInvoker sinvoker = i_config.getServletInvoker(servletName, url_name, false);
      if(sinvoker != null)
      {
        resultCode = sinvoker.service();
      } else
      {
        NativeStub.set("HTTP_REASON", Domino.getMessageText("err.no_servlet_for_url"));
        resultCode = NativeStub.HTTP_SERVER_ERROR;
      }
    }
    catch(Throwable e)
    {
      NativeStub.log_error(e.toString());
      try
      {
        NativeStub.set("HTTP_REASON", e.toString());
      }
      catch(NativeStubException localException)
      {
      }
      Domino.trace("msg.servlet_exec_error", uri, Domino.SERVLET_MANAGER);
      Domino.trace(e);
      return NativeStub.HTTP_SERVER_ERROR;
    }
    if(resultCode == NativeStub.HTTP_NOACTION)
      resultCode = NativeStub.HTTP_OK;
    return resultCode;
  }

  /**
   * Shutdown order: invokers are destroyed, the session thread is told to stop, and optionally the
   * call waits for it in one-second joins until it ends or the wait is interrupted. Then the
   * configuration is released and the static instance is cleared, after which the static accessors
   * cannot be used.
   */
  public int serverTerm()
  {
    Domino.trace("msg.sm_terminating", Domino.SERVLET_MANAGER);
    destroyServlets();
    i_sessionContext.terminate();
    if(Domino.waitForSessionThread)
      while(i_sessionContext.isAlive()) 
      {
        Domino.trace("msg.sm_term_waiting", Domino.SERVLET_MANAGER);
        try
        {
          i_sessionContext.join(1000L);
        }
        catch(InterruptedException interruptedexception)
        {
          break;
        }
      }
    i_config.term();
    i_config = null;
    Domino.trace("msg.sm_terminated", Domino.SERVLET_MANAGER);
    i_servletTable = null;
    i_classLoader = null;
    i_sessionContext = null;
    if(Domino.gcOnShutdown)
      System.gc();
    Domino.term();
    c_theManager = null;
    return NativeStub.HTTP_OK;
  }

}
