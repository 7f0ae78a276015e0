/*
 * Scroll listener for a horizontal list that shrinks each child vertically, fades one inner view
 * and lifts the child as it moves away from the centred position. Height scales from 1 at the
 * centre down to finalSizeRatio at one item width or more away. It inherits the idle-position
 * callback from RecyclerDotViewListener but leaves it empty.
 */
package com.belledor.headlinehelper.helper.scrolls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleAndFadeRecyclerOnScrollListener extends RecyclerDotViewListener {

    private int fadeViewId;
    /**
     * Vertical scale reached once a child is one full item width or more from the centre.
     */
    private final float finalSizeRatio = 0.8f;

    public ScaleAndFadeRecyclerOnScrollListener(int fadeViewId) {
        this.fadeViewId = fadeViewId;
    }


    @Override
    public void scrolledPosition(int position) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if(recyclerView != null) {
            int childCount = recyclerView.getChildCount();
            if (childCount > 0) {
                final int itemWidth = recyclerView.getChildAt(0).getWidth();
                final int childDrawingOffset = (recyclerView.getWidth() - itemWidth) / 2;
                // Largest upward shift, a quarter of the height lost at full shrink; a 500 px tall
                // first child gives 500 * 0.2 / 4 = 25 px.
                final int childDrawingMoving =
                        (int) ((recyclerView.getChildAt(0).getHeight() * (1 - finalSizeRatio)) / 4);
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    int[] location = new int[2];
                    child.getLocationOnScreen(location);
                    // The distance from center is in item widths. The item's x inside the list is
                    // compared with the centered offset inside the list, then clamped to 1.
                    float centerDiffValue = Math.abs((child.getX() - childDrawingOffset) / itemWidth);
                    // For example, with item width 800, offset 140 and child x 540, the distance
                    // is 0.5 and sizeGap is 0.5, so scaleY is 0.9, alpha is 0.5 and the child
                    // moves up 12.5 px.
                    float percentage = centerDiffValue > 1 ? 1 : centerDiffValue;
                    float sizeGap = 1 - percentage;
                    child.setScaleY(sizeGap * (1 - finalSizeRatio) + finalSizeRatio);
                    // Every child layout must contain fadeViewId, and its alpha runs from 1 at the
                    // centre to 0 one width away.
                    View fadeView = child.findViewById(fadeViewId);
                    fadeView.setAlpha(sizeGap);
                    child.setTranslationY(-childDrawingMoving * (1 - sizeGap));
                }
            }
        }
    }
}
