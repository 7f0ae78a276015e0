/*
 * Adds an endless-scroll loading row after the data. Binding that row calls the load-more listener
 * once, and the isLoading flag blocks further calls until notifyDataChanged or setLoaded clears
 * it. An empty list shows no loading row, so loading never starts from binding alone.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.LayoutLoadingItemBinding;

import java.util.List;

public class LoadMoreAdapter extends BaseRecyclerViewAdapter {

    private BaseRecyclerViewAdapter.OnLoadMoreListener mOnLoadMoreListener;
    private SparseArray<Integer> heights = new SparseArray<Integer>();

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private boolean isLoading = false;

    public LoadMoreAdapter(int variableId, List<?> data) {
        super(variableId, data);
    }

    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewBindingHolder vh;
        if (viewType == VIEW_TYPE_ITEM) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            vh = new RecyclerViewBindingHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerViewBindingHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_LOADING) {
            // The flag keeps repeated binds of the loading row, e.g. during scrolling or relayout,
            // from asking for the same page again before it arrives.
            if(!isLoading && mOnLoadMoreListener != null) {
                isLoading = true;
                ((LayoutLoadingItemBinding)holder.getBinding()).progressBar1.setIndeterminate(true);
                mOnLoadMoreListener.loadMore();
            }
        }
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // With 10 items the count is 11 and position 10 is the loading row; with 0 items it stays
        // 0.
        return getData().size() == 0 ? getData().size() : getData().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot exactly one past the data is the loading row; every other position is a
        // normal item.
        return position == getData().size() ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnLoadMoreListener(BaseRecyclerViewAdapter.OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    public void notifyDataChanged(){
        notifyDataSetChanged();
        // Cleared after notifying so the next time the loading row is bound it can trigger the
        // following page.
        isLoading = false;
    }

    public void setLoaded() {
        isLoading = false;
    }

}
