package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * While the click wall is active, it takes every touch so the children beneath a menu get none.
 */
public class NoClickRelativeLayout extends RelativeLayout {

    private boolean clickWallActive;

    public NoClickRelativeLayout(Context context) {
        super(context);
    }

    public NoClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickWallActive(boolean clickWallActive) {
        this.clickWallActive = clickWallActive;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return clickWallActive || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return clickWallActive || super.onTouchEvent(ev);
    }
}
