/*
 * The panel is moved only by translation in place(), which runs after every layout and whenever
 * stickTo, offsetWidth or the opened state changes, so it snaps into position. openLayer and
 * closeLayer fire onOpen or onClose before the flag changes and onOpened or onClosed after
 * place(). A repeated call in the same state does nothing. dispatchDraw paints the shadow over the
 * children after they are drawn.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that slides in from the side it sticks to: the top, the bottom, or by default the left or
 * right side it is laid out nearer to. Closed, it is moved out by its width (or height) less the
 * offset width; a shadow of the set width is drawn on its open edge.
 */
public class SlidingLayer extends FrameLayout {

    /**
     * Only LEFT, TOP and BOTTOM get their own handling in place(), so RIGHT and any other value
     * except AUTO are moved out to the right.
     */
    public static final int STICK_TO_AUTO = 0;
    public static final int STICK_TO_RIGHT = -1;
    public static final int STICK_TO_LEFT = -2;
    public static final int STICK_TO_TOP = -4;
    public static final int STICK_TO_BOTTOM = -5;

    public interface OnInteractListener {
        void onOpen();

        void onClose();

        void onOpened();

        void onClosed();

        void onTouch(float x, float y);
    }

    private OnInteractListener listener;
    private int stickTo = STICK_TO_AUTO;
    /**
     * Thickness of the shadow in pixels; it is drawn only when this is above zero and a drawable
     * is set.
     */
    private int shadowWidth;
    private int offsetWidth;
    private Drawable shadowDrawable;
    private boolean opened;

    public SlidingLayer(Context context) {
        super(context);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInteractListener(OnInteractListener listener) {
        this.listener = listener;
    }

    public void setStickTo(int stickTo) {
        this.stickTo = stickTo;
        place();
    }

    public void setShadowWidthRes(int resId) {
        setShadowWidth(getResources().getDimensionPixelSize(resId));
    }

    public void setShadowWidth(int shadowWidth) {
        this.shadowWidth = shadowWidth;
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        setShadowDrawable(getResources().getDrawable(resId));
    }

    public void setShadowDrawable(Drawable d) {
        shadowDrawable = d;
        // The layout is marked as drawing only while a shadow drawable is set.
        setWillNotDraw(d == null);
        invalidate();
    }

    public void setOffsetWidth(int offsetWidth) {
        this.offsetWidth = offsetWidth;
        place();
    }

    public boolean isOpened() {
        return opened;
    }

    public void openLayer(boolean smoothAnim) {
        if (opened) return;
        // onOpen runs before the flag changes, so the listener still sees isOpened false.
        if (listener != null) listener.onOpen();
        opened = true;
        place();
        if (listener != null) listener.onOpened();
    }

    public void closeLayer(boolean smoothAnim) {
        if (!opened) return;
        if (listener != null) listener.onClose();
        opened = false;
        place();
        if (listener != null) listener.onClosed();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener != null) listener.onTouch(ev.getX(), ev.getY());
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadowDrawable != null && shadowWidth > 0) {
            int side = side();
            // The shadow lies on the edge away from the stuck side: for LEFT, a 300 px wide panel
            // with a 10 px shadow gets a strip from 290 to 300; for RIGHT or BOTTOM the strip
            // starts at 0.
            int left = side == STICK_TO_LEFT ? getWidth() - shadowWidth : 0;
            int top = side == STICK_TO_TOP ? getHeight() - shadowWidth : 0;
            boolean vertical = side == STICK_TO_TOP || side == STICK_TO_BOTTOM;
            shadowDrawable.setBounds(vertical ? 0 : left, top, vertical ? getWidth() : left + shadowWidth, vertical ? top + shadowWidth : getHeight());
            shadowDrawable.draw(canvas);
        }
    }

    private int side() {
        if (stickTo != STICK_TO_AUTO) return stickTo;
        View parent = (View) getParent();
        // AUTO picks RIGHT when the space left of the panel exceeds the space to the parent's
        // right edge: in a 1000 px parent, a panel spanning 700 to 1000 has 700 > 0, so RIGHT.
        // With no parent it picks LEFT.
        return parent != null && getLeft() > parent.getWidth() - getRight() ? STICK_TO_RIGHT : STICK_TO_LEFT;
    }

    private void place() {
        int side = side();
        boolean vertical = side == STICK_TO_TOP || side == STICK_TO_BOTTOM;
        // Closed, the panel moves by its size less offsetWidth, never below 0: a 300 px wide panel
        // with offset 40 moves 260, leaving 40 px visible.
        float out = opened ? 0 : Math.max(0, (vertical ? getHeight() : getWidth()) - offsetWidth);
        // LEFT moves out along negative X and other horizontal sides along positive X; vertical
        // sides move along Y only.
        setTranslationX(vertical ? 0 : side == STICK_TO_LEFT ? -out : out);
        setTranslationY(!vertical ? 0 : side == STICK_TO_TOP ? -out : out);
    }
}
