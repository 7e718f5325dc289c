package lotus.notes.components;

import java.util.EventObject;
import java.util.Vector;

/**
* Tells a StateChangeListener that its source (a LineEntry or a CellEntry) was clicked.
*/
public class StateChangeEvent extends EventObject {
	public StateChangeEvent(Object source) {
		super(source);
	}

	/** tells every StateChangeListener in listeners that source changed */
	static void fire(Vector listeners, Object source) {
		StateChangeEvent evt = new StateChangeEvent(source);
		// Runs on the firing thread; a listener that throws stops the rest.
		for (int i = 0; i < listeners.size(); i++)
			((StateChangeListener) listeners.elementAt(i)).stateChanged(evt);
	}
}
