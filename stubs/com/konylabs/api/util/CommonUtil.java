// Stand-in for the host runtime's conversion helpers.
package com.konylabs.api.util;

import java.util.Arrays;

public final class CommonUtil {

	private CommonUtil() {
	}

	/** Type 0 converts to Boolean, type 1 to Double; null when the value can't be converted. */
	public static Object ѡ0461ѡѡ0461ѡѡѡ(Object value, int type) {
		if (type == 0) {
			if (value instanceof Boolean) {
				return value;
			}
			if ("true".equalsIgnoreCase(value + "") || "false".equalsIgnoreCase(value + "")) {
				return Boolean.valueOf(value + "");
			}
		} else if (type == 1) {
			if (value instanceof Number) {
				return ((Number) value).doubleValue();
			}
			if (value instanceof String) {
				try {
					return Double.valueOf(((String) value).trim());
				} catch (NumberFormatException e) {
					return null;
				}
			}
		}
		return null;
	}

	public static Object ѡѡ0461ѡ0461ѡѡѡ(Object value, int type, Object defaultValue) {
		Object converted = ѡ0461ѡѡ0461ѡѡѡ(value, type);
		return converted != null ? converted : defaultValue;
	}

	/** The two arrays joined, of the first one's run-time type. */
	public static Object[] ѯѯѯѯ046F046F046F046F(Object[] first, Object[] second) {
		Object[] joined = Arrays.copyOf(first, first.length + second.length);
		System.arraycopy(second, 0, joined, first.length, second.length);
		return joined;
	}
}
