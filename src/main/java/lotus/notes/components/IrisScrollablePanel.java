package lotus.notes.components;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
* A panel with a vertical scrollbar along its right edge; every move of the bar goes to
* ProcessScrollAbsolute.
*/
public class IrisScrollablePanel extends Panel implements AdjustmentListener {
	/**
	 * Must be set before InitScrollBars and EnableVertScrollBar, which size everything from it.
	 */
	protected Dimension PanelDimension = new Dimension(0, 0);
	protected Dimension vScrollDimension;
	protected NScrollbar vScroll;

	/** creates the vertical scrollbar, hidden until EnableVertScrollBar shows it */
	public void InitScrollBars() {
		vScroll = new NScrollbar(Scrollbar.VERTICAL);
		// The bar is 16 pixels wide and runs the full panel height.
		vScrollDimension = new Dimension(16, PanelDimension.height);
		vScroll.setVisible(false);
		vScroll.addAdjustmentListener(this);
		add(vScroll);
		vScroll.setBounds(PanelDimension.width - vScrollDimension.width, 0,
			vScrollDimension.width, PanelDimension.height);
	}

	/** shows or hides the scrollbar and fits view into the room left beside it */
	public void EnableVertScrollBar(boolean bEnable, Component view) {
		Insets insets = getInsets();
		// Calls InitScrollBars first, since vScroll is used. With a 200 wide panel, no insets and
		// the bar shown, view gets 184.
		view.setBounds(insets.left, insets.top,
			PanelDimension.width - (insets.left + insets.right) - (bEnable ? vScrollDimension.width : 0),
			PanelDimension.height - (insets.top + insets.bottom));
		vScroll.setVisible(bEnable);
	}

	public void adjustmentValueChanged(AdjustmentEvent e) {
		// Every kind of adjustment, whether a line, a page or a drag, goes the same way.
		ProcessScrollAbsolute(vScroll);
	}

	/** the scrollbar moved to sb.getValue(); subclasses scroll their contents */
	public boolean ProcessScrollAbsolute(NScrollbar sb) {
		// The base panel does not scroll anything.
		return false;
	}
}
