/*
 * Builds a text area widget from three script tables (data, extra and style), places its native
 * EditText in a vertical layout above a second field, and drives it the way a user and a script
 * would, printing each step. Focus moves in and out, text is typed and then set from script, and
 * the looper is idled after each step so that queued work runs before the results are read.
 * Cleanup comes last, and the example then reads back the kept text and the view that getWidget
 * builds afresh.
 */
package app.textarea;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.konylabs.android.KonyMain;
import com.konylabs.api.ui.LuaWidget;
import com.konylabs.vm.Function;
import com.konylabs.vm.LuaTable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/*
 *   The example: does the host's part for one text area, under Robolectric as its Android host
 */
@RunWith(RobolectricTestRunner.class)
public class TextArea2Example {

	/**
	 * Stands in for a script callback: the function prints its name and every argument it gets,
	 * and returns null.
	 */
	private static Function script(String name) {
		return args -> {
			System.out.println("script " + name + " got " + Arrays.toString(args));
			return null;
		};
	}

	@Test
	public void run() {
		// Robolectric creates, starts and resumes the activity, which is the context for the
		// widget's view and for the second field.
		KonyMain activity = Robolectric.buildActivity(KonyMain.class).setup().get();

		LuaTable data = new LuaTable();
		data.setTable(LuaWidget.ЕЕЕЕ0415ЕЕ, "notes");
		data.setTable(TextArea2Widget.KEY_TEXT, "Hello");
		data.setTable(TextArea2Widget.KEY_PLACEHOLDER, "Write a note");
		// Numbers go into every table here as doubles.
		data.setTable(TextArea2Widget.KEY_MAX_TEXT_LENGTH, 40.0);
		data.setTable(TextArea2Widget.KEY_TEXT_INPUT_MODE, TextArea2Widget.MODE_ALPHA);
		data.setTable(TextArea2Widget.KEY_ON_TEXT_CHANGE, script("onTextChange"));
		data.setTable(TextArea2Widget.KEY_ON_DONE, script("onDone"));
		LuaTable extra = new LuaTable();
		// Content alignment 1 puts the text at TOP|LEFT inside the field; the rules test shows the
		// full grid from 0 to 10.
		extra.setTable(TextArea2Widget.KEY_CONTENT_ALIGNMENT, 1.0);
		LuaTable skin = new LuaTable();
		// This skin gives the field 16sp text in the colour #202060, in the same way that the skin
		// in the build test gives 20sp.
		skin.setTable(SkinFactory.KEY_FONT_SIZE, 16.0);
		skin.setTable(SkinFactory.KEY_FONT_COLOR, "#202060");
		LuaTable style = new LuaTable();
		style.setTable(LuaWidget.Е0415ЕЕ0415ЕЕ, skin);
		// The widget takes the editing handlers from this table. It installs one focus listener,
		// and onDone's comes first, so these two stay quiet while onDone is set.
		style.setTable(TextArea2Widget.KEY_ON_BEGIN_EDITING, script("onBeginEditing"));
		style.setTable(TextArea2Widget.KEY_ON_END_EDITING, script("onEndEditing"));

		TextArea2Widget widget = new TextArea2Widget(data, extra, style);
		// With flexLayout set, each typed change also reaches the layout context given below,
		// along with the widget's data table.
		widget.flexLayout = true;
		// The lambda is the LayoutContext. It prints the widget's toString and the text stored in
		// the table. The empty anonymous Container only fills the second argument.
		widget.setParentContexts((w, container, table) -> System.out.println(
				"layout told: " + w + " has text " + table.getTable(TextArea2Widget.KEY_TEXT)), new Container() {
				});

		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		// The first getWidget call builds the native view from the stored properties, so the field
		// starts out showing "Hello" with the "Write a note" hint.
		EditText field = (EditText) widget.getWidget();
		// A second field gives focus somewhere to go, so that the text area can lose focus and run
		// onDone.
		EditText next = new EditText(activity);
		root.addView(field);
		root.addView(next);
		activity.setContentView(root);
		System.out.println("built: text \"" + field.getText() + "\", placeholder \"" + field.getHint() + "\"");

		// Typing while focused runs onTextChange with "Hello, world". Moving focus away then runs
		// onDone, and idling the looper runs anything the widget posted.
		field.requestFocus();
		field.getText().append(", world");
		next.requestFocus();
		shadowOf(Looper.getMainLooper()).idle();

		// Text set from script shows in the field but does not run onTextChange, as the tests for
		// script-set properties show.
		widget.setTable(TextArea2Widget.KEY_TEXT, "Set from script");
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("field shows \"" + field.getText() + "\"; text reads back \""
				+ widget.getTable(TextArea2Widget.KEY_TEXT) + "\"");

		// Cleanup drops the view but keeps plain text. The next getWidget call builds a new
		// EditText that shows "Set from script".
		widget.cleanup();
		System.out.println("cleaned up; kept text \"" + widget.getTable(TextArea2Widget.KEY_TEXT)
				+ "\"; a new view shows \"" + ((EditText) widget.getWidget()).getText() + "\"");
	}
}
