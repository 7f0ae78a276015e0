/*
 * Adds filtering by name prefix and a follow-state display to the row adapter. It keeps the full
 * list and a filtered list. Binding, counting, item lookup and ids all read the filtered list,
 * while filtering scans the full list. ItemFilter builds its matches in performFiltering, which
 * android.widget.Filter runs off the main thread. publishResults then swaps the matches in and
 * calls notifyDataSetChanged. Subscription keys of the form "Author-" plus an author id decide
 * whether a row's follow controls show as selected.
 */
package com.belledor.authorbar.adapter;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.belledor.authorbar.BR;
import com.belledor.authorbar.R;
import com.belledor.authorbar.interfaces.IAuthorClickListener;
import com.belledor.authorbar.interfaces.IAuthorItem;
import com.belledor.authorbar.model.ViewHolderBinding;

import java.util.ArrayList;
import java.util.List;

public class HolderRecyclerFilterAdapter extends HolderRecyclerAdapter implements Filterable {

    /**
     * itemsData hides the superclass field of the same name, and this class's methods use their
     * own copy. Both fields start as the same list, so until a filter runs the filtered list is
     * the full list.
     */
    private List<? extends IAuthorItem> itemsData, filteredData;
    /**
     * One instance is reused for every getFilter call.
     */
    private ItemFilter mFilter = new ItemFilter();
    /**
     * Stays null until setSubscriptionList is called. A null or empty list leaves every follow
     * control unselected.
     */
    private List<String> subscriptionList;


    public HolderRecyclerFilterAdapter(List<? extends IAuthorItem> itemsData, int viewResourceId) {
        super(itemsData, viewResourceId);
        this.itemsData = itemsData;
        this.filteredData = itemsData;
        this.viewResourceId = viewResourceId;
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolderBinding dataObjectHolder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        dataObjectHolder.getBinding().setVariable(BR.item, getData(position));
        // getData reads the filtered list, so position indexes the current filter result, not the
        // full list.
        dataObjectHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAuthorClickListener != null)
                    iAuthorClickListener.onClick(getData(position).getAuthorId());
            }
        });


        if(dataObjectHolder.getBinding().getRoot().findViewById(R.id.audio_background) != null){
            dataObjectHolder.getBinding().getRoot().findViewById(R.id.audio_background).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iAuthorClickListener != null)
                        iAuthorClickListener.onAudioClick(getData(position).getAuthorId(),getData(position).getVideoId(),getData(position).getAudioUrl());
                }
            });
        }


        if(dataObjectHolder.getBinding().getRoot().findViewById(R.id.author_notification_follow_btn) != null){

            // For example, author id 42 gives the key "Author-42". The row counts as followed only
            // when that exact string is in the subscription list.
            String authorKey = "Author-" +getData(position).getAuthorId();
            boolean checkSelected = false;
            if (subscriptionList != null && !subscriptionList.isEmpty())
                if (subscriptionList.contains(authorKey))
                    checkSelected = true;
            // Sets the button, icon and text together. A followed author shows notification_off.
            // The text and icon are looked up without null checks, so any layout with the follow
            // button needs both views.
            dataObjectHolder.getBinding().getRoot().findViewById(R.id.author_notification_follow_btn).setSelected(checkSelected);
            ((TextView)dataObjectHolder.getBinding().getRoot().findViewById(R.id.follow_notification_text)).setText(checkSelected ? R.string.notification_off : R.string.notification_on);
            dataObjectHolder.getBinding().getRoot().findViewById(R.id.follow_notification_icon).setSelected(checkSelected);


            dataObjectHolder.getBinding().getRoot().findViewById(R.id.author_notification_follow_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the selected state set at bind time, which is the state before the
                    // click. This handler does not toggle it; that happens only on a later bind.
                    if (iAuthorClickListener != null)
                        iAuthorClickListener.onAuthorFolllowClick(getData(position).getAuthorId(), v.isSelected(), position);
                }
            });
        }



    }

    /**
     * Resets both lists, so any active filter is dropped. It does not notify the view.
     */
    @Override
    public void setData(List<? extends IAuthorItem> itemsData) {
        this.itemsData = itemsData;
        this.filteredData = itemsData;
    }

    public void setSubscriptionList(List<String> subsList) {
        this.subscriptionList = subsList;
    }

    /**
     * Like getItem below, this reads the filtered list, not the full one.
     */
    public int getCount() {
        return filteredData.size();
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    public Object getItem(int i) {
        return filteredData.get(i);
    }

    public IAuthorItem getData(int i) {
        return filteredData.get(i);
    }


    /**
     * The author id serves as the item id. RecyclerView uses it only when stable ids are enabled.
     */
    @Override
    public long getItemId(int i) {
        return filteredData.get(i).getAuthorId();
    }


    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            List filterList = new ArrayList();
            // Lowercasing both sides makes the match case-insensitive. For example, "ma" matches
            // "Mark" and "maya" but not "Emma". An empty constraint matches every item, since
            // startsWith("") is true.
            String filterString = constraint.toString().toLowerCase();
            // Always scans the full list, so a shorter prefix typed after a longer one widens the
            // result again.
            for (IAuthorItem item : itemsData) {
                if (item.getName().toLowerCase().startsWith(filterString))
                    filterList.add(item);
            }
            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast matches the ArrayList built in performFiltering. Filter calls this on the
            // main thread, so the swap and notifyDataSetChanged happen on the same thread as
            // binding.
            filteredData = (ArrayList) results.values;
            notifyDataSetChanged();
        }


    }

}
