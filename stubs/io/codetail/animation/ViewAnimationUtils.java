// Stand-in for CircularReveal (io.codetail) ViewAnimationUtils: a circular reveal that runs on any view, attached or not.
package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import io.codetail.widget.RevealFrameLayout;

public final class ViewAnimationUtils {
    private ViewAnimationUtils() {
    }

    /**
     * Animates the radius of a circle centred on (centerX, centerY) in the view's coordinates; the view is
     * drawn only inside it. A RevealFrameLayout parent clips the child to the circle, any other parent
     * gets the circle's bounding square as the view's clip bounds. The clip is dropped at the end.
     */
    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        ValueAnimator animator = ValueAnimator.ofFloat(startRadius, endRadius);
        animator.addUpdateListener(a -> clip(view, centerX, centerY, (float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                clip(view, centerX, centerY, -1);
            }
        });
        return animator;
    }

    private static void clip(View view, int cx, int cy, float radius) {
        if (view.getParent() instanceof RevealFrameLayout) {
            ((RevealFrameLayout) view.getParent()).setRevealClip(view, cx, cy, radius);
        } else {
            int r = (int) Math.ceil(radius);
            view.setClipBounds(radius < 0 ? null : new Rect(cx - r, cy - r, cx + r, cy + r));
        }
    }
}
