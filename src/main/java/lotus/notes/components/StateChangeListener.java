package lotus.notes.components;

import java.util.EventListener;

/**
* Implemented by those who want to hear when an entry or a cell changes its state.
*/
public interface StateChangeListener extends EventListener {
	/**
	 * For clicks from an OutlineView, this is called on the AWT event thread.
	 */
	public void stateChanged(StateChangeEvent evt);
}
