// Stand-in for the host runtime's RawBytes: a buffer of characters that is never turned into a
// String on its own, and can be wiped.
package com.konylabs.api.io;

import java.io.Serializable;
import java.util.Arrays;

public class RawBytes implements Serializable {

	private char[] chars;
	private final int type;
	private final long offset;

	public RawBytes(char[] chars, int type, long offset) {
		this.chars = chars;
		this.type = type;
		this.offset = offset;
	}

	/** A new RawBytes with its own copy of the contents. */
	public RawBytes ѶѶ0476Ѷ0476Ѷ0476Ѷ() {
		return new RawBytes(chars.clone(), type, offset);
	}

	/** The contents themselves, not a copy. */
	public char[] Ѷ0476Ѷ04760476Ѷ0476Ѷ() {
		return chars;
	}

	/** Wipes the old contents and holds the given ones instead. */
	public void setChars(char[] newChars) {
		Arrays.fill(chars, '\0');
		chars = newChars;
	}

	public void clear() {
		setChars(new char[0]);
	}
}
