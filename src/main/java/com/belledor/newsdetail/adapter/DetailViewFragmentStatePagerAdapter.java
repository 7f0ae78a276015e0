/*
 * Feeds a ViewPager with one DetailFragment per news card, handing each new fragment the shared
 * listener, comments switch, ad unit id and a single RecycledViewPool. The card list is replaced
 * or appended through the two list setters. A flag stops repeated setter calls from notifying
 * again until the pager next asks for the count. setPrimaryItem records the shown fragment's view
 * for getCurrentItem.
 */
package com.belledor.newsdetail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.newsdetail.fragment.DetailFragment;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;

import java.util.ArrayList;
import java.util.List;

public class DetailViewFragmentStatePagerAdapter<T extends INewsCard> extends FragmentStatePagerAdapter {

    private OnDetailViewEventListener onDetailViewEventListener;
    private List<T> newsDataList;
    private boolean commentsEnabled;
    private String adUnitId;
    /**
     * One pool shared by every page, so row views dropped by one fragment's lists can be reused by
     * another's.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private View mCurrentView;
    /**
     * Set true after a notify and cleared in getCount, so a second list update before the pager
     * calls getCount sends no further notifyDataSetChanged.
     */
    private boolean isNotified;

    public DetailViewFragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        DetailFragment fragment = new DetailFragment();

        // Settings are copied into the fragment only here, so later setter calls reach newly
        // created pages, not existing ones.
        if (adUnitId != null)
            fragment.setAdUnitId(adUnitId);

        fragment.setCommentsEnabled(commentsEnabled);
        fragment.setOnDetailViewEventListener(onDetailViewEventListener);
        fragment.setRecycledViewPool(viewPool);

        // A position past the end of the list yields a fragment with no news data rather than an
        // exception.
        if (newsDataList.size() > position)
            fragment.setNewsData(newsDataList.get(position));

        return fragment;
    }

    @Override
    public int getCount() {
        // Lazily creates an empty list, so the pager sees zero pages before any data is set.
        if (newsDataList == null)
            newsDataList = new ArrayList<>();

        isNotified = false;
        return newsDataList.size();
    }

    public void setNewsDataList(List<T> newsDataList) {
        // The list is kept by reference, so a later addNewsDataList appends into this same list
        // object.
        this.newsDataList = newsDataList;
        if (!isNotified) {
            notifyDataSetChanged();
            isNotified = true;
        }
    }

    public void addNewsDataList(List<T> newsDataList) {
        if (this.newsDataList == null)
            this.newsDataList = new ArrayList<>();

        this.newsDataList.addAll(newsDataList);
        if (!isNotified) {
            notifyDataSetChanged();
            isNotified = true;
        }
    }

    public INewsCard getItemData(int position) {
        return newsDataList.get(position);
    }

    public void setOnDetailViewEventListener(OnDetailViewEventListener onDetailViewEventListener) {
        this.onDetailViewEventListener = onDetailViewEventListener;
    }

    public void setCommentsEnabled(boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if(object != null){
            // The cast holds because getItem only creates DetailFragments; getView() stays null
            // until the fragment has created its view, so getCurrentItem can return null early.
            mCurrentView = ((DetailFragment)object).getView();
        }
    }

    /**
     * Get the current view at the ViewPager
     *
     * @return current visible view
     */
    public View getCurrentItem() {
        return mCurrentView;
    }
}
