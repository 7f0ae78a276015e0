/*
 * Forwards ScrollView's onScrollChanged, after the superclass has handled it, to the listener set
 * last; setting null stops reports.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to one listener.
 */
public class ScrollViewDetail extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ScrollViewDetail scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public ScrollViewDetail(Context context) {
        super(context);
    }

    public ScrollViewDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // x and y are the new scroll offsets, and oldx and oldy the previous ones, passed on
        // unchanged.
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
    }
}
