/*
 * A pull-to-refresh list of Authors with endless loading. When the base class calls loadData, it
 * shows a loading footer, sets a busy flag and asks the registered IEndlessListener for more
 * items; addNewData then appends them, removes the footer and clears the flag. Pull-state
 * callbacks go to an optional IOnPullScrollBack. Callers must call setListView before
 * setLoadingView and setAdapter, and setListener before loading starts, since these fields are
 * used without null checks.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.view.AuthorCategoryAdaptor;

import java.util.List;

public class PullAuthorCategoryView extends PullToRefreshListView {

	private ListView listView;
	private AuthorCategoryAdaptor adapter;
	private View footer;
	private IEndlessListener listener;
	private IOnPullScrollBack onPullScrollBack;
	/**
	 * Set while a page request is pending; it blocks further loadData requests until addNewData
	 * clears it.
	 */
	boolean isLoading;
	/**
	 * Total absolute movement since the last ACTION_DOWN, plus the previous touch position, used
	 * to tell horizontal drags from vertical ones.
	 */
	private float xDistance, yDistance, lastX, lastY;

	public PullAuthorCategoryView(Context context) {
		super(context);
	}
	public PullAuthorCategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullAuthorCategoryView(Context context, PullToRefreshBase.Mode mode) {
		super(context, mode);
	}
	
	public PullAuthorCategoryView(Context context, PullToRefreshBase.Mode mode,
			PullToRefreshBase.AnimationStyle style) {
		super(context, mode, style);
	}
	
	public void setListener(IEndlessListener listener){
		this.listener = listener;
	}
	
	@Override
	public void loadData() {
		// Needs at least one item already in the list, so an empty list never starts endless
		// loading.
		if (this.listView != null && this.listView.getAdapter() != null
				&& this.listView.getAdapter().getCount() != 0 && !isLoading){
			this.listView.addFooterView(footer);
			isLoading = true;
			this.listener.loadData();
		}
	}
	
	@Override
	public void onPullScroll(int scrollValue) {
		if(this.onPullScrollBack != null)
			this.onPullScrollBack.onPullScroll(scrollValue);
	}
	
	@Override
	public void isReadyPullStart(boolean isReadyPullStart) {
		if(this.onPullScrollBack != null)
			this.onPullScrollBack.isReadyPullStart(isReadyPullStart);
	}
	
	@Override
	public void onResetStatus() {
		if(this.onPullScrollBack != null)
			this.onPullScrollBack.onReset();
	}
	
	@Override
	public void onReleaseToRefresh2() {
		if(this.onPullScrollBack != null)
			this.onPullScrollBack.onReleaseToRefresh();
	}
	
	@Override
	public void onPullToRefresh2() {
		if(this.onPullScrollBack != null)
			this.onPullScrollBack.onPullToRefresh();
	}
	
	public IOnPullScrollBack getOnPullScrollBack() {
		return onPullScrollBack;
	}

	public void setOnPullScrollBack(IOnPullScrollBack onPullScrollBack) {
		this.onPullScrollBack = onPullScrollBack;
	}

	@Override public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			xDistance = yDistance = 0f;
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float curX = ev.getX();
	        final float curY = ev.getY();
	        xDistance += Math.abs(curX - lastX);
	        yDistance += Math.abs(curY - lastY);
	        lastX = curX;
	        lastY = curY;

	        // Example: moves of (10, 4) then (5, 3) total 15 against 7, so the list stops
	        // intercepting and the horizontal gesture stays with the child view.
	        if (xDistance > yDistance) {
	            return false;
	        }
			break;
		default:
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
	public void setListView(ListView listView){
		this.listView = listView;
	}
	public void addNewData(List<Authors> newData) {
		this.listView.removeFooterView(footer);
		this.adapter.addAll(newData);
		this.adapter.notifyDataSetChanged();
		this.isLoading = false;
	}
	
	public void setAdapter(AuthorCategoryAdaptor adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter;
		// The list starts without the footer; loadData adds it back only while a request is
		// pending.
		this.listView.removeFooterView(footer);
	}
	
	public void setLoadingView(int layoutResId) {
		LayoutInflater inflater = (LayoutInflater) super.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		footer = inflater.inflate(layoutResId,null);
		this.listView.addFooterView(footer);
	}

}
