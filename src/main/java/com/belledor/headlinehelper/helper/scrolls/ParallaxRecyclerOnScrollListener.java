/*
 * Scroll listener for a horizontal RecyclerView that shifts one inner view of each visible child
 * sideways by up to half the child's width to create a parallax effect. On every scroll it
 * derives, from the first child's width, the left offset at which a centred item would sit. It
 * then sets each child's inner-view translation from where that child's left edge lies relative to
 * the offset.
 */
package com.belledor.headlinehelper.helper.scrolls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParallaxRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The id is looked up inside each child, so every child layout must contain it.
     */
    private int parallaxViewId;

    public ParallaxRecyclerOnScrollListener(int parallaxViewId) {
        this.parallaxViewId = parallaxViewId;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if(recyclerView != null){
            int childCount = recyclerView.getChildCount();
            if(childCount  > 0){
                final float parallaxFactor = 0.5f;
                final int itemWidth = recyclerView.getChildAt(0).getWidth();
                // For example, a 1080 px list with 800 px items gives an offset of 140, the left
                // edge of a centred item.
                final int childDrawingOffset = (recyclerView.getWidth() - itemWidth) / 2;
                for( int i = 0; i < childCount; i++){
                    View child = recyclerView.getChildAt(i);
                    final int parallaxOfItem =(int) (child.getWidth() * parallaxFactor);
                    // Left of centre, the ratio grows with the distance past the offset, capped at
                    // 1. With width 800 and offset 140, left -260 gives ratio 0.5, parallax 400,
                    // and translation 200.
                    if(child.getLeft() <= childDrawingOffset) {

                        final float multiplicationRatio = child.getLeft() >= childDrawingOffset - child.getWidth() ?
                                1f * (childDrawingOffset - child.getLeft()) / child.getWidth() : 1f;

                        View parallaxView = child.findViewById(parallaxViewId);
                        parallaxView.setTranslationX(parallaxOfItem * multiplicationRatio);
                    } else {
                        // Right of centre, the ratio is measured back from the far offset. With
                        // list width 1080, offset 140 and left 540, the ratio is (940 - 540) / 800
                        // = 0.5, so the translation is -400 + 200 = -200; at left 140 the first
                        // branch gives 0.
                        final float multiplicationRatio =
                                child.getLeft() <= recyclerView.getWidth() - childDrawingOffset ?
                                        1f * (recyclerView.getWidth() - childDrawingOffset - child.getLeft()) / child.getWidth() : parallaxFactor;
                        View parallaxView = child.findViewById(parallaxViewId);
                        parallaxView.setTranslationX(-parallaxOfItem + parallaxOfItem * multiplicationRatio);
                    }
                }

            }
        }
    }
}
