/*
 * A ViewPager that pages through news details using a DetailViewFragmentStatePagerAdapter, which
 * is created when the first list arrives. The ad unit id and comments flag are copied into the
 * adapter only at that moment, so they must be set before the first list. Cards added later are
 * appended, not replaced. The hosting context must be an AppCompatActivity, because its support
 * fragment manager backs the adapter.
 */
package com.belledor.newsdetail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.belledor.newsdetail.adapter.DetailViewFragmentStatePagerAdapter;
import com.belledor.newsdetail.databinding.DetailViewWithBidirectionalViewpagerBinding;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.tweetui.TweetUi;

import java.util.List;

public class DetailWithBidirectionalPager extends ViewPager {
    private DetailViewWithBidirectionalViewpagerBinding binding;
    private String adUnitId;
    private boolean commentsEnabled;

    public DetailWithBidirectionalPager(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Initializes the Twitter SDK when the view is built, and starts TweetUi on a separate thread
     * so the UI thread does not wait for it.
     */
    public DetailWithBidirectionalPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Twitter.initialize(getContext());
        new Thread(TweetUi::getInstance).start();

    }

    /**
     * With an adapter already present, this only appends, exactly like addNewsDataList.
     */
    @SuppressWarnings("unchecked")
    public <T extends INewsCard> void setNewsDataList(List<T> newsDataList) {

        DetailViewFragmentStatePagerAdapter<T> adapter = (DetailViewFragmentStatePagerAdapter<T>) getAdapter();
        if (adapter == null) {
            adapter = new DetailViewFragmentStatePagerAdapter<>(((AppCompatActivity) getContext()).getSupportFragmentManager());
            adapter.setAdUnitId(adUnitId);
            adapter.setCommentsEnabled(commentsEnabled);

            setAdapter(adapter);
        }
        addNewsDataList(newsDataList);
    }

    /**
     * Without an adapter, this delegates to setNewsDataList, which creates one and calls back here
     * once.
     */
    @SuppressWarnings("unchecked")
    public <T extends INewsCard> void addNewsDataList(List<T> newsDataList) {
        DetailViewFragmentStatePagerAdapter<T> adapter = (DetailViewFragmentStatePagerAdapter<T>) getAdapter();
        if (adapter == null) {
            setNewsDataList(newsDataList);
        } else {
            adapter.addNewsDataList(newsDataList);
        }
    }

    /**
     * Affects only an adapter created after this call.
     */
    public void setCommentsEnabled(boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public int getCurrentPosition(){
        return getCurrentItem();
    }

    /**
     * Needs an adapter, so call it only after a list has been set.
     */
    public INewsCard getCurrentItemData() {
        DetailViewFragmentStatePagerAdapter adapter = ((DetailViewFragmentStatePagerAdapter) getAdapter());
        return adapter.getItemData(getCurrentPosition());
    }

    /**
     * Needs an adapter, so call it only after setNewsDataList.
     */
    public void setOnDetailViewEventListener(OnDetailViewEventListener onDetailViewEventListener) {
        ((DetailViewFragmentStatePagerAdapter) getAdapter()).setOnDetailViewEventListener(onDetailViewEventListener);
    }
}
