// Stands in for Android-PullToRefresh's PullToRefreshBase (handmark, as forked by the app): a layout around one refreshable view; no pull gesture.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds only the refreshable view, filling the layout; the library also adds header and footer
 * loading views around it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode { DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH }

    public enum AnimationStyle { ROTATE, FLIP }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        this.mode = mode;
    }

    /**
     * The animation style is ignored here; the library uses it to animate those loading views.
     */
    public PullToRefreshBase(Context context, Mode mode, AnimationStyle style) {
        this(context, mode);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as a completed pull would; nothing happens while the mode is DISABLED. */
    public void setRefreshing() {
        if (mode == Mode.DISABLED || refreshing) return;
        refreshing = true;
        onPullToRefresh2();
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
    }

    public void onRefreshComplete() {
        refreshing = false;
        onResetStatus();
    }

    // Hooks of the app's fork, called as the pull header moves.
    public void onPullScroll(int scrollValue) {
    }

    public void isReadyPullStart(boolean isReadyPullStart) {
    }

    public void onResetStatus() {
    }

    public void onReleaseToRefresh2() {
    }

    public void onPullToRefresh2() {
    }
}
