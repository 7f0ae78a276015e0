/*
 * Shows a League list that can be searched by substring, ignoring case and diacritics. The Filter
 * object passes the query through to filterResults, which rebuilds the shown list from
 * originalData. The public setData also resets originalData, while filtering writes only the shown
 * list.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.widget.Filter;
import android.widget.Filterable;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.jalmevex.data.model.spor.League;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class FilterPopupRecyclerViewAdapter extends BaseRecyclerViewAdapter implements Filterable {

    private List<League> originalData;

    public FilterPopupRecyclerViewAdapter(int variableId, List<?> data, OnItemClickListener listener) {
        super(variableId, data);
        originalData = (List<League>)data;
        setOnClickListener(listener);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // No work is done on the background thread; the actual matching happens in
                // publishResults on the UI thread.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filterResults(charSequence.toString().toLowerCase());
            }
        };
    }

    private void filterResults(String filterString) {
        if (originalData != null) {
            List<League> items = new ArrayList<>();
            if (filterString.trim().isEmpty()) {
                // A blank or whitespace-only query shows the full original list again.
                items = originalData;
            } else {
                // Compare without diacritics
                String filterables = Normalizer.normalize(filterString, Normalizer.Form.NFD).toLowerCase();
                // NFD splits accented letters into a base letter plus combining marks, and this
                // regex strips the marks, so a query "e" matches a name holding an accented e.
                filterables = filterables.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                String itemsString;

                for (League league : originalData) {
                    itemsString = Normalizer.normalize(league.getName().toLowerCase(), Normalizer.Form.NFD);
                    itemsString = itemsString.replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
                    if (itemsString.contains(filterables)) {
                        items.add(league);
                    }
                }
            }
            // super.setData is used on purpose: the overridden setData would overwrite
            // originalData with the filtered subset, and later searches would then miss items.
            super.setData(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<?> data) {
        // Any new list set from outside becomes the new source for filtering as well as the shown
        // data.
        originalData = (List<League>)data;
        super.setData(data);
    }

    public League getData(int index){
        // Returns null instead of throwing when the index is past the shown list, e.g. index 5 on
        // a filtered list of 3.
        if(super.getData() != null && super.getData().size() > index) {
            return ((List<League>) super.getData()).get(index);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return ((League)getData().get(position)).getId();
    }


}
