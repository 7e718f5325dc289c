/*
 * Stand-in for the browser's applet host: a frame that loads an applet with an applet stub and
 * context. Parameters come from the command line as name=value (width and height size the
 * applet); the document base is the server URL given; showDocument and showStatus print what
 * they get.
 * Usage: AppletHost <applet class> <document base URL> [name=value ...]
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class AppletHost implements AppletStub, AppletContext {
	public final Frame frame = new Frame();
	private final Applet applet;
	private final URL base;
	private final Hashtable params;		// lower-case name -> value
	private final Hashtable streams = new Hashtable();

	public static void main(String[] args) throws Exception {
		Hashtable params = new Hashtable();
		for (int i = 2; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			params.put(args[i].substring(0, eq).toLowerCase(), args[i].substring(eq + 1));
		}
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		new AppletHost(applet, new URL(args[1]), params).start();
	}

	public AppletHost(Applet applet, URL base, Hashtable params) {
		this.applet = applet;
		this.base = base;
		this.params = params;
	}

	/** sizes the applet, inits and starts it, and shows it in the frame */
	public void start() {
		applet.setStub(this);
		applet.setPreferredSize(new Dimension(size("width", 300), size("height", 400)));
		frame.setTitle(applet.getClass().getName());
		frame.add(applet);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				frame.dispose();
			}
		});
		applet.init();
		applet.start();
		frame.setVisible(true);
	}

	private int size(String name, int dflt) {
		return getParameter(name) == null ? dflt : Integer.parseInt(getParameter(name));
	}

	public boolean isActive() {
		return frame.isDisplayable();
	}

	public URL getDocumentBase() {
		return base;
	}

	/**
	 * Returns the document base as the code base, whereas a browser gives the URL where the
	 * applet's classes were loaded from.
	 */
	public URL getCodeBase() {
		return base;
	}

	public String getParameter(String name) {
		return (String) params.get(name.toLowerCase());
	}

	public AppletContext getAppletContext() {
		return this;
	}

	public void appletResize(int width, int height) {
		applet.setPreferredSize(new Dimension(width, height));
		frame.pack();
	}

	public AudioClip getAudioClip(URL url) {
		return Applet.newAudioClip(url);
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String name) {
		return name.equalsIgnoreCase(getParameter("name")) ? applet : null;
	}

	public Enumeration getApplets() {
		Vector v = new Vector();
		v.addElement(applet);
		return v.elements();
	}

	public void showDocument(URL url) {
		showDocument(url, null);
	}

	public void showDocument(URL url, String target) {
		System.out.println("showDocument " + url + (target == null ? "" : " in " + target));
	}

	public void showStatus(String status) {
		System.out.println("showStatus " + status);
	}

	public void setStream(String key, InputStream stream) {
		if (stream == null)
			streams.remove(key);
		else
			streams.put(key, stream);
	}

	public InputStream getStream(String key) {
		return (InputStream) streams.get(key);
	}

	public Iterator getStreamKeys() {
		return streams.keySet().iterator();
	}
}
