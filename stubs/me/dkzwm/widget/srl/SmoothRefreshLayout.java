// Stand-in for SmoothRefreshLayout 1.x (me.dkzwm.widget.srl): pull-to-refresh around one content view with an IRefreshView header.
package me.dkzwm.widget.srl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

/**
 * The header sits above the content; pulling the content down while it is scrolled to its top moves both
 * (at half the finger's speed). Released at or past the header's height, or on autoRefresh, it refreshes:
 * the header stays out and the listener's onRefreshBegin runs until refreshComplete() slides it back.
 */
public class SmoothRefreshLayout extends FrameLayout {
    public static final byte SR_STATUS_INIT = 1;
    public static final byte SR_STATUS_PREPARE = 2;
    public static final byte SR_STATUS_COMPLETE = 4;
    public static final byte SR_STATUS_REFRESHING = 5;
    private static final int DURATION = 300;

    private final int touchSlop;
    private IRefreshView header;
    private View content;
    private OnRefreshListener listener;
    private byte status = SR_STATUS_INIT;
    private int offset;
    private final IIndicator indicator = () -> headerHeight() == 0 ? 0 : offset / (float) headerHeight();
    private float lastY;
    private boolean dragging;
    private ValueAnimator animator;

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnRefreshListener {
        /** isRefresh is true for a refresh (this layout has no load-more). */
        void onRefreshBegin(boolean isRefresh);

        void onRefreshComplete(boolean isSuccessful);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Makes view the header, adding it as a child if it is not one. */
    public void setHeaderView(IRefreshView view) {
        View v = view.getView();
        if (header != null && header.getView() != v) removeView(header.getView());
        if (v.getParent() != this) {
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            addView(v);
        }
        header = view;
        if (content == v) content = null;
        findContent();
        requestLayout();
    }

    public boolean isRefreshing() {
        return status == SR_STATUS_REFRESHING;
    }

    /** Starts a refresh as a pull would; atOnce calls the listener now rather than once the header is out. */
    public void autoRefresh(boolean atOnce) {
        if (status == SR_STATUS_REFRESHING) return;
        prepare();
        if (atOnce) startRefresh();
        else animateTo(headerHeight(), this::startRefresh);
    }

    /** Ends a running refresh: the header is told, the listener too, and both slide back. */
    public void refreshComplete() {
        if (status != SR_STATUS_REFRESHING) return;
        status = SR_STATUS_COMPLETE;
        if (header != null) header.onRefreshComplete(this, true);
        if (listener != null) listener.onRefreshComplete(true);
        animateTo(0, this::reset);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && header == null; i++)
            if (getChildAt(i) instanceof IRefreshView) header = (IRefreshView) getChildAt(i);
        findContent();
    }

    private void findContent() {
        for (int i = 0; i < getChildCount() && content == null; i++)
            if (header == null || getChildAt(i) != header.getView()) content = getChildAt(i);
    }

    private int headerHeight() {
        if (header == null) return 0;
        return header.getCustomHeight() > 0 ? header.getCustomHeight() : header.getView().getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null) {
            View h = header.getView();
            int t = getPaddingTop() + offset - headerHeight();
            h.layout(h.getLeft(), t, h.getRight(), t + headerHeight());
        }
        if (content != null) content.offsetTopAndBottom(offset);
    }

    private boolean startsDrag(float y) {
        if (dragging || content == null || header == null || !isEnabled()) return dragging;
        if (status != SR_STATUS_INIT && status != SR_STATUS_PREPARE) return false;
        dragging = y - lastY > touchSlop && !content.canScrollVertically(-1);
        if (dragging) lastY = y;
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startsDrag(ev.getY());
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return header != null && content != null;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(ev.getY())) {
                    if (status == SR_STATUS_INIT) prepare();
                    moveTo(Math.max(0, offset + (int) ((ev.getY() - lastY) / 2)));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    header.onFingerUp(this, indicator);
                    if (offset > 0 && offset >= headerHeight()) {
                        startRefresh();
                    } else {
                        animateTo(0, this::reset);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void prepare() {
        status = SR_STATUS_PREPARE;
        if (header != null) header.onRefreshPrepare(this);
    }

    private void startRefresh() {
        status = SR_STATUS_REFRESHING;
        if (header != null) {
            header.onRefreshBegin(this, indicator);
            if (offset != headerHeight()) animateTo(headerHeight(), null);
        }
        if (listener != null) listener.onRefreshBegin(true);
    }

    private void reset() {
        status = SR_STATUS_INIT;
        if (header != null) header.onReset(this);
    }

    private void moveTo(int y) {
        if (header == null) return;
        if (content != null) content.offsetTopAndBottom(y - offset);
        header.getView().offsetTopAndBottom(y - offset);
        offset = y;
        header.onRefreshPositionChanged(this, status, indicator);
        invalidate();
    }

    private void animateTo(int target, Runnable then) {
        ValueAnimator old = animator;
        animator = null;
        if (old != null) old.cancel();
        if (offset == target || header == null) {
            if (then != null) then.run();
            return;
        }
        ValueAnimator a = ValueAnimator.ofInt(offset, target).setDuration(DURATION);
        animator = a;
        a.addUpdateListener(v -> moveTo((int) v.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != a) return;
                animator = null;
                if (then != null) then.run();
            }
        });
        a.start();
    }
}
