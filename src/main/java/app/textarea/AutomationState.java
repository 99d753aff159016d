package app.textarea;

/*
 *   The test-automation state: whether user actions are being recorded, and the last widget id
 */
public final class AutomationState {

	public enum Mode { IDLE, RECORDING }

	private static Mode mode = Mode.IDLE;

	public static String lastWidgetId = "";

	private AutomationState() {
	}

	public static Mode getMode() {
		return mode;
	}

	public static void setMode(Mode newMode) {
		mode = newMode;
	}
}
