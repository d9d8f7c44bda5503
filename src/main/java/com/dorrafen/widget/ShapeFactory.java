package com.dorrafen.widget;

import android.graphics.drawable.Drawable;

/**
 * The same shapes under the name the SMS page uses.
 */
public class ShapeFactory {
	public static Drawable createDrawable(int strokeWidth, int cornerRadius, int strokeColor, int fillColor, int[] gradientColors) {
		return com.dorrafen.ui.ShapeFactory.create(strokeWidth, cornerRadius, strokeColor, fillColor, gradientColors);
	}
}
