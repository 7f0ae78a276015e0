// Stand-in for the FlingLayout library (swipe-to-dismiss container), members the app calls only.
package flinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Drags its content vertically; released past a third of its height it calls the dismiss
 * listener, else it springs back. The position listener gets (view, top, drag fraction 0..1).
 */
public class FlingLayout extends FrameLayout {

    private Function0<Unit> dismissListener;
    private Function3<View, Float, Float, Unit> positionChangeListener;
    private boolean dragEnabled = true;
    private float downY;

    public FlingLayout(Context context) {
        super(context);
    }

    public FlingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDismissListener(Function0<Unit> listener) {
        dismissListener = listener;
    }

    public void setPositionChangeListener(Function3<View, Float, Float, Unit> listener) {
        positionChangeListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return dragEnabled && ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) return false;
        View child = getChildAt(0);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(child, dragEnabled ? dy : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragEnabled && getHeight() > 0 && Math.abs(dy) > getHeight() / 3f && dismissListener != null) {
                    dismissListener.invoke();
                } else {
                    moveTo(child, 0);
                }
                return true;
        }
        return true;
    }

    private void moveTo(View child, float dy) {
        child.setTranslationY(dy);
        if (positionChangeListener != null) {
            float fraction = getHeight() > 0 ? Math.min(1f, Math.abs(dy) / getHeight()) : 0f;
            positionChangeListener.invoke(child, child.getTop() + dy, fraction);
        }
    }
}
