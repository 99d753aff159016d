/*
 * One test for each job the widget offers. These cover building from tables, building the native
 * view, reading and setting properties, typing and focus callbacks, keyboard events, cloning,
 * cleanup, layout and size setters, self-description, the legacy skin setters, automation
 * recording, and autofill. Each test works through a fresh Host. The static debug, view-id and
 * automation flags, the recorded actions and the cursor system property are reset after every
 * test, so that no test sees another's state.
 */
package app.textarea;

import static app.textarea.Host.list;
import static app.textarea.Host.table;
import static app.textarea.TextArea2Widget.*;
import static com.konylabs.api.ui.LuaWidget.*;
import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.konylabs.android.KonyApplication;
import com.konylabs.android.KonyMain;
import com.konylabs.api.io.RawBytes;
import com.konylabs.api.ui.KonyTextView2;
import com.konylabs.api.ui.LuaWidget;
import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** One test for each job the widget offers. */
@RunWith(RobolectricTestRunner.class)
public class TextArea2WidgetTest {

	private final Host host = new Host();

	/**
	 * These are static and shared across tests, so a flag left set would change the next test's
	 * view.
	 */
	@After
	public void resetHost() {
		KonyMain.DEBUG = false;
		KonyMain.enableViewID = false;
		AutomationState.setMode(AutomationState.Mode.IDLE);
		KonyApplication.getKonyAutomationVM().actions.clear();
		System.clearProperty("inputCursorVisible");
	}

	/**
	 * The constructor stores each value as given (5.0 stays a Double, and the skin stays the same
	 * table), and it adds the defaults that WidgetDefaults lists.
	 */
	@Test
	public void createsFromScriptTables() {
		LuaTable skin = table(SkinFactory.KEY_FONT_SIZE, 12.0);
		TextArea2Widget widget = new TextArea2Widget(table(ЕЕЕЕ0415ЕЕ, "notes", KEY_TEXT, "hi", KEY_MAX_TEXT_LENGTH, 5.0),
				table(KEY_CONTENT_ALIGNMENT, 4.0), table(KEY_PLACEHOLDER_SKIN, skin));
		assertEquals("hi", widget.getProperty(KEY_TEXT));
		assertEquals(5.0, widget.getProperty(KEY_MAX_TEXT_LENGTH));
		assertEquals(4.0, widget.getProperty(KEY_CONTENT_ALIGNMENT));
		assertSame(skin, widget.getProperty(KEY_PLACEHOLDER_SKIN));
		assertEquals(MODE_ALPHA, widget.getProperty(KEY_TEXT_INPUT_MODE));
		assertEquals(true, widget.getProperty(Е04150415Е0415ЕЕ));

		// With sensitive text on, a String text is stored as RawBytes holding the same characters.
		TextArea2Widget sensitive = new TextArea2Widget(table(KEY_TEXT, "1234", KEY_IS_SENSITIVE_TEXT, true), null, null);
		assertArrayEquals("1234".toCharArray(), ((RawBytes) sensitive.getProperty(KEY_TEXT)).Ѷ0476Ѷ04760476Ѷ0476Ѷ());

		// The one-table constructor also takes the id from ЕЕЕЕ0415ЕЕ and applies the same
		// defaults.
		TextArea2Widget oneTable = new TextArea2Widget(table(ЕЕЕЕ0415ЕЕ, "one"));
		assertEquals("one", oneTable.getID());
		assertEquals(MODE_ALPHA, oneTable.getProperty(KEY_TEXT_INPUT_MODE));
		assertEquals(true, oneTable.getProperty(Е04150415Е0415ЕЕ));
	}

	@Test
	public void buildsTheNativeViewOnce() {
		// With view ids enabled, the built view gets an id other than NO_ID.
		KonyMain.enableViewID = true;
		TextArea2Widget widget = new TextArea2Widget(
				table(KEY_TEXT, "abc", KEY_PLACEHOLDER, "note", KEY_MAX_TEXT_LENGTH, 4.0, KEY_KEYBOARD_STYLE, 1.0,
						KEY_AUTO_CAPITALIZE, 1.0, KEY_NUMBER_OF_VISIBLE_LINES, 3.0, KEY_AUTO_RESIZE, false,
						KEY_RESTRICT_CHARACTERS_SET, "x", ЕЕ0415041504150415Е, table("a11yHint", "your notes"),
						Е0415ЕЕ0415ЕЕ, table(SkinFactory.KEY_FONT_SIZE, 20.0, SkinFactory.KEY_FONT_COLOR, 0xFF112233),
						ЕЕ0415Е0415ЕЕ, table(SkinFactory.KEY_FONT_COLOR, "#ff0000")),
				table(KEY_CONTENT_ALIGNMENT, 9.0, ЕЕ0415ЕЕ0415Е, 1.0, Е041504150415Е0415Е, list(1.0, 2.0, 3.0, 4.0),
						Е04150415Е04150415Е, true, ЕЕЕЕ04150415Е, list(5.0, 6.0, 7.0, 8.0), ЕЕ0415Е04150415Е, true,
						Е0415Е04150415ЕЕ, 50.0, ЕЕ041504150415ЕЕ, true),
				table(KEY_PLACEHOLDER_SKIN, table(SkinFactory.KEY_FONT_COLOR, "#0000ff"), KEY_AUTO_SUGGESTIONS, false,
						KEY_TEXT_COPYABLE, false));
		widget.setTable(Е0415041504150415ЕЕ, true);
		// The weight value divided by 100 becomes the layout weight: 50 gives 0.5 here, and 20
		// gives 0.2 later.
		widget.setWeight();
		KonyTextView2 view = host.show(widget);
		// The view is built once, and later getWidget calls return that same instance.
		assertSame(view, widget.getWidget());

		assertEquals("abc", view.getText().toString());
		assertEquals("note", view.getHint().toString());
		// The placeholder skin colours the hint blue, separately from the text colour.
		assertEquals(0xFF0000FF, view.getCurrentHintTextColor());
		// The keyboard style, capitalisation and suggestion settings add their flags to alpha
		// mode's multi-line text class.
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
				| InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_FLAG_MULTI_LINE, view.getInputType());
		// The skin's font size of 20 is taken as scaled pixels, so it is compared after conversion
		// with the test's display metrics.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, view.getResources().getDisplayMetrics()),
				view.getTextSize(), 0.01);
		assertEquals(0xFF112233, view.getCurrentTextColor());
		// Content alignment 9 gives BOTTOM|RIGHT for the text, and widget alignment 1 gives
		// TOP|LEFT in the params.
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, view.getGravity());
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
		assertEquals(Gravity.TOP | Gravity.LEFT, params.gravity);
		// Four-value lists map in left, top, right, bottom order, first for margins and then for
		// padding.
		assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
		assertEquals(Arrays.asList(5, 6, 7, 8), Arrays.asList(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
		assertEquals(0.5f, params.weight, 0);
		assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, params.height);
		// Three visible lines with auto-resize off fix both the minimum and the maximum line count
		// at 3.
		assertEquals(3, view.getMinLines());
		assertEquals(3, view.getMaxLines());
		// Text that cannot be copied turns off long-click on the view.
		assertFalse(view.isLongClickable());
		assertEquals("your notes", view.getContentDescription());
		assertTrue(view.isEnabled());
		assertEquals(View.VISIBLE, view.getVisibility());
		assertNotEquals(View.NO_ID, view.getId());

		// "x" is the restricted set, so "xyzxyzw" becomes "yzyzw", and the maximum length of 4
		// cuts it to "yzyz".
		view.setText("xyzxyzw");
		assertEquals("yzyz", view.getText().toString());
		// Taking focus switches to the focus skin, whose colour is red.
		view.requestFocus();
		assertEquals(0xFFFF0000, view.getCurrentTextColor());
	}

	@Test
	public void readsTheTextBack() {
		assertEquals("plain", new TextArea2Widget(table(KEY_TEXT, "plain"), null, null).getTable(KEY_TEXT));

		// Sensitive text reads back as a new RawBytes with the same characters, never the stored
		// buffer.
		TextArea2Widget sensitive = new TextArea2Widget(table(KEY_TEXT, "1234", KEY_IS_SENSITIVE_TEXT, true), null, null);
		RawBytes read = (RawBytes) sensitive.getTable(KEY_TEXT);
		assertNotSame(sensitive.getProperty(KEY_TEXT), read);
		assertArrayEquals("1234".toCharArray(), read.Ѷ0476Ѷ04760476Ѷ0476Ѷ());
	}

	@Test
	public void appliesPropertiesSetFromScript() {
		TextArea2Widget widget = new TextArea2Widget(table(KEY_ON_TEXT_CHANGE, host.fn("onTextChange")), null, null);
		// A property set before the view exists is applied when the view is built.
		widget.setTable(KEY_PLACEHOLDER, "before");
		KonyTextView2 view = host.show(widget);
		assertEquals("before", view.getHint().toString());

		widget.setTable(KEY_PLACEHOLDER, "after");
		widget.setTable(KEY_TEXT, "from script");
		widget.setTable(ЕЕЕ0415Е0415Е, false);
		host.idle();
		assertEquals("after", view.getHint().toString());
		assertEquals("from script", view.getText().toString());
		assertFalse(view.isEnabled());
		// Script-set text and properties do not run onTextChange.
		assertEquals(List.of(), host.calls);
	}

	@Test
	public void typingStoresTheTextAndRunsOnTextChange() {
		TextArea2Widget widget = new TextArea2Widget(table(KEY_TEXT, "hi", KEY_ON_TEXT_CHANGE, host.fn("onTextChange")), null, null);
		List<String> told = new ArrayList<>();
		// Flex layout notifies the context. The widget has no id, so its toString reads
		// "LuaTextArea2: nil".
		widget.flexLayout = true;
		widget.setParentContexts((w, container, data) -> told.add(w + ":" + data.getTable(KEY_TEXT)), new Container() {
		});
		KonyTextView2 view = host.show(widget);

		// The callback gets the widget and then the new text: "hi" plus "!" gives the argument
		// "hi!".
		view.getText().append("!");
		host.idle();
		assertEquals("hi!", widget.getTable(KEY_TEXT));
		assertEquals(List.of("onTextChange[hi!]"), host.calls);
		assertSame(widget, host.widgets.get(0));
		assertEquals(List.of("LuaTextArea2: nil:hi!"), told);

		// A mode change alone runs no callback. Editing in plain mode still stores the text and
		// runs onTextChange.
		widget.setTable(KEY_TEXT_INPUT_MODE, MODE_PLAIN);
		host.idle();
		assertEquals(1, host.calls.size());
		view.getText().replace(0, 1, "H");
		host.idle();
		assertEquals("Hi!", widget.getTable(KEY_TEXT));
		assertEquals(List.of("onTextChange[hi!]", "onTextChange[Hi!]"), host.calls);
	}

	@Test
	public void leavingTheFieldRunsOnDone() {
		// Losing focus runs onDone with the widget as its only argument.
		TextArea2Widget widget = new TextArea2Widget(table(KEY_ON_DONE, host.fn("onDone")), null, null);
		host.visit(host.show(widget));
		assertEquals(List.of("onDone[]"), host.calls);
		assertSame(widget, host.widgets.get(0));
	}

	@Test
	public void enteringAndLeavingRunTheEditingHandlers() {
		// Both handlers come from the style table and run in focus order: begin, then end.
		TextArea2Widget widget = new TextArea2Widget(table(), null,
				table(KEY_ON_BEGIN_EDITING, host.fn("begin"), KEY_ON_END_EDITING, host.fn("end")));
		host.visit(host.show(widget));
		assertEquals(List.of("begin[]", "end[]"), host.calls);
	}

	@Test
	public void keyboardAndBackKeyRunTheirCallbacks() {
		ShadowLog.clear();
		// The did-hide entry is a String rather than a function. It is logged and skipped, while
		// the other four handlers run.
		TextArea2Widget widget = new TextArea2Widget(table(), null, table(EVENT_KEYBOARD_WILL_APPEAR, host.fn("willAppear"),
				EVENT_KEYBOARD_DID_APPEAR, host.fn("didAppear"), EVENT_KEYBOARD_WILL_HIDE, host.fn("willHide"),
				EVENT_KEYBOARD_DID_HIDE, "no function", EVENT_BACK_KEY_PRESS, host.fn("back")));
		KonyTextView2 view = host.show(widget);
		host.visit(view);
		// The back key is delivered through onKeyPreIme before any input method sees it.
		view.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		host.idle();
		assertEquals(List.of("willAppear[]", "didAppear[]", "willHide[]", "back[]"), host.calls);
		assertTrue(ShadowLog.getLogsForTag("LuaTextArea2").stream()
				.anyMatch(log -> log.msg.equals("closed callback is not a function instance")));
	}

	@Test
	public void clonesThroughTheCopyConstructorAndThroughTheBase() {
		for (boolean throughBase : new boolean[] { false, true }) {
			TextArea2Widget widget = new TextArea2Widget(table(ЕЕЕЕ0415ЕЕ, "source", KEY_TEXT, "same"), null, null);
			// This flag chooses between the copy constructor and the base class's cloning. Either
			// path must give a separate view with the same text and id.
			widget.setTable(Ѳ0472ѲѲ0472ѲѲ, throughBase);
			View view = host.show(widget);
			TextArea2Widget clone = (TextArea2Widget) widget.createClone();
			KonyTextView2 cloneView = (KonyTextView2) clone.getWidget();
			assertNotSame(view, cloneView);
			assertEquals("same", cloneView.getText().toString());
			assertEquals("source", clone.getID());
		}
	}

	@Test
	public void cleanupKeepsPlainTextAndWipesSensitiveText() {
		// Plain text typed before cleanup survives it, and the rebuilt view shows "ab".
		TextArea2Widget plain = new TextArea2Widget(table(KEY_TEXT, "a"), null, null);
		KonyTextView2 view = host.show(plain);
		view.getText().append("b");
		plain.cleanup();
		View rebuilt = plain.getWidget();
		assertNotSame(view, rebuilt);
		assertEquals("ab", ((KonyTextView2) rebuilt).getText().toString());

		TextArea2Widget sensitive = new TextArea2Widget(table(KEY_TEXT, "1234", KEY_IS_SENSITIVE_TEXT, true), null, null);
		KonyTextView2 sensitiveView = host.show(sensitive);
		sensitiveView.getText().append("5");
		RawBytes stored = (RawBytes) sensitive.getProperty(KEY_TEXT);
		// For sensitive text, cleanup wipes the stored buffer to length 0, clears the text to nil,
		// and empties the old view.
		sensitive.cleanup();
		assertEquals(0, stored.Ѷ0476Ѷ04760476Ѷ0476Ѷ().length);
		assertEquals(LuaNil.nil, sensitive.getTable(KEY_TEXT));
		assertEquals("", sensitiveView.getText().toString());
	}

	@Test
	public void visibilityEnabledFocusWeightSizeAndOrientation() {
		TextArea2Widget widget = new TextArea2Widget(table(), table(ЕЕЕЕ04150415Е, list(3.0, 3.0, 3.0, 3.0),
				ЕЕ0415Е04150415Е, true, Е0415Е04150415ЕЕ, 20.0), null);
		KonyTextView2 view = host.show(widget);
		widget.setFocus();
		assertTrue(view.hasFocus());
		widget.setWeight();
		// A weight value of 20 gives a layout weight of 0.2.
		assertEquals(0.2f, ((LinearLayout.LayoutParams) view.getLayoutParams()).weight, 0);
		// These two calls set the view's maximum width and height.
		widget.ѨѨѨѨ04680468ѨѨ(120);
		widget.ѨѨѨ0468Ѩ0468ѨѨ(60);
		assertEquals(120, view.getMaxWidth());
		assertEquals(60, view.getMaxHeight());
		// Zeroing the padding first shows that an orientation change applies the stored padding of
		// 3 again.
		view.setPadding(0, 0, 0, 0);
		widget.handleOrientationChange(1);
		assertEquals(3, view.getPaddingLeft());
		widget.setEnabled(false);
		assertFalse(view.isEnabled());
		widget.setVisibility(false);
		// Hiding sets GONE, and it stores false under the same key that defaults to true.
		assertEquals(View.GONE, view.getVisibility());
		assertEquals(false, widget.getProperty(Е04150415Е0415ЕЕ));
	}

	@Test
	public void describesItself() {
		TextArea2Widget widget = new TextArea2Widget(table(ЕЕЕЕ0415ЕЕ, "notes", KEY_TEXT, "t"), null, null);
		List<String> names = Arrays.asList(widget.Ѻ047AѺ047AѺ047A047AѺ());
		// The listed names include the four handler keys and the id key. getProperties maps the
		// text key to its type name, "string".
		assertTrue(names.containsAll(List.of(KEY_ON_BEGIN_EDITING, KEY_ON_END_EDITING, KEY_ON_DONE, KEY_ON_TEXT_CHANGE, ЕЕЕЕ0415ЕЕ)));
		assertEquals("string", widget.getProperties().get(KEY_TEXT));
		assertEquals("t", widget.getProperty(KEY_TEXT));
		assertEquals("notes", widget.getID());
		assertEquals("TextArea2", widget.getType());
		assertEquals("LuaTextArea2: notes", widget.toString());
		assertNull(widget.getParent());
		assertNull(widget.getChildWidget("any"));
		assertNull(widget.getChildWidgets());
		// The widget reports a width of 0 before any layout pass.
		assertEquals(0, widget.getWidth());
	}

	@Test
	public void legacySkinSettersChangeTheOffFocusSkin() {
		TextArea2Widget widget = new TextArea2Widget(table(), null, null);
		// A background set before the view exists does not prevent the later calls from changing
		// the built view.
		widget.ѺѺ047AѺ047A047A047AѺ(0xFF00FF00);
		KonyTextView2 view = host.show(widget);
		// Each legacy setter changes the off-focus skin. The table setter and the colour-string
		// setter both change the text colour.
		widget.Ѻ047A047A047AѺ047A047AѺ(table(SkinFactory.KEY_FONT_COLOR, 0xFF123456));
		assertEquals(0xFF123456, view.getCurrentTextColor());
		widget.Ѻ047AѺ047A047A047A047AѺ("#ff654321");
		assertEquals(0xFF654321, view.getCurrentTextColor());
		widget.ѺѺ047AѺ047A047A047AѺ(0xFF00FF00);
		assertEquals(0xFF00FF00, ((GradientDrawable) view.getBackground()).getColor().getDefaultColor());
		// Two colours make a gradient, with a corner radius of 4 and positions 0 and 1.
		widget.ѺѺѺѺѺѺѺ047A(new int[] { 0xFF000000, 0xFFFFFFFF }, 4, new float[] { 0f, 1f });
		GradientDrawable gradient = (GradientDrawable) view.getBackground();
		assertArrayEquals(new int[] { 0xFF000000, 0xFFFFFFFF }, gradient.getColors());
		assertEquals(4f, gradient.getCornerRadius(), 0);
	}

	@Test
	public void testAutomationInDebug() throws Exception {
		// With debug on and recording active, the cursor property "false" hides the cursor, and
		// typing records an enterText action.
		KonyMain.DEBUG = true;
		System.setProperty("inputCursorVisible", "false");
		AutomationState.setMode(AutomationState.Mode.RECORDING);
		TextArea2Widget widget = new TextArea2Widget(table(), null, null);
		KonyTextView2 view = host.show(widget);
		assertFalse(view.isCursorVisible());
		view.getText().append("typed");
		HashMap action = KonyApplication.getKonyAutomationVM().actions.get(0);
		assertEquals("enterText", action.get("ActionType"));
		assertEquals("typed", ((JSONObject) action.get("metadata")).getString("text"));
		assertSame(widget, action.get("widget"));

		// The generated id depends on its inputs: the same input gives the same id, and a
		// different input gives a different one.
		String uuid = widget.generateUuid("previous", false);
		assertEquals(uuid, widget.generateUuid("previous", false));
		assertNotEquals(uuid, widget.generateUuid("another", false));
	}

	@Test
	public void autofillImportanceAndTextContentType() {
		// The expected importance for each entry of values. Values 0 to 4 map in order, and the
		// out-of-range 9, like a non-number, gives AUTO.
		int[] expected = { View.IMPORTANT_FOR_AUTOFILL_AUTO, View.IMPORTANT_FOR_AUTOFILL_NO,
				View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS, View.IMPORTANT_FOR_AUTOFILL_YES,
				View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS, View.IMPORTANT_FOR_AUTOFILL_AUTO };
		TextArea2Widget widget = new TextArea2Widget(table(KEY_IMPORTANT_FOR_AUTOFILL, 1.0), null, null);
		KonyTextView2 view = host.show(widget);
		assertEquals(View.IMPORTANT_FOR_AUTOFILL_NO, view.getImportantForAutofill());
		double[] values = { 0, 1, 2, 3, 4, 9 };
		for (int i = 0; i < values.length; i++) {
			widget.setTable(KEY_IMPORTANT_FOR_AUTOFILL, values[i]);
			assertEquals(expected[i], view.getImportantForAutofill());
		}
		widget.setTable(KEY_IMPORTANT_FOR_AUTOFILL, "no number");
		assertEquals(View.IMPORTANT_FOR_AUTOFILL_AUTO, view.getImportantForAutofill());

		// Content type 4 sets the smsOTPCode hint and resets importance to AUTO, while content
		// type 2 sets importance to NO.
		widget.setTable(KEY_TEXT_CONTENT_TYPE, 4.0);
		assertArrayEquals(new String[] { "smsOTPCode" }, view.getAutofillHints());
		assertEquals(View.IMPORTANT_FOR_AUTOFILL_AUTO, view.getImportantForAutofill());
		widget.setTable(KEY_TEXT_CONTENT_TYPE, 2.0);
		assertEquals(View.IMPORTANT_FOR_AUTOFILL_NO, view.getImportantForAutofill());
	}
}
