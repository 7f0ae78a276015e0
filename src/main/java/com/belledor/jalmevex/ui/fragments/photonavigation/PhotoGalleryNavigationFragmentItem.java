/*
 * One page of the photo gallery pager, listing the galleries of a single category. The first
 * request is sent once the view exists, and load-more asks for the next page. Pull-to-refresh goes
 * back to page 0. Each request goes to GalleryViewModel as a GalleryPageRequestEvent asking for 10
 * items. setGallery either replaces or appends the result, depending on the force flag of the last
 * request, and advances pageCount. A click opens the detail activity with the clicked gallery
 * first in the id list.
 */
package com.belledor.jalmevex.ui.fragments.photonavigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.GalleryPageRequestEvent;
import com.belledor.jalmevex.data.model.gallery.Gallery;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.helper.CxenseAnaliticHelper;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseLoadMoreFragment;
import com.belledor.jalmevex.viewmodel.GalleryViewModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryNavigationFragmentItem extends BaseLoadMoreFragment {

    public static final String TAG = "video_navigation_fragment";

    public final static String TOOLBAR_TAG = "VideoNavigationToolbar";

    public final static String CATEGORY_ID = "category_id";


    /**
     * Galerinin Hangi kategorinin altında olduğunu belirtir.
     */
    private String categoryId;

    /**
     * Gönderilecek istek
     */
    private GalleryPageRequestEvent event;

    /**
     * Sayfa sayısı
     */
    private int pageCount=0;


    private AlertDialog alertHelp;

    /**
     * The category id is stored as a string, which onCreate reads back.
     */
    public static PhotoGalleryNavigationFragmentItem newInstance(int position, int categoryId) {

        Bundle args = new Bundle();
        PhotoGalleryNavigationFragmentItem fragment = new PhotoGalleryNavigationFragmentItem();
        args.putInt("POSITION", position);
        args.putString(CATEGORY_ID, String.valueOf(categoryId));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString(CATEGORY_ID, categoryId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing or empty value falls back to "0". Without arguments, categoryId stays
            // null.
            categoryId = getArguments().getString(CATEGORY_ID) != null && getArguments().getString(CATEGORY_ID).length() > 0 ? getArguments().getString(CATEGORY_ID) : "0";
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // forceToLoad is false, so this first request uses pageCount 0 and its result is appended.
        requestData(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Registered after super.onCreateView, which is where the adapter used here comes from.
        adapter.setOnClickListener((data, position) -> {
            requestGalleryDetail(data);
        });

        binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_background));

        return view;
    }

    @Override
    public void OnLoadMoreListener() {
        requestData(false);
    }

    @Override
    public void requestData(boolean forceToLoad) {
        // A forced load shows the loading view, hides the list and starts over from page 0.
        if (forceToLoad) {
            binding.loadingContent.setVisibility(View.VISIBLE);
            binding.swipeToLoadLayout.setVisibility(View.INVISIBLE);
            pageCount = 0;
        }
        // This field is replaced on every request. setGallery reads its force flag, so when
        // requests overlap, the latest request decides whether any arriving result replaces or
        // appends.
        event = new GalleryPageRequestEvent(categoryId, pageCount, 10, forceToLoad);
        GalleryViewModel galleryViewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        LiveData<Resource<List<Gallery>>> listLiveData = galleryViewModel.getGalleryByCategory(event);
        // If the view model hands back a LiveData that is already observed, no second observer is
        // added, so each emission reaches setGallery once.
        if (!listLiveData.hasObservers()) {
            listLiveData.observe(this, this::setGallery);
        }
    }

    @Override
    public void pullRequestData() {
        requestData(true);
    }

    @Override
    public int getItemId() {
        return R.layout.gallery_fragment_item;
    }

    @Override
    public ItemDecoration getDecoration() {
        return new ItemDecoration(0, 10, 0, 0, ContextCompat.getColor(getContext(), R.color.dark_background));
    }

    public void setGallery(Resource<List<Gallery>> listResource) {

        // A null or empty result adds nothing. pageCount does not advance, so the next load-more
        // asks for the same page again. Any result shows the list, so a pull can retry.
        if (listResource != null && listResource.data != null && listResource.data.size() != 0) {
            // Example: the first load asks for page 0, appends, and pageCount becomes 1, so
            // load-more asks for page 1. A pull resets to 0, replaces the list, and pageCount
            // becomes 1 again.
            if (event.isForceToload()) {
                setPullToRefreshData(listResource.data);
            } else {
                addNewData(listResource.data);
            }
            pageCount++;
        }
        binding.loadingContent.setVisibility(View.GONE);
        binding.swipeToLoadLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Click data is cast to Gallery, so the adapter's items must be Gallery objects.
     */
    private void requestGalleryDetail(Object data) {
        Gallery gallery = (Gallery) data;

        Bundle bundle = new Bundle();
        bundle.putInt("gallery_id", gallery.getId());

        // The clicked gallery goes first, the others keep their order
        ArrayList<Integer> galleryIds = new ArrayList<>();
        // Example: with loaded ids [5, 8, 3] and 8 clicked, the list becomes [8, 5, 3]. An item
        // sharing the clicked id is also moved to the front.
        List<Gallery> loadedGalleries = (List<Gallery>) ((BaseRecyclerViewAdapter) binding.loadMoreRecycler.getAdapter()).getData();
        for (Gallery item : loadedGalleries) {
            if (item.getId() != gallery.getId())
                galleryIds.add(item.getId());
            else
                galleryIds.add(0, item.getId());
        }

        bundle.putIntegerArrayList("gallery_ids", galleryIds);

        // galleryIds.get(0) is the clicked id when the clicked gallery is in the loaded list.
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), NewPhotoGallery.class, galleryIds.get(0), gallery.getTitle());
        CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic(gallery.getFirstUrl());

        // NewPhotoGallery receives both the clicked gallery_id and the ordered gallery_ids list.
        SingleFragmentActivity.start(getContext(), NewPhotoGallery.class.getName(), bundle);

    }
}
