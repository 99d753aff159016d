// Stand-in for the host runtime's keyboard listener of its native text view.
package com.konylabs.api.ui;

public interface KonyTextView2$u3b3u3d4u3b3u3b3u3d4u3b3u3b3 {

	/** The keyboard will appear. */
	void г043304330433043304330433г();

	/** The keyboard did appear. */
	void г0433ггггг0433();

	/** The keyboard will hide. */
	void гг04330433043304330433г();

	/** The keyboard did hide. */
	void ггггггг0433();

	/** The back key was pressed. */
	void г0433г0433043304330433г();
}
