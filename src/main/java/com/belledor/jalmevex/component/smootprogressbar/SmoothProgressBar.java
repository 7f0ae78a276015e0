/*
 * A ProgressBar set to indeterminate mode on construction, whose indeterminate drawable is rebuilt
 * from its colours and stroke width whenever either changes. The interpolator also goes straight
 * to ProgressBar, and the other setters only store their values.
 */
package com.belledor.jalmevex.component.smootprogressbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

/**
 * An indeterminate progress bar drawn as a strip of colour sections (ColorsShape). Speed, section
 * count, separator, direction, mirroring and interpolator are kept as set; the colours and stroke
 * width make the drawable.
 */
public class SmoothProgressBar extends ProgressBar {

    /**
     * Defaults are speed 1, four sections and stroke width 4; the remaining fields start at zero,
     * false or null.
     */
    private float speed = 1f;
    private int sectionsCount = 4;
    private int separatorLength;
    private float strokeWidth = 4f;
    private boolean reversed;
    private boolean mirrorMode;
    private Interpolator interpolator;
    private int[] colors;

    public SmoothProgressBar(Context context) {
        super(context);
        // Both constructors set indeterminate mode, so the drawable set in updateDrawable is the
        // one shown.
        setIndeterminate(true);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setSmoothProgressDrawableSpeed(float speed) {
        this.speed = speed;
    }

    public void setSmoothProgressDrawableSectionsCount(int sectionsCount) {
        this.sectionsCount = sectionsCount;
    }

    public void setSmoothProgressDrawableSeparatorLength(int separatorLength) {
        this.separatorLength = separatorLength;
    }

    public void setSmoothProgressDrawableStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Rebuilds with the current colours, so whichever of stroke width and colours is set
        // second, the drawable ends up with both.
        updateDrawable();
    }

    public void setSmoothProgressDrawableReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void setSmoothProgressDrawableMirrorMode(boolean mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    public void setSmoothProgressDrawableInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // Also handed to ProgressBar, which uses it for the indeterminate animation.
        setInterpolator(interpolator);
    }

    public void setSmoothProgressDrawableColors(int[] colors) {
        this.colors = colors;
        updateDrawable();
    }

    private void updateDrawable() {
        Drawable d = SmoothProgressBarUtils.generateDrawableWithColors(colors, strokeWidth);
        // When the utility returns null, the previous drawable stays.
        if (d != null) setIndeterminateDrawable(d);
    }
}
