/*
 * Saves a small outline through the API, then runs the outline applet on it in an applet host. It
 * clicks the second visible row and checks that the host is asked to show that entry's URL in its
 * frame. Without a display the test is skipped.
 */
package lotus.notes.apps.outlinepanel;

import static org.junit.Assert.assertEquals;

import applethost.AppletHost;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Hashtable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lotus.domino.NotesFactory;
import lotus.domino.Outline;
import lotus.notes.components.OutlineView;
import objectserver.ObjectServer;
import org.junit.Assume;
import org.junit.Test;

/**
* The outline applet in the applet host stand-in, on an outline saved through the API in the
* stand-in object server (needs a display: run under xvfb-run).
*/
public class OutlineAppletTest {
	@Test
	public void clickOnAnEntryShowsItsURL() throws Exception {
		Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
		String host = ObjectServer.start();
		Outline outline = NotesFactory.createSession(host, "CN=Ada Lovelace/O=Acme", "analytical")
			.getDatabase("", "engines.nsf").createOutline("Panel");
		var docs = outline.createEntry("Docs");
		outline.createEntry("Guide", docs, true, true).setURL("/engines.nsf/guide");
		var home = outline.createEntry("Home");
		home.setURL("/engines.nsf/home");
		home.setFrameText("main");
		outline.save();
		LinkedBlockingQueue<String> shown = new LinkedBlockingQueue<>();
		Hashtable<String, String> params = new Hashtable<>();
		params.put("hostname", host);
		params.put("databasename", "engines.nsf");
		params.put("outlinename", "Panel");
		// This showDocument records each request as "url target" in a queue, so the test thread
		// can wait for it.
		AppletHost appletHost = new AppletHost(new OutlineApplet(), new URL("http://" + host + "/"), params) {
			public void showDocument(URL url, String target) {
				shown.add(url + " " + target);
			}
		};
		try {
			// start runs on the AWT event thread, and the call returns once it has finished there.
			EventQueue.invokeAndWait(appletHost::start);
			OutlineView view = null;
			// The view may appear or fill after start returns, so it is looked for every 100 ms,
			// up to 100 tries (about ten seconds), until it shows top-level entries.
			for (int i = 0; i < 100 && (view == null || view.GetTopLevelCount() == 0); i++) {
				Thread.sleep(100);
				Container panel = (Container) ((Container) appletHost.frame.getComponent(0)).getComponent(0);
				for (Component c : panel.getComponents())
					if (c instanceof OutlineView)
						view = (OutlineView) c;
			}
			OutlineView clicked = view;
			// the second row is Home: Docs is collapsed, so Guide is not shown
			EventQueue.invokeAndWait(() -> clicked.dispatchEvent(new MouseEvent(clicked,
				MouseEvent.MOUSE_CLICKED, 0, 0, 100, 30, 1, false)));
			assertEquals("http://" + host + "/engines.nsf/home main", shown.poll(10, TimeUnit.SECONDS));
		} finally {
			// Disposing of the frame in finally closes the window even when an assert fails.
			appletHost.frame.dispose();
		}
	}
}
