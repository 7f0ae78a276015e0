/*
 * Adapts a list of author entries for a list view, with one extra row at position 0 that shows
 * only an image space, so every list position is one ahead of its authorList index. Each entry row
 * shows a date parsed from the entry's news date and its title. Tapping a row opens it through a
 * NewsListener built from the activity, fragment adapter and detail view passed to the
 * constructor.
 */
package com.belledor.jalmevex.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.activity.listeners.NewsListener;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.common.Utils;

import java.util.List;

public class AuthorAllBoxAdaptor extends ArrayAdapter<Authors> {

    DetailBaseActivity activity;
    private DetailBaseFragmentAdapter adapter;
    private final LayoutInflater inflater;
    private final List<Authors> authorList;
    private final int layoutId;
    private View detailView;

    public AuthorAllBoxAdaptor(DetailBaseActivity activity, DetailBaseFragmentAdapter adapter, List<Authors> authorList, int layoutId, View detailView) {
        super(activity, layoutId, authorList);
        this.activity = activity;
        this.adapter = adapter;
        this.authorList = authorList;
        this.layoutId = layoutId;
        this.detailView = detailView;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The spacer row adds one to the count, so an empty authorList still gives a count of 1.
        return authorList.size() + 1;
    }

    @Override
    public Authors getItem(int position) {
        // Position 0 is the spacer and returns null; position n maps to authorList index n-1, so
        // position 3 returns the entry at index 2.
        return position == 0 ? null : authorList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The spacer row gets id 0; entry rows use the entry's hashCode.
        return position == 0 ? 0 : authorList.get(position - 1).hashCode();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        View viewAuthor;
        if (convertView == null) {
            viewAuthor = inflater.inflate(layoutId, parent, false);
        } else {
            viewAuthor = convertView;
        }

        // Both row kinds share one layout and rows are recycled, so each branch sets the
        // visibility of both parts rather than relying on the inflated defaults.
        if (position == 0) {
            viewAuthor.findViewById(R.id.author_image_space).setVisibility(View.VISIBLE);
            viewAuthor.findViewById(R.id.author_entry).setVisibility(View.GONE);
            // Drops any click listener left over from a recycled entry row.
            viewAuthor.setOnClickListener(null);
        } else {
            Authors authors = authorList.get(position - 1);
            viewAuthor.findViewById(R.id.author_image_space).setVisibility(View.GONE);
            viewAuthor.findViewById(R.id.author_entry).setVisibility(View.VISIBLE);

            TextView date = (TextView) viewAuthor.findViewById(R.id.date);

            try {
                // Parses the 13 characters at indices 6 to 18 of the news date as a Long for
                // Utils.getNPDate. A null date, a short string or non-numeric text throws, and the
                // catch hides the date field instead of breaking the row.
                Long newTime = Long.valueOf(authors.getNewsDate().substring(6, 19));
                date.setText(Utils.getNPDate(newTime, activity).toUpperCase());
                date.setTypeface(activity.getFonts().getTf900());
                date.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                date.setVisibility(View.GONE);
                e.printStackTrace();
            }

            TextView title = (TextView) viewAuthor.findViewById(R.id.title);
            title.setText(authors.getTitle());
            title.setTypeface(activity.getFonts().getTf900());


            // A new listener is attached on every bind, so a recycled row never keeps the previous
            // entry.
            viewAuthor.setOnClickListener(new NewsListener(activity, adapter, detailView, authors));

        }

        return viewAuthor;
    }
}
