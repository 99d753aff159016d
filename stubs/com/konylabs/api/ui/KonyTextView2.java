// Stand-in for the host runtime's native text view: an EditText that applies each value it is
// given with the plain Android call.
package com.konylabs.api.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.textarea.Skin;

import java.util.Objects;
import java.util.stream.Stream;

public class KonyTextView2 extends EditText {

	/** Set by this view before each re-set of its own text while it re-applies its input type; the
	 *  widget's text watcher swallows one same-length change while set and clears it. */
	public boolean stateChanged;

	private final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	private KonyTextView2$u3b3u3d4u3b3u3b3u3d4u3b3u3b3 keyboardListener;
	private Skin offFocusSkin, onFocusSkin, placeHolderSkin;
	private InputFilter lengthFilter, restrictFilter;
	private int[] padding;
	private boolean textArea, autoResize = true, reapplyingInputType;
	private int mode = 2, keyboardStyle, capitalize, suggestions, minLines = 1;

	/** The style is the host's own, for its kinds of text view. */
	public KonyTextView2(Context context, int style) {
		super(context);
		setLayoutParams(layoutParams);
	}

	public View getView() {
		return this;
	}

	public View getViewObject() {
		return this;
	}

	/** Text grows over several lines. */
	public void enableTextArea() {
		textArea = true;
		updateInputType();
	}

	public void setMode(int mode) {
		this.mode = mode;
		updateInputType();
	}

	/** 1 is an email address, 2 a web address; other styles are plain text. */
	public void setTextInputKeyBoardStyle(int keyboardStyle) {
		this.keyboardStyle = keyboardStyle == 1 ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
				: keyboardStyle == 2 ? InputType.TYPE_TEXT_VARIATION_URI : 0;
		updateInputType();
	}

	/** Auto-capitalize: 0 none, 1 words, 2 sentences, 3 all characters. */
	public void setTextInputType(int autoCapitalizeMode) {
		int[] flags = { 0, InputType.TYPE_TEXT_FLAG_CAP_WORDS, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
				InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS };
		capitalize = autoCapitalizeMode >= 0 && autoCapitalizeMode < 4 ? flags[autoCapitalizeMode] : 0;
		updateInputType();
	}

	public void setAutoSuggestions(boolean autoSuggestions) {
		suggestions = autoSuggestions ? InputType.TYPE_TEXT_FLAG_AUTO_CORRECT : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
		updateInputType();
	}

	/** Modes: 0 masked text (secure entry), 1 number, 2 text, 3 date and time. */
	private void updateInputType() {
		int type;
		if (mode == 0) {
			type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		} else if (mode == 1) {
			type = InputType.TYPE_CLASS_NUMBER;
		} else if (mode == 3) {
			type = InputType.TYPE_CLASS_DATETIME;
		} else {
			type = InputType.TYPE_CLASS_TEXT | keyboardStyle | capitalize | suggestions
					| (textArea ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0);
		}
		reapplyingInputType = true;
		setInputType(type);
		reapplyingInputType = false;
		stateChanged = false;
	}

	/** EditText re-sets its own text for a new transformation or single-line length filter. */
	@Override
	public void setText(CharSequence text, BufferType type) {
		stateChanged |= reapplyingInputType;
		super.setText(text, type);
	}

	public void setMaxTextLengthAllowed(int maxLength) {
		lengthFilter = new InputFilter.LengthFilter(maxLength);
		updateFilters();
	}

	/** Characters of the set are dropped from what is typed or set; null allows all. */
	public void setRestrictCharactersSet(String restricted) {
		restrictFilter = restricted == null ? null : (source, start, end, dest, dstart, dend) -> {
			StringBuilder kept = new StringBuilder();
			for (int i = start; i < end; i++) {
				if (restricted.indexOf(source.charAt(i)) < 0) {
					kept.append(source.charAt(i));
				}
			}
			return kept.length() == end - start ? null : kept;
		};
		updateFilters();
	}

	private void updateFilters() {
		setFilters(Stream.of(restrictFilter, lengthFilter).filter(Objects::nonNull)
				.toArray(InputFilter[]::new));
	}

	public void setCopyTextViewWidgetText(boolean copyable) {
		setLongClickable(copyable);
	}

	public void setMinVisibleLines(int lines) {
		minLines = lines;
		setMinLines(lines);
		setAutoResizeEnabled(autoResize);
	}

	/** With auto resize the field grows with its text; without, it keeps its visible lines. */
	public void setAutoResizeEnabled(boolean autoResize) {
		this.autoResize = autoResize;
		setMaxLines(autoResize ? Integer.MAX_VALUE : minLines);
	}

	public void setPlaceHolderSkin(Skin skin) {
		placeHolderSkin = skin;
	}

	public void setPlaceHolderColor(int color) {
		setHintTextColor(color);
	}

	public void setPlaceHolder(String placeholder) {
		setHint(placeholder);
	}

	public void setPlaceHolder(String placeholder, float fontSize) {
		SpannableString hint = new SpannableString(placeholder);
		int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, getResources().getDisplayMetrics()));
		hint.setSpan(new AbsoluteSizeSpan(size), 0, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		setHint(hint);
	}

	public void setOffFocusSkin(Skin skin) {
		offFocusSkin = skin;
	}

	public void setOnFocusSkin(Skin skin) {
		onFocusSkin = skin;
	}

	/** Applies the focus skin while focused and there is one, the off-focus skin otherwise. */
	public void applySkin() {
		Skin skin = hasFocus() && onFocusSkin != null ? onFocusSkin : offFocusSkin;
		if (skin == null) {
			return;
		}
		setTextSize(TypedValue.COMPLEX_UNIT_SP, skin.getFontSize());
		setTextColor(skin.getFontColor());
		int[] colors = skin.getBackgroundColors();
		if (colors != null) {
			GradientDrawable background = new GradientDrawable();
			if (colors.length == 1) {
				background.setColor(colors[0]);
			} else {
				background.setColors(colors, skin.getGradientPositions());
			}
			background.setCornerRadius(skin.getCornerRadius());
			setBackground(background);
		}
	}

	public void setContentAlign(int gravity) {
		setGravity(gravity);
	}

	/** The field's own gravity in its container. */
	public void setAlign(int gravity) {
		layoutParams.gravity = gravity;
	}

	public void setMargins(int[] margins) {
		layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
	}

	public void setPadding(int[] padding) {
		this.padding = padding;
		setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	/** Padding reaches the holder in pixels; until it is given there is none to determine. */
	public boolean isPaddingInPixels() {
		return padding != null;
	}

	public void determinePadding() {
		if (padding != null) {
			setPadding(padding);
		}
		requestLayout();
	}

	public void setHExpand(boolean expand) {
		layoutParams.width = expand ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	public void setVExpand(boolean expand) {
		layoutParams.height = expand ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	public void setWeight(float weight) {
		layoutParams.weight = weight;
	}

	public void refreshLayout() {
		setLayoutParams(layoutParams);
	}

	public void applyLayout() {
		refreshLayout();
		applySkin();
	}

	public void applyAll() {
		determinePadding();
		applyLayout();
	}

	public void handleOrientationChange() {
		requestLayout();
	}

	public void setWidgetVisibility(int visibility) {
		setVisibility(visibility);
	}

	public void setViewEnabled(boolean enabled) {
		setEnabled(enabled);
	}

	public void setAccessibilityHint(String hint) {
		setContentDescription(hint);
	}

	public void setTextImportantForAutofill(int mode) {
		setImportantForAutofill(mode);
	}

	public void setTextContentType(String autofillHint) {
		setAutofillHints(autofillHint);
	}

	public void setInputCursorVisible(boolean visible) {
		setCursorVisible(visible);
	}

	public void setFocus() {
		requestFocus();
	}

	public String getCharacters() {
		return getText().toString();
	}

	public void addTCListener(TextWatcher watcher) {
		addTextChangedListener(watcher);
	}

	public void removeTCListener(TextWatcher watcher) {
		removeTextChangedListener(watcher);
	}

	public void setKeyboardCallbacksListener(KonyTextView2$u3b3u3d4u3b3u3b3u3d4u3b3u3b3 listener) {
		keyboardListener = listener;
	}

	/** The keyboard opens as the field gains focus and hides as it loses it. */
	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		applySkin();
		if (keyboardListener != null && focused) {
			keyboardListener.г043304330433043304330433г();
			keyboardListener.г0433ггггг0433();
		} else if (keyboardListener != null) {
			keyboardListener.гг04330433043304330433г();
			keyboardListener.ггггггг0433();
		}
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyboardListener != null) {
			keyboardListener.г0433г0433043304330433г();
		}
		return super.onKeyPreIme(keyCode, event);
	}

	/** Wipes the typed text. */
	public void cleanUpSensitiveData() {
		getText().clear();
	}

	public void cleanup() {
		setOnFocusChangeListener(null);
	}
}
