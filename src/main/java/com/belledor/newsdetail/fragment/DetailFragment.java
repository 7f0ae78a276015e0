/*
 * A fragment that holds one NewsDetailView. The setters only store values in fields. onCreateView
 * passes those values to a freshly inflated view each time the view is created, so values set
 * later reach the view only when it is created again. The PlayerInfoHolder methods store and
 * return a single PlayerInfo. Because it lives on the fragment rather than the view, it survives
 * view recreation.
 */
package com.belledor.newsdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.newsdetail.databinding.DetailFragmentLayoutBinding;
import com.belledor.newsdetail.view.NewsDetailView;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;

/**
 * One page of the detail pager: a news-detail view showing one news item. The settings given
 * before the view exists are applied when it is created; the fragment is the view's lifecycle
 * owner and keeps the player info of a video that went full screen.
 */
public class DetailFragment extends Fragment implements PlayerInfoHolder {
    private INewsCard newsData;
    private String adUnitId;
    private boolean commentsEnabled;
    private OnDetailViewEventListener onDetailViewEventListener;
    private RecyclerView.RecycledViewPool viewPool;
    private PlayerInfo playerInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        DetailFragmentLayoutBinding binding = DetailFragmentLayoutBinding.inflate(inflater, container, false);
        NewsDetailView detailView = binding.detailView;
        detailView.setLifecycleOwner(this);
        // The detail view observes the fragment's own lifecycle, so it receives the fragment's
        // events rather than those of this view.
        getLifecycle().addObserver(detailView);
        // The pool is replaced only when one was given; without one, the view keeps its own
        // setting.
        if (viewPool != null) {
            detailView.setRecycledViewPool(viewPool);
        }
        // These three values are passed even when never set, in which case the view receives null,
        // false and null.
        detailView.setAdUnitId(adUnitId);
        detailView.setCommentsEnabled(commentsEnabled);
        detailView.setOnDetailViewEventListener(onDetailViewEventListener);
        // Without news data the view stays empty until it is created again after setNewsData.
        if (newsData != null) {
            detailView.setNewsData(newsData);
        }
        return binding.getRoot();
    }

    public void setNewsData(INewsCard newsData) {
        this.newsData = newsData;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setCommentsEnabled(boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    public void setOnDetailViewEventListener(OnDetailViewEventListener onDetailViewEventListener) {
        this.onDetailViewEventListener = onDetailViewEventListener;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool viewPool) {
        this.viewPool = viewPool;
    }

    @Override
    public void recordPlayerInfo(@Nullable PlayerInfo playerInfo) {
        // Null is accepted and clears the stored info.
        this.playerInfo = playerInfo;
    }

    @Nullable
    @Override
    public PlayerInfo fetchPlayerInfo() {
        return playerInfo;
    }
}
