/*
 * Draws one background image behind the pages, scaled to the pager's height and slid horizontally
 * at a slower rate than the pages scroll. The image comes from setBackgroundAsset, and
 * set_max_pages sets over how many pages the extra width is used up. onDraw works out the image
 * width, the scroll progress and the left edge on each draw.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager whose background image moves slower than its pages: over max_pages pages it scrolls
 * once across the part of the image wider than the pager.
 */
public class ViewPagerParallax extends ViewPager {

    private int maxPages = 1;
    private Drawable background;

    public ViewPagerParallax(Context context) {
        super(context);
    }

    public ViewPagerParallax(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void set_max_pages(int maxPages) {
        // Values below 1 become 1, which makes onDraw treat the progress as 0 and keep the image
        // still.
        this.maxPages = Math.max(1, maxPages);
    }

    public void setBackgroundAsset(int resId) {
        background = getResources().getDrawable(resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null && getWidth() > 0 && getHeight() > 0) {
            int h = getHeight();
            // Width scaled to keep the aspect ratio at the pager's height: a 2000x1000 image in a
            // 500px-high pager gives 1000; with no intrinsic size the image spans the pager.
            int iw = background.getIntrinsicWidth() > 0 && background.getIntrinsicHeight() > 0
                    ? background.getIntrinsicWidth() * h / background.getIntrinsicHeight() : getWidth();
            // Keeps the image at least as wide as the pager, so no gap is drawn at either side.
            iw = Math.max(iw, getWidth());
            // Scroll as a fraction of the scroll range: with width 400 and 4 pages, scrollX 600
            // gives 600/1200 = 0.5.
            float pageProgress = maxPages > 1 ? getScrollX() / (float) (getWidth() * (maxPages - 1)) : 0;
            // The canvas is in scrolled coordinates, so scrollX pins the image to the screen and
            // the subtracted part slides it; in the example, 1000 - 400 = 600 px of extra width at
            // 0.5 gives left = 600 - 300 = 300. At the last page the image's right edge meets the
            // pager's right edge, and min keeps it there beyond.
            int left = getScrollX() - (int) ((iw - getWidth()) * Math.min(1f, pageProgress));
            background.setBounds(left, 0, left + iw, h);
            background.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
