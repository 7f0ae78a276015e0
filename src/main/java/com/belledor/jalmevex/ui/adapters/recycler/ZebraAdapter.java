/*
 * Binds rows through the base adapter, then adds the row's position and, when set, a team id as
 * data binding variables. An optional footer row is appended after the data. setHasFooter raises
 * getItemCount by one, getItemViewType returns -1 for that extra position, and onCreateViewHolder
 * inflates footer_layout for type -1.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.view.LayoutInflater;

import com.belledor.jalmevex.BR;
import android.view.View;
import android.view.ViewGroup;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.belledor.jalmevex.R;

import java.util.List;

public class ZebraAdapter extends BaseRecyclerViewAdapter {

    private Integer teamId;
    private boolean hasFooter;

    public ZebraAdapter(int layoutId, List<?> data) {
        super(layoutId, data);
    }

    @Override
    public void onBindViewHolder(RecyclerViewBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // data binding variable ids for the row position and the team id
        holder.getBinding().setVariable(BR.position, position);
        // The team id is pushed only when set; with null the binding keeps whatever value it held
        // before.
        if (teamId != null)
            holder.getBinding().setVariable(BR.teamId, teamId);

    }

    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new RecyclerViewBindingHolder(view);
        } else
            return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // With 10 data items and a footer the list shows 11 rows, and position 10 gets type -1.
        return this.hasFooter ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the data size is treated as the footer, which keeps
        // getData().get from being called out of range there.
        if (position >= getData().size())
            return -1;
        else
            return super.getItemViewType(position);

    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }


    public boolean hasFooter() {
        return hasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }
}
