/*
 * Base for list screens that show the data list in a RecyclerView inside a pull-to-refresh layout.
 * Subclasses supply the row layout id, an optional decoration and the loading methods.
 * onCreateView wires a linear layout manager, a LoadMoreAdapter over data and the refresh
 * listener. A pull calls pullRequestData, other refresh starts call requestData(true), and the
 * adapter's load-more callback calls OnLoadMoreListener. Results come back through addNewData,
 * setNewData or setPullToRefreshData, which update data, end the refresh and redraw the list.
 */
package com.belledor.jalmevex.ui.fragments.basefragmentmodule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.databinding.LoadMoreFragmentBinding;
import com.belledor.jalmevex.ui.adapters.recycler.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLoadMoreFragment extends BaseFragment<LoadMoreFragmentBinding>
        implements SmoothRefreshLayout.OnRefreshListener {

    public LoadMoreAdapter adapter;
    /**
     * The adapter built in getAdapter receives this same list, so changes here appear after
     * notifyDataSetChanged. The list is a raw type, so it accepts any element type.
     */
    public List data = new ArrayList();


    public abstract ItemDecoration getDecoration();

    public abstract int getItemId();

    public abstract void pullRequestData();

    public abstract void requestData(boolean isLoadMore);

    public abstract void OnLoadMoreListener();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super inflates binding. Its returned root is the same one returned below.
        super.onCreateView(inflater, container, savedInstanceState);
        // Announces the recycler through a ScrollToHideEvent whose second argument is null.
        EventBus.getDefault().post(new ScrollToHideEvent(binding.loadMoreRecycler, null));
        // The decoration is optional. Returning null adds none.
        if (getDecoration() != null) {
            binding.loadMoreRecycler.addItemDecoration(getDecoration());
        }
        // Sets the layout manager and adapter here because addNewData and the refresh code expect
        // adapter to be non-null.
        setRecyclerView(binding.loadMoreRecycler);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setHeaderView(binding.swipeRefreshHeader);
        return binding.getRoot();
    }

    public View getScrollView() {
        return binding != null ? binding.loadMoreRecycler : null;
    }

    private void setAdapter(LoadMoreAdapter adapter) {
        this.adapter = adapter;
        // Stable ids let RecyclerView keep item views across notifyDataSetChanged, provided the
        // adapter returns consistent ids.
        this.adapter.setHasStableIds(true);
        setLoadMoreListenerner();
    }

    private void setLoadMoreListenerner() {
        adapter.setOnLoadMoreListener(new BaseRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                OnLoadMoreListener();
            }
        });
    }


    public void setRecyclerView(RecyclerView recyclerView) {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(getAdapter());
        recyclerView.setAdapter(adapter);
    }


    public LoadMoreAdapter getAdapter() {
        return new LoadMoreAdapter(getItemId(), data);
    }

    public void addNewData(List newData) {
        // An empty page still resets the adapter and ends the refresh, so the spinner does not
        // stay up when nothing new arrives.
        if (newData.size() > 0) {
            data.addAll(newData);
        }
        adapter.setLoaded();
        checkRefreshStatus();
        adapter.notifyDataSetChanged();
    }

    public void setNewData(List newData) {
        // Replaces rather than appends. For example, holding 20 items and receiving 5 leaves 5.
        data.clear();
        addNewData(newData);
    }

    public void setPullToRefreshData(List newData) {
        // Same replacement as setNewData, kept as a separate entry point for pull results.
        data.clear();
        addNewData(newData);
    }


    public void checkRefreshStatus() {
        binding.swipeToLoadLayout.refreshComplete();
        // Stamps the header's last-updated time with the current epoch milliseconds.
        binding.swipeRefreshHeader.setLastUpdated(new Date().getTime());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.load_more_fragment;
    }

    @Override
    public void onRefreshBegin(boolean isRefresh) {
        // isRefresh is true for a pull. Any other refresh start is treated as a load-more request.
        if (isRefresh) {
            pullRequestData();
        } else {
            requestData(true);
        }
        // Safety timeout in case the refresh never completes
        binding.swipeToLoadLayout.postDelayed(() -> {
            // The check is made when the timer fires, 15000 ms (15 s) later, so a refresh that
            // already finished is not completed again.
            if (binding.swipeToLoadLayout.isRefreshing()) {
                binding.swipeToLoadLayout.refreshComplete();
            }
        }, 15000);
    }

    @Override
    public void onRefreshComplete(boolean isSuccessful) {

    }

    /**
     * Acts on binding directly, so it can run only after onCreateView has inflated the layout.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.loadMoreRecycler.setLayoutManager(layoutManager);
    }

}
