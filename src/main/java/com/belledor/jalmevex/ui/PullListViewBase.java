/*
 * A generic pull-to-refresh list with endless loading, shared by typed subclasses. Once the
 * adapter holds at least minQuantity items, loadData adds the loading footer, marks a request as
 * pending and asks the IEndlessListener for more. addNewData or notifyDataSetChanged then removes
 * the footer and clears the flag. Pull-state callbacks go to an optional IOnPullScrollBack.
 * setListView must come before setLoadingView, setAdapter, addNewData and notifyDataSetChanged.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class PullListViewBase<EntityType> extends PullToRefreshListView {
	private ListView listView;
	private ArrayAdapter<EntityType> adapter;
	private View footer;
	private IEndlessListener listener;
	private IOnPullScrollBack onPullScrollBack;
	/**
	 * Minimum adapter count before endless loading may start. 0 already allows an empty list, and
	 * subclasses may set a lower value, since counts are never negative.
	 */
	protected int minQuantity = 0;
	boolean isLoading;

	public PullListViewBase(Context context) {
		super(context);
	}

	public PullListViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullListViewBase(Context context, PullToRefreshBase.Mode mode) {
		super(context, mode);
	}

	public PullListViewBase(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
		super(context, mode, style);
	}

	public void setListener(IEndlessListener listener) {
		this.listener = listener;
	}

	@Override
	public void loadData() {
		if (this.listView != null) {
			ListAdapter adapter = this.listView.getAdapter();
			// Example: with minQuantity 0, an empty adapter still passes, while isLoading stops a
			// second request as long as one is pending.
			if (adapter != null && adapter.getCount() >= minQuantity && !isLoading) {
				this.listView.addFooterView(footer);
				isLoading = true;
				this.listener.loadData();
			}
		}
	}

	@Override
	public void onPullScroll(int scrollValue) {
		if (this.onPullScrollBack != null)
			this.onPullScrollBack.onPullScroll(scrollValue);
	}

	@Override
	public void isReadyPullStart(boolean isReadyPullStart) {
		if (this.onPullScrollBack != null)
			this.onPullScrollBack.isReadyPullStart(isReadyPullStart);
	}

	@Override
	public void onResetStatus() {
		if (this.onPullScrollBack != null)
			this.onPullScrollBack.onReset();
	}

	@Override
	public void onReleaseToRefresh2() {
		if (this.onPullScrollBack != null)
			this.onPullScrollBack.onReleaseToRefresh();
	}

	@Override
	public void onPullToRefresh2() {
		if (this.onPullScrollBack != null)
			this.onPullScrollBack.onPullToRefresh();
	}

	public IOnPullScrollBack getOnPullScrollBack() {
		return onPullScrollBack;
	}

	public void setOnPullScrollBack(IOnPullScrollBack onPullScrollBack) {
		this.onPullScrollBack = onPullScrollBack;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	/**
	 * Appends to the adapter passed to setAdapter, which must therefore have been called first.
	 */
	public void addNewData(List<EntityType> newData) {
		this.listView.removeFooterView(footer);
		this.adapter.addAll(newData);
		this.adapter.notifyDataSetChanged();
		this.isLoading = false;
	}

	/**
	 * For callers that changed the adapter's contents themselves: it ends the pending load without
	 * adding any items.
	 */
	public void notifyDataSetChanged() {
		this.listView.removeFooterView(footer);
		this.adapter.notifyDataSetChanged();
		this.isLoading = false;
	}


	public void setAdapter(ArrayAdapter<EntityType> adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter;
		this.listView.removeFooterView(footer);
	}

	public void setLoadingView(int layoutResId) {
		LayoutInflater inflater = (LayoutInflater) super.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		footer = inflater.inflate(layoutResId, null);
		this.listView.addFooterView(footer);
	}

	/**
	 * Uses the refreshable view from the pull-to-refresh base, not the list passed to setListView.
	 */
	public void scrollTop() {
		((ListView) getRefreshableView()).setSelection(0);
	}
}
