/*
 * Pins down the mappings and ownership rules behind the widget's jobs. These cover the 0–10
 * alignment grid, input modes and secure entry, nil text, RawBytes handling for sensitive and
 * plain text, the single focus listener, and how clones share padding tables. Each test builds
 * widgets from script tables, shows them through a fresh Host, then sets properties and checks the
 * native view.
 */
package app.textarea;

import static app.textarea.Host.list;
import static app.textarea.Host.table;
import static app.textarea.TextArea2Widget.*;
import static com.konylabs.api.ui.LuaWidget.*;
import static org.junit.Assert.*;

import android.text.InputType;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.konylabs.api.io.RawBytes;
import com.konylabs.api.ui.KonyTextView2;
import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the widget's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class TextArea2WidgetRulesTest {

	private final Host host = new Host();

	@Test
	public void alignmentGridMapsOneToNineAndCentresTheRest() {
		// The index is the alignment value. Values 1 to 9 run row by row from top-left to
		// bottom-right, and 0 and 10 fall back to CENTER. For example, 4 gives
		// CENTER_VERTICAL|LEFT.
		int[] grid = { Gravity.CENTER, Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.CENTER_HORIZONTAL,
				Gravity.TOP | Gravity.RIGHT, Gravity.CENTER_VERTICAL | Gravity.LEFT, Gravity.CENTER,
				Gravity.CENTER_VERTICAL | Gravity.RIGHT, Gravity.BOTTOM | Gravity.LEFT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.RIGHT, Gravity.CENTER };
		TextArea2Widget widget = new TextArea2Widget(table(), null, null);
		KonyTextView2 view = host.show(widget);
		for (int value = 0; value <= 10; value++) {
			widget.setTable(KEY_CONTENT_ALIGNMENT, (double) value);
			// The same value also sets the widget's gravity in its LinearLayout params, checked
			// against the same grid.
			widget.setTable(ЕЕ0415ЕЕ0415Е, (double) value);
			assertEquals("content " + value, grid[value], view.getGravity());
			assertEquals("widget " + value, grid[value], ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity);
		}
	}

	@Test
	public void inputModesMapAndSecureEntryOverridesThem() {
		KonyTextView2 view = host.show(new TextArea2Widget(table(KEY_TEXT_INPUT_MODE, MODE_NUMBER), null, null));
		assertEquals(InputType.TYPE_CLASS_NUMBER, view.getInputType());

		// Secure entry makes a number-mode field a text password field when it is built.
		TextArea2Widget widget = new TextArea2Widget(table(KEY_TEXT_INPUT_MODE, MODE_NUMBER, KEY_SECURE_TEXT_ENTRY, true), null, null);
		view = host.show(widget);
		int password = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		assertEquals(password, view.getInputType());
		// Later mode changes still apply: DateTime sets the datetime class, and an unknown mode
		// leaves the previous type in place. Alpha gives multi-line text, and plain mode returns
		// to the password type while secure entry stays set.
		widget.setTable(KEY_TEXT_INPUT_MODE, "DateTime");
		assertEquals(InputType.TYPE_CLASS_DATETIME, view.getInputType());
		widget.setTable(KEY_TEXT_INPUT_MODE, "unknown");
		assertEquals(InputType.TYPE_CLASS_DATETIME, view.getInputType());
		widget.setTable(KEY_TEXT_INPUT_MODE, MODE_ALPHA);
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, view.getInputType());
		widget.setTable(KEY_TEXT_INPUT_MODE, MODE_PLAIN);
		assertEquals(password, view.getInputType());
	}

	@Test
	public void nilTextClearsTheField() {
		TextArea2Widget widget = new TextArea2Widget(table(KEY_TEXT, "full"), null, null);
		KonyTextView2 view = host.show(widget);
		// Nil text empties the field rather than showing any placeholder value.
		widget.setTable(KEY_TEXT, LuaNil.nil);
		assertEquals("", view.getText().toString());
	}

	@Test
	public void sensitiveTextStaysInRawBytes() {
		TextArea2Widget widget = new TextArea2Widget(table(KEY_TEXT, "12", KEY_IS_SENSITIVE_TEXT, true), null,
				table(EVENT_KEYBOARD_WILL_APPEAR, host.fn("willAppear")));
		KonyTextView2 view = host.show(widget);
		assertEquals("12", view.getText().toString());

		// Typing refills the stored RawBytes in place: after "12" plus "3", the buffer holds
		// "123".
		view.getText().append("3");
		RawBytes typed = (RawBytes) widget.getProperty(KEY_TEXT);
		assertArrayEquals("123".toCharArray(), typed.Ѷ0476Ѷ04760476Ѷ0476Ѷ());
		// Script text refills that same buffer instead of replacing it.
		widget.setTable(KEY_TEXT, "99");
		assertSame(typed, widget.getProperty(KEY_TEXT));
		assertArrayEquals("99".toCharArray(), typed.Ѷ0476Ѷ04760476Ѷ0476Ѷ());

		// A RawBytes handed in is not stored as is. The widget keeps a different buffer, wipes the
		// old one to length 0, and shows "77".
		RawBytes given = new RawBytes("77".toCharArray(), 1007, 0L);
		widget.setTable(KEY_TEXT, given);
		assertNotSame(given, widget.getProperty(KEY_TEXT));
		assertEquals(0, typed.Ѷ0476Ѷ04760476Ѷ0476Ѷ().length);
		assertEquals("77", view.getText().toString());
		// Only the registered keyboard event fires during a focus visit.
		host.visit(view);
		assertEquals(List.of("willAppear[]"), host.calls);
	}

	@Test
	public void rawBytesTextInPlainModeIsShownAsText() {
		TextArea2Widget widget = new TextArea2Widget(table(), null, null);
		KonyTextView2 view = host.show(widget);
		// In plain mode, RawBytes text is shown as characters, and after typing, the text reads
		// back as the String "abc".
		widget.setTable(KEY_TEXT, new RawBytes("ab".toCharArray(), 1007, 0L));
		assertEquals("ab", view.getText().toString());
		view.getText().append("c");
		assertEquals("abc", widget.getTable(KEY_TEXT));
	}

	@Test
	public void onlyOneFocusListenerIsInstalled() {
		// onDone comes from data, begin-editing from style, and end-editing is added later. A
		// focus visit still runs only onDone.
		TextArea2Widget widget = new TextArea2Widget(table(KEY_ON_DONE, host.fn("onDone")), null,
				table(KEY_ON_BEGIN_EDITING, host.fn("begin")));
		KonyTextView2 view = host.show(widget);
		widget.setTable(KEY_ON_END_EDITING, host.fn("end"));
		host.visit(view);
		assertEquals(List.of("onDone[]"), host.calls);
	}

	@Test
	public void aCloneOwnsItsPaddingUnlessItsSourceCopiedIt() {
		// The first clone gets a copy of the padding table with equal contents. A clone of that
		// clone then shares the copied table, so a table is copied at most once along a chain of
		// clones.
		LuaTable padding = list(2.0, 2.0, 2.0, 2.0);
		TextArea2Widget widget = new TextArea2Widget(table(), table(ЕЕЕЕ04150415Е, padding), null);
		TextArea2Widget clone = (TextArea2Widget) widget.createClone();
		LuaTable clonePadding = (LuaTable) clone.getProperty(ЕЕЕЕ04150415Е);
		assertNotSame(padding, clonePadding);
		assertEquals(padding.list, clonePadding.list);
		assertSame(clonePadding, ((TextArea2Widget) clone.createClone()).getProperty(ЕЕЕЕ04150415Е));
	}
}
