package lotus.notes.components;

import java.awt.Scrollbar;

/**
* A scrollbar whose maximum is the largest value it can take, whatever the visible amount.
*/
public class NScrollbar extends Scrollbar {
	public NScrollbar(int orientation) {
		super(orientation);
	}

	public synchronized void setValues(int value, int visible, int minimum, int maximum) {
		// AWT's maximum counts the visible amount. setValues(0, 10, 0, 100) stores 110, so the
		// value can reach 100.
		super.setValues(value, visible, minimum, maximum + visible);
	}

	/** the bar's own moves keep the maximum it has */
	public void setValue(int value) {
		// getMaximum already includes the visible amount, so it is passed as is and not added
		// twice.
		super.setValues(value, getVisibleAmount(), getMinimum(), getMaximum());
	}
}
