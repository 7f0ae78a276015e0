/*
 * Keeps a dot indicator in step with a category headline pager and records the selected page in
 * the static CategoryBaseActivity.LastHeadLineIndex, which other code can read.
 */
package com.belledor.jalmevex.activity.listeners;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.belledor.jalmevex.activity.base.CategoryBaseActivity;
import com.belledor.jalmevex.common.DotsScrollBar;

public class CategoryHeadLineChangeListener extends com.belledor.jalmevex.ui.listener.PageChangeListener {

	public CategoryHeadLineChangeListener(Context context, LinearLayout layout, int size, int dot, int selectedDot) {
		super(context, layout, size, dot, selectedDot);
	}

	public CategoryHeadLineChangeListener(Context context, LinearLayout layout, int size, int dot, int selectedDot, int limit) {
		super(context, layout, size, dot, selectedDot, limit);
	}

	@Override
	public void onPageSelected(int currentpage) {
		// The index must be stored before updateDots runs, because updateDots draws from this
		// static field rather than from its selectedPage argument.
		CategoryBaseActivity.LastHeadLineIndex = currentpage;
		this.updateDots(currentpage);
	}

	@Override
	public void updateDots(int selectedPage) {
		// The dots are removed and rebuilt from scratch on each change rather than updated in
		// place.
		layout.removeAllViews();
		layout.setVisibility(View.VISIBLE);
		DotsScrollBar.createDotScrollBar(context, layout, CategoryBaseActivity.LastHeadLineIndex , size, dot, selectedDot, limit);
	}
}
