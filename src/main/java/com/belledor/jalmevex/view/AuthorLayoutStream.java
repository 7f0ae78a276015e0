/*
 * Fills a LinearLayout with one author card per entry in a MainPage, building the cards on the UI
 * thread after an empty background step. execute runs doInBackground, which only returns the data
 * field. onPostExecute then walks mainPage.getAuthors() in order and appends the view that
 * instantiateAuthor builds for each. Each card has a photo, name, formatted date, title and spot,
 * a click target for the author's detail and a button for the audio version. A TitleListener
 * attached to each card trims the spot to the lines the title leaves free once the title has been
 * laid out.
 */
package com.belledor.jalmevex.view;

import android.app.Service;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.common.ImageLoader;

import java.util.Date;

public class AuthorLayoutStream extends AsyncTask<String,String,String> {

    String data = null;

    MainPage mainPage;

    LinearLayout layoutList;

    BaseActivity activity;

    private ImageLoader imageLoader;

    LayoutInflater inflater;

    public AuthorLayoutStream(LinearLayout layoutList, BaseActivity activity, MainPage mainPage) {
        this.layoutList = layoutList;
        this.activity = activity;
        this.mainPage = mainPage;
        imageLoader = new ImageLoader(activity, activity.getApplicationContext());
        inflater = (LayoutInflater) activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected String doInBackground(String... params) {
        // No work is done here; the result is the data field, null unless set elsewhere, and
        // onPostExecute does not read it.
        return data;
    }

    @Override
    protected void onPostExecute(String result) {
        // This runs on the UI thread, so adding views to layoutList is allowed here; cards are
        // appended after whatever the layout already holds.
        for(Authors author : mainPage.getAuthors()) {
            View view = instantiateAuthor(author);
            layoutList.addView(view);
        }
    }

    int lastPosition;
    public View instantiateAuthor(final Authors author) {
        Date startDate  = new Date();
        View view = inflater.inflate(R.layout.n_row_author_single, null);
        ImageView author_img = (ImageView)view.findViewById(R.id.author_img);
        imageLoader.displayImage(author.getImage(), author_img, R.drawable.author_photos_bg,
                (ProgressBar)view.findViewById(R.id.image_progress));

        TextView author_name = (TextView)view.findViewById(R.id.author_name);
        author_name.setText(author.getName());
        author_name.setTypeface(activity.getFonts().getTf100());

        TextView author_surname = (TextView)view.findViewById(R.id.author_surname);
        author_surname.setText(author.getSurname());
        author_surname.setTypeface(activity.getFonts().getTf900());

        String dateSpot = null;
        try {
            // Characters 6 through 18 of the news date are read as milliseconds since the epoch. A
            // null date, a shorter string or non-digit characters throw, the exception is caught,
            // and dateSpot stays null.
            Long day =  Long.valueOf(author.getNewsDate().substring(6, 19));
            java.util.Date date =  new java.util.Date(day);
            // The pattern gives the day, full month name, year and weekday name, formatted in the
            // device locale.
            dateSpot = DateFormat.format("dd MMMM yyyy, EEEE", date).toString();
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Without a parsed date the date view keeps whatever text the layout gives it.
        if(dateSpot != null) {
            TextView author_date = (TextView)view.findViewById(R.id.author_date);
            author_date.setText(dateSpot);
            author_date.setTypeface(activity.getFonts().getTf100());
        }

        TextView column_title = (TextView)view.findViewById(R.id.column_title);
        column_title.setText(author.getTitle());
        column_title.setTypeface(activity.getFonts().getRobotoMedium());

        TextView column_spot = (TextView)view.findViewById(R.id.column_spot);
        column_spot.setText(author.getSpot());
        column_spot.setTypeface(activity.getFonts().getRobotoLight());

        LinearLayout author_cart = (LinearLayout)view.findViewById(R.id.author);
        // Constructing the listener registers it on the title's view tree, which is all that is
        // needed to apply the spot limit.
        TitleListener titleListener = new TitleListener(column_title, column_spot);
        author_cart.setOnClickListener(new HeadlinesListener(author.getId()));

        view.findViewById(R.id.sesli_makale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player starts only for a non-null, non-empty audio URL; the author id is
                // passed to it as a string.
                if(author.getAudioUrl() != null
                        && author.getAudioUrl().length()>0){
                    activity.getNavigator().playVideo(author.getAudioUrl(), author.getShareUrl(), author.getTitle(), author.getAuthorId()+"");
                }
            }
        });

        Date endDate  = new Date();
        return view;
    }

    private class HeadlinesListener implements View.OnClickListener {
        private int id;
        public HeadlinesListener(int id) {
            this.id = id;
        }
        @Override
        public void onClick(View v) {
            activity.getNavigator().viewAuthorDetail(Integer.toString(id));
            // When the host is MainActivity it stays open beneath the detail screen; any other
            // host activity is finished.
            if(!(activity instanceof MainActivity))
                activity.finish();
        }
    }

    /**
     * Limits the spot to the lines the title leaves free.
     */
    private class TitleListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Set once a real line count has been applied, so any later layout pass changes nothing.
         */
        boolean disabled = false;
        private TextView column_title;
        private TextView column_spot;

        public TitleListener(TextView columnTitle, TextView columnSpot) {
            this.column_title = columnTitle;
            this.column_spot = columnSpot;

            this.column_title.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            doOnGlobalLayout();
        }

        /**
         * The title and spot share 7 lines. A 2-line title leaves 5 for the spot, and a title of 7
         * or more lines leaves 0. getLineCount is 0 before the first layout, so the limit is only
         * frozen once the title reports a real line count, and the listener is then removed.
         */
        private synchronized void doOnGlobalLayout() {
            String title = column_title.getText().toString();
            if(!disabled) {
                int lines = column_title.getLineCount();
                column_spot.setMaxLines(Math.max(0, 7 - lines));
                column_spot.setEllipsize(TextUtils.TruncateAt.END);
                if(lines > 0) {
                    disabled = true;
                    column_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        }
    }
}
