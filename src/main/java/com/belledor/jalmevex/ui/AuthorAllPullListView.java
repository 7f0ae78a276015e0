/*
 * Specializes PullListViewBase for lists of Authors. It sets the minimum item count for endless
 * loading to -1, so the base loadData fires for any attached adapter, even an empty one, whenever
 * no request is pending. setListView registers the list with the base class before doing any
 * header handling.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Space;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belledor.jalmevex.client.entity.Authors;

public class AuthorAllPullListView extends PullListViewBase<Authors> {
	private Context context;
	private Space space;

	public AuthorAllPullListView(Context context) {
		super(context);
		init(context);
	}

	public AuthorAllPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AuthorAllPullListView(Context context, PullToRefreshBase.Mode mode) {
		super(context, mode);
		init(context);
	}

	public AuthorAllPullListView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
		super(context, mode, style);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// Adapter counts are never negative, so -1 makes the count check in
		// PullListViewBase.loadData always pass.
		this.minQuantity = -1;
		this.space = new Space(context);
	}

	@Override
	public void setListView(ListView listView) {
		super.setListView(listView);
		if (listView.getHeaderViewsCount() < 0) {
			View space = new Space(context);
			listView.addHeaderView(space);
			ViewGroup.LayoutParams params = space.getLayoutParams();
			params.width = ViewGroup.LayoutParams.FILL_PARENT;
			params.height = 202;
		}
	}

	@Override
	public void loadData() {
		super.loadData();
	}
}
