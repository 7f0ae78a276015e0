/*
 * Wraps a ColorsShape built from the given colors and stroke width in a ShapeDrawable, and returns
 * null when the colors array is null or empty.
 */
package com.belledor.jalmevex.component.smootprogressbar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

final class SmoothProgressBarUtils {

    private SmoothProgressBarUtils() {
    }

    static Drawable generateDrawableWithColors(int[] colors, float strokeWidth) {
        if (colors == null || colors.length == 0) return null;

        return new ShapeDrawable(new ColorsShape(strokeWidth, colors));
    }
}
