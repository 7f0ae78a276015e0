/*
 * One category page of info cards. It loads items ten at a time from InfoCardViewModel and shows
 * them in a one-column list, with load-more and pull-to-refresh. Each request builds an
 * InfoCardRequestEvent from the category id and the page counter, then observes the LiveData the
 * view model returns. setInfoCards either replaces or appends the items and moves the counter on.
 * Tapping an item opens its detail screen in SingleFragmentActivity.
 */
package com.belledor.jalmevex.ui.fragments.infocard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.InfoCard;
import com.belledor.jalmevex.data.model.InfoCardItem;
import com.belledor.jalmevex.data.model.event.InfoCardRequestEvent;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.LoadMoreFragmentBinding;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseLoadMoreFragment;
import com.belledor.jalmevex.viewmodel.InfoCardViewModel;

import java.util.List;

public class InfoCardCategoryFragmentItem extends BaseLoadMoreFragment {

    public static final String CATEGORY_ID = "category_id";
    private InfoCardViewModel infoCardViewModel;
    /**
     * This is the most recent request; setInfoCards asks it whether it is a reload to choose
     * between replacing and appending.
     */
    private InfoCardRequestEvent event;
    /**
     * A zero-based index of the next page to request. It rises only on a non-empty result and is
     * reset to 0 by a pull.
     */
    private int pageCount = 0;

    public static InfoCardCategoryFragmentItem newInstance(int position, int pageId) {
        Bundle args = new Bundle();
        InfoCardCategoryFragmentItem fragment = new InfoCardCategoryFragmentItem();
        args.putInt("POSITION", position);
        // The id is stored as text and parsed back in infoCardprepare; for example, newInstance(1,
        // 42) later requests category 42.
        args.putString(CATEGORY_ID, "" + pageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemId() {
        return R.layout.info_card_category_item;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is not a pull, so the counter stays at 0 and the loading overlay is not
        // forced on.
        requestData(false);
    }

    private void infoCardprepare(boolean pulltoRefresh) {
        if (pulltoRefresh) {
            // If the swipe layout is already spinning, the user pulled, so the list stays visible.
            // Otherwise the full loading view replaces it.
            if (!binding.swipeToLoadLayout.isRefreshing()) {
                binding.loadingContent.setVisibility(View.VISIBLE);
                binding.swipeToLoadLayout.setVisibility(View.INVISIBLE);
            }
            pageCount = 0;
        }

        // A missing or empty argument falls back to category 0. Text that is not a number makes
        // parseInt throw NumberFormatException.
        String categoryId = "0";
        if (getArguments().getString(CATEGORY_ID) != null && getArguments().getString(CATEGORY_ID).length() > 0) {
            categoryId = getArguments().getString(CATEGORY_ID);
        }

        // Requests page pageCount with a size of 10; after two non-empty loads, pageCount is 2 and
        // the third page is asked for.
        event = new InfoCardRequestEvent(Integer.parseInt(categoryId), pageCount, 10, false, pulltoRefresh);
        LiveData<Resource<InfoCard>> liveData = infoCardViewModel.getInfoCardByCategory(event);
        // Skips adding an observer when this LiveData already has one, so a LiveData that is
        // returned again does not deliver each result twice.
        if (!liveData.hasObservers()) {
            liveData.observe(this, (Observer<Resource<InfoCard>>) resource -> {
                if (resource != null) {
                    // A null resource is ignored; null data reaches setInfoCards as null and only
                    // ends the loading state.
                    setInfoCards(resource.data != null ? resource.data.getData() : null);
                }
            });
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment; it must be set here, before onViewCreated makes the first
        // request.
        infoCardViewModel = ViewModelProviders.of(this).get(InfoCardViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        adapter.setOnClickListener((object, selectedPosition) -> requestDetail(object));
        binding.getRoot().setBackgroundColor(Color.parseColor("#f7f6f6"));
        int sP = ScreenMeasure.dpToPx(10);
        binding.loadMoreRecycler.setPadding(sP, 0, sP, 0);
        binding.swipeRefreshHeader.setOvalDrawableColor("#000000");
        binding.swipeRefreshHeader.setDateTextColor("#000000");
        binding.loadingContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.info_card_view_color));
        return binding.getRoot();
    }

    @Override
    public void OnLoadMoreListener() {
        requestData(false);
    }

    @Override
    public void requestData(boolean pulltoRefresh) {
        infoCardprepare(pulltoRefresh);
    }

    @Override
    public void pullRequestData() {
        requestData(true);
    }


    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // The layout manager passed in is ignored; a one-column vertical grid is always used.
        super.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
    }

    @Override
    public ItemDecoration getDecoration() {
        return new ItemDecoration(0, 10, 0, 0);
    }

    public void setInfoCards(List<InfoCardItem> set) {
        // A null or empty list adds nothing and the page counter stays. Any result shows the
        // list, so a pull can retry.
        if (set != null && set.size() >= 1) {
            // A pull resets the counter to 0, so its result replaces the list and the counter
            // becomes 1; the next load-more then asks for page 1.
            if (event.isReload()) {
                setPullToRefreshData(set);
            } else {
                addNewData(set);
            }
            pageCount++;
        }
        binding.loadingContent.setVisibility(View.GONE);
        binding.swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    private void requestDetail(Object object) {
        Bundle bundle = new Bundle();
        // The clicked object must be an InfoCardItem, or the cast throws. Its id is passed as text
        // under "InfoCardNewsId".
        bundle.putString("InfoCardNewsId", "" + ((InfoCardItem) object).getId());
        SingleFragmentActivity.start(getContext(), InfoCardDetailActivityMainFragment.class.getName(), bundle);

    }

}
