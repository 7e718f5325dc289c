/*
 * Stand-in for the browser's script bridge (netscape.javascript.JSObject): the window of an
 * applet's page, whose eval prints the script it is given instead of running it in a page.
 * It must win over the JDK's jdk.jsobject module: compile and run with --limit-modules.
 */
package netscape.javascript;

import java.applet.Applet;

public class JSObject {
	private final Applet applet;

	private JSObject(Applet applet) {
		this.applet = applet;
	}

	public static JSObject getWindow(Applet applet) {
		return new JSObject(applet);
	}

	/**
	 * Prints the script and always answers null, unlike the browser's bridge, which runs it in the
	 * page and returns its result.
	 */
	public Object eval(String script) {
		System.out.println("eval " + script + " (page of " + applet.getClass().getName() + ")");
		return null;
	}
}
