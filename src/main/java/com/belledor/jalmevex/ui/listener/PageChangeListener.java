/*
 * Redraws a dot page indicator inside a LinearLayout whenever a ViewPager page is selected. The
 * listener keeps the context, layout, page count, two dot values and a limit. Each selection
 * clears the layout, shows it and asks DotsScrollBar.createDotScrollBar to build the dots for the
 * new page.
 */
package com.belledor.jalmevex.ui.listener;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.belledor.jalmevex.common.DotsScrollBar;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    protected Context context;

    protected LinearLayout layout;

    protected int size;

    protected int dot;

    protected int selectedDot;

    protected final int limit;

    /**
     * Passes size as the limit, so the limit equals the page count.
     */
    public PageChangeListener(Context context, LinearLayout layout, int size, int dot, int selectedDot) {
	this(context, layout, size, dot, selectedDot, size);
    }

    public PageChangeListener(Context context, LinearLayout layout, int size, int dot, int selectedDot, int limit) {
	this.context = context;
	this.layout = layout;
	this.size = size;
	this.dot = dot;
	this.selectedDot = selectedDot;
	this.limit = limit;
    }

    @Override
    public void onPageSelected(int currentpage) {
	updateDots(currentpage);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void updateDots(int selectedPage) {
	// Clearing first means each selection starts from an empty layout instead of adding to the
	// earlier dots.
	layout.removeAllViews();
	layout.setVisibility(View.VISIBLE);
	DotsScrollBar.createDotScrollBar(context, layout, selectedPage, size, dot, selectedDot, limit);
    }
}
