package app.textarea;

/*
 *   Debug settings, read from the Java system properties of the same names
 */
public final class DebugSettings {

	private DebugSettings() {
	}

	/** The setting's value, or null when it is not set. */
	public static Object getValue(String name) {
		return System.getProperty(name);
	}
}
