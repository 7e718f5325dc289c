/*
 * Implements ServletContext over the servlet table, server info and attribute table passed in; it
 * keeps those tables themselves, so entries others add later show up here. A path is turned into a
 * file path by the stub, then checked on disk before it is returned as a resource. Dispatchers,
 * other contexts and init parameters have nothing behind them here, so they come back null or
 * empty. It reports servlet API 2.2.
 */
package lotus.domino.servlet;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;

/**
 * The one ServletContext of the servlet manager. Servlets are looked up in the servlet table the
 * invokers fill (keyed by alias), attributes live in NativeStub's server-wide attribute table, and
 * paths and MIME types are asked of the HTTP task.
 */
public class DominoServletContext implements ServletContext
{

  /**
   * The servlet table, keyed by alias; this class only reads it.
   */
  private Hashtable i_servletTable;
  private String i_serverInfo;
  /**
   * Attributes shared server-wide by all servlets, not per request.
   */
  private Hashtable i_attributeTable;

  public DominoServletContext(Hashtable servletTable, String serverInfo, Hashtable attributeTable)
  {
    i_servletTable = servletTable;
    i_serverInfo = serverInfo;
    i_attributeTable = attributeTable;
  }

  public ServletContext getContext(String uripath)
  {
    return null;
  }

  /**
   * Together with the minor version, this reports API level 2.2.
   */
  public int getMajorVersion()
  {
    return 2;
  }

  public int getMinorVersion()
  {
    return 2;
  }

  public String getMimeType(String file)
  {
    try
    {
      // Any stub failure becomes null, which is also what an unknown type returns.
      return NativeStub.attributes(file);
    }
    catch(NativeStubException e)
    {
      return null;
    }
  }

  public URL getResource(String path) throws MalformedURLException
  {
    // Null when the path cannot be translated or the file does not exist; otherwise a file URL.
    String file = getRealPath(path);
    return file != null && new File(file).exists() ? new File(file).toURI().toURL() : null;
  }

  public InputStream getResourceAsStream(String path)
  {
    try
    {
      URL url = getResource(path);
      // The caller owns and must close the stream; any I/O failure is reported as null.
      return url != null ? url.openStream() : null;
    }
    catch(IOException e)
    {
      return null;
    }
  }

  public RequestDispatcher getRequestDispatcher(String path)
  {
    return null;
  }

  public RequestDispatcher getNamedDispatcher(String name)
  {
    return null;
  }

  public Servlet getServlet(String name)
  {
    // Null when no servlet is registered under that alias.
    return (Servlet) i_servletTable.get(name);
  }

  public Enumeration getServlets()
  {
    return i_servletTable.elements();
  }

  public Enumeration getServletNames()
  {
    return i_servletTable.keys();
  }

  public void log(String msg)
  {
    Domino.log(msg);
  }

  public void log(Exception exception, String msg)
  {
    Domino.log(exception, msg);
  }

  public void log(String msg, Throwable throwable)
  {
    // The arguments are swapped to fit Domino.log(Throwable, String).
    Domino.log(throwable, msg);
  }

  public String getRealPath(String path)
  {
    try
    {
      // A failed translation gives null, which getResource treats as not found.
      return NativeStub.translate(path);
    }
    catch(NativeStubException e)
    {
      return null;
    }
  }

  public String getServerInfo()
  {
    return i_serverInfo;
  }

  public String getInitParameter(String name)
  {
    return null;
  }

  public Enumeration getInitParameterNames()
  {
    // A new, empty enumeration on each call.
    return new Hashtable().keys();
  }

  public Object getAttribute(String name)
  {
    return i_attributeTable.get(name);
  }

  public Enumeration getAttributeNames()
  {
    return i_attributeTable.keys();
  }

  public void setAttribute(String name, Object value)
  {
    // The table is a Hashtable, so a null name or value throws NullPointerException.
    i_attributeTable.put(name, value);
  }

  public void removeAttribute(String name)
  {
    i_attributeTable.remove(name);
  }
}
