package app.textarea;

import android.graphics.Color;

import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;

/*
 *   Builds skins from script skin values: tables of skin attributes
 */
public final class SkinFactory {

	public static final String KEY_FONT_SIZE = "fontSize";
	public static final String KEY_FONT_COLOR = "fontColor";

	private SkinFactory() {
	}

	/** The skin that a script skin value describes; null for nil or a value that is no skin. */
	public static Skin createSkin(Object skinValue) {
		if (!(skinValue instanceof LuaTable)) {
			return null;
		}
		Skin skin = new Skin();
		applySkinsInfo(skin, (LuaTable) skinValue);
		return skin;
	}

	/** Overlays the table's attributes onto the skin and says whether any of them changed it. */
	public static boolean applySkinsInfo(Skin skin, LuaTable skinsInfo) {
		boolean changed = false;
		Object value;
		if ((value = skinsInfo.getTable(KEY_FONT_SIZE)) != LuaNil.nil) {
			float fontSize = ((Number) value).floatValue();
			changed |= fontSize != skin.getFontSize();
			skin.setFontSize(fontSize);
		}
		if ((value = skinsInfo.getTable(KEY_FONT_COLOR)) != LuaNil.nil) {
			int fontColor = toColor(value);
			changed |= fontColor != skin.getFontColor();
			skin.setFontColor(fontColor);
		}
		return changed;
	}

	/** A colour given as an ARGB number or as a hex string such as "#ff0000" or "80ff0000". */
	public static int toColor(Object color) {
		if (color instanceof Number) {
			return (int) ((Number) color).longValue();
		}
		String hex = color.toString();
		return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
	}
}
