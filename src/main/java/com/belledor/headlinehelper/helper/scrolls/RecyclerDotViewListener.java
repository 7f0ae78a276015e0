/*
 * Scroll listener that, when scrolling stops, reports the position of the first visible item to a
 * subclass through scrolledPosition. The list must use a LinearLayoutManager, otherwise the cast
 * fails.
 */
package com.belledor.headlinehelper.helper.scrolls;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDotViewListener  extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // If no item is visible this is RecyclerView.NO_POSITION (-1), and that value is
            // passed on unchanged.
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            scrolledPosition(firstVisibleItem);
        }
    }

    public abstract void scrolledPosition(int position);
}
