/*
 * Shows a row of page-indicator dots and keeps the selected one in step with a ViewPager. Settings
 * come from XML attributes and chained setters but reach the shared Drawer only through apply() or
 * setDrawerListener. After that, page changes flow through PageChangeListener to
 * Drawer.updateDots, which clears the children and rebuilds them via DotsScrollBar. updatePosition
 * instead rebuilds the same layout straight from this class's own fields.
 */
package com.belledor.viewpagerdotview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;

import com.belledor.viewpagerdotview.helper.DotHelper;
import com.belledor.viewpagerdotview.helper.Drawer;
import com.belledor.viewpagerdotview.listener.PageChangeListener;
import com.belledor.viewpagerdotview.util.DotsScrollBar;

public class DotView extends LinearLayout {
    /**
     * Draws into this same layout with its own copy of the settings, which only setDrawerListener
     * refreshes.
     */
    private Drawer drawer;
    private PageChangeListener listener;
    /**
     * Page count; positions at or past it are never drawn, so with the default 0 nothing appears.
     */
    private int dotCount = 0;
    //Configurable Variables.
    @DrawableRes private int selectedResource = R.drawable.dot_selected_headlines;
    @DrawableRes private int unselectedResource = R.drawable.dot_white_headlines;
    /**
     * Color.WHITE is the int -1, which DotsScrollBar reads as no tint, so by default unselected
     * dots keep their drawable's own fill.
     */
    @ColorInt private int textColor = Color.GREEN, unSelectedColor = Color.WHITE;
    private int selectedViewSize, unselectedViewSize;
    /**
     * The default strokeColor is also -1, so the selected dot gets no stroke unless another color
     * is set.
     */
    private int textSize = 12, margin, strokeColor = Color.WHITE;
    private boolean isTextShow = false;
    /**
     * -1 means no font resource; DotsScrollBar then leaves the TextView's default typeface.
     */
    private @FontRes int typeface = -1;
    private int visibleDotLimit = 20;

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawer = new Drawer(context, this);

        // Both sizes start from one dimension, so selected and unselected dots match unless the
        // XML attributes differ.
        selectedViewSize = (int) context.getResources().getDimension(R.dimen.news_detail_dot_dimension);
        unselectedViewSize = (int) context.getResources().getDimension(R.dimen.news_detail_dot_dimension);
        margin = (int) context.getResources().getDimension(R.dimen.news_detail_dot_margin);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DotView);
            selectedResource = ta.getResourceId(R.styleable.DotView_selected_view_bg, selectedResource);
            unselectedResource = ta.getResourceId(R.styleable.DotView_unselected_view_bg, unselectedResource);
            textColor = ta.getColor(R.styleable.DotView_selected_text_color, textColor);
            unSelectedColor = ta.getColor(R.styleable.DotView_unselected_text_color, unSelectedColor);
            selectedViewSize = (int) ta.getDimension(R.styleable.DotView_selected_view_size, selectedViewSize);
            unselectedViewSize = (int) ta.getDimension(R.styleable.DotView_unselected_view_size, unselectedViewSize);
            margin = (int) ta.getDimension(R.styleable.DotView_item_margin, margin);
            isTextShow = ta.getBoolean(R.styleable.DotView_selected_text_visible, false);
            textSize = ta.getInt(R.styleable.DotView_selected_text_size, textSize);
            typeface = ta.getResourceId(R.styleable.DotView_typeface, -1);
            strokeColor = ta.getColor(R.styleable.DotView_stroke_color, strokeColor);
            ta.recycle();
        }
    }

    /**
     * View pager item size
     */
    public DotView count(int count) {
        this.dotCount = count;
        return this;
    }

    public DotView unselectedDot(@DrawableRes int unselectedResource) {
        this.unselectedResource = unselectedResource;
        return this;
    }

    public DotView selectedDot(@DrawableRes int selectedResource) {
        this.selectedResource = selectedResource;
        return this;
    }

    public DotView unselectedColor(@ColorInt int unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
        return this;
    }

    public DotView showPageNumber(boolean isTextShow) {
        this.isTextShow = isTextShow;
        return this;
    }

    public DotView textColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    public DotView textSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public DotView font(@FontRes int typeface) {
        this.typeface = typeface;
        return this;
    }

    public DotView strokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    /**
     * Picks a group size between 15 and 20 and pushes the settings into Drawer, which draws page
     * 0. It then wraps Drawer in a new listener and draws page 0 again. For example, 45 pages give
     * groups of 15, so page 32 is the third dot of a full group. 10 pages give 20, so all 10 fit
     * in one group.
     */
    public void apply() {
        visibleDotLimit = DotHelper.findOptimumDotQuantity(dotCount, 15, 20);
        setDrawerListener(dotCount, unselectedResource, selectedResource, isTextShow, textColor, textSize, typeface, strokeColor);
        // Callers register this on the ViewPager via getListener(), which returns null before
        // apply() has run.
        listener = new PageChangeListener(drawer);
        listener.getDrawer().updateDots(0);
    }

    /**
     * Bypasses Drawer, so settings changed after apply() still show up in this redraw.
     */
    public synchronized void updatePosition(final int position) {
        // Prevent layout if view is not visible or set gone (visibility : GONE)
        if (getVisibility() == GONE || position >= dotCount) {
            return;
        }
        //Drain view
        removeAllViews();
        //set visible
        setVisibility(View.VISIBLE);
        // Recreate's dots.
        DotsScrollBar.createDotScrollBar(getContext(), this, position,dotCount, unselectedResource, selectedResource, visibleDotLimit, isTextShow, textColor, unselectedViewSize, selectedViewSize, margin, unSelectedColor, textSize, typeface, strokeColor);
    }

    /**
     * Adds this view's sizes, margin and unselected color to the given settings; the group size is
     * recomputed from size rather than read from visibleDotLimit.
     */
    public void setDrawerListener(int size, int dot, int selectedDot, boolean isTextShow, int textColor, int textSize, @FontRes int typeface, int strokeColor) {
        int limit = DotHelper.findOptimumDotQuantity(size, 15, 20);
        drawer.setViewSize(size, dot, selectedDot, limit, isTextShow, textColor, unselectedViewSize, selectedViewSize, margin, unSelectedColor, textSize, typeface, strokeColor);
        drawer.updateDots(0);
    }

    public PageChangeListener getListener() {
        return listener;
    }

    /**
     * Drawer keeps the old drawables until apply() runs again.
     */
    public void setDotDrawable(int unselectedResource, int selectedResource, int position){
        this.unselectedDot(unselectedResource);
        this.selectedDot(selectedResource);
        this.updatePosition(position);
    }
}
