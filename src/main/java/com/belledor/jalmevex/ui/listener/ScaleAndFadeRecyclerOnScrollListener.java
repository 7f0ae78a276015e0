/*
 * Shrinks vertically, fades and lifts each visible RecyclerView child according to how far its
 * on-screen left edge lies from the centred slot, capped at one child width.
 */
package com.belledor.jalmevex.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleAndFadeRecyclerOnScrollListener extends RecyclerDotViewListener {
    private int fadeViewId;


    public ScaleAndFadeRecyclerOnScrollListener(int fadeViewId) {
        this.fadeViewId = fadeViewId;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        //paralax
        int childCount = recyclerView.getChildCount();
        if (childCount == 0) return;
        final float finalSizeRatio = 0.8f;

        int width = recyclerView.getChildAt(0).getWidth();
        int half = (recyclerView.getWidth() - width) / 2;

        int height = recyclerView.getChildAt(0).getHeight();
        // margin is the lift at full distance: a quarter of the height lost at the 0.8 ratio, so
        // 50 for a 1000-high child.
        int margin = (int) ((1.0f - finalSizeRatio) * height / 4);

        for (int j = 0; j < childCount; j++) {
            View v = recyclerView.getChildAt(j);

            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];

            // With child width 800 and half 100, an x of 500 gives off 0.5, so scaleY is 0.9,
            // alpha is 0.5 and translationY is -25 when margin is 50.
            float off = Math.abs((x - half) / (float) width);

            if (off > 1f) off = 1f;
            float size = 1f - off;

            v.setScaleY(finalSizeRatio + (1f - off)*(1f - finalSizeRatio));
            v.findViewById(fadeViewId).setAlpha(size);
            v.setTranslationY(-1*margin*(1f - size));
        }
    }

    /**
     * Positions reported by the base class when scrolling stops are ignored here.
     */
    @Override
    public void scrolledPosition(int currentPosition) {

    }
}
