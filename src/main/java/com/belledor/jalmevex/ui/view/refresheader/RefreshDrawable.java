/*
 * Draws the pull-to-refresh spinner: a filled oval holding a coloured arc, with an optional arrow
 * head at the arc's end. While the user pulls, the header feeds it percent, trim, rotation and
 * arrow values through the setters; start replaces these with a one-second endless animation that
 * drives trim and rotation itself, and stop ends it. draw computes every shape from these fields
 * each frame, so nothing is cached between draws except the reused RectF and Path.
 */
package com.belledor.jalmevex.ui.view.refresheader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.pirimobile.android.helper.ScreenMeasure;

/**
 * Pull-to-refresh spinner for RefreshHeaderView: an oval with a trimmed arc and an arrow head that
 * follow the pull, and a spinning arc while refreshing.
 */
public class RefreshDrawable extends Drawable implements Animatable {

    /**
     * Only its width is used, as a fallback when no container width has been set.
     */
    private final View parent;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final Path arrow = new Path();
    private int backgroundColor = Color.TRANSPARENT;
    /**
     * Cycled through by rotation in draw; setColorSchemeColors ignores null or empty arrays, so at
     * least one colour is always present.
     */
    private int[] colors = {Color.BLACK};
    /**
     * Diameter of the oval in pixels; stays 0 until updateSizes is called, and then nothing
     * visible is drawn.
     */
    private int size;
    private int containerWidth;
    private int containerHeight;
    /**
     * Arc start and end as fractions of a full turn; draw multiplies their difference by 360 for
     * the sweep.
     */
    private float startTrim;
    private float endTrim;
    private float rotation;
    private float arrowScale;
    private boolean showArrow;
    /**
     * Pull progress; values above 1 are capped in draw, so the spinner stops moving down once the
     * pull is complete.
     */
    private float percent;
    private ValueAnimator animator;

    public RefreshDrawable(Context context, View parent) {
        this.parent = parent;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        ovalPaint.setColor(Color.WHITE);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setOvalColor(int color) {
        ovalPaint.setColor(color);
        invalidateSelf();
    }

    public void setColorSchemeColors(int[] colors) {
        if (colors != null && colors.length > 0) this.colors = colors;
        invalidateSelf();
    }

    /** @param large 1 for the large spinner (56dp), anything else for the default (40dp). */
    public void updateSizes(int large) {
        // The stroke is a twelfth of the diameter: 40dp gives about 3.3dp, 56dp about 4.7dp.
        size = ScreenMeasure.dpToPx(large == 1 ? 56 : 40);
        arcPaint.setStrokeWidth(size / 12f);
    }

    public void setContainerWidth(int width) {
        containerWidth = width;
    }

    public void setContainerHeight(int height) {
        containerHeight = height;
    }

    public void showArrow(boolean show) {
        showArrow = show;
    }

    public void setStartEndTrim(float start, float end) {
        startTrim = start;
        endTrim = end;
        invalidateSelf();
    }

    public void setArrowScale(float scale) {
        arrowScale = scale;
    }

    public void setProgressRotation(float rotation) {
        this.rotation = rotation;
        invalidateSelf();
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidateSelf();
    }

    @Override
    public void start() {
        // Cancels any running animator first, so repeated starts never leave two of them updating
        // the same fields.
        stop();
        // The arrow only belongs to the pull phase, so it is turned off for the spinning phase.
        showArrow = false;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            startTrim = f;
            // The end is always 0.6 turns past the start, so the arc keeps a 216 degree sweep
            // while it spins.
            endTrim = f + .6f;
            // Rotation and start trim both advance by f, so the start angle (start + rotation) *
            // 360 goes round twice per second.
            rotation = f;
            invalidateSelf();
        });
        animator.start();
    }

    @Override
    public void stop() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (backgroundColor != Color.TRANSPARENT) canvas.drawColor(backgroundColor);
        // The width falls back from containerWidth to the parent's width, then to the bounds, so
        // the spinner is centred even before the header reports its size.
        int width = containerWidth > 0 ? containerWidth : (parent != null ? parent.getWidth() : getBounds().width());
        int height = containerHeight > 0 ? containerHeight : getBounds().height();
        // The spinner hangs under the top of the header and follows the pull.
        float cx = width / 2f;
        // The canvas is the header's own, so 0 is its top; the bounds' top is where the header
        // was laid out, which the pull moves away from.
        float cy = height * Math.min(1f, percent) / 2f;
        // The arc is inset by half the radius, so it runs on a circle of half the oval's radius: a
        // 40px oval gets an arc of radius 10px.
        float r = size / 2f;
        canvas.drawCircle(cx, cy, r, ovalPaint);
        float inset = r / 2f;
        arcBounds.set(cx - r + inset, cy - r + inset, cx + r - inset, cy + r - inset);
        // The colour steps every quarter turn of rotation: at 0.6 with four colours, (int)(2.4) =
        // 2 picks colors[2]; the modulo wraps it for shorter arrays.
        arcPaint.setColor(colors[(int) (rotation * 4) % colors.length & Integer.MAX_VALUE]);
        float startAngle = (startTrim + rotation) * 360f;
        // At least one degree is drawn, so with equal trims a dot still shows.
        float sweep = Math.max(1f, (endTrim - startTrim) * 360f);
        canvas.drawArc(arcBounds, startAngle, sweep, false, arcPaint);
        if (showArrow) {
            // The arrow sits at the end of the sweep, on the arc's circle.
            float a = (float) Math.toRadians(startAngle + sweep);
            float ax = cx + (float) Math.cos(a) * arcBounds.width() / 2f;
            float ay = cy + (float) Math.sin(a) * arcBounds.height() / 2f;
            // The triangle's half-width is twice the stroke width times arrowScale, so a scale of
            // 0 makes it vanish.
            float s = arcPaint.getStrokeWidth() * 2 * arrowScale;
            arrow.reset();
            arrow.moveTo(ax - s, ay);
            arrow.lineTo(ax + s, ay);
            arrow.lineTo(ax, ay + s);
            arrow.close();
            // arcPaint is shared with the arc, so it is switched to FILL for the arrow and back to
            // STROKE for the next frame's arc.
            arcPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(arrow, arcPaint);
            arcPaint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        arcPaint.setAlpha(alpha);
        ovalPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Only the arc and arrow are filtered; the oval keeps its colour.
        arcPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the background and the oval's surroundings can be
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
