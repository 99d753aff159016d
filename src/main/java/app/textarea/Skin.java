package app.textarea;

import android.graphics.Color;

/*
 *   A widget skin: font size and colour, and the background that the legacy skin setters give
 */
public class Skin {

	private float fontSize = 14f;
	private int fontColor = Color.BLACK;
	private int[] backgroundColors;
	private float cornerRadius;
	private float[] gradientPositions;

	public Skin() {
	}

	public Skin(Skin skin) {
		fontSize = skin.fontSize;
		fontColor = skin.fontColor;
		setBackground(skin.backgroundColors, skin.cornerRadius, skin.gradientPositions);
	}

	/** The font size in scaled pixels. */
	public float getFontSize() {
		return fontSize;
	}

	void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}

	public int getFontColor() {
		return fontColor;
	}

	void setFontColor(int fontColor) {
		this.fontColor = fontColor;
	}

	/** One colour fills the background; more make a gradient, at the positions when given. */
	public void setBackground(int[] colors, float radius, float[] positions) {
		backgroundColors = colors;
		cornerRadius = radius;
		gradientPositions = positions;
	}

	public int[] getBackgroundColors() {
		return backgroundColors;
	}

	public float getCornerRadius() {
		return cornerRadius;
	}

	public float[] getGradientPositions() {
		return gradientPositions;
	}
}
