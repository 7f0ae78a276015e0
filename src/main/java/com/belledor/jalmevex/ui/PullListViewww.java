/*
 * Extends the pull-to-refresh list so that pull gestures and state changes are forwarded to one
 * optional OnPullScrollBack listener. Each forwarding method checks the listener for null first,
 * so with no listener set every call does nothing. The listener can be replaced or cleared at any
 * time through the setter.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PullListViewww extends PullToRefreshListView {
	private OnPullScrollBack onPullScrollBack;
	
	boolean isLoading;

	public PullListViewww(Context context) {
		super(context);
	}

	public PullListViewww(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullListViewww(Context context, Mode mode) {
		super(context, mode);
	}

	public PullListViewww(Context context, Mode mode, AnimationStyle style) {
		super(context, mode, style);
	}

	public void loadData(){
		
	}
	
	/**
	 * Passes the pull offset on as it arrives, with no scaling or clamping here.
	 */
	public void onPullScroll(int i) {
	     if (this.onPullScrollBack != null){
	     	this.onPullScrollBack.onPullScroll(i);
	     	}
	    }
	 /**
	  * Replaces the base method without calling super, so the listener is the only receiver of the
	  * ready flag.
	  */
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

	    public OnPullScrollBack getOnPullScrollBack(){
	        return this.onPullScrollBack;
	    }

	    public void setOnPullScrollBack(OnPullScrollBack onPullScrollBack){
	        this.onPullScrollBack = onPullScrollBack;
	    }

	    /**
	     * Each method below is fed by one forwarder above: onReset by onResetStatus,
	     * onReleaseToRefresh by onReleaseToRefresh2, and onPullToRefresh by onPullToRefresh2.
	     */
	    public static abstract interface OnPullScrollBack {
	    	
	        public abstract void onPullScroll(int i);
	       
	        public abstract void isReadyPullStart(boolean isReadyPullStart);
	        
	        public abstract void onReset();
	        
	        public abstract void onReleaseToRefresh();
	        
	        public abstract void onPullToRefresh();
	        
	        public abstract void onRefresh();
	    }
}
