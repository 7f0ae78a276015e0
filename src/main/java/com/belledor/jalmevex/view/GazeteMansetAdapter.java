/*
 * Shows newspaper headline items as rows, each row holding as many columns as the device-width
 * integer resource allows at 240 per column. getCount turns the flat item list into a row count.
 * getView builds or reuses a row view, fills each column through loadNewsPaper and slides newly
 * reached rows in from below. A tap on a column calls viewGazeteManset, which opens a full-screen
 * dialog whose pager shows the whole list, starting at the tapped item, and keeps the title text
 * and dots in step with the page.
 */
package com.belledor.jalmevex.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.GazeteManset;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.ui.listener.PageChangeListener;

import java.util.List;

public class GazeteMansetAdapter extends ArrayAdapter<GazeteManset> {
    /**
     * Highest row position animated so far; it starts at 0, so row 0 never slides in, and
     * scrolling back to lower rows does not animate them.
     */
    int positionOld;
    BaseActivity activity;
    List<GazeteManset> gazeteMansetList;
    /**
     * itemSize holds the list size at construction and is not refreshed later; layoutId is also
     * handed to the ArrayAdapter superclass, while getView inflates fixed layouts instead.
     */
    int layoutId, itemSize;
    /**
     * Per instance, obtained from the activity each time an adapter is constructed.
     */
    private LayoutInflater inflater = null;
    /**
     * Created per adapter from the activity and its application context; loadNewsPaper hands it
     * each thumbnail URL with a placeholder drawable and the column's progress bar.
     */
    private ImageLoader imageLoader;

    public GazeteMansetAdapter(BaseActivity activity, List<GazeteManset> gazeteMansetList, int layoutId) {
        super(activity, layoutId, gazeteMansetList);
        this.activity = activity;
        this.gazeteMansetList = gazeteMansetList;
        this.layoutId = layoutId;
        itemSize = gazeteMansetList.size();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(activity, activity.getApplicationContext());
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last row is kept. With 7 items and 3 columns this gives 3 rows,
        // and item 6 is shown alone in the last row.
        int columnQuantity = Math.max(calculateColumnQuantity(), 1);
        return (gazeteMansetList.size() + columnQuantity - 1) / columnQuantity;
    }

    /**
     * Returns the number of items, unlike getCount, which returns the number of rows.
     */
    public int gazeteMansetList() {
        return gazeteMansetList.size();
    }

    @Override
    public GazeteManset getItem(int position) {
        return gazeteMansetList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so two items with equal hash codes get the same
        // id.
        return gazeteMansetList.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Calculate number of column for this row
        int columnQuantity = Math.max(calculateColumnQuantity(), 1);

        NewspaperRowHolder rowHolder = null;

        // Find proper view to use
        if (convertView != null) {

            // Reuse the view only if its column quantity is the same
            rowHolder = (NewspaperRowHolder) convertView.getTag();
            // A view built for another column count has the wrong number of column children, so it
            // is dropped and a fresh row is inflated below.
            if (rowHolder.columnQuantity != columnQuantity) {
                convertView = null;
            }
        }

        if (convertView == null) {

            // Creating row holders instance
            rowHolder = new NewspaperRowHolder();
            rowHolder.columnQuantity = columnQuantity;

            // We need to create new view
            convertView = inflater.inflate(R.layout.n_row_gazetemanset_multiple_column, parent, false);

            // Find parent container
            ViewGroup container = (ViewGroup) convertView.findViewById(R.id.multiple_column_container);

            // Creating newspaper holders and view array
            rowHolder.newspaperHolders = new NewspaperHolder[columnQuantity];
            // Both arrays are indexed by column, so column i's view and holder always match when
            // the row is filled.
            rowHolder.newspaperViews = new View[columnQuantity];

            // Finally creating column views
            for (int i = 0; i < columnQuantity; i++) {
                rowHolder.newspaperViews[i] = inflater.inflate(R.layout.n_row_gazetemanset_column, container, false);
                rowHolder.newspaperHolders[i] = new NewspaperHolder(rowHolder.newspaperViews[i]);
                container.addView(rowHolder.newspaperViews[i]);
            }

            // Adding holder to row view so we can reuse it later
            convertView.setTag(rowHolder);
        }

        // At this point we have row view that displays multiple news.
        // Now we need to populate it with data
        View view = convertView;
        for (int i = 0; i < columnQuantity; i++) {
            // Row p with c columns shows items p*c through p*c+c-1. For row 2 with 3 columns that
            // is items 6, 7 and 8; with 7 items only item 6 exists, so columns 1 and 2 are set
            // INVISIBLE, which keeps their space and leaves item 6 at a single column's width.
            if (position * columnQuantity + i < gazeteMansetList.size()) {
                rowHolder.newspaperViews[i].setVisibility(View.VISIBLE);
                loadNewsPaper(gazeteMansetList.get(position * columnQuantity + i), rowHolder.newspaperViews[i],
                        rowHolder.newspaperHolders[i], (position * columnQuantity) + i);
            } else {
                rowHolder.newspaperViews[i].setVisibility(View.INVISIBLE);
            }
        }
        // Only rows past the highest one animated so far slide in, which limits the effect to the
        // first scroll down through the list.
        if (positionOld < position) {
            // Y moves from one full row height below its place up to its place over 500
            // milliseconds, while X stays fixed.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            view.startAnimation(animation);
            positionOld = position;
        }
        return view;
    }

    protected void loadNewsPaper(GazeteManset gazeteManset, View view, NewspaperHolder holder, int position) {

        // Every field is set again on each bind because a reused row still shows the previous
        // item's name, image and listener.
        TextView name = holder.name;
        name.setText(gazeteManset.getName());
        name.setVisibility(View.VISIBLE);
        name.setTypeface(activity.getFonts().getRobotoMedium());
        // image
        ImageView image = holder.image;
        image.setVisibility(View.VISIBLE);
        imageLoader.displayImage(gazeteManset.getImageThumb(), image, R.drawable.bg_news_image, holder.progressBar);

        // The new listener replaces the one from the item this view showed before; it stores the
        // item's id and flat list index.
        view.setOnClickListener(new NewsListener(gazeteManset.getId(), position));
    }

    private int calculateColumnQuantity() {

        // The width comes from an integer resource, so it follows the resource qualifiers rather
        // than a measurement of the screen. A value of 720 gives 720 / 240 = 3 columns, and
        // anything under 240 gives 0, which both callers raise to 1.
        int device_width = activity.getResources().getInteger(R.integer.device_width);

        int _MAX_WIDTH_PX = 240;
        return (device_width / _MAX_WIDTH_PX);
    }

    /**
     * Tag stored on each row view. It records the column count the row was built for, together
     * with the per-column views and holders, so getView can reuse the row.
     */
    private class NewspaperRowHolder {
        int columnQuantity;
        NewspaperHolder[] newspaperHolders;
        View[] newspaperViews;
    }

    /**
     * Looks up a column's child views once, when the column is created, so refilling a reused row
     * needs no further lookups.
     */
    private class NewspaperHolder {
        private final TextView name;
        private final ImageView image;
        private final TextView title;
        private final TextView textTime;
        private final ImageView newsImage;
        private final View newsImageContainer;
        private final ProgressBar progressBar;
        private final TextView textCategory;
        private final ImageView separatorDot1;

        public NewspaperHolder(View view) {
            name = (TextView) view.findViewById(R.id.name);
            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(R.id.title);
            textTime = (TextView) view.findViewById(R.id.textTime);
            newsImage = (ImageView) view.findViewById(R.id.newsImage);
            newsImageContainer = view.findViewById(R.id.newsImage_layout);
            progressBar = (ProgressBar) view.findViewById(R.id.image_progress);
            textCategory = (TextView) view.findViewById(R.id.textCategory);
            separatorDot1 = (ImageView) view.findViewById(R.id.separatorDot1);
        }

    }

    /**
     * Click handler for one column. It holds the item's flat index, and onClick opens the dialog
     * with the full list at that index and a null share URL.
     */
    public class NewsListener implements View.OnClickListener {
        int id;
        int position;

        public NewsListener(int id, int position) {
            this.id = id;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            viewGazeteManset(gazeteMansetList, null, position, "newspaper");
        }
    }

    /**
     * Builds and shows a full-screen dialog with a black ViewPager that pages through the whole
     * list, starting at position, and sets the title text to that item's name on each page change.
     * A position outside the list throws, because the title is read before the pager is set up.
     */
    public void viewGazeteManset(final List<GazeteManset> gazeteMansetList, final String shareUrl, int position, String type) {
        final Dialog galeryDialog = new Dialog(activity, R.style.ThemeNoActionBar);
        // Fully transparent, so only the layout's own background shows.
        galeryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The no-title feature has to be requested before setContentView, because Android rejects
        // it once content exists.
        galeryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        galeryDialog.setContentView(R.layout.n_gallery);
        galeryDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final LinearLayout dotsLayout = (LinearLayout) galeryDialog.findViewById(R.id.dotLayoutImgGallery);
        final TextView textView = (TextView) galeryDialog.findViewById(R.id.title);
        final ViewPager galleryPager = (ViewPager) galeryDialog.findViewById(R.id.img_gallery);
        galleryPager.setBackgroundColor(Color.BLACK);
        textView.setTypeface(activity.getFonts().getRobotoBold());
        textView.setText(gazeteMansetList.get(position).getName());
        galleryPager.setAdapter(new DialogGazeteMansetAdaptor(activity, gazeteMansetList, textView));
        galleryPager.setOnPageChangeListener(new PageChangeListener(activity, dotsLayout,
                gazeteMansetList.size(), R.drawable.dot_headlines, R.drawable.dot_selected_headlines) {
            @Override
            public void onPageSelected(int currentpage) {
                GazeteManset gazeteManset = gazeteMansetList.get(currentpage);
                GazeteMansetAdapter.this.activity.updateDots(dotsLayout, currentpage, 20, gazeteMansetList.size(),
                        R.drawable.dot_selected_author, R.drawable.dot_author);
                textView.setText(gazeteManset.getName());
            }
        });
        // The dots are first drawn for page 0, and setCurrentItem then moves the pager to the
        // tapped item.
        activity.updateDots(dotsLayout, 0, 20, gazeteMansetList.size(), R.drawable.dot_selected_author,
                R.drawable.dot_author);
        galleryPager.setCurrentItem(position);
        Button shareButton = (Button) galeryDialog.findViewById(R.id.share_button);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.getNavigator().shareUrl(activity.getString(R.string.share_gallery), "", shareUrl);
            }
        });
        // NewsListener passes "newspaper", so the share button is hidden in dialogs opened by a
        // tap; INVISIBLE keeps its space in the layout.
        if (type.equals("newspaper")) {
            shareButton.setVisibility(Button.INVISIBLE);
        }
        Button closeButton = (Button) galeryDialog.findViewById(R.id.close_imageview);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                galeryDialog.dismiss();
            }
        });
        galeryDialog.show();
        // The loading overlay in the gallery layout is hidden after show, once the pager content
        // has been set.
        FrameLayout main_loading = (FrameLayout) galeryDialog.findViewById(R.id.main_loading);
        main_loading.setVisibility(View.INVISIBLE);
    }

}
