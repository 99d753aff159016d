package app.textarea;

import com.konylabs.api.ui.LuaWidget;
import com.konylabs.vm.LuaTable;

/*
 *   The properties a text area has when its script table leaves them out
 */
public final class WidgetDefaults {

	private WidgetDefaults() {
	}

	public static LuaTable getDefaults() {
		LuaTable defaults = new LuaTable();
		defaults.setTable(TextArea2Widget.KEY_TEXT_INPUT_MODE, TextArea2Widget.MODE_ALPHA);
		defaults.setTable(LuaWidget.Е04150415Е0415ЕЕ, true);
		return defaults;
	}
}
