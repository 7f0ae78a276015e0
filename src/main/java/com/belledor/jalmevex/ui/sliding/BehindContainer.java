/*
 * Holds one side menu behind the sliding panel, moves it with a lag as the panel slides, and draws
 * a shadow strip and a black fade over the exposed area. slide() clamps the offset to this side's
 * direction and maximum, then scrolls either the scroll subject or the container itself and shifts
 * the selection view. drawExtra() paints shadow and fade while leaving the selection's vertical
 * band bare. side, menuWidth and menuOffset feed all of this math and the layout in setContent.
 */
package com.belledor.jalmevex.ui.sliding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class BehindContainer extends SlidingContainer {

    private ExtendedSlidingMenu slidingMenu;

    private int side = ExtendedSlidingMenu.LEFT;

    private int menuOffset = 0;

    private int menuWidth = 0;

    /**
     * Fraction of the not-yet-revealed distance by which the menu is scrolled, so the menu trails
     * the panel.
     */
    private float menuScrollScale = 0.33f;

    private Drawable shadowDrawable;

    private int scaledX;

    private int shadowWidth;

    private View scrollSubject;
    private int scrollSubjectId;

    private boolean fadeEnabled = true;

    private float fadeDegree = 0.33f;

    private final Paint fadePaint = new Paint();

    private boolean occupyShadowWidth;

    public BehindContainer(Context context) {
	this(context, null);
    }

    public BehindContainer(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
    }

    public BehindContainer(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
    }

    public int slide(int i) {
	i = calculatePossibleSlide(i);
	int abs = Math.abs(i);
	int maxSlideX = calculateMaximumSlideX();
	// Example with maxSlideX 800, menuScrollScale 0.33 and i = -200 on a side that accepts it:
	// scaledX is 600, then 600 × (-1) × (-1) × 0.33, which the compound assignment truncates to
	// 198. At i = ±800 it is 0, so a fully open menu sits unshifted.
	scaledX = abs < maxSlideX ? maxSlideX - abs : 0;
	scaledX *= Math.signum(i) * -1.0f * menuScrollScale;
	if (i == 0) {
	    setVisibility(INVISIBLE);
	} else {
	    setVisibility(VISIBLE);
	}
	doSlide();
	View selection = slidingMenu.getSelection(side);
	if (selection != null) {
	    int tx;
	    if (side == ExtendedSlidingMenu.RIGHT) {
		tx = maxSlideX - i + scaledX;
	    } else {
		tx = -maxSlideX - i + scaledX;
	    }
	    selection.setTranslationX(tx);
	}
	return i;
    }

    private void doSlide() {
	if (null == scrollSubject) {
	    scrollTo(scaledX, 0);
	} else {
	    scrollSubject.scrollTo(scaledX, 0);
	}
    }

    /**
     * With menuWidth 800 on a 1080-wide container the offset is 280 and the maximum is 800. When
     * the offset is not positive the maximum is 0 and nothing slides.
     */
    public int calculateMaximumSlideX() {
	int behindOffset = calculateBehindOffset();
	return behindOffset > 0 ? getWidth() - behindOffset : 0;
    }

    public int calculateBehindOffset() {
	return menuWidth > 0 ? getWidth() - menuWidth : (menuOffset > 0 ? menuOffset : 0);
    }

    public int calculatePossibleSlide(int i) {
	// side * 2 - 3 is negative for sides of 1 or less and positive for 2 or more, so each side
	// returns 0 for offsets of one sign. The remaining offsets are clamped to
	// calculateMaximumSlideX and keep their sign.
	if (i * (side * 2 - 3) < 0) {
	    return 0;
	} else {
	    int a = Math.abs(i);
	    int max = calculateMaximumSlideX();
	    if (a > max) {
		return max * (i / a);
	    }
	}
	return i;
    }

    public void drawExtra(Canvas canvas) {
	// Draws only while the menu is not fully revealed, which also keeps the maximum above 0 for
	// drawFade's division.
	if (Math.abs(slidingMenu.getSlideX()) < calculateMaximumSlideX()) {
	    int top = 0;
	    int bottom = getHeight();
	    View selection = slidingMenu.getSelection(side);
	    if (selection != null) {
		// The selection's global rect, trimmed by its vertical padding, is compared with this
		// container's rect. Shadow and fade go above the selection when it starts below this
		// view's top, and the lower pass starts one pixel below the selection.
		Rect selectionRect = new Rect();
		selection.getGlobalVisibleRect(selectionRect);
		selectionRect.top += selection.getPaddingTop();
		selectionRect.bottom -= selection.getPaddingBottom();
		Rect rect = new Rect();
		getGlobalVisibleRect(rect);
		int offset = rect.top;
		// With no vertical overlap, top stays 0 and the whole height is covered.
		if (rect.top > selectionRect.bottom || rect.bottom < selectionRect.top) {
		    top = 0;
		} else if (rect.top < selectionRect.top) {
		    drawShadow(canvas, 0, selectionRect.top - rect.top);
		    drawFade(canvas, 0, selectionRect.top - rect.top);
		    top = selectionRect.bottom - offset + 1;
		} else {
		    top = selectionRect.bottom - offset + 1;
		}
	    }
	    if (top < bottom) {
		drawShadow(canvas, top, bottom);
		drawFade(canvas, top, bottom);
	    }
	}
    }

    public void drawShadow(Canvas canvas, int top, int bottom) {
	if (shadowDrawable == null || shadowWidth <= 0) {
	    return;
	}
	int left;
	int right;
	if (side == ExtendedSlidingMenu.LEFT) {
	    // The left shadow ends at the panel edge, -slideX, and reaches shadowWidth to its left.
	    // Side values other than the two draw nothing.
	    right = 0 - slidingMenu.getSlideX();
	    left = right - shadowWidth;
	} else if (side == ExtendedSlidingMenu.RIGHT) {
	    left = getRight() - slidingMenu.getSlideX();
	    right = left + shadowWidth;
	} else {
	    return;
	}

	shadowDrawable.setBounds(left, top, right, bottom);
	shadowDrawable.draw(canvas);
    }

    public void drawFade(Canvas canvas, int top, int bottom) {
	if (fadeEnabled) {
	    int left;
	    int right;
	    int slideX = slidingMenu.getSlideX();

	    // Covers only the strip between this side's edge and the panel edge, and only when the
	    // slide points toward this side.
	    if (side == ExtendedSlidingMenu.LEFT && slideX < 0) {
		left = 0;
		right = 0 - slidingMenu.getSlideX();
	    } else if (side == ExtendedSlidingMenu.RIGHT && slideX > 0) {
		left = getRight() - slidingMenu.getSlideX();
		right = getRight();
	    } else {
		return;
	    }
	    float slideOffset = calculatePossibleSlide(slideX);
	    slideOffset = Math.abs(slideOffset / calculateMaximumSlideX());
	    // Example with fadeDegree 0.33, slideX -200 and maximum 800: the fraction is 0.25, so
	    // alpha is 255 × 0.33 × 0.75, about 63. The alpha falls to 0 as the menu opens fully.
	    int color = (int) (255 * fadeDegree * Math.abs(1 - slideOffset));
	    fadePaint.setColor(Color.argb(color, 0, 0, 0));
	    canvas.drawRect(left, top, right, bottom, fadePaint);
	}
    }

    public void setSlidingMenu(ExtendedSlidingMenu slidingMenu) {
	this.slidingMenu = slidingMenu;
    }

    public ExtendedSlidingMenu getSlidingMenu() {
	return slidingMenu;
    }

    public void setSide(int side) {
	this.side = side;
    }

    public int getSide() {
	return side;
    }

    public int getMenuOffset() {
	return menuOffset;
    }

    public void setMenuOffset(int menuOffset) {
	this.menuOffset = menuOffset;
    }

    public int getMenuWidth() {
	return menuWidth;
    }

    public void setMenuWidth(int menuWidth) {
	this.menuWidth = menuWidth;
    }

    public float getMenuScrollScale() {
	return menuScrollScale;
    }

    public void setMenuScrollScale(float menuScrollScale) {
	this.menuScrollScale = menuScrollScale;
    }

    public void setShadowDrawable(Drawable shadowDrawable) {
	this.shadowDrawable = shadowDrawable;
    }

    public Drawable getShadowDrawable() {
	return shadowDrawable;
    }

    public void setShadowWidth(int shadowWidth) {
	this.shadowWidth = shadowWidth;
    }

    public int getShadowWidth() {
	return shadowWidth;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
	this.fadeEnabled = fadeEnabled;
    }

    public boolean isFadeEnabled() {
	return fadeEnabled;
    }

    public void setFadeDegree(float fadeDegree) {
	this.fadeDegree = fadeDegree;
    }

    public float getFadeDegree() {
	return fadeDegree;
    }

    public void setOccupyShadowWidth(boolean occupyShadowWidth) {
	this.occupyShadowWidth = occupyShadowWidth;
    }

    public boolean isOccupyShadowWidth() {
	return occupyShadowWidth;
    }

    @Override
    public View setContent(View view) {
	if (content != null) {
	    removeView(content);
	    content = null;
	}

	if (view != null) {
	    // The view is menuWidth wide when that value is set and full width otherwise. It is pinned
	    // to the right edge for RIGHT and to the left edge for any other side.
	    LayoutParams lp = new LayoutParams(menuWidth > 0 ? menuWidth : LayoutParams.MATCH_PARENT,
		    LayoutParams.MATCH_PARENT);
	    lp.addRule(side == ExtendedSlidingMenu.RIGHT ? ALIGN_PARENT_RIGHT : ALIGN_PARENT_LEFT);

	    content = view;
	    addView(content, lp);
	    updateScrollSubject();
	}

	return content;
    }

    public void updateScrollSubject() {
	// The lookup reads content, so setContent must come before setScrollSubjectId with a
	// non-negative id. A negative id keeps the previous subject.
	if (scrollSubjectId >= 0) {
	    scrollSubject = content.findViewById(scrollSubjectId);
	}
    }

    public void setScrollSubjectId(int scrollSubject) {
	this.scrollSubjectId = scrollSubject;
	updateScrollSubject();
    }

    public int getScrollSubjectId() {
	return scrollSubjectId;
    }
}
