/*
 * init passes each of nine applet parameters to the matching panel setter, then places the panel
 * by hand.
 */
package lotus.notes.apps.outlinepanel;

import java.applet.Applet;

/**
* The outline panel's applet: hands its parameters to an OutlinePanel that fills the applet.
*/
public class OutlineApplet extends Applet {
	public void init() {
		OutlinePanel panel = new OutlinePanel();
		panel.setProtocol(getParameter("Protocol"));
		panel.setHostName(getParameter("HostName"));
		panel.setDatabaseName(getParameter("DatabaseName"));
		panel.setOutlineName(getParameter("OutlineName"));
		panel.setTitleName(getParameter("Title"));
		panel.setTarget(getParameter("Target"));
		panel.setIconPath(getParameter("IconPath"));
		panel.setTreeStyle(getParameter("TreeStyle"));
		panel.showTwistie(getParameter("ShowTwistie"));
		// With no layout manager, only the bounds set below size the panel; a parameter missing
		// from the page reaches its setter as null.
		setLayout(null);
		add(panel);
		panel.setBounds(0, 0, getSize().width, getSize().height);
	}
}
