/*
 * Shows DetailBase rows on top of PullListViewBase and can scroll a chosen row toward the middle
 * of the visible rows. It reports the selected item of the inner refreshable ListView.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.belledor.jalmevex.client.entity.DetailBase;

public class SlidingMenuListView extends PullListViewBase<DetailBase>{

	public SlidingMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlidingMenuListView(Context context, Mode mode) {
		super(context, mode);
	}

	public SlidingMenuListView(Context context, Mode mode, AnimationStyle animStyle) {
		super(context, mode, animStyle);
	}

	public SlidingMenuListView(Context context) {
		super(context);
	}
	
	int selectedIndex;

	// Scrolls so that the given position sits roughly in the middle of the visible rows
	public Object setSelectedItem(int position) {
		ListView refreshView = super.getRefreshableView();
		 
		int firstVisiblePosition = refreshView.getFirstVisiblePosition();
		int lastVisiblePosition = refreshView.getLastVisiblePosition();
		
		// With rows 10 to 16 visible, range is 6 and delta is 3, so position 20 becomes
		// setSelection(17), placing row 20 about mid-screen if the visible window keeps its size.
		int range = lastVisiblePosition - firstVisiblePosition;
		
		int delta = range / 2;
		
		refreshView.setSelection(position - delta);
		
		refreshView.invalidate();
		
		 return refreshView.getSelectedItem();
	}
	
	private double getVisibleRatio(ListView refreshView, int firstPosition){
		return 0.0;
	}

	public Object getSelectedItem(){
		
		ListView refreshView = super.getRefreshableView();

		return refreshView.getSelectedItem();
	}
	
}
