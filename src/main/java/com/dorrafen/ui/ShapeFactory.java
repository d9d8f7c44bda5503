package com.dorrafen.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounded button and input backgrounds.
 */
public class ShapeFactory {
	/** A rounded rectangle; gradientColors (top to bottom), when given, replace the solid fill. */
	public static Drawable create(int strokeWidth, int cornerRadius, int strokeColor, int fillColor, int[] gradientColors) {
		GradientDrawable shape;
		// With gradientColors given, fillColor is ignored.
		if (gradientColors != null) {
			shape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
		} else {
			shape = new GradientDrawable();
			shape.setColor(fillColor);
		}
		// Radius and stroke width are pixels, not dp.
		shape.setCornerRadius(cornerRadius);
		shape.setStroke(strokeWidth, strokeColor);
		return shape;
	}
}
