/*
 * Translates the child upward as vertical nested scrolls run on past the end of their content, and
 * lowers it again before the content scrolls back. onNestedScroll grows mOverScrollY from downward
 * scroll the target could not consume. onNestedPreScroll spends an upward scroll on mOverScrollY
 * before the target scrolls at all.
 */
package com.belledor.jalmevex.helper.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Lets the view be dragged up past the end of its nested scrolling content, uncovering what lies
 * below it. mOverScrollY is how far it is lifted; scrolling back lowers it first.
 */
public class MyBottomSheetBehavior extends CoordinatorLayout.Behavior<View> {

    private float mOverScrollY;

    public MyBottomSheetBehavior() {
    }

    public MyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getmOverScrollY() {
        return mOverScrollY;
    }

    public void setmOverScrollY(float overScrollY) {
        mOverScrollY = overScrollY;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View directTarget,
                                       @NonNull View target, int axes, int type) {
        // Only scrolls with a vertical axis are accepted, so horizontal ones reach neither
        // callback.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy < 0 && mOverScrollY > 0) {
            // Example: lifted by 30 with dy -50, 30 is used, the lift drops to 0, and -30 is
            // reported consumed, so the target scrolls the remaining -20.
            float used = Math.min(mOverScrollY, -dy);
            mOverScrollY -= used;
            child.setTranslationY(-mOverScrollY);
            consumed[1] = -(int) used;
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed > 0) {
            // Capped at a quarter of the child's height: a 400 px child stops at 100 however much
            // scroll is left over.
            mOverScrollY = Math.min(child.getHeight() / 4f, mOverScrollY + dyUnconsumed);
            child.setTranslationY(-mOverScrollY);
        }
    }
}
