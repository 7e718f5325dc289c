/*
 * Keeps sessions in a Hashtable under random base-36 ids, while its own daemon thread wakes once a
 * minute and invalidates each session that has been idle past a non-negative max inactive
 * interval. Request threads add and remove sessions in the same table that the sweep walks.
 */
package lotus.domino.servlet;

import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
 * Keeps the HTTP sessions by id. It is also the thread, started on construction, that drops
 * sessions left unused past their inactive interval; terminate() ends it.
 */
public class DominoSessionContext extends Thread implements HttpSessionContext
{

  private static final long SWEEP_INTERVAL = 60 * 1000L;
  private Hashtable i_sessions = new Hashtable();
  private SecureRandom i_random = new SecureRandom();
  private volatile boolean i_terminated = false;

  public DominoSessionContext()
  {
    super("DominoSessionContext");
    setDaemon(true);
    start();
  }

  public void run()
  {
    while(!i_terminated)
    {
      try
      {
        // terminate() interrupts this sleep, and the continue goes back to the loop test, which
        // then ends the thread.
        sleep(SWEEP_INTERVAL);
      }
      catch(InterruptedException e)
      {
        continue;
      }
      long now = System.currentTimeMillis();
      for(Enumeration e = i_sessions.elements(); e.hasMoreElements();)
      {
        DominoHttpSession session = (DominoHttpSession) e.nextElement();
        // The interval is in seconds and is widened to long before multiplying, so 1800 becomes
        // 1,800,000 ms; a negative interval never expires.
        if(session.getMaxInactiveInterval() >= 0 && now - session.getLastAccessedTime() > session.getMaxInactiveInterval() * 1000L)
          session.invalidate();
      }
    }
  }

  public void terminate()
  {
    i_terminated = true;
    interrupt();
  }

  public HttpSession getSession(String id)
  {
    return id != null ? (HttpSession) i_sessions.get(id) : null;
  }

  public Enumeration getIds()
  {
    return i_sessions.keys();
  }

  DominoHttpSession createSession()
  {
    // Clearing the sign bit keeps a minus out of the id; a repeated id would replace the older
    // session.
    String id = Long.toString(i_random.nextLong() & Long.MAX_VALUE, 36);
    DominoHttpSession session = new DominoHttpSession(this, id);
    i_sessions.put(id, session);
    trace("created", id);
    return session;
  }

  void removeSession(String id)
  {
    i_sessions.remove(id);
    trace("removed", id);
  }

  private void trace(String what, String id)
  {
    if(Domino.isTracing(Domino.SESSION_CONTEXT))
      Domino.log("session " + id + " " + what + ", " + i_sessions.size() + " active");
  }
}
