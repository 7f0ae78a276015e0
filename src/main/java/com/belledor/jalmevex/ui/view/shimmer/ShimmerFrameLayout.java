/*
 * Fades the whole frame, children included, between full and 40% opacity in an endless
 * back-and-forth while the shimmer runs. stopShimmer and detaching from the window cancel the
 * animation and restore full opacity.
 */
package com.belledor.jalmevex.ui.view.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame around loading placeholders that pulses its content while the shimmer runs.
 */
public class ShimmerFrameLayout extends FrameLayout {

    private ObjectAnimator animator;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startShimmer() {
        // A running animator is kept rather than replaced, so repeated calls do not stack
        // animators.
        if (animator != null && animator.isStarted()) return;
        // One pass goes from 1 to 0.4 in 800 ms. REVERSE makes the next pass go back, so a full
        // pulse takes 1.6 s.
        animator = ObjectAnimator.ofFloat(this, ALPHA, 1f, .4f).setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopShimmer() {
        if (animator != null) animator.cancel();
        animator = null;
        // Cancel leaves the alpha wherever the fade stopped, so it is reset to fully opaque here.
        setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping first ensures no animator keeps running on a view that is no longer shown.
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
