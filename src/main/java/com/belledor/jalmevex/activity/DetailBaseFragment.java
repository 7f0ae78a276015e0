/*
 * Builds one page of the detail pager, taking the entry at its position from the host activity's
 * adapter and inflating a news, video or author layout for it. Each view holder it creates is
 * appended to shared lists given through setHolderLists, and these lists must be set before
 * onCreateView runs. On pause and resume it finds this page's news holder again by position and
 * releases or resumes its WebView.
 */
package com.belledor.jalmevex.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.client.entity.AuthorsDetail;
import com.belledor.jalmevex.client.entity.DetailBase;
import com.belledor.jalmevex.client.entity.NewsDetail;
import com.belledor.jalmevex.view.NewsAdapter;

import java.util.List;

public class DetailBaseFragment extends Fragment {

    private int position;
    private DetailBaseFragmentAdapter detailsFragmentAdapter;

    private List<AuthorHolder> authorHolderList;
    private List<NewsHolder> newsHolderList;

    /**
     * Searches from the end so that, if this position's view was created more than once, the most
     * recently added holder is used.
     */
    private NewsHolder findNewsHolder() {
        for (int i = newsHolderList.size() - 1; i >= 0; i--) {
            NewsHolder holder = newsHolderList.get(i);
            if (holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    public void setHolderLists(List<AuthorHolder> authorHolderList, List<NewsHolder> newsHolderList) {
        this.authorHolderList = authorHolderList;
        this.newsHolderList = newsHolderList;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The WebView is skipped when no news holder was recorded for this position.
        NewsHolder holder = findNewsHolder();
        if (holder != null) {
            holder.webView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NewsHolder holder = findNewsHolder();
        if (holder != null) {
            // Clears history and cache and frees memory before pausing; pauseTimers pauses
            // JavaScript timers for every WebView in the process, not only this one.
            holder.webView.clearHistory();
            holder.webView.clearCache(true);
            holder.webView.freeMemory();
            holder.webView.pauseTimers();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Position defaults to 0 without arguments; the cast requires the host to be a
        // DetailBaseActivity.
        position = getArguments() != null ? getArguments().getInt("position") : 0;
        final DetailBaseActivity activity = (DetailBaseActivity) getActivity();
        detailsFragmentAdapter = activity.detailsFragmentAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an adapter or detail list, detail is null and no view is built, so the method
        // returns null.
        DetailBase detail = detailsFragmentAdapter != null && detailsFragmentAdapter.newsDetails != null ? detailsFragmentAdapter.newsDetails.get(position) : null;

        View rowView = null;
        if (detail instanceof NewsDetail) {
            int contentType = ((NewsDetail) detail).getContentType();

            // Content type VIDEOGALLERY uses the video layout; every other news type uses the standard one.
            if (contentType == NewsAdapter.VIDEOGALLERY) {
                rowView = inflater.inflate(R.layout.n_row_newsdetail_video_fragment, container, false);
            } else {
                rowView = inflater.inflate(R.layout.n_row_newsdetail_fragment, container, false);
            }
            NewsHolder holder = NewsHolder.attach(rowView);
            newsHolderList.add(holder);
            holder.position = position;
            detailsFragmentAdapter.initNewsDetailView(rowView, position, (NewsDetail) detail, holder);
        } else if (detail instanceof AuthorsDetail) {
            // Unlike the news layouts, the author layout is inflated without a parent.
            rowView = inflater.inflate(R.layout.n_row_authordetail_fragment, null);
            AuthorHolder holder = AuthorHolder.attach(rowView);
            authorHolderList.add(holder);
            holder.position = position;
            detailsFragmentAdapter.initAuthorsDetailView(rowView, position, (AuthorsDetail) detail, holder);
        }
        if (rowView != null) {
            // Gives the row a position-based id from the adapter so the page's view can be found
            // later.
            rowView.setId(detailsFragmentAdapter.getViewId(this.position));
        }
        return rowView;
    }
}
