package lotus.notes.apps.outlinepanel;

import static org.junit.Assert.assertEquals;

import applethost.AppletHost;
import com.sun.net.httpserver.HttpServer;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Hashtable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lotus.notes.components.OutlineView;
import org.junit.Assume;
import org.junit.Test;

/** The outline applet in the applet host stand-in (needs a display: run under xvfb-run). */
public class OutlineAppletTest {
	private static final String OUTLINE = "<outline>"
		+ "<entry label='Docs' level='0' expandable='true'/>"
		+ "<entry label='Guide' level='1' url='/Help.nsf/guide'/>"
		+ "<entry label='Home' level='0' url='/Help.nsf/home' target='main'/>"
		+ "</outline>";

	@Test
	public void clickOnAnEntryShowsItsURL() throws Exception {
		Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/Help.nsf/Nav", ex -> {
			byte[] body = ("ReadEntries".equals(ex.getRequestURI().getQuery()) ? OUTLINE : "").getBytes("UTF-8");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		String host = "127.0.0.1:" + server.getAddress().getPort();
		LinkedBlockingQueue<String> shown = new LinkedBlockingQueue<>();
		Hashtable<String, String> params = new Hashtable<>();
		params.put("hostname", host);
		params.put("databasename", "Help.nsf");
		params.put("outlinename", "Nav");
		AppletHost appletHost = new AppletHost(new OutlineApplet(), new URL("http://" + host + "/"), params) {
			public void showDocument(URL url, String target) {
				shown.add(url + " " + target);
			}
		};
		try {
			EventQueue.invokeAndWait(appletHost::start);
			OutlineView view = null;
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
			assertEquals("http://" + host + "/Help.nsf/home main", shown.poll(10, TimeUnit.SECONDS));
		} finally {
			appletHost.frame.dispose();
			server.stop(0);
		}
	}
}
