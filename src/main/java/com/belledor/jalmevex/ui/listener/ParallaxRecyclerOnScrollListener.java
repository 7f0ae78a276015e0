/*
 * Shifts one inner view of each visible RecyclerView child sideways as the list scrolls, so that
 * view moves at a different rate from its card. Each shift comes from the child's left edge
 * measured against a centred slot, and the slot width is taken from the first child.
 */
package com.belledor.jalmevex.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParallaxRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int parallaxViewId;

    public ParallaxRecyclerOnScrollListener(int parallaxViewId) {
        this.parallaxViewId = parallaxViewId;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        //paralax
        int childCount = recyclerView.getChildCount();
        if (childCount == 0) {
            return;
        }
        int width = recyclerView.getChildAt(0).getWidth();
        // padding is the gap on each side when a child as wide as the first child is centred. For
        // example, a 1000-wide list with an 800-wide child gives 100.
        int padding = (recyclerView.getWidth() - width) / 2;


        for (int j = 0; j < childCount; j++) {
            View v = recyclerView.getChildAt(j);
            //set horizontal parallax
            float rate = 0.5f;
            // absP is the largest shift, half the child width: 400 for an 800-wide child.
            int absP = (int) (v.getWidth() * rate);
            if (v.getLeft() <= padding) {
                float offset = 1.0f;
                if (v.getLeft() >= padding - v.getWidth()) {
                    // Children at or left of the slot shift right. With padding 100 and width 800,
                    // left -300 gives offset 0.5 and a translation of 200, and a centred child
                    // gets 0.
                    offset = (padding - v.getLeft()) * 1.0f / v.getWidth();
                }
                v.findViewById(parallaxViewId).setTranslationX(absP * offset);
            } else {
                float offset = 0f;
                if (v.getLeft() <= recyclerView.getWidth() - padding) {
                    offset = (recyclerView.getWidth() - padding - v.getLeft()) * 1.0f / v.getWidth();
                }
                // Children right of the slot start at -absP and move toward 0. In a 1000-wide
                // list, left 900 gives -400 and left 500 gives -200.
                v.findViewById(parallaxViewId).setTranslationX(-absP + absP * offset);
            }
        }
    }
}
