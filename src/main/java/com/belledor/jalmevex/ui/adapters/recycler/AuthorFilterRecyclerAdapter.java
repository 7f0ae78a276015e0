/*
 * Filters a list of ArticleContentEntity by name prefix, ignoring case, through the Android
 * Filterable contract. The list held at construction is kept as originalData and each filter pass
 * always scans that snapshot. So narrowing, then widening the query brings items back.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.widget.Filter;
import android.widget.Filterable;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;

import java.util.ArrayList;
import java.util.List;

public class AuthorFilterRecyclerAdapter extends BaseRecyclerViewAdapter implements Filterable {

    private ItemFilter mFilter = new ItemFilter();
    private List<ArticleContentEntity> originalData;

    public AuthorFilterRecyclerAdapter(int variableId, List<?> data) {
        super(variableId, data);
        // Captured once here; setData from publishResults replaces only the displayed list, so
        // later passes still search the full set.
        originalData = (List<ArticleContentEntity>) getData();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence filterString) {

            FilterResults results = new FilterResults();
            ArrayList<ArticleContentEntity> list = new ArrayList<>();

            String filterables = filterString.toString().toLowerCase();

            for (ArticleContentEntity item : originalData) {
                // Prefix match on lower-cased text: the query "Ab" becomes "ab" and keeps a name
                // like "Abc". An empty query matches every name, restoring the full list.
                if (item.getName().toLowerCase().startsWith(filterables)) {
                    list.add(item);
                }
            }
            results.values = list;
            results.count = list.size();
            return results;

        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering, swapping in the matched list and
            // redrawing every row.
            setData( (List<ArticleContentEntity>) results.values );
            notifyDataSetChanged();
        }

    }

}
