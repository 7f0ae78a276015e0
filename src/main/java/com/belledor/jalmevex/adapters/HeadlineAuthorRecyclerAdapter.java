/*
 * Binds author column rows in a headline list: name, surname, date, title, spot, photo and an
 * audio button, each in a font taken from the activity. Tapping the row opens the author detail,
 * and tapping the audio button plays the audio URL through the navigator. Each bind creates a
 * TitleListener, which waits for the title to be laid out and then caps the spot so title and spot
 * together use at most eight lines.
 */
package com.belledor.jalmevex.adapters;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.databinding.NHeadlineAuthorSingleBinding;

import java.util.Date;
import java.util.List;

public class HeadlineAuthorRecyclerAdapter extends BaseRecyclerAdapter {

    BaseActivity activity;
    public ImageLoader imageLoader;

    public HeadlineAuthorRecyclerAdapter(int layout, List<?> data, BaseActivity activity) {
        super(layout, data);
        this.activity = activity;
        // One ImageLoader serves every row this adapter binds.
        imageLoader = new ImageLoader(activity, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerViewBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast requires the layout given to the constructor to inflate to an
        // NHeadlineAuthorSingleBinding, and data items must be Authors.
        final NHeadlineAuthorSingleBinding binding = (NHeadlineAuthorSingleBinding) holder.getBinding();

        final Authors author = (Authors) data.get(position);

        binding.authorName.setText(author.getName());
        binding.authorName.setTypeface(activity.getFonts().getTf100());

        binding.authorSurname.setText(author.getSurname());
        binding.authorSurname.setTypeface(activity.getFonts().getTf900());

        // Stays null when the date can't be read, and then the date view's text and typeface are
        // not set by this bind.
        String zaman = null;
        try {
            // Takes the same 13-character millisecond slice at positions 6 to 18 and formats it as
            // day, full month name, year and weekday name. Any failure is printed and swallowed.
            java.lang.Long time = Long.valueOf(author.getNewsDate().substring(6, 19));
            java.util.Date date = new java.util.Date(time);
            zaman = DateFormat.format("dd MMMM yyyy, EEEE", date).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (zaman != null) {
            binding.authorDate.setText(zaman);
            binding.authorDate.setTypeface(activity.getFonts().getTf100());
        }

        binding.columnTitle.setText(author.getTitle());
        binding.columnTitle.setTypeface(activity.getFonts().getRobotoMedium());

        binding.columnSpot.setText(author.getSpot());
        binding.columnSpot.setTypeface(activity.getFonts().getRobotoLight());

        // The row opens the author detail keyed by getId, while the audio button below passes
        // getAuthorId.
        binding.getRoot().setOnClickListener(new HeadlinesListener(author.getId()));
        // Not stored; its constructor registers it on the title's view tree observer, which keeps
        // it reachable until it removes itself.
        new TitleListener(binding.columnTitle, binding.columnSpot);

        binding.sesliMakale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (author.getAudioUrl() != null && author.getAudioUrl().length() > 0) {
                    activity.getNavigator().playVideo(author.getAudioUrl(), author.getShareUrl(), author.getTitle(), "" + author.getAuthorId());
                }
            }
        });
        // The audio button shows only for a non-empty audio URL, matching the check in its click
        // handler. INVISIBLE rather than GONE keeps the button's space in the row.
        binding.sesliMakale.setVisibility(author.getAudioUrl() != null && author.getAudioUrl().length() > 0 ? View.VISIBLE : View.INVISIBLE);
        imageLoader.displayImage(author.getImage(), binding.authorImg, R.drawable.bg_news_image, null);
    }

    private class HeadlinesListener implements View.OnClickListener {

        private int id;

        public HeadlinesListener(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {

            activity.getNavigator().viewAuthorDetail(Integer.toString(id));

            // Finishes the current screen unless it is MainActivity, so the author detail replaces
            // any other screen.
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }

        }
    }

    // Limits the spot text to the lines left over by the title once it has been laid out.
    private class TitleListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Set once the title reports a positive line count; after that, later layout passes change
         * nothing.
         */
        boolean disabled = false;
        private TextView column_title;
        private TextView column_spot;

        public TitleListener(TextView column_title, TextView column_spot) {
            this.column_title = column_title;
            this.column_spot = column_spot;
            this.column_title.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            doOnGlobalLayout();
        }


        private synchronized void doOnGlobalLayout() {

            column_title.getText().toString();

            if (!disabled) {
                // getLineCount is 0 before the title is laid out, which gives the spot 8 lines and
                // keeps the listener waiting. A 3-line title leaves 5 lines for the spot, and
                // Math.max keeps a title longer than 8 lines from making the count negative.
                int linelen = column_title.getLineCount();
                column_spot.setMaxLines(Math.max(0, 8 - linelen));
                column_spot.setEllipsize(TextUtils.TruncateAt.END);
                if (linelen > 0) {
                    disabled = true;
                    // Removes itself after the first positive count, so the spot limit is set once
                    // per bind.
                    column_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        }
    }
}
