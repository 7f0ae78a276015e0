/*
 * Builds the front panel of the sliding menu as a row holding a left padder, a weighted content
 * container and a right padder, and moves it by whatever the two BehindContainer menus accept.
 * slide() splits that amount between scrolling this view and widening one padder, in an order set
 * by the menu's sliding priority. It records each share in scrollSlideX and widthSlideX. The
 * sliding menu and both menu containers must be set before slide() runs.
 */
package com.belledor.jalmevex.ui.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboveContainer extends LinearLayout {

    private ExtendedSlidingMenu slidingMenu;

    private View content;

    private ChildContainer contentContainer;

    private BehindContainer leftMenuContainer;

    private BehindContainer rightMenuContainer;

    private ChildContainer leftPadder;

    private ChildContainer rightPadder;

    /**
     * Filled in creation order by createChild: index 0 is the left padder, 1 the content container
     * and 2 the right padder, and the array holds exactly these three.
     */
    private ChildContainer[] children = new ChildContainer[3];

    private int scrollSlideX;

    private int widthSlideX;

    int childIndex = 0;

    public AboveContainer(Context context) {
	this(context, null);
    }

    public AboveContainer(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
    }

    public AboveContainer(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	init(context);
    }

    void init(Context context) {
	leftPadder = createPadder(context);
	contentContainer = createContentContainer(context);
	rightPadder = createPadder(context);
    }

    public int slide(int x) {
	int ret;
	int priority = slidingMenu.getSlidingPriority();
	// Each menu clamps x by its own side and maximum, so total is what the two menus together
	// accepted.
	int total = rightMenuContainer.slide(x) + leftMenuContainer.slide(x);
	// PRIORITIZE_SCROLL scrolls first, anything else resizes the padders first
	if (priority == ExtendedSlidingMenu.PRIORITIZE_SCROLL) {
	    // Example with total 300, scroll threshold 200 and width threshold 150: scrolling first
	    // gives 200 scrolled plus 100 of padding, while width first gives 150 of padding plus 150
	    // scrolled. The return is less than total only when both thresholds together are smaller.
	    ret = slideScroll(total);
	    ret += slideWidth(total - ret);
	} else {
	    ret = slideWidth(total);
	    ret += slideScroll(total - ret);
	}
	return ret;
    }

    private int slideScroll(int x) {
	int max = slidingMenu.getAbsoluteScrollThreshold();
	x = calculatePossibleSlide(x, max);
	scrollTo(x, 0);
	scrollSlideX = x;
	return x;
    }

    private int slideWidth(int x) {
	int max = slidingMenu.getAbsoluteWidthThreshold();
	x = calculatePossibleSlide(x, max);
	int l = 0;
	int r = 0;
	// A positive amount widens the right padder and a negative one the left, and the other padder
	// gets 0 and is hidden.
	if (x > 0) {
	    r = Math.abs(x);
	} else {
	    l = Math.abs(x);
	}
	setPadderWidth(leftPadder, l);
	setPadderWidth(rightPadder, r);
	widthSlideX = x;
	return x;
    }

    private void setPadderWidth(ChildContainer padder, int w) {
	if (w > 0) {
	    if (padder.getVisibility() != VISIBLE) {
		padder.setVisibility(VISIBLE);
	    }
	    ViewGroup.LayoutParams lp = padder.getLayoutParams();
	    lp.width = w;
	    padder.setLayoutParams(lp);
	} else {
	    if (padder.getVisibility() != GONE) {
		padder.setVisibility(GONE);
	    }
	}
    }

    /**
     * Clamps the magnitude of i to max and keeps its sign, since i / a is 1 or -1, so i = -250
     * with max 200 gives -200. max must not be negative, which keeps a = 0 from reaching the
     * division.
     */
    private int calculatePossibleSlide(int i, int max) {
	int a = Math.abs(i);
	if (a > max) {
	    return max * (i / a);
	}
	return i;
    }

    private ChildContainer createPadder(Context context) {
	return createChild(context, 0);
    }

    private ChildContainer createContentContainer(Context context) {
	return createChild(context, 1);
    }

    /**
     * The width argument also serves as the layout weight. 0 gives a zero-width, zero-weight
     * padder, and 1 gives a child with weight 1 that takes the row's remaining space.
     */
    private ChildContainer createChild(Context context, int width) {
	ChildContainer ret = new ChildContainer(context);
	LinearLayout.LayoutParams lp = new LayoutParams(width > 0 ? LayoutParams.MATCH_PARENT : 0,
		LayoutParams.MATCH_PARENT, width);
	addView(ret, lp);
	children[childIndex] = ret;
	childIndex++;
	return ret;
    }

    private View createDummyTextView(Context context, String text) {
	TextView ret = new TextView(context);
	ret.setText(text);
	return ret;
    }

    public View setContent(View above) {
	content = contentContainer.setContent(above);
	return content;
    }

    public View getContent() {
	return content;
    }

    public void setSlidingMenu(ExtendedSlidingMenu slidingMenu) {
	this.slidingMenu = slidingMenu;
    }

    public ExtendedSlidingMenu getSlidingMenu() {
	return slidingMenu;
    }

    public void setLeftMenuContainer(BehindContainer leftMenuContainer) {
	this.leftMenuContainer = leftMenuContainer;
    }

    public BehindContainer getLeftMenuContainer() {
	return leftMenuContainer;
    }

    public void setRightMenuContainer(BehindContainer rightMenuContainer) {
	this.rightMenuContainer = rightMenuContainer;
    }

    public BehindContainer getRightMenuContainer() {
	return rightMenuContainer;
    }

    public int getScrollSlideX() {
	return scrollSlideX;
    }

    public void setScrollSlideX(int scrollSlideX) {
	this.scrollSlideX = scrollSlideX;
    }

    public int getWidthSlideX() {
	return widthSlideX;
    }

    public void setWidthSlideX(int widthSlideX) {
	this.widthSlideX = widthSlideX;
    }
}
