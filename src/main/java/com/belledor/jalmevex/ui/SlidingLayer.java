package com.belledor.jalmevex.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A panel that slides in from the side it sticks to. Closed, it is moved out by its width less the
 * offset width; a shadow of the set width is drawn on its open edge.
 */
public class SlidingLayer extends FrameLayout {

    public static final int STICK_TO_LEFT = -4;
    public static final int STICK_TO_RIGHT = -5;

    public interface OnInteractListener {
        void onOpen();

        void onClose();

        void onOpened();

        void onClosed();

        void onTouch(float x, float y);
    }

    private OnInteractListener listener;
    private int stickTo = STICK_TO_RIGHT;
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
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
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
            int left = stickTo == STICK_TO_LEFT ? getWidth() - shadowWidth : 0;
            shadowDrawable.setBounds(left, 0, left + shadowWidth, getHeight());
            shadowDrawable.draw(canvas);
        }
    }

    private void place() {
        float out = opened ? 0 : Math.max(0, getWidth() - offsetWidth);
        setTranslationX(stickTo == STICK_TO_LEFT ? -out : out);
    }
}
