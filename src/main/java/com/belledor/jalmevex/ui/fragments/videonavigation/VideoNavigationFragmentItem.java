/*
 * Shows one category page of the video gallery, loading that category's videos ten at a time
 * through VideoViewModel. requestData builds a VideoRequestEvent from the category argument and
 * pageCount, then observes the result. setVidoes checks the result against the latest event,
 * passes it to addNewData, or to setPullToRefreshData on a reload, and advances pageCount. A pull
 * restarts from page 0, OnLoadMoreListener asks for the next page, and a click opens the video in
 * VideoGalleryActivity.
 */
package com.belledor.jalmevex.ui.fragments.videonavigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Video;
import com.belledor.jalmevex.data.model.event.VideoRequestEvent;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseLoadMoreFragment;
import com.belledor.jalmevex.viewmodel.VideoViewModel;

import java.util.List;

public class VideoNavigationFragmentItem extends BaseLoadMoreFragment {
    public static final String CATEGORY_ID = "category_id";
    /**
     * Index of the next page to ask for. It rises only when a non-empty result for this category
     * arrives, and a reload resets it to 0.
     */
    private int pageCount = 0;
    /**
     * Latest request; setVidoes reads it to choose replace or append and to check the category.
     */
    private VideoRequestEvent event;
    public static VideoNavigationFragmentItem newInstance(int position, int categoryId) {
        Bundle args = new Bundle();
        VideoNavigationFragmentItem fragment = new VideoNavigationFragmentItem();
        args.putInt("POSITION", position);
        args.putInt(CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestData(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The clicked list object must be a Video, since requestGallery casts it.
        adapter.setOnClickListener((object, position) -> {
            requestGallery(object);
        });
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_background));
        return view;
    }

    @Override
    public void OnLoadMoreListener() {
        requestData(false);
    }

    @Override
    public void requestData(boolean isReload) {

        if (isReload){
            binding.loadingContent.setVisibility(View.VISIBLE);
            binding.swipeToLoadLayout.setVisibility(View.INVISIBLE);
            pageCount = 0;
        }

        // Ten items per page, and a missing category argument yields category 0. After two filled
        // results pageCount is 2, so the next request carries page 2.
        event = new VideoRequestEvent(getArguments().getInt(CATEGORY_ID, 0), pageCount, 10, isReload);
        LiveData<Resource> data = (LiveData) ViewModelProviders.of(this).get(VideoViewModel.class).getVideoListByCategory(event);
        // An observer is added only to a LiveData that has none. So a LiveData handed back again
        // on a later call is not observed twice, and each result reaches setVidoes once.
        if (!data.hasObservers()) {
            data.observe(this, resource -> setVidoes(resource));
        }
    }

    @Override
    public void pullRequestData() {
        requestData(true);
    }

    @Override
    public ItemDecoration getDecoration() {
        // The decoration color matches the root background set in onCreateView.
        return new ItemDecoration(0, 10, 0, 0, ContextCompat.getColor(getContext(), R.color.dark_background));
    }

    /**
     * A null or empty result adds nothing, and pageCount stays. Any result but one for another
     * category shows the list, so a pull can retry.
     */
    public void setVidoes(Resource<List<Video>> videos) {
        if (videos != null && videos.data != null && videos.data.size() != 0) {
            if (event.getCategory() != getArguments().getInt(CATEGORY_ID)){ // eğer bekleyen bir datanın kategorisi, adapter içindeki kategori ile aynı değil ise işlem yapma
                return;
            }
            // A reload replaces the list and anything else is appended; either way pageCount then
            // moves on by one.
            if (event.isReload()) {
                setPullToRefreshData(videos.data);
            } else {
                addNewData(videos.data);
            }
            pageCount++;
        }
        binding.loadingContent.setVisibility(View.GONE);
        binding.swipeToLoadLayout.setVisibility(View.VISIBLE);

    }

    private void requestGallery(Object data) {
        Video video = (Video) data;
        VideoGalleryActivity.start(getContext(), video.getId());
    }

    @Override
    public int getItemId() {
        return R.layout.video_navigation_fragment_item;
    }
}
