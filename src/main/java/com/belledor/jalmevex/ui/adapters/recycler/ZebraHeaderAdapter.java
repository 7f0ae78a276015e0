/*
 * Adds header rows to ZebraAdapter: view types 1 and 3 inflate the header layout and type 2 the
 * league name layout, both given as resource ids. PointScoreTeams items choose their own type.
 * Otherwise position 0 is a header of type 1 and the rest fall through to ZebraAdapter, footer
 * included. Row numbering is shifted down by one so the first row after the header is numbered 0.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.view.LayoutInflater;

import com.belledor.jalmevex.BR;
import android.view.View;
import android.view.ViewGroup;

import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.belledor.jalmevex.data.model.spor.PointScoreTeams;

import java.util.List;

public class ZebraHeaderAdapter extends ZebraAdapter {

    private int headerResourceId;
    private int leagueNameResourceId;

    /**
     * leagueNameResourceId stays 0 here, so rows of type 2 need the four-argument constructor.
     */
    public ZebraHeaderAdapter(int layoutId, int headerId, List<?> data) {
        super(layoutId, data);
        this.headerResourceId = headerId;

    }

    public ZebraHeaderAdapter(int layoutId, int headerId, int leagueId, List<?> data) {
        super(layoutId, data);
        this.headerResourceId = headerId;
        this.leagueNameResourceId = leagueId;

    }

    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1 || viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(headerResourceId, parent, false);
            return new RecyclerViewBindingHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(leagueNameResourceId, parent, false);
            return new RecyclerViewBindingHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerViewBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position != 0) {
            // Overrides the position ZebraAdapter just set: row 3 is given 2, so counting starts
            // after the header.
            holder.getBinding().setVariable(BR.position, position - 1);
        } else {
            // Removes any click listener from the header row's root view; its position variable
            // keeps the 0 set by ZebraAdapter.
            holder.getBinding().getRoot().setOnClickListener(null);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The size check comes first so the footer position past the data is never indexed; a
        // PointScoreTeams at position 0 still decides its own type.
        if (position < getData().size() && getData().get(position) instanceof PointScoreTeams) {
            return ((PointScoreTeams) getData().get(position)).getItemViewType();
        } else if (position == 0)
            return 1;
        else
            return super.getItemViewType(position);

    }
}
