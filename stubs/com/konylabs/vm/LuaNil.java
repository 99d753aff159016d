// Stand-in for the host runtime's script nil.
package com.konylabs.vm;

import java.io.Serializable;

public final class LuaNil implements Serializable {

	public static final LuaNil nil = new LuaNil();

	private LuaNil() {
	}

	private Object readResolve() {
		return nil;
	}

	@Override
	public String toString() {
		return "nil";
	}
}
