/*
 * Shows GazeteManset rows in a pull-to-refresh list that can also load more pages on demand, with
 * an inflated footer shown while a page is pending. Callers must wire it in order: setListView,
 * then setLoadingView, setAdapter and setListener. loadData adds the footer, sets isLoading and
 * asks the IEndlessListener for more rows. addNewData then appends the returned rows and clears
 * isLoading. Pull events go to an optional IOnPullScrollBack after a null check.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belledor.jalmevex.client.entity.GazeteManset;
import com.belledor.jalmevex.view.GazeteMansetAdapter;

import java.util.List;

public class PullNewspaperListView extends PullToRefreshListView {
	private IOnPullScrollBack onPullScrollBack;
	
	/**
	 * Stays true from a loadData request until addNewData runs, and while it is set further
	 * loadData calls do nothing, so only one page is requested at a time.
	 */
	boolean isLoading;
	private IEndlessListener listener;

	private float xDistance, yDistance, lastX, lastY;
	private GazeteMansetAdapter adapter;
	private ListView listView;
	private View footer;

	public PullNewspaperListView(Context context) {
		super(context);
	}

	public PullNewspaperListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullNewspaperListView(Context context, Mode mode) {
		super(context, mode);
	}

	public PullNewspaperListView(Context context, Mode mode, AnimationStyle style) {
		super(context, mode, style);
	}
	

	public void setListener(IEndlessListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Does nothing until a list with an adapter and at least one row exists. The footer is removed
	 * before it is added so repeated requests never stack a second copy. The listener must already
	 * be set, or the call throws.
	 */
	public void loadData(){
		if(listView != null && listView.getAdapter() != null && listView.getAdapter().getCount() != 0 && !isLoading){
    		listView.removeFooterView(footer);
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

	
	public void setListView(ListView listView) {
		this.listView = listView;
	}

	/**
	 * Clears isLoading even for an empty page, which lets loadData run again. The footer stays in
	 * place until removeFooter is called.
	 */
	public void addNewData(List<GazeteManset> data){
    	adapter.addAll(data);
    	adapter.notifyDataSetChanged();
    	isLoading = false;
    }

	public void setAdapter(GazeteMansetAdapter adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter;
	}
	/**
	 * Needs setListView first, because the inflated footer is attached to that list straight away.
	 */
	public void setLoadingView(int resource){
    	footer = ((LayoutInflater) super.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
    			resource, null);
    	listView.addFooterView(footer);
    }
	public void removeFooter(){
		listView.removeFooterView(footer);
	}
	public void addFooter(){
		listView.addFooterView(footer);
	}
}
