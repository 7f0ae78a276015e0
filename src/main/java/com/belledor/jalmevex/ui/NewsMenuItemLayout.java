/*
 * Draws shadow strips along the top and bottom padding edges of a LinearLayout when it is flagged
 * as the selected menu item. super.dispatchDraw draws the children first, so the shadows lie over
 * them. The strip thickness comes from a dimension resource, and the cast truncates it to whole
 * pixels.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belledor.jalmevex.R;

public class NewsMenuItemLayout extends LinearLayout {
	private boolean selectedMenuItem;

	public NewsMenuItemLayout(Context context) {
		this(context, null);
	}

	public NewsMenuItemLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NewsMenuItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (selectedMenuItem) {
			int shadowWidth = (int) getContext().getResources().getDimension(R.dimen.sliding_menu_shadow_width);
			int slidingMenuWidth = getWidth();
			int slidingMenuHeight = getHeight();
			int slidingMenuTop = getPaddingTop();
			int slidingMenuBottom = slidingMenuHeight - getPaddingBottom();

			Drawable topDrawable = getContext().getResources().getDrawable(R.drawable.sliding_shadow_top);
			// With paddingTop 10 and shadow width 6, the top strip covers y 4 to 10, just above
			// the padded content. The bottom strip mirrors it below the bottom padding edge.
			topDrawable.setBounds(0, slidingMenuTop - shadowWidth, slidingMenuWidth, slidingMenuTop);

			Drawable bottomDrawable = getContext().getResources().getDrawable(R.drawable.sliding_shadow_bottom);
			bottomDrawable.setBounds(0, slidingMenuBottom, slidingMenuWidth, slidingMenuBottom + shadowWidth);

			topDrawable.draw(canvas);
			bottomDrawable.draw(canvas);

		}
	}

	public boolean isSelectedMenuItem() {
		return selectedMenuItem;
	}

	/**
	 * Does not invalidate the view, so the shadows appear or vanish only on the next redraw.
	 */
	public void setSelectedMenuItem(boolean selectedMenuItem) {
		this.selectedMenuItem = selectedMenuItem;
	}
}
