/*
 * Holds the attributes and times of one session id. The session context creates it, and a request
 * binds it through that id. It counts as new until access() records a later request. invalidate
 * clears its values and asks the context to drop the id, after which looking up that id fails. The
 * inactive interval is only stored here; nothing in this class compares it with the last access
 * time.
 */
package lotus.domino.servlet;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
 * One HTTP session, kept by DominoSessionContext and found again by the id in its cookie.
 */
public class DominoHttpSession implements HttpSession
{

  /**
   * Thirty minutes, in seconds.
   */
  private static final int DEFAULT_MAX_INACTIVE = 30 * 60;
  private DominoSessionContext i_context;
  private String i_id;
  private long i_creationTime;
  private long i_lastAccessedTime;
  private int i_maxInactiveInterval = DEFAULT_MAX_INACTIVE;
  private boolean i_new = true;
  private Hashtable i_values = new Hashtable();

  DominoHttpSession(DominoSessionContext context, String id)
  {
    i_context = context;
    i_id = id;
    // Creation and last access start equal.
    i_creationTime = i_lastAccessedTime = System.currentTimeMillis();
  }

  /** A request came back with this session's id. */
  void access()
  {
    // Called by the request when a known id comes back, so the session stops being new.
    i_new = false;
    i_lastAccessedTime = System.currentTimeMillis();
  }

  public long getCreationTime()
  {
    return i_creationTime;
  }

  public String getId()
  {
    return i_id;
  }

  public long getLastAccessedTime()
  {
    return i_lastAccessedTime;
  }

  public int getMaxInactiveInterval()
  {
    return i_maxInactiveInterval;
  }

  public void setMaxInactiveInterval(int interval)
  {
    i_maxInactiveInterval = interval;
  }

  public HttpSessionContext getSessionContext()
  {
    return i_context;
  }

  public Object getAttribute(String name)
  {
    return i_values.get(name);
  }

  public Object getValue(String name)
  {
    return getAttribute(name);
  }

  public Enumeration getAttributeNames()
  {
    return i_values.keys();
  }

  public String[] getValueNames()
  {
    // A snapshot: names added or removed later do not change the returned array.
    return (String[]) i_values.keySet().toArray(new String[0]);
  }

  public void setAttribute(String name, Object value)
  {
    // The table is a Hashtable, so a null name or value throws NullPointerException instead of
    // removing the entry.
    i_values.put(name, value);
  }

  public void putValue(String name, Object value)
  {
    setAttribute(name, value);
  }

  public void removeAttribute(String name)
  {
    i_values.remove(name);
  }

  public void removeValue(String name)
  {
    removeAttribute(name);
  }

  public void invalidate()
  {
    // Values are cleared first, so code still holding this object sees no attributes once the id
    // is gone.
    i_values.clear();
    i_context.removeSession(i_id);
  }

  public boolean isNew()
  {
    return i_new;
  }
}
