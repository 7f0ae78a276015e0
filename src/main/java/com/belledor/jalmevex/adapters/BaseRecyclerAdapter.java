package com.belledor.jalmevex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * A recycler adapter of one data-bound row layout over a list; subclasses fill each row's binding.
 */
public class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerAdapter.RecyclerViewBindingHolder> {

    /** A row and the binding inflated with it. */
    public static class RecyclerViewBindingHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public RecyclerViewBindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    private final int layout;
    protected List<?> data;

    public BaseRecyclerAdapter(int layout, List<?> data) {
        this.layout = layout;
        this.data = data;
    }

    public void setData(List<?> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewBindingHolder holder, int position) {
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
