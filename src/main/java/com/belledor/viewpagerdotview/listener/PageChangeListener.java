/*
 * Forwards ViewPager page selections to a Drawer, which redraws the dots with the new page
 * selected; scroll callbacks only reach the superclass's empty handler.
 */
package com.belledor.viewpagerdotview.listener;

import androidx.viewpager.widget.ViewPager;

import com.belledor.viewpagerdotview.helper.Drawer;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private Drawer drawer;

    public PageChangeListener(Drawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onPageSelected(int position) {
        drawer.updateDots(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /**
     * Exposes the Drawer so DotView.apply() can draw page 0 through it.
     */
    public Drawer getDrawer() {
        return drawer;
    }
}
