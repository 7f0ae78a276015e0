/*
 * Animates a view's layout height between two pixel values by rewriting LayoutParams.height each
 * frame and requesting layout. It registers itself as the parent Animation's listener and keeps
 * the caller's listener apart. It forwards start, end and repeat to that listener, then pins the
 * height to the exact start or end value.
 */
package com.belledor.jalmevex.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation implements Animation.AnimationListener {
    private final int fromHeight;
    private final int toHeight;
    private final View view;
    private Animation.AnimationListener listener;

    public HeightAnimation(View view, int fromHeight, int toHeight) {
        this.view = view;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
        // Calls the parent setter directly, because the overridden setAnimationListener below only
        // stores a delegate and would never register this object.
        super.setAnimationListener(this);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation: going from 100 to 300 at interpolatedTime 0.25 gives 150, and the
        // int cast truncates any fraction.
        float height = (toHeight - fromHeight) * interpolatedTime + fromHeight;
        transformHeight((int) height);
    }

    private void transformHeight(int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.requestLayout();
    }
    
    @Override
    public void setAnimationListener(Animation.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (listener != null) {
            listener.onAnimationStart(animation);
        }
        transformHeight(fromHeight);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
        transformHeight(toHeight);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (listener != null) {
            listener.onAnimationRepeat(animation);
        }
    }
}
