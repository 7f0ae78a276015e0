/*
 * Turns scroll steps from a RecyclerView or a NestedScrollView into onHide and onShow calls.
 * toggle reacts only to steps larger than absPoint pixels and fires a callback only when isHide
 * changes. A NestedScrollView within 100dp of its top calls onShow on every event.
 */
package com.belledor.jalmevex.ui.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.pirimobile.android.helper.ScreenMeasure;

public abstract class HidingScrollListener extends RecyclerView.OnScrollListener implements NestedScrollView.OnScrollChangeListener {
    private boolean isHide = false;
    private int absPoint;

    public abstract void onHide();

    public abstract void onShow();

    public HidingScrollListener(int absPoint) {
        this.absPoint = absPoint;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChange((View) v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v.getScrollY() < ScreenMeasure.dpToPx(100)) {
            isHide = false;
            onShow();
        } else {
            int scolledY = scrollY - oldScrollY;
            toggle(v, scolledY);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        toggle(recyclerView, dy);
    }

    private void toggle(View view, int scolledY) {
        // With absPoint 5, a step of 8 while shown calls onHide, a step of -3 is ignored, and a
        // step of -8 then calls onShow.
        if (Math.abs(scolledY) > absPoint) {
            if (scolledY > 0 && !isHide) {
                isHide = true;
                onHide();
            } else if (scolledY < 0 && isHide) {
                isHide = false;
                onShow();
            }
        }
    }

}
