/*
 * NestedScrollView that offers only vertical movement to nested-scroll parents and forwards each
 * scroll change to at most two listeners.
 */
package com.belledor.jalmevex.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.belledor.jalmevex.ui.listener.HidingScrollListener;

public class ScrollViewWithListener extends NestedScrollView {
    private HidingScrollListener listener;
    private OnScrollChangeListener changeListener;

    public ScrollViewWithListener(Context context) {
        super(context);
    }

    public ScrollViewWithListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewWithListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // Horizontal fling velocity is zeroed and the fling is reported as not consumed, so a
        // parent sees only a vertical fling it may handle itself.
        return super.dispatchNestedFling(0, velocityY, false);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // dx is zeroed so a parent can only pre-consume vertical distance.
        return super.dispatchNestedPreScroll(0, dy, consumed, offsetInWindow);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Both listeners receive the same new and old scroll offsets, after the superclass has
        // handled the change.
        if (listener != null)
            listener.onScrollChange(this, l, t, oldl, oldt);
        if (changeListener != null)
            changeListener.onScrollChange(this, l, t, oldl, oldt);
    }

    public HidingScrollListener getOnScrollChangeListener() {
        return listener;
    }

    /**
     * Replaces any earlier change listener. Null stops the forwarding.
     */
    public void setChangeListener(OnScrollChangeListener listener) {
        this.changeListener = listener;
    }

}
