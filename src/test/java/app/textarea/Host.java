/*
 * Gives each test an activity whose content is a vertical layout holding one spare EditText, and
 * script functions that log their calls. Tests add a widget's view above the spare field with
 * show, then move focus in and out with visit, which ends by idling the main looper so that posted
 * callbacks run. The static table and list helpers build the script tables that widgets take.
 */
package app.textarea;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.konylabs.android.KonyMain;
import com.konylabs.api.ui.KonyTextView2;
import com.konylabs.vm.Function;
import com.konylabs.vm.LuaTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/** The host's part in the tests: an activity, script functions that record their calls, tables. */
final class Host {

	final KonyMain activity = Robolectric.buildActivity(KonyMain.class).setup().get();
	final LinearLayout root = new LinearLayout(activity);
	final EditText other = new EditText(activity);
	/** Each script call: its name, then its arguments after the widget. */
	final List<String> calls = new ArrayList<>();
	/**
	 * Holds the first argument of each call, the widget itself, so tests can check it with
	 * assertSame.
	 */
	final List<Object> widgets = new ArrayList<>();

	Host() {
		root.addView(other);
		activity.setContentView(root);
	}

	/**
	 * Drops the widget from the logged arguments. A call with (widget, "hi!") is logged as
	 * "onTextChange[hi!]", and a call with the widget alone is logged as "onDone[]".
	 */
	Function fn(String name) {
		return args -> {
			widgets.add(args[0]);
			calls.add(name + Arrays.asList(args).subList(1, args.length));
			return null;
		};
	}

	KonyTextView2 show(TextArea2Widget widget) {
		KonyTextView2 view = (KonyTextView2) widget.getWidget();
		// Index 0 puts the widget's view before the spare field, so the spare field stays last.
		root.addView(view, 0);
		return view;
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Focus in and out of the field. */
	void visit(KonyTextView2 view) {
		view.requestFocus();
		other.requestFocus();
		idle();
	}

	/**
	 * Takes alternating keys and values. An odd count throws at keysAndValues[i + 1].
	 */
	static LuaTable table(Object... keysAndValues) {
		LuaTable table = new LuaTable();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			table.setTable(keysAndValues[i], keysAndValues[i + 1]);
		}
		return table;
	}

	/**
	 * Fills the table's list part, which is the form that padding and margin values take.
	 */
	static LuaTable list(Object... values) {
		LuaTable table = new LuaTable();
		table.list.addAll(Arrays.asList(values));
		return table;
	}
}
