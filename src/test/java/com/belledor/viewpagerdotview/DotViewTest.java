/*
 * Drives a DotView from a ViewPager and checks which dot shows a page number. pagerOf builds a
 * pager of blank pages. selectedText reports the first child with text as index:text. The tests
 * compare that string after page changes, made either by the pager or by calling the listener
 * directly.
 */
package com.belledor.viewpagerdotview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DotViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each page is a plain View added to and removed from the container; isViewFromObject compares
     * by identity because instantiateItem returns the view itself.
     */
    private static ViewPager pagerOf(Context context, int pages) {
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return pages; }
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return pager;
    }

    private static String selectedText(DotView dots) {
        // Children are cast to TextView; if dot 3 shows "4" the result is "3:4", and no text
        // anywhere gives "none".
        for (int i = 0; i < dots.getChildCount(); i++) {
            CharSequence text = ((TextView) dots.getChildAt(i)).getText();
            if (text.length() > 0) return i + ":" + text;
        }
        return "none";
    }

    @Test
    public void dotsFollowThePager() {
        DotView dots = new DotView(context);
        dots.count(5).showPageNumber(true);
        // apply comes after the settings; the children counted below exist before any page is
        // chosen.
        dots.apply();
        ViewPager pager = pagerOf(context, 5);
        // Attached after setAdapter, so setCurrentItem(3) reaches the dots.
        pager.addOnPageChangeListener(dots.getListener());

        assertEquals(5, dots.getChildCount());
        // The label is position + 1: page 0 shows "1" in dot 0.
        assertEquals("0:1", selectedText(dots));

        pager.setCurrentItem(3);
        assertEquals(5, dots.getChildCount());
        assertEquals("3:4", selectedText(dots));
    }

    @Test
    public void morePagesThanDotsArePagedInBlocks() {
        DotView dots = new DotView(context);
        // 37 pages: blocks of 19 dots (the size between 15 and 20 that leaves the fewest empty).
        dots.count(37).showPageNumber(true);
        dots.apply();
        assertEquals(19, dots.getChildCount());

        dots.getListener().onPageSelected(20);
        // Page 20 falls in the second block, pages 19 to 36, which holds 37 - 19 = 18 dots; its
        // dot is 20 - 19 = 1 with label 21.
        assertEquals(18, dots.getChildCount());
        assertEquals("1:21", selectedText(dots));

        // A position past the last page leaves the dots as they are.
        dots.getListener().onPageSelected(37);
        assertEquals("1:21", selectedText(dots));
    }
}
