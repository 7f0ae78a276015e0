/*
 * A CoordinatorLayout behavior that tracks how far a vertical touch scroll has pulled the content
 * past its top, and scales a view found by id to match. onNestedScroll grows the stored overscroll
 * from the scroll the target left unconsumed. onNestedPreScroll gives that overscroll back first
 * when the finger moves the other way. onStopNestedScroll resets it. Every change goes through
 * scale, which stores the value and applies it.
 */
package com.belledor.newsdetail.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Scales the view with the given id (the header's cover image) up while the list is pulled down
 * past its top, and back to its size when the pull ends.
 */
public class OverscrollScaleBehavior extends CoordinatorLayout.Behavior<View> {
    private int scaleViewId = View.NO_ID;
    private View scaleView;
    private int overscroll;

    public OverscrollScaleBehavior() {
    }

    public OverscrollScaleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleViewId(int scaleViewId) {
        this.scaleViewId = scaleViewId;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only touch-driven vertical scrolls are followed; flings arrive as non-touch scrolls and
        // never start an overscroll.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && type == ViewCompat.TYPE_TOUCH;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        // Pushing back up first takes back the overscroll.
        if (dy > 0 && overscroll > 0) {
            // For example, with 30 pixels of overscroll and dy of 50, 30 are consumed here and the
            // scale returns to 1, while the remaining 20 reach the list.
            int used = Math.min(dy, overscroll);
            consumed[1] += used;
            scale(coordinatorLayout, overscroll - used);
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0) {
            // A negative unconsumed dy means the list is at its top and the pull goes on; with
            // overscroll 10 and dyUnconsumed -15, the overscroll becomes 25.
            scale(coordinatorLayout, overscroll - dyUnconsumed);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        // Ending the scroll snaps the view back to its size at once, with no animation.
        scale(coordinatorLayout, 0);
    }

    private void scale(CoordinatorLayout coordinatorLayout, int overscroll) {
        // The value is stored even when no view is found, so later pre-scrolls still consume it.
        this.overscroll = overscroll;
        // The view is looked up again when it is missing or detached, so a replacement with the
        // same id is picked up.
        if (scaleView == null || !scaleView.isAttachedToWindow()) {
            scaleView = coordinatorLayout.findViewById(scaleViewId);
        }
        // A height of 0, as before layout, would divide by zero, so nothing is scaled then. For
        // example, a height of 200 with an overscroll of 50 gives 1.25, and an overscroll of 300
        // is capped at 200 and gives 2.
        if (scaleView != null && scaleView.getHeight() > 0) {
            // Pulling by the view's height doubles it; the top edge stays in place.
            float scale = 1f + Math.min(overscroll, scaleView.getHeight()) / (float) scaleView.getHeight();
            scaleView.setPivotY(0);
            scaleView.setScaleX(scale);
            scaleView.setScaleY(scale);
        }
    }
}
