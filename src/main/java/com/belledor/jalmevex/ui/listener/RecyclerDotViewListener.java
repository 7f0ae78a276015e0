/*
 * Reports the first visible item position each time a RecyclerView comes to rest, and leaves
 * subclasses to decide what to do with it.
 */
package com.belledor.jalmevex.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDotViewListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Because of this cast, the RecyclerView must use a LinearLayoutManager or a subclass
            // of it.
            scrolledPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        }
    }

    public abstract void scrolledPosition(int currentPosition);
}
