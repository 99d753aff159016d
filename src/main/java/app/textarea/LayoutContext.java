package app.textarea;

import com.konylabs.api.ui.LuaWidget;
import com.konylabs.vm.LuaTable;

/*
 *   The layout that hosts a widget; told when the widget's text changes in flex layout
 */
public interface LayoutContext {

	void notifyTextChange(LuaWidget widget, Container container, LuaTable data);
}
