/*
 * Pages through a list of headlines two at a time, showing one pair per page in two fixed slots of
 * a single layout. The page count is the list size halved and rounded up, and it is recomputed on
 * every notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the pager rebuilds
 * every page after such a change. instantiateItem inflates a fresh page and fills the first slot
 * from index 2p; it fills the second slot from 2p+1, or hides it when that index is past the end.
 * Tapping a slot runs HeadlinesListener, which opens a browser or an in-app screen according to
 * the headline's external flag and content type.
 */
package com.belledor.jalmevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.common.Utils;
import com.belledor.jalmevex.custom.ConfigBase;

import java.util.List;

@SuppressLint("ValidFragment")
public class HeadLiensDPagerAdaptor extends PagerAdapter {

    BaseActivity activity;
    private ConfigBase config;
    public ImageLoader imageLoader;
    private List<Headlines> headlinesList;
    private int pageSize;
    private LayoutInflater mInflater;

    public HeadLiensDPagerAdaptor(BaseActivity context, List<Headlines> headlinesList) {
        activity = context;
        config = context.getController().getConfig();
        imageLoader = new ImageLoader(activity, context);
        this.headlinesList = headlinesList;
        setPagerSize();
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reporting every page as gone forces the pager to destroy and re-inflate all pages on
     * notifyDataSetChanged, so no page keeps stale headline data.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // The size is recomputed before the superclass call so that the pager reads the new count
        // when it reacts to the change.
        setPagerSize();
        super.notifyDataSetChanged();
    }

    private void setPagerSize() {
        // Rounds up: 5 headlines give 5 / 2 = 2, plus 1 for the remainder, so 3 pages, and the
        // last page holds one headline; an empty list gives 0 pages.
        int size = (headlinesList.size() / 2);
        if (headlinesList.size() % 2 != 0) {
            size++;
        }
        pageSize = size;
    }

    @Override
    public int getCount() {
        return pageSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(View collection, int position, Object o) {
        // The object returned by instantiateItem is the page view itself, which is what
        // isViewFromObject compares and what is removed here.
        View view = (View) o;
        ((ViewPager) collection).removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is inflated fresh with no parent and added to the container afterwards, so
        // icon visibility set for one headline never carries over to another.
        View view = mInflater.inflate(R.layout.n_row_d_headliens, null);
        int index = position * 2;
        Headlines headlinesOne = headlinesList.get(index);
        Headlines headlinesTwo = null;
        // For page 2 of 5 headlines the index is 4, and index 5 is past the end, so the second
        // slot gets null and setDataTwoToView hides it.
        if ((index + 1) < headlinesList.size()) {
            headlinesTwo = headlinesList.get(index + 1);
        }

        setDataOneToView(headlinesOne, view.findViewById(R.id.headlined_news_one_container));
        setDataTwoToView(headlinesTwo, view.findViewById(R.id.headlined_news_two_container));
        container.addView(view);
        return view;
    }

    /**
     * Fills the first slot of a page with the image, video and gallery icons, category color bar,
     * title, elapsed time and click handler. A null headline only hides the slot, which keeps its
     * space.
     */
    public void setDataOneToView(Headlines headlines, View view) {
        if (headlines == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            FixedRatioImageView image = (FixedRatioImageView) view.findViewById(R.id.headlined_news_one_image);
            imageLoader.displayImage(headlines.getImage(), image, R.drawable.bg_news_image,
                    (ProgressBar) view.findViewById(R.id.headlined_news_one_progress));
            if (headlines.isVideo()) {
                view.findViewById(R.id.headlined_news_one_video_ico).setVisibility(View.VISIBLE);
            }
            if (headlines.isGallery()) {
                view.findViewById(R.id.headlined_news_one_galery_ico).setVisibility(View.VISIBLE);
            }

            View categoryView = view.findViewById(R.id.headlined_news_one_category_border);
            if (headlines.getMainCategoryColor() != null && !headlines.getMainCategoryColor().trim().equals("")) {
                // The stored color is read as hex digits behind an opaque alpha prefix, so
                // "1a2b3c" becomes "#ff1a2b3c". A value parseColor cannot read throws, and this
                // code sits outside the try below.
                String colorString = "#ff" + headlines.getMainCategoryColor();
                ColorDrawable categoryColor = new ColorDrawable(Color.parseColor(colorString));
                categoryView.setBackgroundDrawable(categoryColor);
            }

            TextView news_header = (TextView) view.findViewById(R.id.headlined_news_one_text_header);
            String title = null;
            if (headlines.getTitle() != null) {
                // Line break tags in the title become newline characters, so the text breaks where
                // the source text breaks; a null title leaves the header text null.
                title = headlines.getTitle().replace("<br/>", "\n");
            }

            news_header.setText(title);
            news_header.setTypeface(activity.getFonts().getRobotoMedium());
            TextView textTime = (TextView) view.findViewById(R.id.headlined_news_one_text_time);
            try {
                String newsDate = headlines.getNewsDate();
                // Characters 6 to 18 of the date string are parsed as a long and turned into
                // elapsed-time text. A null, short or non-numeric string lands in the catch, which
                // leaves the time text and its typeface unset.
                Long newTime = Long.valueOf(newsDate.substring(6, 19));
                textTime.setText(Utils.getElapsedTime(newTime, activity));
                textTime.setTypeface(activity.getFonts().getRobotoRegular());
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.setOnClickListener(new HeadlinesListener(headlines));
        }
    }

    /**
     * Runs the same steps as setDataOneToView on the second slot's view ids, so the two slots
     * behave alike only while both methods match.
     */
    public void setDataTwoToView(Headlines headlines, View view) {
        if (headlines == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            FixedRatioImageView image = (FixedRatioImageView) view.findViewById(R.id.headlined_news_two_image);
            imageLoader.displayImage(headlines.getImage(), image, R.drawable.bg_news_image,
                    (ProgressBar) view.findViewById(R.id.headlined_news_two_progress));
            if (headlines.isVideo()) {
                view.findViewById(R.id.headlined_news_two_video_ico).setVisibility(View.VISIBLE);
            }
            if (headlines.isGallery()) {
                view.findViewById(R.id.headlined_news_two_galery_ico).setVisibility(View.VISIBLE);
            }

            View categoryView = view.findViewById(R.id.headlined_news_two_category_border);
            if (headlines.getMainCategoryColor() != null && !headlines.getMainCategoryColor().trim().equals("")) {
                String colorString = "#ff" + headlines.getMainCategoryColor();
                ColorDrawable categoryColor = new ColorDrawable(Color.parseColor(colorString));
                categoryView.setBackgroundDrawable(categoryColor);
            }

            TextView news_header = (TextView) view.findViewById(R.id.headlined_news_two_text_header);
            String title = null;
            if (headlines.getTitle() != null) {
                title = headlines.getTitle().replace("<br/>", "\n");
            }
            news_header.setText(title);
            news_header.setTypeface(activity.getFonts().getRobotoMedium());
            TextView textTime = (TextView) view.findViewById(R.id.headlined_news_two_text_time);
            try {
                String newsDate = headlines.getNewsDate();
                Long newTime = Long.valueOf(newsDate.substring(6, 19));
                textTime.setText(Utils.getElapsedTime(newTime, activity));
                textTime.setTypeface(activity.getFonts().getRobotoRegular());
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.setOnClickListener(new HeadlinesListener(headlines));
        }
    }

    private void setClickListener(View view, Headlines headlines) {
        view.setOnClickListener(new HeadlinesListener(headlines));
    }

    /**
     * Handles a tap on one headline. The category color is read once, at construction, and passed
     * to the news detail screen for content types 0, 1 and 10.
     */
    public class HeadlinesListener implements View.OnClickListener {
        Headlines headlines;
        private String categoryColor;

        HeadlinesListener(Headlines headlines) {
            this.headlines = headlines;
            this.categoryColor = headlines.getMainCategoryColor();
        }

        @Override
        public void onClick(View v) {
            // External headlines go straight to the browser with their URL and never reach the
            // content type switch.
            if (headlines.isExternal()) {
                activity.getNavigator().openInBrowser(headlines.getUrl());
            } else {
                // Open the screen matching the headline's content type code
                switch (headlines.getContentType()) {
                    case 0:
                    case 1:
                    case 10:
                        activity.getNavigator().viewNewsDetail(headlines.getId(), headlines.getLinkName(),
                                headlines.getMainCategoryId(), headlines.getCategory(), categoryColor, headlines
                                        .getContentType());
                        // Outside MainActivity, the current activity finishes with the out-to-left
                        // and out-to-right animations, so it is removed rather than left under the
                        // detail screen.
                        if (!(activity instanceof MainActivity)) {
                            activity.finish();
                            activity.overridePendingTransition(R.anim.animation_out_to_left,
                                    R.anim.animation_out_to_right);
                        }
                        break;
                    case NewsAdapter.PHOTOGALLERY:
                        activity.getNavigator().viewGallery(headlines.getId());
                        break;
                    case NewsAdapter.VIDEOGALLERY:
                        // Video galleries open the news detail screen with an empty category
                        // color, and the activity's history is then cleared.
                        activity.getNavigator().viewNewsDetail(headlines.getId(), headlines.getLinkName(),
                                headlines.getMainCategoryId(), headlines.getCategory(), "", headlines.getContentType());
                        activity.clearHistory();
                        break;
                    case NewsAdapter.AUTHORS:
                        // The author screen takes the id as a string.
                        activity.getNavigator().viewAuthorDetail(Integer.toString(headlines.getId()));
                        if (!(activity instanceof MainActivity)) {
                            activity.finish();
                        }
                        break;
                    case NewsAdapter.NEWSPAPERS:
                        // Here the activity is finished before navigation starts, the reverse of
                        // the order in the other branches.
                        if (!(activity instanceof MainActivity)) {
                            activity.finish();
                        }
                        activity.getNavigator().gazatemanset(headlines.getId(), headlines.getLinkName());
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
