/*
 * Caches the child views of one news detail view in a holder object that is stored as that view's
 * tag. The constructor is private, so holders come only from attach. attach reuses a holder
 * already attached to the view, so each view's lookups run once and later calls are cheap. The
 * fields are final and filled in the constructor, so a holder always reflects the view it was
 * built for. Any lookup that finds no matching id leaves its field null.
 */
package com.belledor.jalmevex.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belledor.jalmevex.R;

class NewsHolder extends DetailHolder {

    public final ProgressBar progressDetail;
    public final TextView agency;
    public final TextView news_hour;
    public final TextView news_date;
    public final TextView editor_name;
    public final TextView current_img;
    public final TextView img_size;
    final RelativeLayout newsDetailTop;
    public final LinearLayout news_detail_layout;
    final View imageContainer;
    public final ImageView image;
    final ImageView imageCover;
    final ImageView imageVideo;
    final View pagerContainer;
    final ViewPager viewPager;
    final LinearLayout dotsLayoutHeadlines;
    final LinearLayout tagsLayout;
    final ImageView tagsLayoutSeparator;

    /**
     * Passes the view to DetailHolder first, then looks up the news-specific children inside that
     * same view.
     */
    private NewsHolder(final View view) {
        super(view);

        progressDetail = (ProgressBar) view.findViewById(R.id.progressDetail);
        newsDetailTop = (RelativeLayout) view.findViewById(R.id.news_detail_top);
        news_detail_layout = (LinearLayout) view.findViewById(R.id.news_detail_layout);
        imageContainer = view.findViewById(R.id.newsImageContainer);
        imageCover = (ImageView) view.findViewById(R.id.newsImageCover);
        image = (ImageView) view.findViewById(R.id.newsImage);
        imageVideo = (ImageView) view.findViewById(R.id.image_video);
        pagerContainer = view.findViewById(R.id.newsImageViewPagerContainer);
        viewPager = (ViewPager) view.findViewById(R.id.newsImageViewPager);
        current_img = (TextView) view.findViewById(R.id.current_img);
        img_size = (TextView) view.findViewById(R.id.img_size);
        dotsLayoutHeadlines = (LinearLayout) view.findViewById(R.id.dotLayout);
        editor_name = (TextView) view.findViewById(R.id.editor_name);
        agency = (TextView) view.findViewById(R.id.newspaperName);
        news_hour = (TextView) view.findViewById(R.id.news_hour);
        news_date = (TextView) view.findViewById(R.id.news_date);
        tagsLayout = (LinearLayout) view.findViewById(R.id.tags_layout);
        tagsLayoutSeparator = (ImageView) view.findViewById(R.id.tags_layout_separator);

    }

    /**
     * Returns null for a null view; otherwise returns the holder cached on the view, creating and
     * caching one on the first call.
     */
    static NewsHolder attach(final View view) {
        if (view == null) {
            return null;
        }
        final Object viewHolder = view.getTag();
        NewsHolder result = null;
        if (viewHolder != null && viewHolder instanceof NewsHolder) {
            result = (NewsHolder) viewHolder;
        } else {
            result = new NewsHolder(view);
            view.setTag(result);
        }
        return result;
    }

}
