/*
 * Pairs an androidx ScrollingView with an Android View. Both are final and held by reference, so
 * the event keeps both objects reachable for as long as it lives.
 */
package com.belledor.jalmevex.data.model.event;

import android.view.View;

import androidx.core.view.ScrollingView;

public class ScrollToHideEvent {

    private final ScrollingView scrollingView;
    private final View view;

    public ScrollToHideEvent(ScrollingView scrollingView, View view) {
        this.scrollingView = scrollingView;
        this.view = view;
    }

    public ScrollingView getScrollingView() {
        return scrollingView;
    }

    public View getView() {
        return view;
    }
}
