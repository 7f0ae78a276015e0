/*
 * Renders a fixture list that mixes several row kinds in one list, chosen by each Match's item
 * type: 0 for a match row, 1 and 2 for rows inflated from the fixture date and league-name
 * layouts. A type of -1 marks an optional footer row placed after the data when hasFooter is set.
 * For non-match rows, binding also sets the data-binding variable position, counted from the
 * nearest type-1 row at or above it.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.view.LayoutInflater;

import com.belledor.jalmevex.BR;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.spor.Match;

import java.util.List;

public class LiveScoreAdapter extends BaseRecyclerViewAdapter {

    private boolean hasFooter = false;

    public LiveScoreAdapter(int variableId, List<?> data) {
        super(variableId, data);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The count check uses the count without the footer, so the footer position, which has no
        // Match, is skipped; type-0 rows keep whatever click handling the base bind set.
        if (getData() != null && super.getItemCount() > position && ((Match)getData().get(position)).getItemType() != 0) {
            holder.getBinding().getRoot().setOnClickListener(null);
            // Distance to the nearest preceding item of type 1
            for (int i = 0; i <= position; i++) {
                // Counts upward from the row itself: a type-1 row at position 5 gets 1, a type-2
                // row at 7 whose nearest type-1 row is at 5 gets 3. If no type-1 row lies above,
                // the variable is left untouched.
                if(((Match)getData().get(position - i)).getItemType() == 1){
                    holder.getBinding().setVariable(BR.position, (i + 1));
                    return;
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // The footer is an extra slot after the data, so with 10 matches and a footer the list has
        // 11 rows.
        if(hasFooter)
            return super.getItemCount() + 1;
        else
            return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // The footer, always the last position, gets the fixed id -1; other rows use their Match's
        // hashCode, so ids stay stable only while that hash does.
        if(position >= getItemCount() - 1 && hasFooter)
            return -1;
        return (long)getData().get(position).hashCode();
    }

    @NonNull
    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 uses the base adapter's layout, and -1 builds the footer.
        switch (viewType){
            case 0:
                return super.onCreateViewHolder(parent, viewType);
            case 1:
                View itemView1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fixture_item_date_two, parent, false);
                return new RecyclerViewBindingHolder(itemView1);
            case 2:
                View itemView2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fixture_league_name_item, parent, false);
                return new RecyclerViewBindingHolder(itemView2);
            case -1:
                View footer = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.footer_layout, parent, false);
                return new RecyclerViewBindingHolder(footer);

            default:
                return null;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if(getData() == null) {
            return super.getItemViewType(position);
        } else if(position < getData().size() && position >= 0 ) {
            // Positions inside the data use the Match's own type; the one position past the end is
            // the footer, -1.
            return ((Match)getData().get(position)).getItemType();
        } else {
            return -1;
        }
    }

    public boolean hasFooter() {
        return hasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }
}
