/*
 * Declares a single no-argument callback fired to load more items.
 */
package com.belledor.jalmevex.ui.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
