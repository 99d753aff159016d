/*
 * Backs a scriptable multi-line text input: widget settings live in the inherited property store,
 * a KonyTextView2 is built from them on the first getWidget call, and later property changes are
 * pushed straight to that view. The three-table constructor fills the store from data, extra and
 * style tables. initWidget reads the store back in a fixed order and marks the widget created, and
 * the live setters check that created state before touching textAreaHolder. User edits flow the
 * other way: tcListener writes the new text into the store, may notify a layout context, and posts
 * the script callback as a Message to the Lua handler, as the focus and keyboard listeners also
 * do. When isSensitiveText is on, text is held in RawBytes buffers instead of Strings, and cleanup
 * clears them.
 */
package app.textarea;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.konylabs.android.KonyApplication;
import com.konylabs.android.KonyMain;
import com.konylabs.api.io.RawBytes;
import com.konylabs.api.ui.KonyTextView2;
import com.konylabs.api.ui.KonyTextView2$u3b3u3d4u3b3u3b3u3d4u3b3u3b3;
import com.konylabs.api.ui.LuaWidget;
import com.konylabs.api.util.CommonUtil;
import com.konylabs.vm.Function;
import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;
import com.konylabs.vmintf.KonyJSVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.UUID;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *   Class to create a text area widget
 */

public class TextArea2Widget extends LuaWidget {

	/**
	 * Input-mode codes read by applyMode: P selects holder mode 0, N mode 1 and A mode 2. A is
	 * also what the constructor stores when the data table gives no mode.
	 */
	public static final String MODE_PLAIN 	  = "P";
	public static final String MODE_NUMBER    = "N";
	public static final String MODE_ALPHA     = "A";

	private static final String TAG = "LuaTextArea2";

	/**
	 * Matched case-insensitively in applyMode, unlike the single-letter modes, so "DateTime" also
	 * selects holder mode 3.
	 */
	public static final String MODE_DATETIME  = "datetime";

	/**
	 * Property keys. getTable, setTable and the property handler intern each incoming key and
	 * compare it with == against these literal-initialised constants, so a key is matched only
	 * when it equals one of these strings exactly.
	 */
	public static String KEY_TEXT = "text";
	public static String KEY_MAX_TEXT_LENGTH = "maxTextLength";
	public static String KEY_TEXT_INPUT_MODE = "textInputMode";
	public static String KEY_PLACEHOLDER = "placeholder";
	public static String KEY_KEYBOARD_STYLE = "keyBoardStyle";
	public static String KEY_SECURE_TEXT_ENTRY = "secureTextEntry";
	public static String KEY_AUTO_CAPITALIZE = "autoCapitalize";
	public static String KEY_ON_DONE = "onDone";
	public static String KEY_ON_TEXT_CHANGE = "onTextChange";
	public static String KEY_NUMBER_OF_VISIBLE_LINES = "numberOfVisibleLines";
	public static String KEY_CONTENT_ALIGNMENT = "contentAlignment";
	public static String KEY_IMPORTANT_FOR_AUTOFILL = "setImportantForAutofill";
	public static String KEY_AUTO_RESIZE = "autoResize";
	public static String KEY_PLACEHOLDER_SKIN = "placeholderSkin";
	public static String KEY_ON_BEGIN_EDITING = "onBeginEditing";
	public static String KEY_ON_END_EDITING = "onEndEditing";
	public static String KEY_AUTO_SUGGESTIONS = "autoSuggestions";
	public static String KEY_RESTRICT_CHARACTERS_SET = "restrictCharactersSet";
	public static String KEY_IS_SENSITIVE_TEXT = "isSensitiveText";
	public static String KEY_TEXT_CONTENT_TYPE = "textContentType";
	public static String KEY_TEXT_COPYABLE = "textCopyable";

	// variables
	private KonyTextView2 textAreaHolder  = null;

	/**
	 * Script function posted on each text change. Only non-null, non-LuaNil values are assigned,
	 * by initWidget from the store or by the property handler.
	 */
	private Object onTextChangeCallback;
	/**
	 * layoutContext and containerRef are set only by setParentContexts. onTextChanged notifies the
	 * layout context only while both are non-null.
	 */
	private LayoutContext layoutContext;
	private Container containerRef;
	/**
	 * Setting onDone also installs focusChangeListener on the holder, unconditionally, both in
	 * initWidget and in the property handler.
	 */
	private Object onDoneCallback = null;
	/**
	 * Begin and end editing handlers. Their listener, endFocusListener, is attached only when the
	 * holder's getOnFocusChangeListener returns null.
	 */
	private Object onBeginEditingHandler = null;
	private Object onEndEditingHandler = null;
	/**
	 * Tables given to the three-table constructor. The style field keeps a null argument as null,
	 * because the constructor replaces only its local variable with an empty table.
	 */
	private LuaTable dataTable;
	private LuaTable extraTable;
	private LuaTable styleTable;

	/**
	 * Set from isSensitiveText in the three-table constructor and copied by the copy constructor.
	 * When true, setTable, onTextChanged, the property handler and cleanup handle text as RawBytes
	 * buffers instead of Strings.
	 */
	private boolean textAsBytes = false;
	/**
	 * Buffer that backs the stored text in byte mode. Once it exists, setTable and onTextChanged
	 * refill it in place rather than replacing it. cleanup clears it and drops the reference.
	 */
	private RawBytes rawTextBuffer;

	/**
	 * Buffer handed to the layout context from onTextChanged. It is created through the JS VM, not
	 * with the RawBytes constructor used for rawTextBuffer, and cleanup clears it together with
	 * rawTextBuffer.
	 */
	private RawBytes rawLayoutTextBuffer;

	/**
	 * Keyboard event keys. The constructor reads them from the style table, and setTable copies
	 * their values into the matching callback fields below.
	 */
	public static String EVENT_KEYBOARD_WILL_APPEAR = "onKeyboardWillAppear";
	public static String EVENT_KEYBOARD_DID_APPEAR = "onKeyboardDidAppear";
	public static String EVENT_KEYBOARD_WILL_HIDE = "onKeyboardWillHide";
	public static String EVENT_KEYBOARD_DID_HIDE = "onKeyboardDidHide";
	public static String EVENT_BACK_KEY_PRESS = "onBackKeyPress";

	/**
	 * Keyboard callback fields: if any one is non-null, the holder gets keyboardCallbacks. A
	 * LuaNil value written through setTable counts as non-null; notifyKeyboardCallback then logs
	 * it and drops it because it is not a Function.
	 */
	private Object onKeyboardWillAppearCallback, onKeyboardDidAppearCallback, onKeyboardWillHideCallback, onKeyboardDidHideCallback, onBackKeyPressCallback;

	/**
	 * Copy constructor used by createClone. It starts from an empty superclass state and copies
	 * the property containers from the source widget.
	 */
	public TextArea2Widget(TextArea2Widget originalWidget) {
		super();
		// The Vector and Hashtable copy constructors give the clone its own containers holding the
		// same value objects. Replacing a property on one widget therefore does not change the
		// other.
		this.list = new Vector(originalWidget.list);
		this.map = new Hashtable(originalWidget.map);
		this.щщ0449044904490449щ = originalWidget.щщ0449044904490449щ;
		// Of this class's own fields, only textAsBytes is copied. initWidget reads the callbacks
		// back from the copied map when the clone's view is built, and the raw buffers start as
		// null.
		textAsBytes = originalWidget.textAsBytes;
	}

	/**
	 * Hands the whole table and the WidgetDefaults defaults to the superclass. textAsBytes stays
	 * false on this path because isSensitiveText is never read here.
	 */
	public TextArea2Widget(LuaTable widgetTable) {
		super(widgetTable, WidgetDefaults.getDefaults());
	}

	/**
	 * Copies the recognised keys from the three tables into the property store, and the view is
	 * built from them later. Keys are copied only when present, except the defaults for text input
	 * mode and for the key setVisibility writes.
	 */
	public TextArea2Widget(LuaTable dataTable, LuaTable extraTable, LuaTable styleTable) {
		// The initial store capacity is the sum of the three table sizes, counting a null table as
		// 0. For example, 5 data, 2 extra and 3 style entries give 10.
		super(0, (dataTable == null ? 0 : dataTable.map.size())
				+ (extraTable == null ? 0 : extraTable.map.size()) + (styleTable == null ? 0 : styleTable.map.size()), 1.0f, true);

		this.dataTable = dataTable;
		this.extraTable = extraTable;
		this.styleTable = styleTable;

		Object objectSkin;
		// Editing and keyboard event handlers, text content type, copyability, auto suggestions
		// and the placeholder skin are read from the style table, not the data table.
		if (styleTable != null) {
			if ((objectSkin = styleTable.getTable(KEY_PLACEHOLDER_SKIN)) != LuaNil.nil) {
				super.setTable(KEY_PLACEHOLDER_SKIN, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(KEY_ON_BEGIN_EDITING)) != LuaNil.nil) {
				super.setTable(KEY_ON_BEGIN_EDITING, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(KEY_ON_END_EDITING)) != LuaNil.nil) {
				super.setTable(KEY_ON_END_EDITING, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(KEY_AUTO_SUGGESTIONS)) != LuaNil.nil) {
				super.setTable(KEY_AUTO_SUGGESTIONS, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(TextArea2Widget.EVENT_KEYBOARD_DID_HIDE)) != LuaNil.nil){
				super.setTable(TextArea2Widget.EVENT_KEYBOARD_DID_HIDE, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(TextArea2Widget.EVENT_KEYBOARD_WILL_HIDE)) != LuaNil.nil){
				super.setTable(TextArea2Widget.EVENT_KEYBOARD_WILL_HIDE, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(TextArea2Widget.EVENT_KEYBOARD_DID_APPEAR)) != LuaNil.nil){
				super.setTable(TextArea2Widget.EVENT_KEYBOARD_DID_APPEAR, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(TextArea2Widget.EVENT_KEYBOARD_WILL_APPEAR)) != LuaNil.nil){
				super.setTable(TextArea2Widget.EVENT_KEYBOARD_WILL_APPEAR, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(TextArea2Widget.EVENT_BACK_KEY_PRESS)) != LuaNil.nil) {
				super.setTable(TextArea2Widget.EVENT_BACK_KEY_PRESS, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(KEY_TEXT_CONTENT_TYPE)) != LuaNil.nil) {
				super.setTable(KEY_TEXT_CONTENT_TYPE, objectSkin);
			}
			if ((objectSkin = styleTable.getTable(KEY_TEXT_COPYABLE)) != LuaNil.nil) {
				super.setTable(KEY_TEXT_COPYABLE, objectSkin);
			}
		} else {
			// Only the local is replaced, so the style field stays null. The empty table gives the
			// superclass call below and the store at the end a table in both branches.
			styleTable = new LuaTable(0, 0);
		}

		// This key is copied even when its value is LuaNil. toString and getID read it back.
		super.setTable(LuaWidget.ЕЕЕЕ0415ЕЕ, dataTable.getTable(LuaWidget.ЕЕЕЕ0415ЕЕ));
		super.Ѣ04620462Ѣ04620462ѢѢ(dataTable, extraTable, styleTable);

		// data table values
		Object objectWidget;
		if ((objectWidget = dataTable.getTable(Е0415ЕЕ0415ЕЕ)) != LuaNil.nil){
			super.setTable(Е0415ЕЕ0415ЕЕ, objectWidget);
		}
		if ((objectWidget = dataTable.getTable(ЕЕ0415Е0415ЕЕ)) != LuaNil.nil){
			super.setTable(ЕЕ0415Е0415ЕЕ, objectWidget);
		}
		if ((objectWidget = dataTable.getTable(KEY_TEXT)) != LuaNil.nil) {
			super.setTable(KEY_TEXT, objectWidget);
		}

		if ((objectWidget = dataTable.getTable(KEY_MAX_TEXT_LENGTH)) != LuaNil.nil) {
			super.setTable(KEY_MAX_TEXT_LENGTH, objectWidget);
		}
		// A missing text input mode falls back to MODE_ALPHA, which applyMode maps to holder mode
		// 2.
		if ((objectWidget = dataTable.getTable(KEY_TEXT_INPUT_MODE)) != LuaNil.nil){
			super.setTable(KEY_TEXT_INPUT_MODE, objectWidget);
		} else {
			super.setTable(KEY_TEXT_INPUT_MODE, MODE_ALPHA);
		}

		if ((objectWidget = dataTable.getTable(KEY_KEYBOARD_STYLE)) != LuaNil.nil) {
			super.setTable(KEY_KEYBOARD_STYLE, objectWidget);
		}
		// Defaults to true when absent. This is the key setVisibility writes and initWidget turns
		// into view visibility.
		if ((objectWidget = dataTable.getTable(Е04150415Е0415ЕЕ)) != LuaNil.nil) {
			super.setTable(Е04150415Е0415ЕЕ, objectWidget);
		}
		else {
			super.setTable(Е04150415Е0415ЕЕ, true);
		}

		if ((objectWidget = dataTable.getTable(KEY_SECURE_TEXT_ENTRY)) != LuaNil.nil) {
			super.setTable(KEY_SECURE_TEXT_ENTRY, objectWidget);
		}
		if ((objectWidget = dataTable.getTable(KEY_ON_DONE)) != LuaNil.nil) {
			super.setTable(KEY_ON_DONE, objectWidget);
		}
		if ((objectWidget = dataTable.getTable(KEY_ON_TEXT_CHANGE)) != LuaNil.nil){
			super.setTable(KEY_ON_TEXT_CHANGE, objectWidget);
		}
		if ((objectWidget = dataTable.getTable(KEY_NUMBER_OF_VISIBLE_LINES)) != LuaNil.nil) {
			super.setTable(KEY_NUMBER_OF_VISIBLE_LINES, objectWidget);
		}
		if ((objectWidget = dataTable.getTable(KEY_AUTO_RESIZE)) != LuaNil.nil) {
			super.setTable(KEY_AUTO_RESIZE, objectWidget);
		}

		if ((objectWidget = dataTable.getTable(KEY_AUTO_CAPITALIZE)) != LuaNil.nil){
			super.setTable(KEY_AUTO_CAPITALIZE, objectWidget);
		}
		if ((objectWidget = dataTable.getTable(KEY_PLACEHOLDER)) != LuaNil.nil) {
			super.setTable(KEY_PLACEHOLDER, objectWidget);
		}
		if ((objectWidget = dataTable.getTable(ЕЕ0415041504150415Е)) != LuaNil.nil) {
			super.setTable(ЕЕ0415041504150415Е, objectWidget);
		}
		if ((objectWidget = dataTable.getTable("shadowDepth")) != LuaNil.nil) {
			super.setTable("shadowDepth", objectWidget);
		}
		if ((objectWidget = dataTable.getTable("shadowType")) != LuaNil.nil) {
			super.setTable("shadowType", objectWidget);
		}
		if ((objectWidget = dataTable.getTable(KEY_RESTRICT_CHARACTERS_SET)) != LuaNil.nil) {
			super.setTable(KEY_RESTRICT_CHARACTERS_SET, objectWidget);
		}

		if ((objectWidget = dataTable.getTable(ЕЕЕ0415Е0415Е)) != LuaNil.nil){
			super.setTable(ЕЕЕ0415Е0415Е, objectWidget);
		}
		// isSensitiveText is handled after the text was copied above, so the stored String can be
		// swapped for a RawBytes buffer. For that, the text is read again from the data table.
		if ((objectWidget = dataTable.getTable(KEY_IS_SENSITIVE_TEXT)) != LuaNil.nil) {
			super.setTable(KEY_IS_SENSITIVE_TEXT, objectWidget);
			// A null conversion leaves textAsBytes false; a non-null result is cast to Boolean.
			Object convertedObj = CommonUtil.ѡ0461ѡѡ0461ѡѡѡ(objectWidget, 0);
			if (convertedObj != null) {
				textAsBytes = (Boolean) convertedObj;
			}

			Object text = dataTable.getTable(KEY_TEXT);
			// Only a String text is converted. A RawBytes or missing text stays as it was copied
			// earlier, and rawTextBuffer remains null until the first edit or setTable creates it.
			if (textAsBytes && (text instanceof String)) {
				char[] bytesarray = ((String) text).toCharArray();
				rawTextBuffer = new RawBytes(bytesarray, 1007, 0L);
				super.setTable(KEY_TEXT, rawTextBuffer);
			}
		}
		if ((objectWidget = dataTable.getTable(KEY_IMPORTANT_FOR_AUTOFILL)) != LuaNil.nil) {
			super.setTable(KEY_IMPORTANT_FOR_AUTOFILL, objectWidget);
		}

		// Layout keys come from the extra table. They include the keys initWidget later uses for
		// alignment through applyAlign, padding, margins, weight and horizontal expansion.
		if (extraTable != null) {
			if ((objectWidget = extraTable.getTable(ЕЕ0415ЕЕ0415Е)) != LuaNil.nil) {
				super.setTable(ЕЕ0415ЕЕ0415Е, objectWidget);
			}
			if ((objectWidget = extraTable.getTable(KEY_CONTENT_ALIGNMENT)) != LuaNil.nil) {
				super.setTable(KEY_CONTENT_ALIGNMENT, objectWidget);
			}
			if ((objectWidget = extraTable.getTable(ЕЕЕЕ04150415Е)) != LuaNil.nil) {
				super.setTable(ЕЕЕЕ04150415Е, objectWidget);
			}

			if ((objectWidget = extraTable.getTable(Е041504150415Е0415Е)) != LuaNil.nil) {
				super.setTable(Е041504150415Е0415Е, objectWidget);
			}
			if ((objectWidget = extraTable.getTable(Е04150415Е04150415Е)) != LuaNil.nil) {
				super.setTable(Е04150415Е04150415Е, objectWidget);
			}
			if ((objectWidget = extraTable.getTable(ЕЕ0415Е04150415Е)) != LuaNil.nil) {
				super.setTable(ЕЕ0415Е04150415Е, objectWidget);
			}
			if ((objectWidget = extraTable.getTable(Е0415Е04150415ЕЕ)) != LuaNil.nil) {
				super.setTable(Е0415Е04150415ЕЕ, objectWidget);
			}
			if ((objectWidget = extraTable.getTable(ЕЕ041504150415ЕЕ)) != LuaNil.nil) {
				super.setTable(ЕЕ041504150415ЕЕ, objectWidget);
			}
		}

		if (styleTable != null) {
			// The whole style table is also kept under a single key of its own.
			super.setTable(ЕЕЕЕЕ0415Е,styleTable);
		}
	}

	/*
	 *   Function used  to get widget property
	 *   @param: String Property
	 */
	@Override
	public Object getTable(Object objProperty) {
		// Interning is what makes the == test against KEY_TEXT below work for keys built at run
		// time.
		objProperty = ((String) objProperty).intern();
		if (objProperty == KEY_TEXT) {
			Object objTextJS = super.getTable(objProperty);
			// A stored RawBytes is not returned as it is. It goes through ѶѶ0476Ѷ0476Ѷ0476Ѷ, and
			// the result of Ѷ0476Ѷ04760476Ѷ0476Ѷ is wrapped in a JS voltmx.types.RawBytes object
			// built on each read. Other values pass through unchanged.
			if (objTextJS instanceof RawBytes) {
				RawBytes textRawBytes = ((RawBytes) objTextJS).ѶѶ0476Ѷ0476Ѷ0476Ѷ();
				objTextJS = KonyJSVM.createJSObject("voltmx.types.RawBytes", new Object[] { (textRawBytes).Ѷ0476Ѷ04760476Ѷ0476Ѷ() });
			}
			return objTextJS;
		}

		return super.getTable(objProperty);
	}

	/*
	 *   Initializes widget properties that are specific to textarea widget
	 */
	private void initWidget() {
		// Called from getWidget while the widget is not created. Every setting is read back from
		// the property store, so the store, not the constructor arguments, is the source here. The
		// new holder is assigned to both the inherited щщ0449щ0449щщ and textAreaHolder.
		щщ0449щ0449щщ = textAreaHolder = new KonyTextView2(KonyMain.getActContext(), 0);
		textAreaHolder.enableTextArea();

		Skin skin = null;
		Object propertyValue;

		// Common properties initialization
		skin = ѢѢ046204620462ѢѢѢ();

		// The off-focus skin comes from the inherited ѢѢ046204620462ѢѢѢ and is set before the
		// focus-skin branch below.
		textAreaHolder.setOffFocusSkin(skin);

		// Specific Properties
		if ((propertyValue = super.getTable(ѲѲѲ047204720472Ѳ)) instanceof LuaTable) {
			// When the ѲѲѲ047204720472Ѳ value is a table, the focus skin is derived from the skin
			// built from ЕЕ0415Е0415ЕЕ (the local named offFocusSkin). It is set if applySkinsInfo
			// returns true or that base skin exists. Otherwise the ЕЕ0415Е0415ЕЕ skin is used by
			// itself.
			Skin focusSkin = null;
			Skin offFocusSkin = SkinFactory.createSkin(super.getTable(ЕЕ0415Е0415ЕЕ));
			focusSkin = ѹѹѹѹ0479ѹ04790479(offFocusSkin);
			if (SkinFactory.applySkinsInfo(focusSkin, (LuaTable) propertyValue) || offFocusSkin != null) {
				textAreaHolder.setOnFocusSkin(focusSkin);
			}
		} else if ((propertyValue = super.getTable(ЕЕ0415Е0415ЕЕ)) != LuaNil.nil) {
			skin = SkinFactory.createSkin(propertyValue);
			if (skin != null) {
				textAreaHolder.setOnFocusSkin(skin);
			}
		}

		// The stored value and true are passed to the CommonUtil helper, and its result is cast to
		// Boolean.
		if ((propertyValue = super.getTable(KEY_TEXT_COPYABLE)) != LuaNil.nil) {
			boolean isCopyable = (Boolean) CommonUtil.ѡѡ0461ѡ0461ѡѡѡ(propertyValue, 0, true);
			textAreaHolder.setCopyTextViewWidgetText(isCopyable);
		}

		// A String is shown as it is. A RawBytes becomes a char sequence in byte mode and decoded
		// text otherwise. Anything else goes through toString, so a Double 42.0 shows as "42.0".
		if ((propertyValue = super.getTable(KEY_TEXT)) != LuaNil.nil) {
			if (propertyValue instanceof String) {
				textAreaHolder.setText((String) propertyValue);
			} else if (propertyValue instanceof RawBytes) {
				if (textAsBytes) {
					textAreaHolder.setText(RawBytesUtil.toCharSequence((RawBytes) propertyValue));
				} else {
					textAreaHolder.setText(RawBytesUtil.toText((RawBytes) propertyValue));
				}
			} else {
				textAreaHolder.setText(propertyValue.toString());
			}
		}

		if ((propertyValue = super.getTable(KEY_MAX_TEXT_LENGTH)) != LuaNil.nil) {
			// The value must be a Double and is truncated by intValue, so 12.9 allows 12
			// characters.
			textAreaHolder.setMaxTextLengthAllowed(((Double) propertyValue).intValue());
		}

		if ((propertyValue = super.getTable(KEY_TEXT_INPUT_MODE)) != LuaNil.nil) {
			// Applied before secureTextEntry below, which can override the mode.
			applyMode(propertyValue);
		}

		if ((propertyValue = super.getTable(Е04150415Е0415ЕЕ)) != LuaNil.nil) {
			boolean visibleState = (Boolean) propertyValue;
			textAreaHolder.setWidgetVisibility(Ѻ047A047AѺѺ047A047AѺ(visibleState));
		}

		// Horizontal expansion needs a positive weight. The weight key is read only when
		// Ѣ0462ѢѢѢѢ0462Ѣ() is true and is truncated (30.7 becomes 30), and expansion is switched
		// on only for a result above zero with the ЕЕ041504150415ЕЕ flag true.
		int weight = 0;
		if (Ѣ0462ѢѢѢѢ0462Ѣ()
				&& (propertyValue = super.getTable(Е0415Е04150415ЕЕ)) != LuaNil.nil) {
			weight = ((Double) propertyValue).intValue();
		}
		if (weight > 0) {
			if ((propertyValue = super.getTable(ЕЕ041504150415ЕЕ)) != LuaNil.nil) {
				if ((Boolean) propertyValue) {
					textAreaHolder.setHExpand(true);
				}
			}
		}
		// Vertical expansion has no weight condition; a true flag alone turns it on.
		if ((propertyValue = super.getTable(Е0415041504150415ЕЕ)) != LuaNil.nil) {
			if ((Boolean) propertyValue) {
				textAreaHolder.setVExpand(true);
			}
		}

		if ((propertyValue = super.getTable(ЕЕ0415ЕЕ0415Е)) != LuaNil.nil){
			applyAlign(propertyValue);
		}

		if ((propertyValue = super.getTable(Е041504150415Е0415Е)) != LuaNil.nil) {
			// Margins and padding are computed from the stored values together with the parent
			// widget held in щ04490449щ0449щ0449.
			textAreaHolder.setMargins(ѹѹ04790479ѹ0479ѹ0479(propertyValue, щ04490449щ0449щ0449));
		}

		if ((propertyValue = super.getTable(ЕЕЕЕ04150415Е)) != LuaNil.nil) {
			textAreaHolder.setPadding(ѹ047904790479ѹ0479ѹ0479(propertyValue, щ04490449щ0449щ0449));
		}

		if ((propertyValue = super.getTable(KEY_PLACEHOLDER)) != LuaNil.nil) {
			applyPlaceholderFromTable(propertyValue);
		}

		// onDone installs its listener here, before the begin/end editing check below asks whether
		// the holder already has a focus listener.
		if ((propertyValue = super.getTable(KEY_ON_DONE)) != LuaNil.nil) {
			onDoneCallback = propertyValue;
			textAreaHolder.setOnFocusChangeListener(focusChangeListener);
		}

		// The keyboard style and auto-capitalize numbers are truncated to int and passed to the
		// holder unchanged.
		if ((propertyValue = super.getTable(KEY_KEYBOARD_STYLE)) != LuaNil.nil) {
			int keyboardStyle = ((Double) propertyValue).intValue();
			textAreaHolder.setTextInputKeyBoardStyle(keyboardStyle);
		}

		if ((propertyValue = super.getTable(KEY_AUTO_CAPITALIZE)) != LuaNil.nil) {
			int autoCapitalizeMode = ((Double) propertyValue).intValue();
			textAreaHolder.setTextInputType(autoCapitalizeMode);
		}

		if ((propertyValue = super.getTable(KEY_AUTO_SUGGESTIONS)) != LuaNil.nil) {
			boolean autoSuggestions = (Boolean) propertyValue;
			textAreaHolder.setAutoSuggestions(autoSuggestions);
		}

		// A true secureTextEntry applies MODE_PLAIN after the input mode was already set. So a
		// stored mode of N still ends as holder mode 0.
		if ((propertyValue = super.getTable(KEY_SECURE_TEXT_ENTRY)) != LuaNil.nil) {
			boolean isPasswordMode = (Boolean) propertyValue;
			if (isPasswordMode) {
				this.applyMode(MODE_PLAIN);
			}
		}

		if ((propertyValue = super.getTable(KEY_ON_TEXT_CHANGE)) != LuaNil.nil) {
			onTextChangeCallback = propertyValue;
		}

		// The value and a Double 4 are passed to the CommonUtil helper, and the result is cast to
		// Double and truncated to an int line count.
		if ((propertyValue = super.getTable(KEY_NUMBER_OF_VISIBLE_LINES)) != LuaNil.nil) {
			int minVisibleLines = ((Double) CommonUtil.ѡѡ0461ѡ0461ѡѡѡ(propertyValue, 1, new Double(4)))
					.intValue();
			textAreaHolder.setMinVisibleLines(minVisibleLines);
		}

		// The stored value first goes through Ѣ0462Ѣ0462ѢѢ04620462, and its result picks a cell of
		// a 3x3 grid. 1-3 are top, 4-6 centre and 7-9 bottom, each row running left, centre,
		// right. So 6 gives CENTER_VERTICAL | RIGHT, and any value outside 1-9 centres the
		// content.
		if ((propertyValue = super.getTable(KEY_CONTENT_ALIGNMENT)) != LuaNil.nil){
			switch (Ѣ0462Ѣ0462ѢѢ04620462(((Double) propertyValue).intValue())) {
			case 1:
				textAreaHolder.setContentAlign(Gravity.TOP | Gravity.LEFT);
				break;
			case 2:
				textAreaHolder.setContentAlign(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				break;
			case 3:
				textAreaHolder.setContentAlign(Gravity.TOP | Gravity.RIGHT);
				break;
			case 4:
				textAreaHolder.setContentAlign(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				break;
			case 5:
				textAreaHolder.setContentAlign(Gravity.CENTER);
				break;
			case 6:
				textAreaHolder.setContentAlign(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
				break;
			case 7:
				textAreaHolder.setContentAlign(Gravity.BOTTOM | Gravity.LEFT);
				break;
			case 8:
				textAreaHolder.setContentAlign(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
				break;
			case 9:
				textAreaHolder.setContentAlign(Gravity.BOTTOM | Gravity.RIGHT);
				break;
			default:
				textAreaHolder.setContentAlign(Gravity.CENTER);
			}
		}

		if ((propertyValue = super.getTable(KEY_ON_BEGIN_EDITING)) != LuaNil.nil) {
			onBeginEditingHandler = propertyValue;
		}
		if ((propertyValue = super.getTable(KEY_ON_END_EDITING)) != LuaNil.nil) {
			onEndEditingHandler = propertyValue;
		}
		// endFocusListener is attached when either handler field is set, and only if the holder
		// reports no focus listener. Because onDone was handled above, a set onDone leaves
		// focusChangeListener in place.
		if ((onBeginEditingHandler != null && onBeginEditingHandler != LuaNil.nil)
				|| (onEndEditingHandler != null && onEndEditingHandler != LuaNil.nil)) {
			if (textAreaHolder.getOnFocusChangeListener() == null) {
				textAreaHolder.setOnFocusChangeListener(endFocusListener);
			}
		}

		// The hint is built from the table together with the holder's current characters, so it
		// follows the initial text set above.
		if ((propertyValue = super.getTable(ЕЕ0415041504150415Е)) != LuaNil.nil && propertyValue instanceof LuaTable) {
			String accessibilityLabel = Ѻ047AѺ047A047A047AѺ047A((LuaTable) propertyValue,
					textAreaHolder.getCharacters());
			textAreaHolder.setAccessibilityHint(accessibilityLabel);
		}

		if ((propertyValue = super.getTable(KEY_RESTRICT_CHARACTERS_SET)) != LuaNil.nil) {
			textAreaHolder.setRestrictCharactersSet((String)propertyValue);
		}

		if ((propertyValue = super.getTable(KEY_TEXT_CONTENT_TYPE)) != LuaNil.nil) {
			applyTextContentType(propertyValue);
		}

		// Runs after applyTextContentType, which may set autofill importance to NO. An explicit
		// setImportantForAutofill value then replaces that setting.
		if(((propertyValue = super.getTable(KEY_IMPORTANT_FOR_AUTOFILL)) != LuaNil.nil))
		{
			applyAutofill(propertyValue);
		}

		if ((propertyValue = super.getTable(KEY_AUTO_RESIZE)) != LuaNil.nil) {
			boolean autoResize = (Boolean) CommonUtil.ѡѡ0461ѡ0461ѡѡѡ(propertyValue, 0, false);
			textAreaHolder.setAutoResizeEnabled(autoResize);
		}

		// Only in debug builds: the inputCursorVisible debug setting, when it converts to
		// non-null, sets cursor visibility.
		if (KonyMain.DEBUG) {
			Object objInputCursorVisible = CommonUtil.ѡ0461ѡѡ0461ѡѡѡ(DebugSettings
					.getValue("inputCursorVisible"), 0);
			if (objInputCursorVisible != null && objInputCursorVisible != LuaNil.nil) {
				textAreaHolder.setInputCursorVisible((Boolean)objInputCursorVisible);
			}
		}

		// The text watcher is added only after the initial text was set, so the starting text is
		// not handled as a user edit.
		textAreaHolder.addTCListener(tcListener);

		// The created state is set here, before setEnabled and setWeight, because both change the
		// view only when the state equals щ04490449щщщщ.
		this.щщщ0449щщщ = щ04490449щщщщ;

		// Apply enabled state if set
		if ((propertyValue = super.getTable(ЕЕЕ0415Е0415Е)) != LuaNil.nil) {
			this.setEnabled((Boolean) propertyValue);
		}

		// The flag is true only after setWeight was called earlier, so a weight requested before
		// creation is applied now.
		if (щщщщ0449щщ) {
			this.setWeight();
		}

		this.ѢѢ0462Ѣ04620462Ѣ0462();

		if (KonyMain.enableViewID) {
			њ045A045Aњњњњњ(textAreaHolder.getView());
		}

		// Keyboard actions properties
		
		if ((propertyValue = super.getTable(TextArea2Widget.EVENT_KEYBOARD_DID_HIDE)) != LuaNil.nil){
			this.onKeyboardDidHideCallback = propertyValue;
		}
		if ((propertyValue = super.getTable(TextArea2Widget.EVENT_KEYBOARD_WILL_HIDE)) != LuaNil.nil){
			this.onKeyboardWillHideCallback = propertyValue;
		}
		if ((propertyValue = super.getTable(TextArea2Widget.EVENT_KEYBOARD_DID_APPEAR)) != LuaNil.nil){
			this.onKeyboardDidAppearCallback = propertyValue;
		}
		if ((propertyValue = super.getTable(TextArea2Widget.EVENT_KEYBOARD_WILL_APPEAR)) != LuaNil.nil){
			this.onKeyboardWillAppearCallback = propertyValue;
		}
		if ((propertyValue = super.getTable(TextArea2Widget.EVENT_BACK_KEY_PRESS)) != LuaNil.nil){
			this.onBackKeyPressCallback = propertyValue;
		}

		// The keyboard listener is attached only when at least one keyboard callback field is
		// non-null.
		if (this.onKeyboardWillAppearCallback != null || this.onKeyboardDidAppearCallback != null || this.onKeyboardWillHideCallback != null ||
				this.onKeyboardDidHideCallback != null || this.onBackKeyPressCallback != null) {
			textAreaHolder.setKeyboardCallbacksListener(keyboardCallbacks);
		}

	}

	/**
	 * Builds the placeholder skin from the stored placeholderSkin value, leaving it null when
	 * unset, and passes both on to applyPlaceholder.
	 */
	private void applyPlaceholderFromTable(Object objPlaceHolder) {
		Object objPlaceholderSkin;
		Skin pHSkin = null;
		if ((objPlaceholderSkin = super.getTable(KEY_PLACEHOLDER_SKIN)) != LuaNil.nil) {
			pHSkin = SkinFactory.createSkin(objPlaceholderSkin);
		}
		applyPlaceholder(objPlaceHolder, pHSkin);
	}

	/**
	 * Font size and colour start from the widget's own skin, or from a new Skin when there is
	 * none. They are replaced by the placeholder skin's values when one is given. A null
	 * placeholder skin clears any earlier one on the holder.
	 */
	private void applyPlaceholder(Object objPlaceHolder, Skin pHSkin) {
		Skin placeHolderSkin = ѢѢ046204620462ѢѢѢ();
		if (placeHolderSkin == null) {
			placeHolderSkin = new Skin();
		}
		float fontSize = placeHolderSkin.getFontSize();
		int fontColor = placeHolderSkin.getFontColor();
		if (pHSkin != null) {
			textAreaHolder.setPlaceHolderSkin(pHSkin);
			fontSize = pHSkin.getFontSize();
			fontColor = pHSkin.getFontColor();
		} else {
			textAreaHolder.setPlaceHolderSkin(null);
		}
		textAreaHolder.setPlaceHolderColor(fontColor);
		// Below API level 8200 the placeholder text is set without the font size.
		if (KonyMain.konyAPILevel < 8200) {
			textAreaHolder.setPlaceHolder(objPlaceHolder.toString());
		} else {
			textAreaHolder.setPlaceHolder(objPlaceHolder.toString(), fontSize);
		}
	}

	/**
	 * Receives the holder's keyboard events and posts the matching script callback through the Lua
	 * handler.
	 */
	private KonyTextView2$u3b3u3d4u3b3u3b3u3d4u3b3u3b3 keyboardCallbacks = new KonyTextView2$u3b3u3d4u3b3u3b3u3d4u3b3u3b3() {

		// Callbacks that are not Function instances, including null and LuaNil, are only logged. A
		// valid one is sent as a message that keeps the keyboard open and hides progress.
		private void notifyKeyboardCallback(Object callback, String type) {
			if (!(callback instanceof Function)) {
				KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(0, TAG, type+" callback is not a function instance");
				return;
			}
			KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(0, TAG, "raised keyboard callback "+ type);
			// The message uses what 1 with the callback as obj and this widget as key0. Bundle(1)
			// only sets the initial size; the bundle still holds all three entries.
			Message msg = Message.obtain();
			msg.what = 1;
			msg.obj = callback;
			Bundle dataBundle = new Bundle(1);
			dataBundle.putSerializable("key0", TextArea2Widget.this);
			dataBundle.putSerializable("hideProgress", true);
			dataBundle.putSerializable("keepVKBOpen", true);
			msg.setData(dataBundle);
			KonyMain.getLuaHandler().sendMessage(msg);
		}

		// Each override pairs one keyboard event with its callback field and a log label. The
		// fields are read when the event fires, so values changed through setTable take effect
		// without the listener being reattached.
		@Override
		public void г043304330433043304330433г() {
			notifyKeyboardCallback(getOnKeyboardWillAppearCallback(TextArea2Widget.this), "about to open");
		}
		@Override
		public void г0433ггггг0433() {
			notifyKeyboardCallback(getOnKeyboardDidAppearCallback(TextArea2Widget.this), "opened");
		}
		@Override
		public void гг04330433043304330433г() {
			notifyKeyboardCallback(getOnKeyboardWillHideCallback(TextArea2Widget.this), "about to close");
		}
		@Override
		public void ггггггг0433() {
			notifyKeyboardCallback(getOnKeyboardDidHideCallback(TextArea2Widget.this), "closed");
		}
		@Override
		public void г0433г0433043304330433г() {
			notifyKeyboardCallback(getOnBackKeyPressCallback(TextArea2Widget.this), "back key pressed");
		}
	};

	/**
	 * Public so other code can install it. It posts onDone only when focus is lost and the
	 * callback is not LuaNil.
	 */
	public View.OnFocusChangeListener focusChangeListener= new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(final View v, boolean hasFocus) {
			if (!hasFocus && (getOnDoneCallback(TextArea2Widget.this) != LuaNil.nil)) {
				LuaTable playGesture = null;
				// When щщ0449щ04490449щ is set, its ѵ0475ѵѵ0475ѵѵ0475 call on the holder yields a
				// table that travels as key1.
				if (щщ0449щ04490449щ != null) {
					playGesture = щщ0449щ04490449щ.ѵ0475ѵѵ0475ѵѵ0475(getTextAreaHolder(TextArea2Widget.this), щ04490449щ04490449щ, true);
				}
				// call the onDone lua function
				Message msg = Message.obtain();
				msg.what = 1;
				msg.obj = getOnDoneCallback(TextArea2Widget.this);
				// The bundle carries this widget as key0 and, when available, the gesture table as
				// key1. Unlike the other messages, it sets no hideProgress or keepVKBOpen flags.
				Bundle dataBundle = new Bundle(2);
				dataBundle.putSerializable("key0", TextArea2Widget.this);
				if (playGesture != null) {
					dataBundle.putSerializable("key1",
							playGesture);
				}
				msg.setData(dataBundle);
				KonyMain.getLuaHandler().sendMessage(msg);
			}
		}
	};

	/**
	 * Only onTextChanged does any work. The before and after hooks are empty.
	 */
	private TextWatcher tcListener = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}
		// Runs on each edit in this order: store the new text, notify the layout context, record
		// automation data, then post onTextChange unless the change is suppressed. The store and
		// the layout notice happen even for suppressed changes.
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
				// txtAreaEdi is assigned only in the byte-mode branch. The later use under the
				// same isTextAsBytes check relies on that, so both checks must stay in step.
				Editable txtAreaEdi = null;
				// In byte mode the text is kept in RawBytes; otherwise it is kept as a String.
				if (!isTextAsBytes(TextArea2Widget.this)) {
					KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(0,
							TAG, "onTextChanged new string" + s.toString());
					// super.setTable stores the String directly. It skips this class's setTable
					// override, with its byte conversion and its created-state call.
					TextArea2Widget.super.setTable(KEY_TEXT, s.toString());
				}
				else {
					// The Editable is taken from the holder's view cast to EditText. The layout
					// branch below reuses it, which only happens in byte mode.
					txtAreaEdi = ((EditText) getTextAreaHolder(TextArea2Widget.this).getView()).getText();
					if (getRawTextBuffer(TextArea2Widget.this) != null) {
						RawBytesUtil.updateFromEditable(getRawTextBuffer(TextArea2Widget.this), txtAreaEdi);
					} else {
						char[] bytesarray = RawBytesUtil.toCharArray(txtAreaEdi);
						setRawTextBuffer(TextArea2Widget.this, new RawBytes(bytesarray, 1007, 0L));
					}
					TextArea2Widget.super.setTable(KEY_TEXT, getRawTextBuffer(TextArea2Widget.this));

				}

			// The layout context is told only when ѺѺ047A047AѺ047A047AѺ() is true and
			// setParentContexts supplied both a context and a container. It gets a fresh table
			// holding the text under KEY_TEXT.
			if (ѺѺ047A047AѺ047A047AѺ()) {
				if (getLayoutContext(TextArea2Widget.this) != null) {
					if (getContainer(TextArea2Widget.this) != null) {
						LuaTable dataTable = new LuaTable();

						if (isTextAsBytes(TextArea2Widget.this)) {
							// The layout context gets its text through rawLayoutTextBuffer, a
							// second buffer kept apart from rawTextBuffer. Each one is created on
							// first change and then updated in place.
							if (getRawLayoutTextBuffer(TextArea2Widget.this) != null) {

								RawBytesUtil.updateFromEditable(getRawLayoutTextBuffer(TextArea2Widget.this), txtAreaEdi);

							} else {
								char[] bytesarray = RawBytesUtil.toCharArray(txtAreaEdi);
								setRawLayoutTextBuffer(TextArea2Widget.this,(RawBytes) KonyJSVM.createJSObject("voltmx.types.RawBytes", new Object[] { bytesarray }));
							}
							dataTable.setTable(KEY_TEXT,
									getRawLayoutTextBuffer(TextArea2Widget.this));
						} else {
							dataTable.setTable(KEY_TEXT, s.toString());
						}

						getLayoutContext(TextArea2Widget.this).notifyTextChange(
								TextArea2Widget.this, getContainer(TextArea2Widget.this), dataTable);
					}
				}
			}

			// Retrieve gesture data
			LuaTable playGesture = null;
			if (щщ0449щ04490449щ != null) {
				playGesture = щщ0449щ04490449щ.ѵ0475ѵѵ0475ѵѵ0475(getTextAreaHolder(TextArea2Widget.this), щ04490449щ04490449щ, true);
			}
			// Only in debug builds while automation is recording: an enterText action with the new
			// text as JSON metadata is passed to the automation VM along with the gesture table.
			if (KonyMain.DEBUG && AutomationState.getMode() == AutomationState.Mode.RECORDING) {
				String textData = s.toString();
				HashMap widgetData = new HashMap();
				widgetData.put("widgetType",
						"textarea");
				widgetData.put("ActionType",
						"enterText");

				JSONObject onTextChangeData = new JSONObject();
				try {
					onTextChangeData.put("text", textData);
				} catch (JSONException metaDataExp) {
					metaDataExp.printStackTrace();
				}
				widgetData.put("metadata", onTextChangeData);
				KonyApplication.getKonyAutomationVM().Ѓ0403Ѓ0403ЃЃЃЃ(widgetData,
						TextArea2Widget.this, playGesture);
			}

			// When the holder flagged a state change and the edit replaced as many characters as
			// it removed (for example three characters swapped for three), the flag is reset and
			// onTextChange is skipped for this edit.
			if (getTextAreaHolder(TextArea2Widget.this).stateChanged && (count == before)) {
				getTextAreaHolder(TextArea2Widget.this).stateChanged = false;
				return;
			}
			
			// onTextChange
			if (TextArea2Widget.getOnTextChangeCallback(TextArea2Widget.this) != null) {

				// The message uses what 1 and carries the widget as key0, the text as a String as
				// key1 (even in byte mode), and the gesture table as key2 when present.
				Message msg = Message.obtain();
				msg.what = 1;
				msg.obj = getOnTextChangeCallback(TextArea2Widget.this);
				Bundle dataBundle = new Bundle(5);		// 0 - context, 1 - string, 2 - table.				
					
				dataBundle.putSerializable("key0",
						TextArea2Widget.this);
					
				
				dataBundle.putSerializable("key1",
						s.toString());
				
				if (playGesture != null) {
					dataBundle.putSerializable("key2",
							playGesture);
				}
				dataBundle.putSerializable("hideProgress", true);
				dataBundle.putSerializable("keepVKBOpen", true);
				msg.setData(dataBundle);
				KonyMain.getLuaHandler().sendMessage(msg);
			}			
		}
	};
	/**
	 * Posts onBeginEditing when focus is gained and onEndEditing when focus is lost. Each is
	 * posted only when its handler is neither null nor LuaNil.
	 */
	private View.OnFocusChangeListener endFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(final View v, boolean hasFocus) {
			LuaTable playGesture = null;
			// Retrieve gesture data
			if (щщ0449щ04490449щ != null
					&& ((getOnBeginEditingHandler(TextArea2Widget.this) != LuaNil.nil
							&& getOnBeginEditingHandler(TextArea2Widget.this) != null)
							|| (getOnEndEditingHandler(TextArea2Widget.this) != LuaNil.nil
									&& getOnEndEditingHandler(TextArea2Widget.this) != null))) {
				// Gesture data is fetched only when at least one editing handler is set.
				playGesture = щщ0449щ04490449щ.ѵ0475ѵѵ0475ѵѵ0475(getTextAreaHolder(TextArea2Widget.this),
						щ04490449щ04490449щ, true);
			}
			if (hasFocus) {
				if (getOnBeginEditingHandler(TextArea2Widget.this) != LuaNil.nil
						&& getOnBeginEditingHandler(TextArea2Widget.this) != null) {
					// call the onBeginEditing lua function
					Message msg = Message.obtain();
					// Both editing messages use what 7, unlike the what 1 used for onDone, text
					// change and keyboard messages.
					msg.what = 7;
					msg.obj = getOnBeginEditingHandler(TextArea2Widget.this);

					Bundle dataBundle = new Bundle(4); // 0 - context, 1 - gesture table
					dataBundle.putSerializable("key0",
							TextArea2Widget.this);					

					// gesture bundle
					if (playGesture != null) {
						dataBundle.putSerializable("key1",
								playGesture);
					}
					dataBundle.putSerializable("hideProgress", true);
					dataBundle.putSerializable("keepVKBOpen", true);
					msg.setData(dataBundle);
					KonyMain.getLuaHandler().sendMessage(msg);
				}
			} else {
				if (getOnEndEditingHandler(TextArea2Widget.this) != LuaNil.nil
						&& getOnEndEditingHandler(TextArea2Widget.this) != null) {
					// call the onEndEditing lua function
					Message msg = Message.obtain();
					msg.what = 7;
					msg.obj = getOnEndEditingHandler(TextArea2Widget.this);

					Bundle dataBundle = new Bundle(4); // 0 - context, 1 - gesture table
					dataBundle.putSerializable("key0",
							TextArea2Widget.this);
					

					if (playGesture != null) {
						// gesture bundle
						dataBundle.putSerializable("key1",
								playGesture);
					}
					dataBundle.putSerializable("hideProgress", true);
					dataBundle.putSerializable("keepVKBOpen", true);
					msg.setData(dataBundle);
					KonyMain.getLuaHandler().sendMessage(msg);
				}
			}
		}
	};

	/**
	 * Applies one property change to the created view; setTable calls Ѣ04620462ѢѢ0462Ѣ0462, and
	 * this handler is the override that changes the view. Unknown keys go to the superclass
	 * handler in the final else.
	 */
	@Override
	public void Ѩ046804680468Ѩ0468ѨѨ(Object objProperty, Object objData) {
		// Before the view exists, the value lives only in the store, where setTable already wrote
		// it, and initWidget applies it later.
		if (this.щщщ0449щщщ == щщ0449щщщщ) {
			return;
		}

		// The visibility check below stands apart from the else-if chain and does not return, so
		// the chain still runs for this key.
		objProperty = ((String) objProperty).intern();

		// Widget is already created, so the value is applied to the view directly.
		if (objProperty == Е04150415Е0415ЕЕ && objData != null
				&& objData != LuaNil.nil) {
			boolean visibleState = (Boolean) objData;
			textAreaHolder.setWidgetVisibility(Ѻ047A047AѺѺ047A047AѺ(visibleState));

		}
		if (objProperty == KEY_TEXT) {
			// tcListener and the keyboard listener are detached during the programmatic setText
			// and reattached on both exit paths. Leaving either out would stop text tracking or
			// keyboard events afterwards.
			textAreaHolder.removeTCListener(tcListener);
			textAreaHolder.setKeyboardCallbacksListener(null);
			// In byte mode a RawBytes is shown directly as a char sequence. Otherwise it is
			// decoded to text and continues as a String.
			if (objData instanceof RawBytes) {
				if (textAsBytes) {
					CharSequence rawText = RawBytesUtil
							.toCharSequence((RawBytes) objData);
					textAreaHolder.setText(rawText);
					textAreaHolder.addTCListener(tcListener);
					if (onKeyboardWillAppearCallback != null || onKeyboardDidAppearCallback != null || onKeyboardWillHideCallback != null ||
							onKeyboardDidHideCallback != null || onBackKeyPressCallback != null) {
						textAreaHolder.setKeyboardCallbacksListener(keyboardCallbacks);
					}
					return;
				}

				objData = RawBytesUtil.toText((RawBytes) objData);
			}
			// Null or LuaNil text empties the view.
			if (objData == LuaNil.nil || objData == null) {
				objData = "";
			}
			if (objData instanceof String) {
				textAreaHolder.setText((String) objData);
			} else {
				textAreaHolder.setText(objData.toString());
			}
			
			textAreaHolder.addTCListener(tcListener);

			if (onKeyboardWillAppearCallback != null || onKeyboardDidAppearCallback != null || onKeyboardWillHideCallback != null ||
					onKeyboardDidHideCallback != null || onBackKeyPressCallback != null) {
				textAreaHolder.setKeyboardCallbacksListener(keyboardCallbacks);
			}

		} else if (objProperty == KEY_MAX_TEXT_LENGTH) {
			// Unlike most branches, there is no null check: the value must be a Double.
			textAreaHolder.setMaxTextLengthAllowed(((Double)objData).intValue());
		} else if (objProperty == Е0415ЕЕ0415ЕЕ) {
			// A null or LuaNil value clears the skin. A value that SkinFactory cannot turn into a
			// skin leaves the current skin in place.
			if (objData != null && objData != LuaNil.nil) {
				Skin skin = SkinFactory.createSkin(objData);
				if (skin != null) {
					setOffFocusSkin(skin);
				}
			} else {
				setOffFocusSkin(null);
			}
		} else if (objProperty == ЕЕ0415Е0415ЕЕ) {
			if (objData != null && objData != LuaNil.nil) {
				Skin skin = SkinFactory.createSkin(objData);
				if (skin != null) {
					setOnFocusSkin(skin);
				}
			} else {
				setOnFocusSkin(null);
			}
		} else if (objProperty == KEY_PLACEHOLDER) {
			if (objData != null && objData != LuaNil.nil) {
				this.applyPlaceholderFromTable(objData);
			}
		} else if (objProperty == KEY_PLACEHOLDER_SKIN) {
			// The placeholder is redrawn with the new skin. A missing placeholder text is shown as
			// an empty string.
			Object placeHolderText = super.getTable(KEY_PLACEHOLDER);
			if (placeHolderText == LuaNil.nil) {
				placeHolderText = "";
			}
			Skin pskin = null;
			if (objData != null && objData != LuaNil.nil) {
				pskin = SkinFactory.createSkin(objData);
			}
			textAreaHolder.setPlaceHolderSkin(pskin);
			this.applyPlaceholder(placeHolderText, pskin);
		} else if (objProperty == KEY_TEXT_INPUT_MODE) {
			if (objData != null && objData != LuaNil.nil) {
				this.applyMode(objData);
			}
		} else if (objProperty == ЕЕ0415ЕЕ0415Е) {
			if (objData != null && objData != LuaNil.nil) {
				this.applyAlign(objData);
			}
		} else if (objProperty == Е0415Е04150415ЕЕ) {
			// Weight changes apply only after setWeight has set the flag, and the layout is then
			// refreshed.
			if (objData != null && objData != LuaNil.nil && щщщщ0449щщ) {
				this.setWeight();
				textAreaHolder.refreshLayout();
			}
		} else if (objProperty == KEY_KEYBOARD_STYLE) {
			if (objData != null && objData != LuaNil.nil) {
				int keyboardStyle = ((Double) objData).intValue();
				textAreaHolder.setTextInputKeyBoardStyle(keyboardStyle);
			}
		} else if (objProperty == KEY_AUTO_CAPITALIZE) {
			if (objData != null && objData != LuaNil.nil) {
				int autoCapitalizeMode = ((Double) objData).intValue();
				textAreaHolder.setTextInputType(autoCapitalizeMode);
			}
		} else if (objProperty == KEY_ON_DONE) {
			// Setting onDone replaces the holder's focus listener with focusChangeListener.
			if (objData != null && objData != LuaNil.nil) {
				onDoneCallback = objData;
				textAreaHolder.setOnFocusChangeListener(focusChangeListener);
			}
		} else if (objProperty == KEY_ON_BEGIN_EDITING
				&& objData != LuaNil.nil) {
			// A LuaNil value does not reach this assignment, so onBeginEditingHandler keeps its
			// previous value in that case.
			if (objData != null && objData != LuaNil.nil) {
				onBeginEditingHandler = objData;
				if (textAreaHolder.getOnFocusChangeListener() == null) {
					textAreaHolder.setOnFocusChangeListener(endFocusListener);
				}
			}
		} else if (objProperty == KEY_ON_END_EDITING && objData != LuaNil.nil) {
			if (objData != null && objData != LuaNil.nil) {
				onEndEditingHandler = objData;
				if (textAreaHolder.getOnFocusChangeListener() == null) {
					textAreaHolder.setOnFocusChangeListener(endFocusListener);
				}
			}
		} else if (objProperty == KEY_ON_TEXT_CHANGE) {
			if (objData != null && objData != LuaNil.nil) {
				onTextChangeCallback = objData;
			}

		} else if (objProperty == Е041504150415Е0415Е && objData != LuaNil.nil) {
			// Margins are recomputed against the parent widget and the layout refreshed, so the
			// new spacing takes effect at once.
			textAreaHolder.setMargins(ѹѹ04790479ѹ0479ѹ0479(objData, щ04490449щ0449щ0449));
			textAreaHolder.refreshLayout();
		} else if (objProperty == ЕЕЕЕ04150415Е && objData != LuaNil.nil) {
			// щщ0449щ0449щщ holds the same holder as textAreaHolder. Padding not given in pixels
			// is determined by the holder when ѺѺ047A047AѺ047A047AѺ() is true; otherwise the
			// layout is only refreshed.
			textAreaHolder.setPadding(ѹ047904790479ѹ0479ѹ0479(objData, щ04490449щ0449щ0449));
			// Determining padding
			if (ѺѺ047A047AѺ047A047AѺ() && !щщ0449щ0449щщ.isPaddingInPixels()) {
				textAreaHolder.determinePadding();
			} else {
				textAreaHolder.refreshLayout();
			}
		} else if (objProperty == KEY_CONTENT_ALIGNMENT && objData != LuaNil.nil) {
			// Uses the same 3x3 grid as initWidget, but on the raw number without the
			// Ѣ0462Ѣ0462ѢѢ04620462 step. For example, 2 gives TOP | CENTER_HORIZONTAL.
			switch (((Double) objData).intValue()) {
			case 1:
				textAreaHolder.setContentAlign(Gravity.TOP | Gravity.LEFT);
				break;
			case 2:
				textAreaHolder.setContentAlign(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				break;
			case 3:
				textAreaHolder.setContentAlign(Gravity.TOP | Gravity.RIGHT);
				break;
			case 4:
				textAreaHolder.setContentAlign(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				break;
			case 5:
				textAreaHolder.setContentAlign(Gravity.CENTER);
				break;
			case 6:
				textAreaHolder.setContentAlign(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
				break;
			case 7:
				textAreaHolder.setContentAlign(Gravity.BOTTOM | Gravity.LEFT);
				break;
			case 8:
				textAreaHolder.setContentAlign(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
				break;
			case 9:
				textAreaHolder.setContentAlign(Gravity.BOTTOM | Gravity.RIGHT);
				break;
			default:
				textAreaHolder.setContentAlign(Gravity.CENTER);
			}
		} else if (objProperty == ЕЕ0415041504150415Е) {
			// A table rebuilds the hint with the current characters, and null or LuaNil clears it.
			// Values of any other type leave the hint unchanged.
			if (objData != null && objData instanceof LuaTable) {
				String accessibilityHint = Ѻ047AѺ047A047A047AѺ047A((LuaTable) objData,
						textAreaHolder.getCharacters());
				textAreaHolder.setAccessibilityHint(accessibilityHint);
			} else if (objData == null || objData == LuaNil.nil) {
				// Clear the accessibility hint.
				textAreaHolder.setAccessibilityHint("");
			}
		} else if (objProperty == KEY_AUTO_SUGGESTIONS && objData != LuaNil.nil) {
			textAreaHolder.setAutoSuggestions((Boolean) objData);
		} else if (objProperty == KEY_RESTRICT_CHARACTERS_SET) {
			// Null, LuaNil or an empty string removes the restriction by passing null. Any other
			// value must be a String.
			if (objData != null && objData != LuaNil.nil
					&& !"".equals(objData)) {
				textAreaHolder.setRestrictCharactersSet((String) objData);
			} else {
				textAreaHolder.setRestrictCharactersSet(null);
			}
		} else if (objProperty == KEY_TEXT_CONTENT_TYPE) {
			applyTextContentType(objData);
		} else if (objProperty == KEY_IMPORTANT_FOR_AUTOFILL) {
			applyAutofill(objData);
		} else if (objProperty == EVENT_KEYBOARD_DID_APPEAR || objProperty == EVENT_KEYBOARD_WILL_HIDE || objProperty == EVENT_KEYBOARD_WILL_APPEAR ||
				objProperty == EVENT_KEYBOARD_DID_HIDE || objProperty == EVENT_BACK_KEY_PRESS) {
			// setTable has already updated the callback fields before this call. This branch only
			// makes sure keyboardCallbacks is attached while any field is non-null.
			if (this.onKeyboardWillAppearCallback != null || this.onKeyboardDidAppearCallback != null || this.onKeyboardWillHideCallback != null ||
					this.onKeyboardDidHideCallback != null || this.onBackKeyPressCallback != null) {
				textAreaHolder.setKeyboardCallbacksListener(keyboardCallbacks);
			}
		} else if (objProperty == KEY_AUTO_RESIZE) {
			// The value and false are passed to the CommonUtil helper, and the result is cast to
			// Boolean.
			boolean autoResize = (Boolean) CommonUtil.ѡѡ0461ѡ0461ѡѡѡ(objData, 0, false);
			textAreaHolder.setAutoResizeEnabled(autoResize);
		} else if (objProperty == KEY_NUMBER_OF_VISIBLE_LINES) {
			int minVisibleLines = ((Double) CommonUtil.ѡѡ0461ѡ0461ѡѡѡ(objData,
					1, new Double(4))).intValue();
			textAreaHolder.setMinVisibleLines(minVisibleLines);
		} else if (objProperty == KEY_TEXT_COPYABLE) {
			boolean isCopyable = (Boolean) CommonUtil.ѡѡ0461ѡ0461ѡѡѡ(objData, 0, true);
			textAreaHolder.setCopyTextViewWidgetText(isCopyable);
		} else {

			// Pass the key/value to super class which has more
			// properties for common widgets.
			super.Ѩ046804680468Ѩ0468ѨѨ(objProperty, objData);
		}
	}

	/**
	 * Returns the cached view when there is one. Otherwise it builds the holder if needed and
	 * caches either the full view after applyAll or the view object after applyLayout, depending
	 * on ѺѺ047A047AѺ047A047AѺ().
	 */
	public View getWidget() {
		if (щ0449щщ0449щщ != null) {
			return щ0449щщ0449щщ;
		}
		// Create the view lazily on first request
		if (this.щщщ0449щщщ == щщ0449щщщщ) {
			initWidget();
		}
		if (ѺѺ047A047AѺ047A047AѺ()) {
			textAreaHolder.applyAll();
			щ0449щщ0449щщ = textAreaHolder.getView();
			ѢѢ0462046204620462Ѣ0462();
		} else {
			textAreaHolder.applyLayout();
			щ0449щщ0449щщ = textAreaHolder.getViewObject();
		}
		return щ0449щщ0449щщ;
	}

	/**
	 * Codes 0-4 map to AUTO, NO, NO_EXCLUDE_DESCENDANTS, YES and YES_EXCLUDE_DESCENDANTS. So 3
	 * gives YES. Any other number, or a null conversion, gives AUTO.
	 */
	private void applyAutofill(Object objData) {
		Object convertedObj = CommonUtil.ѡ0461ѡѡ0461ѡѡѡ(objData, 1);

		if (convertedObj != null) {
			switch (((Double) convertedObj).intValue()) {

				case 0: {
					textAreaHolder.setTextImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_AUTO);
					break;
				}
				case 1: {
					textAreaHolder.setTextImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
					break;
				}
				case 2: {
					textAreaHolder.setTextImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
					break;
				}
				case 3: {
					textAreaHolder.setTextImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
					break;
				}
				case 4: {
					textAreaHolder.setTextImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS);
					break;
				}
				default:
					textAreaHolder.setTextImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_AUTO);
			}
		} else {
			textAreaHolder.setTextImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_AUTO);
		}

	}

	/**
	 * Only code 4, with HintConstants on the classpath, sets the smsOTPCode content type. Any
	 * other number, or a missing class, sets autofill importance to NO and logs a message.
	 */
	private void applyTextContentType(Object objData) {
		// text content type takes effect only if it is an otp.
		int textContentType = ((Double) CommonUtil.ѡѡ0461ѡ0461ѡѡѡ(objData,
				1, new Double(-1))).intValue();

		// requires the androidx autofill hint constants to be available
		if (supportsAutofill() && textContentType == 4) {
			textAreaHolder.setTextContentType("smsOTPCode");
		}
		else {
			// set importantforAutofill mode as disabled.
			textAreaHolder.setTextImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
			KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(0, TAG, "textContentType is null or invalid, property is disabled");
		}

	}

	/**
	 * Probes for androidx.autofill.HintConstants by name. ClassNotFoundException means the class
	 * is absent, and the method returns false.
	 */
	private boolean supportsAutofill() {
		try {
			Class.forName("androidx.autofill.HintConstants");
		} catch (ClassNotFoundException e) {
			return false;
		}

		return true;
	}

	/**
	 * Does nothing before the view is created. Otherwise it reports window focus to the holder
	 * first, then requests focus.
	 */
	public void setFocus() {
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			textAreaHolder.dispatchWindowFocusChanged(true);
			textAreaHolder.setFocus();
		}
	}

	/**
	 * Combines this widget's four event keys with the superclass list through the CommonUtil
	 * helper.
	 */
	@Override
	public String[] Ѻ047AѺ047AѺ047A047AѺ() {
		String[] ownPropList = new String[] { KEY_ON_BEGIN_EDITING, KEY_ON_END_EDITING, KEY_ON_DONE, KEY_ON_TEXT_CHANGE };
		String[] supportedProperties = (String[]) CommonUtil.ѯѯѯѯ046F046F046F046F(ownPropList,
				super.Ѻ047AѺ047AѺ047A047AѺ());
		return supportedProperties;
	}

	public void setFontColor(Object[] objProperty) {

	}

	/*
	 *   Function Used to set widget property
	 *   @param: String Property , Object Data
	 */
	@Override
	public void setTable(Object objProperty, Object objData) {
		// Text and keyboard keys are rewritten or captured before the shared store write. The
		// created-state call then follows with the value as stored.
		objProperty = ((String) objProperty).intern();
		if (objProperty == KEY_TEXT) {
			// An incoming RawBytes is stored as the result of ѶѶ0476Ѷ0476Ѷ0476Ѷ, and the RawBytes
			// already stored is cleared.
			if (objData instanceof RawBytes) {
				objData = ((RawBytes) objData).ѶѶ0476Ѷ0476Ѷ0476Ѷ();
				Object objTextJS = super.getTable(KEY_TEXT);
				if (objTextJS instanceof RawBytes) {
					((RawBytes) objTextJS).clear();
				}
			} else if (textAsBytes && (objData instanceof String)) {
				// In byte mode a String is written into rawTextBuffer, which is reused once it
				// exists, and the buffer itself is stored in place of the String.
				char[] bytesarray = ((String) objData).toCharArray();
				if (rawTextBuffer != null) {
					RawBytesUtil.setChars(rawTextBuffer, bytesarray);
				} else {
					rawTextBuffer = new RawBytes(bytesarray, 1007, 0L);
				}
				objData = rawTextBuffer;
			}
		}else if (objProperty == EVENT_KEYBOARD_WILL_APPEAR) {
			this.onKeyboardWillAppearCallback = objData;
		}else if (objProperty == EVENT_KEYBOARD_DID_APPEAR) {
			this.onKeyboardDidAppearCallback = objData;
		}else if (objProperty == EVENT_KEYBOARD_WILL_HIDE) {
			this.onKeyboardWillHideCallback = objData;
		}else if (objProperty == EVENT_KEYBOARD_DID_HIDE) {
			this.onKeyboardDidHideCallback = objData;
		}else if (objProperty == EVENT_BACK_KEY_PRESS) {
			this.onBackKeyPressCallback = objData;
		}

		// The store is written before the created check, so a value set before the view exists
		// waits there for initWidget.
		super.setTable(objProperty, objData);

		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			Ѣ04620462ѢѢ0462Ѣ0462(objProperty, objData);
		}
	}

	/**
	 * The flag is stored in all cases and reaches the view only once it is created.
	 */
	public void setVisibility(boolean flag) {
		super.setTable(Е04150415Е0415ЕЕ, new Boolean(flag));
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			textAreaHolder.setWidgetVisibility(Ѻ047A047AѺѺ047A047AѺ(flag));
		}
	}

	/**
	 * Builds the clone in one of two ways depending on the Ѳ0472ѲѲ0472ѲѲ flag. It then copies
	 * visibility explicitly, and may rewrite the stored padding through the clone's setTable.
	 */
	public LuaWidget createClone() {
		TextArea2Widget textAreaWidget = null;
		Object propertyValue = null;
		if ((super.getTable(Ѳ0472ѲѲ0472ѲѲ) != LuaNil.nil) && ((Boolean) super.getTable(Ѳ0472ѲѲ0472ѲѲ))) {
			textAreaWidget = (TextArea2Widget) ѹ0479ѹ047904790479ѹ0479(this);
			ѹ04790479ѹ04790479ѹ0479(textAreaWidget);
		} else {
			textAreaWidget = new TextArea2Widget(this);
			textAreaWidget.ѹѹ0479ѹ04790479ѹ0479(this);
		}
		textAreaWidget.Ѣ046204620462Ѣ0462Ѣ0462();

		if ((propertyValue = super.getTable(Е04150415Е0415ЕЕ)) != LuaNil.nil
				&& propertyValue != null) {
			textAreaWidget.setVisibility((Boolean) propertyValue);
		}
		if (!щ04490449044904490449щ && ѢѢ0462ѢѢѢ0462Ѣ()) {
			textAreaWidget.г04330433гг043304330433();
			if ((propertyValue = textAreaWidget.getTable(ЕЕЕЕ04150415Е)) != LuaNil.nil) {
				propertyValue = ѢѢ04620462ѢѢ04620462(propertyValue);
				textAreaWidget.setTable(ЕЕЕЕ04150415Е, propertyValue);
			}
		}
		return textAreaWidget;
	}

	/**
	 * Must be called for onTextChanged to notify a layout context; without it that step is
	 * skipped.
	 */
	public void setParentContexts(LayoutContext layoutContext,
			Container containerRef) {
		this.layoutContext = layoutContext;
		this.containerRef = containerRef;
	}

	@Override
	public String toString() {
		return "LuaTextArea2: " + getTable(ЕЕЕЕ0415ЕЕ);
	}

	public LuaWidget getParent() {
		return щ04490449щ0449щ0449;
	}

	/**
	 * Marks that a weight was requested even before creation, so initWidget applies it later. A
	 * stored 50 becomes 0.5f on the holder, and zero or negative weights are ignored.
	 */
	public void setWeight() {
		this.щщщщ0449щщ = true;
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			Object weightObj = super.getTable(LuaWidget.Е0415Е04150415ЕЕ);
			if (weightObj != LuaNil.nil) {
				float weight = ((Double) weightObj).floatValue();
				if (weight > 0) {
					this.textAreaHolder.setWeight(weight / 100f);
				}
			}
		}
	}

	/**
	 * Releases the view. Before that, it saves the current text into the store in String mode, or
	 * erases it in byte mode, and then resets the state to not created.
	 */
	@Override
	public void cleanup() {
		super.cleanup();
		if (textAreaHolder != null) {
			// The watcher is removed first, so the holder's teardown below does not run
			// onTextChanged.
			textAreaHolder.removeTCListener(tcListener);
			// In byte mode the stored buffer is cleared and the text set to LuaNil, so sensitive
			// text is not restored. Otherwise the holder's characters are saved so a later
			// initWidget shows them again.
			if (textAsBytes) {
				Object objTextJS = super.getTable(KEY_TEXT);
				if (objTextJS instanceof RawBytes) {
					((RawBytes) objTextJS).clear();
				}
				super.setTable(KEY_TEXT, LuaNil.nil);
			} else {
				String characters = textAreaHolder.getCharacters();
				if (characters != null) {
					super.setTable(KEY_TEXT, characters);
				} else {
					super.setTable(KEY_TEXT, LuaNil.nil);
				}
			}
			// Both raw buffers are cleared before their references are dropped, and then the
			// holder's own sensitive data is cleaned up.
			if (textAsBytes) {
				if (rawTextBuffer != null) {
					rawTextBuffer.clear();
					rawTextBuffer = null;
				}

				if (rawLayoutTextBuffer != null) {
					rawLayoutTextBuffer.clear();
					rawLayoutTextBuffer = null;
				}

				textAreaHolder.cleanUpSensitiveData();
			}

			textAreaHolder.setKeyboardCallbacksListener(null);
			textAreaHolder.cleanup();
			textAreaHolder = null;
		}
		// mark the widget as not created
		this.щщщ0449щщщ = щщ0449щщщщ;
	}

	/**
	 * Always reports 0; the width is not tracked here.
	 */
	public int getWidth() {
		return 0;
	}

	/**
	 * The flag is stored in all cases and reaches the view only once it is created.
	 */
	public void setEnabled(boolean flag) {
		super.setTable(ЕЕЕ0415Е0415Е, new Boolean(flag));
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			textAreaHolder.setViewEnabled(flag);
		}
	}

	/**
	 * Both skin setters use textAreaHolder without a null check, so they require a created view.
	 * The property handler and the legacy setters call them only in that state.
	 */
	public void setOnFocusSkin(Skin skin) {
		textAreaHolder.setOnFocusSkin(skin);
		textAreaHolder.applySkin();
	}

	public void setOffFocusSkin(Skin skin) {
		textAreaHolder.setOffFocusSkin(skin);
		textAreaHolder.applySkin();
	}

	/**
	 * A text area has no child widgets; both lookups return null.
	 */
	public LuaWidget getChildWidget(String name) {
		return null;
	}

	public ArrayList<LuaWidget> getChildWidgets() {
		return null;
	}

	/*
	 *   Function to get supported properties of textarea widget
	 *   @return: Hashtable
	 */
	public Hashtable getProperties() {
		// Lists five properties with their type names: text, max length, placeholder and the two
		// skin keys.
		Hashtable supportedPropertiesTable = new Hashtable();
		supportedPropertiesTable.put(KEY_TEXT, "string");
		supportedPropertiesTable.put(KEY_MAX_TEXT_LENGTH, "number");
		supportedPropertiesTable.put(KEY_PLACEHOLDER, "string");
		supportedPropertiesTable.put(Е0415ЕЕ0415ЕЕ, "table");
		supportedPropertiesTable.put(ЕЕ0415Е0415ЕЕ, "table");
		return supportedPropertiesTable;
	}

	public Object getProperty(String propertyName) {
		return super.getTable(propertyName);
	}

	public String getID() {
		return super.getTable(ЕЕЕЕ0415ЕЕ).toString();
	}

	public String getType() {
		return "TextArea2";
	}

	/*
	 * Method to handle orientation change for textarea widget
	 */
	public void handleOrientationChange(int requestingOrientation) {
		// If widget is not created yet, do nothing.
		if (this.щщщ0449щщщ == щщ0449щщщщ) {
			return;
		}

		// Padding and margins are recomputed from the stored values with the parent widget before
		// the holder handles the orientation change itself.
		Object objPadding = super.getTable(ЕЕЕЕ04150415Е);
		// Padding
		if (objPadding != null && objPadding != LuaNil.nil) {
			textAreaHolder.setPadding(ѹ047904790479ѹ0479ѹ0479(objPadding, щ04490449щ0449щ0449));
		}

		// Margins
		Object objMargins = super.getTable(Е041504150415Е0415Е);
		if (objMargins != null && objMargins != LuaNil.nil) {
			textAreaHolder.setMargins(ѹѹ04790479ѹ0479ѹ0479(objMargins, щ04490449щ0449щ0449));
		}
		textAreaHolder.handleOrientationChange();
	}

	/*
	 *   Function for setting the keyboard type
	 */
	public void applyMode(Object objMode) {
		// The mode String is interned so the == tests work. Only "datetime" is matched
		// case-insensitively, so an unknown code such as "n" leaves the holder mode unchanged.
		objMode = ((String) objMode).intern();
		if (objMode == MODE_NUMBER) {
			textAreaHolder.setMode(1);

		} else if (((String) objMode).equalsIgnoreCase(MODE_DATETIME)) {
			textAreaHolder.setMode(3);

		} else if (objMode == MODE_PLAIN) {
			textAreaHolder.setMode(0);

		} else if (objMode == MODE_ALPHA) {
			textAreaHolder.setMode(2);

		} 
	}

	/**
	 * Uses the same 3x3 grid as the content alignment, but sets the holder's own alignment. For
	 * example, 8 gives BOTTOM | CENTER_HORIZONTAL, and values outside 1-9 centre it.
	 */
	public void applyAlign(Object objAlign) {
		switch (((Double) objAlign).intValue()) {
		case 1:
			textAreaHolder.setAlign(Gravity.TOP | Gravity.LEFT);
			break;
		case 2:
			textAreaHolder.setAlign(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			break;
		case 3:
			textAreaHolder.setAlign(Gravity.TOP | Gravity.RIGHT);
			break;
		case 4:
			textAreaHolder.setAlign(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			break;
		case 5:
			textAreaHolder.setAlign(Gravity.CENTER);
			break;
		case 6:
			textAreaHolder.setAlign(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			break;
		case 7:
			textAreaHolder.setAlign(Gravity.BOTTOM | Gravity.LEFT);
			break;
		case 8:
			textAreaHolder.setAlign(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			break;
		case 9:
			textAreaHolder.setAlign(Gravity.BOTTOM | Gravity.RIGHT);
			break;
		default:
			textAreaHolder.setAlign(Gravity.CENTER);
		}
	}

	/**
	 * Turns off horizontal expansion, which initWidget may have set, before fixing the width, and
	 * then refreshes the layout.
	 */
	public void ѨѨѨѨ04680468ѨѨ(int width) {
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			textAreaHolder.setHExpand(false);
			textAreaHolder.setWidth(width);
			textAreaHolder.refreshLayout();
		}
	}

	/**
	 * Turns off vertical expansion, which initWidget may have set, before fixing the height, and
	 * then refreshes the layout.
	 */
	public void ѨѨѨ0468Ѩ0468ѨѨ(int height) {
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			textAreaHolder.setVExpand(false);
			textAreaHolder.setHeight(height);
			textAreaHolder.refreshLayout();
		}
	}

	// Legacy off-focus skin setters; they take effect only once the view is created.
	public void Ѻ047A047A047AѺ047A047AѺ(Object skinsInfo) {
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			this.setOffFocusSkin(Ѣ0462046204620462ѢѢѢ(skinsInfo));
		}
	}

    /**
     * The colour argument is cast to int[] and the gradient argument to float[] before the skin is
     * built.
     */
    public void ѺѺѺѺѺѺѺ047A(Object startColor, int radius,
			Object gradient) {
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			setOffFocusSkin(ѢѢѢѢѢ0462ѢѢ((int[]) startColor, radius,
					(float[]) gradient));
		}
	}

	public void Ѻ047AѺѺѺѺѺ047A(Object gradientStartColor,
			int radius, Object gradientEndColor) {
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			Skin skin = ѢѢѢ0462ѢѢѢѢ((int[]) gradientStartColor, radius,
					(float[]) gradientEndColor);
			this.setOffFocusSkin(skin);
		}
	}

	public void Ѻ047AѺѺ047A047A047AѺ(Object skinsInfo) {
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			this.setOffFocusSkin(Ѣ04620462ѢѢѢѢѢ(skinsInfo));
		}
	}

	public void ѺѺ047AѺ047A047A047AѺ(Object color) {
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			this.setOffFocusSkin(ѢѢ0462ѢѢ0462ѢѢ(color));
		}
	}

	public void Ѻ047AѺ047A047A047A047AѺ(Object color) {
		if (this.щщщ0449щщщ == щ04490449щщщщ) {
			Skin skin = Ѣ04620462ѢѢ0462ѢѢ(color);
			this.setOffFocusSkin(skin);
		}
	}
	
	public boolean ѺѺ047AѺ047AѺ047A047A() {
		return true;
	}

	/**
	 * Returns null before initWidget and after cleanup.
	 */
	public View ШШШШ0428Ш0428Ш() {
		return textAreaHolder;
	}

	/**
	 * Holds one id per run of calls with the same previous widget id.
	 */
	private String uuid = null;
    /**
     * A new id is generated on the first call or when prevWidgetId differs from the shared
     * AutomationState.lastWidgetId. For example, calls with "a", "a", "b" give the same id twice
     * and then a new one.
     */
    public String generateUuid(String prevWidgetId,boolean gesture) {
		if (uuid == null || !AutomationState.lastWidgetId.equals(prevWidgetId)) {
			uuid = UUID.randomUUID().toString();
			AutomationState.lastWidgetId=prevWidgetId;
		}
		return uuid;
	}

	/**
	 * Static accessors that the listener classes above use to read this instance's fields through
	 * TextArea2Widget.this.
	 */
	public static Object getOnDoneCallback(TextArea2Widget tArea2Widget) {
		return tArea2Widget.onDoneCallback;
	}

	public static KonyTextView2 getTextAreaHolder(TextArea2Widget tArea2Widget) {
		return tArea2Widget.textAreaHolder;
	}

	public static boolean isTextAsBytes(TextArea2Widget tArea2Widget) {
		return tArea2Widget.textAsBytes;
	}

	public static RawBytes getRawTextBuffer(TextArea2Widget tArea2Widget) {
		return tArea2Widget.rawTextBuffer;
	}

	/**
	 * Both buffer setters return the value they store, so callers can assign and use it in one
	 * step.
	 */
	public static RawBytes setRawTextBuffer(TextArea2Widget tArea2Widget, RawBytes value) {
		tArea2Widget.rawTextBuffer = value;
		return value;
	}

	public static LayoutContext getLayoutContext(TextArea2Widget tArea2Widget) {
		return tArea2Widget.layoutContext;
	}

	public static Container getContainer(TextArea2Widget tArea2Widget) {
		return tArea2Widget.containerRef;
	}

	public static RawBytes getRawLayoutTextBuffer(TextArea2Widget tArea2Widget) {
		return tArea2Widget.rawLayoutTextBuffer;
	}

	public static RawBytes setRawLayoutTextBuffer(TextArea2Widget tArea2Widget, RawBytes value) {
		tArea2Widget.rawLayoutTextBuffer = value;
		return value;
	}

	public static Object getOnTextChangeCallback(TextArea2Widget tArea2Widget) {
		return tArea2Widget.onTextChangeCallback;
	}

	public static Object getOnBeginEditingHandler(TextArea2Widget tArea2Widget) {
		return tArea2Widget.onBeginEditingHandler;
	}

	public static Object getOnEndEditingHandler(TextArea2Widget tArea2Widget) {
		return tArea2Widget.onEndEditingHandler;
	}

	public static Object getOnKeyboardWillAppearCallback(TextArea2Widget tArea2Widget) {
		return tArea2Widget.onKeyboardWillAppearCallback;
	}

	public static Object getOnKeyboardDidAppearCallback(TextArea2Widget tArea2Widget) {
		return tArea2Widget.onKeyboardDidAppearCallback;
	}

	public static Object getOnKeyboardWillHideCallback(TextArea2Widget tArea2Widget) {
		return tArea2Widget.onKeyboardWillHideCallback;
	}

	public static Object getOnKeyboardDidHideCallback(TextArea2Widget tArea2Widget) {
		return tArea2Widget.onKeyboardDidHideCallback;
	}

	public static Object getOnBackKeyPressCallback(TextArea2Widget tArea2Widget) {
		return tArea2Widget.onBackKeyPressCallback;
	}
}
