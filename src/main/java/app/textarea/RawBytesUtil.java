package app.textarea;

import android.text.Editable;

import com.konylabs.api.io.RawBytes;

import java.nio.CharBuffer;

/*
 *   Moves sensitive text between RawBytes buffers and the view as characters, not Strings
 */
public final class RawBytesUtil {

	private RawBytesUtil() {
	}

	/** The buffer's characters, wrapped without a copy. */
	public static CharSequence toCharSequence(RawBytes rawBytes) {
		return CharBuffer.wrap(rawBytes.Ѷ0476Ѷ04760476Ѷ0476Ѷ());
	}

	public static String toText(RawBytes rawBytes) {
		return new String(rawBytes.Ѷ0476Ѷ04760476Ѷ0476Ѷ());
	}

	public static char[] toCharArray(Editable editable) {
		char[] chars = new char[editable.length()];
		editable.getChars(0, chars.length, chars, 0);
		return chars;
	}

	public static void updateFromEditable(RawBytes rawBytes, Editable editable) {
		setChars(rawBytes, toCharArray(editable));
	}

	/** Refills the same buffer in place; its old characters are wiped. */
	public static void setChars(RawBytes rawBytes, char[] chars) {
		rawBytes.setChars(chars);
	}
}
