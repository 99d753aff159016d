// Stand-in for the host runtime's script engine: builds the script-side objects it is asked for.
package com.konylabs.vmintf;

import com.konylabs.api.io.RawBytes;

public final class KonyJSVM {

	private KonyJSVM() {
	}

	public static Object createJSObject(String type, Object[] args) {
		if ("voltmx.types.RawBytes".equals(type)) {
			return new RawBytes((char[]) args[0], 1007, 0L);
		}
		throw new IllegalArgumentException("no script type " + type);
	}
}
