// Stand-in for the host runtime's base widget: the property keys, the created state and cached
// view, and the helpers that every widget shares.
package com.konylabs.api.ui;

import android.util.LayoutDirection;
import android.view.View;

import app.textarea.Skin;
import app.textarea.SkinFactory;

import com.konylabs.android.KonyMain;
import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;

import java.util.Hashtable;
import java.util.Vector;

public class LuaWidget extends LuaTable {

	public static final String ЕЕЕЕ0415ЕЕ = "id";
	public static final String Е0415ЕЕ0415ЕЕ = "skin";
	public static final String ЕЕ0415Е0415ЕЕ = "focusSkin";
	public static final String ѲѲѲ047204720472Ѳ = "focusSkinAttributes";
	public static final String Е04150415Е0415ЕЕ = "isVisible";
	public static final String ЕЕЕ0415Е0415Е = "enabled";
	public static final String ЕЕ0415ЕЕ0415Е = "widgetAlignment";
	public static final String ЕЕЕЕ04150415Е = "padding";
	public static final String Е041504150415Е0415Е = "margin";
	public static final String Е04150415Е04150415Е = "marginInPixel";
	public static final String ЕЕ0415Е04150415Е = "paddingInPixel";
	public static final String Е0415Е04150415ЕЕ = "containerWeight";
	public static final String ЕЕ041504150415ЕЕ = "hExpand";
	public static final String Е0415041504150415ЕЕ = "vExpand";
	public static final String ЕЕ0415041504150415Е = "accessibilityConfig";
	public static final String ЕЕЕЕЕ0415Е = "style";
	public static final String Ѳ0472ѲѲ0472ѲѲ = "cloneThroughBase";

	private static final String[] COMMON_KEYS = { Е0415ЕЕ0415ЕЕ, ЕЕ0415Е0415ЕЕ, ѲѲѲ047204720472Ѳ, Ѳ0472ѲѲ0472ѲѲ };

	/** The view is not created. */
	protected static final int щщ0449щщщщ = 0;
	/** The view is created. */
	protected static final int щ04490449щщщщ = 1;

	protected int щщщ0449щщщ = щщ0449щщщщ;
	/** The cached view. */
	protected View щ0449щщ0449щщ;
	/** The native view holder. */
	protected KonyTextView2 щщ0449щ0449щщ;
	/** Whether the widget takes a weight in its container. */
	protected boolean щщщщ0449щщ;
	/** The parent widget. */
	protected LuaWidget щ04490449щ0449щ0449;
	/** Records the user's gestures; the host hands one in while gestures are recorded. */
	protected GestureRecorder щщ0449щ04490449щ;
	/** The gesture settings that the recorder is given. */
	protected Object щ04490449щ04490449щ;
	/** A reference that a widget's copy shares with it. */
	protected Object щщ0449044904490449щ;
	/** Whether the widget's padding was copied from the widget it was cloned from. */
	protected boolean щ04490449044904490449щ;
	/** Whether the widget's container lays it out as a flex layout; the host sets it. */
	public boolean flexLayout;

	public interface GestureRecorder {
		/** The gesture table for a gesture on the view. */
		LuaTable ѵ0475ѵѵ0475ѵѵ0475(View view, Object gestureSettings, boolean played);
	}

	public LuaWidget() {
	}

	/** The defaults first, then the table's entries. */
	public LuaWidget(LuaTable table, LuaTable defaults) {
		map.putAll(defaults.map);
		map.putAll(table.map);
		list.addAll(table.list);
	}

	/** Sized for the given numbers of list and key entries; the last flag is the host's own. */
	public LuaWidget(int listSize, int mapSize, float loadFactor, boolean hostFlag) {
		list = new Vector(listSize);
		map = new Hashtable(Math.max(mapSize, 1), loadFactor);
	}

	/** Takes each common property from the first of the three tables that has it. */
	public void Ѣ04620462Ѣ04620462ѢѢ(LuaTable data, LuaTable extra, LuaTable style) {
		for (String key : COMMON_KEYS) {
			for (LuaTable table : new LuaTable[] { data, extra, style }) {
				if (table != null && table.getTable(key) != LuaNil.nil) {
					super.setTable(key, table.getTable(key));
					break;
				}
			}
		}
	}

	/** Called by a widget's setTable once its view exists. */
	public void Ѣ04620462ѢѢ0462Ѣ0462(Object key, Object value) {
		Ѩ046804680468Ѩ0468ѨѨ(key, value);
	}

	/** Applies the common properties that a widget hands up to its live view. */
	public void Ѩ046804680468Ѩ0468ѨѨ(Object key, Object value) {
		if (щщщ0449щщщ == щщ0449щщщщ || !(value instanceof Boolean)) {
			return;
		}
		if (key == ЕЕЕ0415Е0415Е) {
			щщ0449щ0449щщ.setViewEnabled((Boolean) value);
		} else if (key == ЕЕ041504150415ЕЕ) {
			щщ0449щ0449щщ.setHExpand((Boolean) value);
			щщ0449щ0449щщ.refreshLayout();
		} else if (key == Е0415041504150415ЕЕ) {
			щщ0449щ0449щщ.setVExpand((Boolean) value);
			щщ0449щ0449щщ.refreshLayout();
		}
	}

	public Skin ѢѢ046204620462ѢѢѢ() {
		return SkinFactory.createSkin(super.getTable(Е0415ЕЕ0415ЕЕ));
	}

	public Skin ѹѹѹѹ0479ѹ04790479(Skin skin) {
		return skin == null ? new Skin() : new Skin(skin);
	}

	public Skin Ѣ0462046204620462ѢѢѢ(Object skinValue) {
		return SkinFactory.createSkin(skinValue);
	}

	public Skin Ѣ04620462ѢѢѢѢѢ(Object skinValue) {
		return Ѣ0462046204620462ѢѢѢ(skinValue);
	}

	/** A skin whose background runs through the colours, with rounded corners. */
	public Skin ѢѢѢѢѢ0462ѢѢ(int[] colors, int radius, float[] positions) {
		Skin skin = new Skin();
		skin.setBackground(colors, radius, positions);
		return skin;
	}

	public Skin ѢѢѢ0462ѢѢѢѢ(int[] colors, int radius, float[] positions) {
		return ѢѢѢѢѢ0462ѢѢ(colors, radius, positions);
	}

	/** A skin with the background colour. */
	public Skin ѢѢ0462ѢѢ0462ѢѢ(Object color) {
		return ѢѢѢѢѢ0462ѢѢ(new int[] { SkinFactory.toColor(color) }, 0, null);
	}

	/** A skin with the font colour. */
	public Skin Ѣ04620462ѢѢ0462ѢѢ(Object color) {
		LuaTable skinsInfo = new LuaTable();
		skinsInfo.setTable(SkinFactory.KEY_FONT_COLOR, color);
		return SkinFactory.createSkin(skinsInfo);
	}

	public int Ѻ047A047AѺѺ047A047AѺ(boolean visible) {
		return visible ? View.VISIBLE : View.GONE;
	}

	/** Margins in pixels from a table of left, top, right and bottom in dp, or in pixels. */
	public int[] ѹѹ04790479ѹ0479ѹ0479(Object margins, LuaWidget parent) {
		return toPixels((LuaTable) margins, super.getTable(Е04150415Е04150415Е));
	}

	/** Padding in pixels, in the same way as the margins. */
	public int[] ѹ047904790479ѹ0479ѹ0479(Object padding, LuaWidget parent) {
		return toPixels((LuaTable) padding, super.getTable(ЕЕ0415Е04150415Е));
	}

	private static int[] toPixels(LuaTable values, Object inPixels) {
		float scale = Boolean.TRUE.equals(inPixels) ? 1f
				: KonyMain.getActContext().getResources().getDisplayMetrics().density;
		int[] pixels = new int[4];
		for (int i = 0; i < 4 && i < values.list.size(); i++) {
			pixels[i] = Math.round(((Number) values.list.get(i)).floatValue() * scale);
		}
		return pixels;
	}

	/** Mirrors a 1-9 alignment's left and right columns in a right-to-left layout. */
	public int Ѣ0462Ѣ0462ѢѢ04620462(int alignment) {
		if (alignment < 1 || alignment > 9 || KonyMain.getActContext().getResources().getConfiguration()
				.getLayoutDirection() != LayoutDirection.RTL) {
			return alignment;
		}
		int column = (alignment - 1) % 3;
		return alignment + (column == 0 ? 2 : column == 2 ? -2 : 0);
	}

	/** Weights apply in a box layout, not in a flex one. */
	public boolean Ѣ0462ѢѢѢѢ0462Ѣ() {
		return !flexLayout;
	}

	public boolean ѺѺ047A047AѺ047A047AѺ() {
		return flexLayout;
	}

	/** Whether padding is given, and not in pixels. */
	public boolean ѢѢ0462ѢѢѢ0462Ѣ() {
		return super.getTable(ЕЕЕЕ04150415Е) != LuaNil.nil && !Boolean.TRUE.equals(super.getTable(ЕЕ0415Е04150415Е));
	}

	/** In a flex layout, the cached view is laid out anew. */
	public void ѢѢ0462046204620462Ѣ0462() {
		щ0449щщ0449щщ.requestLayout();
	}

	/** Tags the native view with the widget's id, so that the host can find it. */
	public void ѢѢ0462Ѣ04620462Ѣ0462() {
		Object id = super.getTable(ЕЕЕЕ0415ЕЕ);
		щщ0449щ0449щщ.setTag(id == LuaNil.nil ? null : id);
	}

	public void њ045A045Aњњњњњ(View view) {
		view.setId(View.generateViewId());
	}

	/** A copy of a padding table, so that a clone does not share its source's. */
	public Object ѢѢ04620462ѢѢ04620462(Object padding) {
		return copyOf((LuaTable) padding);
	}

	private static LuaTable copyOf(LuaTable source) {
		LuaTable copy = new LuaTable();
		copy.list.addAll(source.list);
		copy.map.putAll(source.map);
		return copy;
	}

	/** The accessibility text: the configuration's a11yHint, or else the widget's text. */
	public String Ѻ047AѺ047A047A047AѺ047A(LuaTable config, String text) {
		Object hint = config.getTable("a11yHint");
		return hint != LuaNil.nil ? hint.toString() : text;
	}

	public String[] Ѻ047AѺ047AѺ047A047AѺ() {
		return new String[] { ЕЕЕЕ0415ЕЕ, Е0415ЕЕ0415ЕЕ, ЕЕ0415Е0415ЕЕ, Е04150415Е0415ЕЕ, ЕЕЕ0415Е0415Е, ЕЕ0415ЕЕ0415Е,
				ЕЕЕЕ04150415Е, Е041504150415Е0415Е, Е0415Е04150415ЕЕ, ЕЕ041504150415ЕЕ, Е0415041504150415ЕЕ,
				ЕЕ0415041504150415Е };
	}

	/** Drops the view, so that the widget builds a new one. */
	public void cleanup() {
		щ0449щщ0449щщ = null;
		щщ0449щ0449щщ = null;
	}

	/** A clone of the widget, made through its one-table constructor from a copy of its table. */
	public LuaWidget ѹ0479ѹ047904790479ѹ0479(LuaWidget widget) {
		try {
			return widget.getClass().getConstructor(LuaTable.class).newInstance(copyOf(widget));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot clone " + widget.getClass(), e);
		}
	}

	/** Copies this widget's place and settings into its clone. */
	public void ѹ04790479ѹ04790479ѹ0479(LuaWidget clone) {
		clone.ѹѹ0479ѹ04790479ѹ0479(this);
	}

	/** Takes the source's place and settings. */
	public void ѹѹ0479ѹ04790479ѹ0479(LuaWidget source) {
		щ04490449щ0449щ0449 = source.щ04490449щ0449щ0449;
		щщщщ0449щщ = source.щщщщ0449щщ;
		щщ0449щ04490449щ = source.щщ0449щ04490449щ;
		щ04490449щ04490449щ = source.щ04490449щ04490449щ;
		flexLayout = source.flexLayout;
	}

	/** Leaves a clone with no view of its own yet. */
	public void Ѣ046204620462Ѣ0462Ѣ0462() {
		щщщ0449щщщ = щщ0449щщщщ;
		щ0449щщ0449щщ = null;
		щщ0449щ0449щщ = null;
	}

	/** Marks the padding as copied from the source, so that a clone of this clone shares it. */
	public void г04330433гг043304330433() {
		щ04490449044904490449щ = true;
	}
}
