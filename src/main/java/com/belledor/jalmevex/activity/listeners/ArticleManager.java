/*
 * Loads an author's other columns page by page into the all box's pull-to-refresh list. init
 * resets the list and page counter, builds an adapter over the new list, registers this object as
 * the endless-scroll listener and asks the box to load. loadData starts an OtherColumnLoader for
 * the page after currentPage and hands it this object. onData appends a page's results only when
 * it is the page directly after the last one taken. The isLoading flag keeps a second request from
 * starting while one is outstanding.
 */
package com.belledor.jalmevex.activity.listeners;

import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.AuthorAllBoxAdaptor;
import com.belledor.jalmevex.activity.AuthorHolder;
import com.belledor.jalmevex.activity.DetailBaseFragmentAdapter;
import com.belledor.jalmevex.activity.OtherColumnLoader;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.AuthorsDetail;
import com.belledor.jalmevex.ui.IEndlessListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleManager implements IEndlessListener {

	private final AuthorsDetail detail;
	private final View detailView;
	private AuthorHolder holder;
	/**
	 * -1 means no page has been taken yet, so the first request asks for page 0.
	 */
	private int currentPage = -1;
    private DetailBaseActivity activity;
    private DetailBaseFragmentAdapter adapter;
    /**
     * Guards only the check-and-set of isLoading in loadData.
     */
    private final Object loadingLock = new Object();
    private ArrayList<Authors> authorsList;
    private boolean isLoading;

    public ArticleManager(DetailBaseActivity activity, DetailBaseFragmentAdapter adapter, AuthorsDetail detail, View detailView, AuthorHolder holder) {
        this.activity = activity;
        this.adapter = adapter;
        this.detail = detail;
        this.detailView = detailView;
		this.holder = holder;
    }

	@Override
	public void loadData() {

		// The check and the set happen under one lock so two calls racing on different threads
		// cannot both start a request; a call made while loading returns without doing anything.
		synchronized (loadingLock) {
			if (isLoading)
				return;
			else
				isLoading = true;
		}


		// Requests currentPage + 1, so right after init that is page 0, and once page 0 has been
		// accepted it is page 1.
		new OtherColumnLoader(activity, this, detailView, Integer.toString(detail.getAuthorId()), currentPage + 1).execute();
	}

	public void init() {

		ListView listViewNews = holder.authorAllBox.getRefreshableView();
        holder.authorAllBox.setListView(listViewNews);

		authorsList = new ArrayList<Authors>();
		// A repeated init starts again from page 0 with an empty list, because the adapter below
		// is built over this new list.
		currentPage = -1;

        AuthorAllBoxAdaptor authorAllBoxAdapter = new AuthorAllBoxAdaptor(activity, adapter, authorsList, R.layout.n_row_author_other, detailView);
		listViewNews.setAdapter(authorAllBoxAdapter);

		// Pull gestures are off, so further pages come only through the endless-scroll listener.
		holder.authorAllBox.setMode(PullToRefreshBase.Mode.DISABLED);
        holder.authorAllBox.setLoadingView(R.layout.n_loading_layout);        
        holder.authorAllBox.setAdapter(authorAllBoxAdapter);

        holder.authorAllBox.setListener(this);
        holder.authorAllBox.loadData();

	}

	public void onData(int page, List<Authors> result) {

		// A null result or an out-of-order page, for example page 2 arriving while currentPage is
		// 0, is dropped, but isLoading is still cleared below so the next loadData can request
		// again.
		if (result != null
				&& page == currentPage+1) {
			currentPage = page;
			authorsList.addAll(result);
			holder.authorAllBox.notifyDataSetChanged();
		}

		isLoading = false;
	}

}
