/*
 * Holds a snapshot of dot settings for one LinearLayout and rebuilds that layout's dots on demand.
 * Each updateDots call removes all children and hands every stored setting to DotsScrollBar. The
 * single-field setters therefore take effect only at the next redraw.
 */
package com.belledor.viewpagerdotview.helper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.FontRes;

import com.belledor.viewpagerdotview.util.DotsScrollBar;

public class Drawer {
    private Context context;
    private LinearLayout layout;

    private int size;
    private int dot;
    private int selectedDot;
    private int limit;
    private boolean isPageTextShow = false;
    private int textColor;
    private int unselectedViewSize, selectedViewSize;
    private int margin;
    private int unSelectedBgColor;
    private int textSize;
    @FontRes
    private int typeface;
    private int strokeColor;

    public Drawer(Context context, LinearLayout layout) {
        this.context = context;
        this.layout = layout;
        // Lets the dots draw into the layout's padding instead of being clipped at it.
        this.layout.setClipToPadding(false);
    }

    public void updateDots(int currentPosition) {
        // A GONE layout stays untouched and is never made visible here. Otherwise all children are
        // removed and the layout is set VISIBLE, even if it was INVISIBLE. Positions at or past
        // size are skipped, so nothing draws while size is still 0 before setViewSize.
        if (layout.getVisibility() == View.GONE)
            return;
        // Skip positions beyond the item count.
        if (currentPosition >= size)
            return;

        // Drain view
        layout.removeAllViews();
        //set visible
        layout.setVisibility(View.VISIBLE);

        // Create dots again
        DotsScrollBar.createDotScrollBar(
                context,
                layout,
                currentPosition,
                size,
                dot,
                selectedDot,
                limit,
                isPageTextShow,
                textColor,
                unselectedViewSize,
                selectedViewSize,
                margin,
                unSelectedBgColor,
                textSize,
                typeface,
                strokeColor
        );
    }

    /**
     * Replaces every setting at once; unSelectedColor is stored as the tint for unselected dot
     * backgrounds, where -1 means none. Nothing is redrawn until updateDots.
     */
    public void setViewSize(int size, int dot, int selectedDot, int limit, boolean isPageTextShow, int textColor, int unselectedViewSize, int selectedViewSize, int margin, int unSelectedColor, int textSize, @FontRes int typeface, int strokeColor) {
        this.size = size;
        this.dot = dot;
        this.selectedDot = selectedDot;
        this.limit = limit;
        this.isPageTextShow = isPageTextShow;
        this.textColor = textColor;
        this.unSelectedBgColor = unSelectedColor;
        this.unselectedViewSize = unselectedViewSize;
        this.selectedViewSize = selectedViewSize;
        this.margin = margin;
        this.textSize = textSize;
        this.typeface = typeface;
        this.strokeColor = strokeColor;
    }

    /**
     * Single-field setters like this change only the stored value; call updateDots to see the
     * change.
     */
    public void setIsPageTextShow(boolean isPageTextShow) {
        this.isPageTextShow = isPageTextShow;
    }

    public void setDot(int dot) {
        this.dot = dot;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSelectedDot(int selectedDot) {
        this.selectedDot = selectedDot;
    }
}
