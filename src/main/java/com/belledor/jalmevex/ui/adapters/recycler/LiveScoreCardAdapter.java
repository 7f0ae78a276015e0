/*
 * Card-styled variant of the live score list: date and league rows use card layouts, and match
 * rows get extra bottom padding when they end a group. It reuses the parent's item types, footer
 * handling and position binding, then adjusts padding after the parent's bind.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.FixtureItemTwoCardBinding;

import java.util.List;

public class LiveScoreCardAdapter extends LiveScoreAdapter {

    public LiveScoreCardAdapter(int variableId, List<?> data) {
        super(variableId, data);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A match row ends its group when the next row is a date row or the footer.
        // getItemViewType returns -1 past the data, so the last match gets the 16dp bottom padding
        // even without a footer. Other match rows are reset to 0 because recycled cards may still
        // carry padding from an earlier bind, and the casts assume type-0 holders hold a
        // FixtureItemTwoCardBinding.
        if (getItemViewType(position) == 0
                && (getItemViewType(position + 1) == 1 || getItemViewType(position + 1) == -1)) {

            ((FixtureItemTwoCardBinding)holder.getBinding()).cardView.setContentPadding(
                    ((FixtureItemTwoCardBinding)holder.getBinding()).cardView.getContentPaddingLeft(),
                    ((FixtureItemTwoCardBinding)holder.getBinding()).cardView.getContentPaddingTop(),
                    ((FixtureItemTwoCardBinding)holder.getBinding()).cardView.getContentPaddingRight(),
                    ScreenMeasure.dpToPx(16));
        } else if (getItemViewType(position) == 0) {
            ((FixtureItemTwoCardBinding)holder.getBinding()).cardView.setContentPadding(
                    ((FixtureItemTwoCardBinding)holder.getBinding()).cardView.getContentPaddingLeft(),
                    ((FixtureItemTwoCardBinding)holder.getBinding()).cardView.getContentPaddingTop(),
                    ((FixtureItemTwoCardBinding)holder.getBinding()).cardView.getContentPaddingRight(),
                    0);
        }
    }

    @NonNull
    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                // Type 0 passes up through LiveScoreAdapter to the base adapter; only types 1 and
                // 2 switch to the card layouts here.
                return super.onCreateViewHolder(parent, viewType);
            case 1:
                View itemView1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fixture_item_date_two_card, parent, false);
                return new RecyclerViewBindingHolder(itemView1);
            case 2:
                View itemView2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fixture_league_name_item_card, parent, false);
                return new RecyclerViewBindingHolder(itemView2);
            case -1:
                View footer = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.footer_layout, parent, false);
                return new RecyclerViewBindingHolder(footer);

            default:
                return null;
        }

    }
}
