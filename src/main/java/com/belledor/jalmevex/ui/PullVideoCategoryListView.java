/*
 * Shows Video rows in a pull-to-refresh list with paged loading and a touch filter that lets
 * sideways swipes reach child views. loadData adds a progress footer, sets isLoading and calls the
 * IEndlessListener. addNewData removes the footer, appends the page and clears isLoading.
 * setListView must come before setLoadingView and setAdapter, since both use the stored ListView.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.client.entity.Video;
import com.belledor.jalmevex.view.GalleryVideoAdapter;

import java.util.List;

public class PullVideoCategoryListView extends PullToRefreshListView {
	private IOnPullScrollBack onPullScrollBack;
	
	boolean isLoading;
	private IEndlessListener listener;

	private float xDistance, yDistance, lastX, lastY;
	private GalleryVideoAdapter adapter;
	private ListView listView;
	private View footer;

	public PullVideoCategoryListView(Context context) {
		super(context);
	}

	public PullVideoCategoryListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullVideoCategoryListView(Context context, Mode mode) {
		super(context, mode);
	}

	public PullVideoCategoryListView(Context context, Mode mode, AnimationStyle style) {
		super(context, mode, style);
	}
	

	public void setListener(IEndlessListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Here the footer is added without first removing it, so only the isLoading guard stops a
	 * second copy while a page is pending. The listener must already be set, or the call throws.
	 */
	public void loadData(){
		if(listView != null && listView.getAdapter() != null && listView.getAdapter().getCount() != 0 && !isLoading){
    		listView.addFooterView(footer);
    		isLoading = true;
    		listener.loadData();
    	}
	}
	
	public void onPullScroll(int i) {
	     if (this.onPullScrollBack != null){
	     	this.onPullScrollBack.onPullScroll(i);
	     	}
	    }
	 @Override
	 public void isReadyPullStart(boolean pIsReadyPullStart) {
	     if (this.onPullScrollBack != null){
	     	this.onPullScrollBack.isReadyPullStart(pIsReadyPullStart);
	     	}
	    }
  public void onResetStatus() {
	        if (this.onPullScrollBack != null){
	        	this.onPullScrollBack.onReset();
	        	}
	    }
  public void onReleaseToRefresh2() {
	        if (this.onPullScrollBack != null){
	        	this.onPullScrollBack.onReleaseToRefresh();
	        	}
	    }
  public void onPullToRefresh2(){
	        if (this.onPullScrollBack != null){
	        	this.onPullScrollBack.onPullToRefresh();
	        	}
	    }

	    public IOnPullScrollBack getOnPullScrollBack(){
	        return this.onPullScrollBack;
	    }

	    public void setOnPullScrollBack(IOnPullScrollBack onPullScrollBack){
	        this.onPullScrollBack = onPullScrollBack;
	    }

	/**
	 * Hides only the spinner inside the footer, and INVISIBLE keeps the footer row's height, so
	 * the row stays in the list.
	 */
	public void removeFooter(){
		footer.findViewById(R.id.progressBar1).setVisibility(View.INVISIBLE);
	}
	/**
	 * Adds up the absolute movement on each axis since the last ACTION_DOWN. For example, moves of
	 * (10, 3) and then (5, 4) give totals of x 15 and y 7, so the list does not intercept and the
	 * children receive the gesture. Mostly vertical drags and all other actions go to the base
	 * handling.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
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

			// Let mostly horizontal gestures pass through to the children
			if (xDistance > yDistance) {
				return false;
			}
		}

		return super.onInterceptTouchEvent(ev);
	}

	
	public void setListView(ListView listView) {
		this.listView = listView;
	}

	/**
	 * Takes the footer off before the new rows appear, so the spinner is gone by the time fresh
	 * data is shown.
	 */
	public void addNewData(List<Video> data){
		listView.removeFooterView(footer);
    	adapter.addAll(data);
    	adapter.notifyDataSetChanged();
    	
    	isLoading = false;
    }

	/**
	 * Removes the footer that setLoadingView attached, so it appears only during a loadData
	 * request. Throws if setListView has not run yet.
	 */
	public void setAdapter(GalleryVideoAdapter adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter;
		listView.removeFooterView(footer);
	}
	public void setLoadingView(int resource){
    	footer = ((LayoutInflater) super.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
    			resource, null);
    	listView.addFooterView(footer);
    }
}
