/*
 * Shows a mixed list of author articles, followed news headlines and a trailing loading row,
 * choosing the row type from each item's class and inflating a fixed layout per type. The type
 * numbers held in the fields are repeated as literals in onCreateViewHolder, so both have to
 * change together.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.LoadMoreModel;
import com.belledor.jalmevex.data.model.news.FollowingNews;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;

import java.util.List;

public class NewsAndAuthorsAdapter extends BaseRecyclerViewAdapter {

    /**
     * Type ids returned by getItemViewType; the switch in onCreateViewHolder uses the same values
     * 1, 2 and 3.
     */
    private int NEWS_TYPE = 1;
    private int AUTHOR_TYPE = 2;
    private int MORE_TYPE = 3;

    public NewsAndAuthorsAdapter(int layoutId, List<?> data) {
        super(layoutId, data);
    }

    @NonNull
    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the three listed types inflate a layout.
        View view = null;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.headline_item, parent, false);
                break;

            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.author_news_item_list_card, parent, false);
                break;

            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                ProgressBar progressBar = view.findViewById(R.id.progressBar1);
                // The loading spinner's indeterminate drawable is tinted by multiplying it with
                // the parsed color each time this row is created.
                progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ff0000"), PorterDuff.Mode.MULTIPLY);
                break;
        }
        return new RecyclerViewBindingHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (getData() != null) {
            // ArticleContentEntity maps to the author card, FollowingNews to the headline row and
            // LoadMoreModel to the loading row; any other class, or null data, falls back to the
            // base adapter's type.
            if (getData().get(position) instanceof ArticleContentEntity)
                return AUTHOR_TYPE;
            else if (getData().get(position) instanceof FollowingNews)
                return NEWS_TYPE;
            else if (getData().get(position) instanceof LoadMoreModel)
                return MORE_TYPE;
        }
        return super.getItemViewType(position);
    }
}
