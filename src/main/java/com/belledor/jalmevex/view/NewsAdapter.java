/*
 * Binds a list of News items to list rows, in one of two modes fixed at construction by whether
 * the host activity is a NotificationActivity. In notification mode each list position is one
 * item, drawn in a single-row layout with a square image. Otherwise an ad row follows every five
 * item rows, so getCount, getItem, getItemId and doGetView all turn a row position into a list
 * index through getCalculatedPosition, and getNewsView builds either an ad row or a row of item
 * columns. The item's content type picks the row layout and the loader that fills it, and
 * NewsListener turns a click into a navigator call chosen by the same type. getView wraps all row
 * building, so an exception yields an empty view instead of ending the app.
 */
package com.belledor.jalmevex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.activity.NotificationActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.News;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.common.Utils;

import java.util.List;

public class NewsAdapter extends ArrayAdapter<News> {

    /**
     * Host activity: it supplies the inflater service, fonts, strings and the navigator, and some
     * clicks finish it.
     */
    BaseActivity activity;
    /**
     * The same list instance handed to the ArrayAdapter superclass, so clearing it in
     * removeAllelement empties the data both sides see.
     */
    private List<News> newsList;
    /**
     * Inflater of the activity passed to this adapter's constructor.
     */
    private LayoutInflater inflater = null;
    private ImageLoader imageLoader;
    /**
     * Highest row position animated so far; it starts at 0 and only grows.
     */
    private int positionOld;
    /**
     * Ad spacing: after every adRow item rows one ad row follows, making each block 6 rows long
     * with the ads at positions 5, 11, 17 and so on.
     */
    private int adRow = 5;

    /**
     * Decided once in the constructor; true switches off ad rows and position mapping and sends
     * every row to the notification layout.
     */
    private final boolean isNotificationActivity;

    public NewsAdapter(BaseActivity activity, List<News> newsList, int resourceId) {
        super(activity, resourceId, newsList);
        this.activity = activity;
        this.newsList = newsList;
        // One loader per adapter, exposed through getImageLoader so callers reach the same
        // instance.
        this.imageLoader = new ImageLoader(activity, activity.getApplicationContext());
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isNotificationActivity = activity instanceof NotificationActivity;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    public int getCount() {
        int newsCount = newsList.size();
        if (!isNotificationActivity) {
            int columnQuantity = calculateColumnQuantity();
            // With 12 items and one column the count is 12 + 12 / 5 = 14 rows: items at rows 0-4,
            // 6-10, 12 and 13, ads at rows 5 and 11. With 10 items it is 10 + 2 = 12 rows, and the
            // last one is an ad.
            newsCount = (newsCount / columnQuantity);
            newsCount += (newsCount / adRow);
        }
        return newsCount;
    }

    @Override
    public News getItem(int position) {
        // For an ad row the mapping lands on the following item: ad row 5 gives item 5, the same
        // item row 6 shows.
        return newsList.get(getCalculatedPosition(position));
    }

    @Override
    public long getItemId(int position) {
        // The id is the News object's hashCode, so an ad row and the item row it maps to report
        // the same id.
        return newsList.get(getCalculatedPosition(position)).hashCode();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // An exception while building a row is printed and not propagated; the returned view is
        // then an empty placeholder.
        View view = null;
        try {
            view = doGetView(position, convertView, parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (view == null) {
            view = new View(activity);
        }
        return view;
    }

    /**
     * Content type codes compared with News.getContentType(). Type 0 is handled like NEWS in both
     * doGetView and NewsListener; any other unlisted type gets the default layout and does nothing
     * when clicked.
     */
    public static final int NEWS = 1, PHOTOGALLERY = 3, VIDEOGALLERY = 4, AUTHORS = 5, TVNET = 7, NEWSPAPERS = 8;

    /**
     * Outside notification mode this subtracts position / (adRow + 1). For example, 7 becomes 7 - 1 = 6
     * and 12 becomes 12 - 2 = 10. In notification mode the position is returned unchanged.
     */
    private int getCalculatedPosition(int position) {
        int calculatedPosition = position;
        if (!isNotificationActivity) {
            // The last ad row comes after the last item, so it is mapped onto that item.
            calculatedPosition = Math.min(calculatedPosition - (calculatedPosition / (adRow + 1)), newsList.size() - 1);
        }
        return calculatedPosition;
    }

    private View doGetView(int position, View convertView, ViewGroup parent) {
        // Ad rows are mapped to an item here too, so that item's content type decides which branch
        // builds the row.
        News news = newsList.get(getCalculatedPosition(position));
        // Notification mode ignores the stored type, so every row goes through
        // getNewsViewForNotification.
        int contetType = isNotificationActivity ? NEWS : news.getContentType();
        View itemview = null;

        switch (contetType) {
            case NEWS:
                if (isNotificationActivity) {
                    itemview = getNewsViewForNotification(position, convertView, parent);
                    news = null;
                    break;
                }
                // Column rows attach a listener to each column inside loadNews, so news is cleared
                // to skip the row-wide listener below.
                itemview = getNewsView(position, convertView, parent);
                news = null;
                break;
            case 0:
                itemview = getNewsView(position, convertView, parent);
                news = null;
                break;
            // The gallery, video, author, TV and newspaper branches inflate a fresh layout on each
            // call without using convertView, and they keep news so the whole row gets one
            // NewsListener at the end.
            case PHOTOGALLERY:
                itemview = inflater.inflate(R.layout.n_row_category_gallery, parent, false);
                loadGallery(news, itemview);
                break;
            case VIDEOGALLERY:
                itemview = inflater.inflate(R.layout.n_row_category_video, parent, false);
                loadVideos(news, itemview);
                break;
            case AUTHORS:
                itemview = inflater.inflate(R.layout.n_row_authorcategory, parent, false);
                loadAuthors(news, itemview);
                break;

            case TVNET:
                itemview = inflater.inflate(R.layout.n_row_tvgazete, parent, false);
                loadTvGazate(news, itemview);
                break;
            case NEWSPAPERS:
                itemview = inflater.inflate(R.layout.n_row_tvgazete, parent, false);
                loadTvGazate(news, itemview);
                break;
            default:
                // Unknown types get a standalone news layout; loadNews sets the listener itself,
                // hence news is cleared.
                itemview = inflater.inflate(R.layout.n_row_news, parent, false);
                loadNews(news, itemview, new NewsHolder(itemview));
                news = null;
                break;
        }

        // A row whose position is higher than any animated before slides up from one row-height
        // below (Y from 1 to 0 of its own height) over 500 ms. Rows shown again when scrolling
        // back are not animated, and row 0 never is because positionOld starts at 0.
        if (positionOld < position) {
            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, (float) 0, Animation.RELATIVE_TO_SELF, (float) 0, Animation.RELATIVE_TO_SELF, (float) 1, Animation.RELATIVE_TO_SELF, (float) 0);
            anim.setDuration(500);
            itemview.startAnimation(anim);
            positionOld = position;
        }

        if (news != null) {
            NewsListener listener = new NewsListener(news);
            itemview.setOnClickListener(listener);
        }


        return itemview;
    }

    private View getNewsViewForNotification(int position, View convertView, ViewGroup parent) {
        NewsRowHolder rowHolder;
        // A recycled view is reused only when it carries a NewsRowHolder; any other view is
        // replaced by a new single-row layout.
        if (convertView != null && convertView.getTag() instanceof NewsRowHolder) {
            rowHolder = (NewsRowHolder) convertView.getTag();
        } else {
            rowHolder = new NewsRowHolder();
            convertView = inflater.inflate(R.layout.n_row_news_single_row, parent, false);
            NewsHolder newsHolder = new NewsHolder(convertView);
            rowHolder.newsHolders = new NewsHolder[]{newsHolder};
            // Only notification rows ask loadNews for the square image variant.
            newsHolder.isSquareImage = true;
            convertView.setTag(rowHolder);
        }
        // The position is used directly because notification mode has no ad rows to skip.
        loadNews(newsList.get(position), convertView, rowHolder.newsHolders[0]);
        return convertView;
    }

    private View getNewsView(int position, View convertView, ViewGroup parent) {
        int columnQuantity = calculateColumnQuantity();
        // Ad rows sit where position + 1 is a multiple of adRow + 1; with adRow = 5 these are
        // positions 5, 11 and 17.
        boolean hasAd = (((position + 1) % (adRow + 1)) == 0);

        int adIndex = hasAd ? 0 : -1;

        NewsRowHolder rowHolder = null;
        if (convertView != null) {
            rowHolder = (NewsRowHolder) convertView.getTag();
            // A recycled row is dropped when it has no holder or was built for another column
            // count. The next check also drops it when it was built as an ad row and this one is
            // not, or the reverse, since the two kinds hold different children.
            if (rowHolder == null || rowHolder.columnQuantity != columnQuantity) {
                convertView = null;
            }
            if (convertView != null && (rowHolder.hasAd() ^ hasAd)) {
                convertView = null;
            }
        }

        if (convertView == null) {
            rowHolder = new NewsRowHolder();
            rowHolder.columnQuantity = columnQuantity;
            convertView = inflater.inflate(R.layout.n_row_news_multiple_column, parent, false);
            ViewGroup container = (ViewGroup) convertView.findViewById(R.id.multiple_column_container);

            rowHolder.newsHolders = new NewsHolder[columnQuantity];
            rowHolder.newsViews = new View[columnQuantity];

            // An ad row holds only the ad container and no item columns, so its newsHolders and
            // newsViews arrays stay full of nulls.
            if (hasAd) {
                View adView = inflater.inflate(R.layout.n_row_news_ad_square, parent, false);
                rowHolder.adHolder = new AdHolder(adView);
                container.addView(adView);
            } else {
                for (int i = 0; i < columnQuantity; i++) {
                    if (i == adIndex) {
                        View adView = inflater.inflate(R.layout.n_row_news_ad_square, parent, false);
                        rowHolder.adHolder = new AdHolder(adView);
                        container.addView(adView);
                        i++;
                        continue;
                    }
                    // Each column is inflated with the container as parent so its layout params
                    // apply, then attached explicitly by addView.
                    rowHolder.newsViews[i] = inflater.inflate(R.layout.n_row_news_single_column, container, false);
                    rowHolder.newsHolders[i] = new NewsHolder(rowHolder.newsViews[i]);
                    container.addView(rowHolder.newsViews[i]);
                }
            }
            convertView.setTag(rowHolder);
        }

        // The first list index for this row leaves out the ad rows above it: at position 7 one ad
        // comes before it, so offset is (7 - 1) * 1 = 6, the same index getCalculatedPosition(7)
        // gives.
        int previousAds = position / (adRow + 1);
        int offset = (position - previousAds) * columnQuantity;
        if (hasAd) {
            // An ad row requests a fresh ad every time it is bound, also when a recycled ad row is
            // reused.
            loadAd(convertView, rowHolder.adHolder);
        } else {
            for (int i = 0; i < columnQuantity; i++) {
                if (i == adIndex) {
                    loadAd(convertView, rowHolder.adHolder);
                    i++;
                    continue;
                }
                int j = offset + i;
                if (i > adIndex && adIndex >= 0) {
                    j -= 2;
                }
                loadNews(newsList.get(j), rowHolder.newsViews[i], rowHolder.newsHolders[i]);
            }
        }

        return convertView;
    }

    private class NewsRowHolder {
        int columnQuantity;
        NewsHolder[] newsHolders;
        View[] newsViews;

        AdHolder adHolder;

        /**
         * True only for rows built as ad rows; getNewsView compares this with the current position
         * before it reuses a row.
         */
        boolean hasAd() {
            return adHolder != null;
        }
    }

    private int calculateColumnQuantity() {
        // The result is 1 whatever device_width holds, so every item row has one column and
        // getCount's division by it leaves the count unchanged.
        int deviceWith = activity.getResources().getInteger(R.integer.device_width);

        return 1;
    }

    private void loadAd(View newsRow, AdHolder adHolder) {
        try {
            RelativeLayout rowAdsView = adHolder.adContainer;
            // Earlier AdView children are destroyed and removed, walking backwards so each removal
            // does not shift the indexes still to be visited.
            for (int i = rowAdsView.getChildCount() - 1; i >= 0; i--) {
                View child = rowAdsView.getChildAt(i);
                if (child instanceof AdView) {
                    ((AdView) child).destroy();
                    rowAdsView.removeViewAt(i);
                }
            }
            AdView adView = new AdView(activity);
            // MEDIUM_RECTANGLE is the 300x250 size; the unit id string depends on whether the host
            // is MainActivity.
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            if (activity instanceof MainActivity) {
                adView.setAdUnitId(activity.getString(R.string.admob_news_page_300_250));
            } else {
                adView.setAdUnitId(activity.getString(R.string.admob_sub_page_300_250));
            }
            rowAdsView.addView(adView);
            // The listener is given the whole row view, not just the ad container.
            JalmevexAdListener listener = new JalmevexAdListener(newsRow); 
            AdRequest adRequest = new AdRequest.Builder().build(); 
            adView.setAdListener(listener);
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadGallery(News gallery, View containerView) {
        TextView textTitle = (TextView) containerView.findViewById(R.id.title);
        textTitle.setText(gallery.getTitle());
        textTitle.setTypeface(activity.getFonts().getRobotoMedium());

        TextView textSpot = (TextView) containerView.findViewById(R.id.spot);
        textSpot.setText(gallery.getSpot());
        textSpot.setTypeface(activity.getFonts().getRobotoLight());

        TextView textTag = (TextView) containerView.findViewById(R.id.textCategory);
        textTag.setText(activity.getString(R.string.fotogaleri));
        textTag.setTypeface(activity.getFonts().getRobotoLight());

        ImageView separatorDot = (ImageView) containerView.findViewById(R.id.separatorDot1);
        separatorDot.setBackgroundResource(R.drawable.dot_separator);

        try {
            // The thirteen characters at indexes 6 through 18 are parsed as a long. A null, short
            // or non-numeric date throws, and the empty catch leaves the time text as the layout
            // set it.
            Long d = Long.valueOf(gallery.getNewsDate().substring(6, 19));
            TextView textTime = (TextView) containerView.findViewById(R.id.textTime);
            textTime.setText(Utils.getElapsedTime(d, activity));
            textTime.setTypeface(activity.getFonts().getRobotoLight());
        } catch (Exception e) {
        }

        ImageView galleryImage = (ImageView) containerView.findViewById(R.id.videoImage);
        // Opaque dark background behind the image area.
        galleryImage.setBackgroundColor(0xFF101010);
        if (gallery.getImage() != null) {
            imageLoader.displayImage(gallery.getImage(), galleryImage, R.drawable.bg_news_image, (ProgressBar) containerView.findViewById(R.id.image_progress));
        } else {
            // Without an image both the image and its enclosing layout are hidden, so the row
            // shrinks to its text.
            galleryImage.setVisibility(View.GONE);
            RelativeLayout newsImage_layout = (RelativeLayout) containerView.findViewById(R.id.newsImage_layout);
            newsImage_layout.setVisibility(View.GONE);
        }
    }

    private void loadVideos(News video, View containerView) {
        TextView textTitle = (TextView) containerView.findViewById(R.id.title);
        textTitle.setText(video.getTitle());
        textTitle.setTypeface(activity.getFonts().getRobotoMedium());

        TextView textTag = (TextView) containerView.findViewById(R.id.textCategory);
        textTag.setText(activity.getString(R.string.fotogaleri));
        textTag.setTypeface(activity.getFonts().getRobotoLight());

        ImageView separatorDot = (ImageView) containerView.findViewById(R.id.separatorDot1);
        separatorDot.setBackgroundResource(R.drawable.dot_separator);

        try {
            // Same date parsing and silent failure as in loadGallery.
            Long d = Long.valueOf(video.getNewsDate().substring(6, 19));
            TextView textTime = (TextView) containerView.findViewById(R.id.textTime);
            textTime.setText(Utils.getElapsedTime(d, activity));
            textTime.setTypeface(activity.getFonts().getRobotoLight());
        } catch (Exception e) {
        }

        TextView spotView = (TextView) containerView.findViewById(R.id.spot);
        spotView.setText(video.getSpot());
        spotView.setTypeface(activity.getFonts().getRobotoLight());

        ImageView galleryImage = (ImageView) containerView.findViewById(R.id.videoImage);
        galleryImage.setBackgroundColor(0xFF101010);
        if (video.getImage() != null) {
            // Uses a different placeholder drawable from loadGallery.
            imageLoader.displayImage(video.getImage(), galleryImage, R.drawable.bg_news_image_cart, (ProgressBar) containerView.findViewById(R.id.image_progress));
        } else {
            galleryImage.setVisibility(View.GONE);
            RelativeLayout newsImage_layout = (RelativeLayout) containerView.findViewById(R.id.newsImage_layout);
            newsImage_layout.setVisibility(View.GONE);
        }
    }

    private void loadAuthors(News authors, View containerView) {
        TextView textAuthor = (TextView) containerView.findViewById(R.id.author_name);
        // A null author name throws here; getView then catches it and shows an empty row.
        textAuthor.setText(authors.getAuthorName().toUpperCase());
        textAuthor.setTypeface(activity.getFonts().getRobotoBold());

        TextView textTitle = (TextView) containerView.findViewById(R.id.title);
        textTitle.setText(authors.getTitle());
        textTitle.setTypeface(activity.getFonts().getRobotoBold());

        TextView textSpot = (TextView) containerView.findViewById(R.id.spot);
        textSpot.setText(authors.getSpot());
        textSpot.setTypeface(activity.getFonts().getRobotoMedium());

        ImageView authorImage = (ImageView) containerView.findViewById(R.id.author_img);
        if (authors.getImage() != null) {
            imageLoader.displayImage(authors.getImage(), authorImage, R.drawable.author_photos_bg, (ProgressBar) containerView.findViewById(R.id.image_progress));
        } else {
            authorImage.setVisibility(View.GONE);
        }
    }

    private void loadTvGazate(News news, View containerView) {

        ImageView newsLogo = ((ImageView) containerView.findViewById(R.id.news_logo));
        ImageView newsImage = ((ImageView) containerView.findViewById(R.id.newsImage));
        newsImage.setBackgroundColor(0xFF101010);

        // Newspapers and TV share this layout; the content type picks the logo and how the image
        // is filled.
        if (news.getContentType() == NEWSPAPERS) {
            newsLogo.setImageResource(R.drawable.gm_logo);
            // A blank or whitespace-only image link hides the image block just as a missing one
            // does.
            if (news.getImage() == null || news.getImage().trim().equals("")) {
                newsImage.setVisibility(View.GONE);
                RelativeLayout newsImage_layout = (RelativeLayout) containerView.findViewById(R.id.newsImage_layout);
                newsImage_layout.setVisibility(View.GONE);
            } else {
                imageLoader.displayImage(news.getImage(), newsImage, R.drawable.bg_news_image, (ProgressBar) containerView.findViewById(R.id.image_progress));
            }

        } else if (news.getContentType() == TVNET) {
            newsLogo.setImageResource(R.drawable.tv_logo);
            newsImage.setImageResource(R.drawable.photo_tvnet);
            // INVISIBLE hides the progress bar but keeps its space in the layout, since the fixed
            // drawable needs no loading.
            containerView.findViewById(R.id.image_progress).setVisibility(View.INVISIBLE);
        }

        TextView textTitle = (TextView) containerView.findViewById(R.id.textHeader);
        textTitle.setText(news.getTitle());
        textTitle.setTypeface(activity.getFonts().getRobotoMedium());

        ImageView categoryColor = (ImageView) containerView.findViewById(R.id.category_color);
        if (news.getColor() != null && !news.getColor().trim().equals("")) {
            // The stored colour is read as hex digits without alpha, and the ff prefix makes it
            // opaque: 1a2b3c becomes #ff1a2b3c. A value parseColor rejects throws, and getView
            // turns that into an empty row.
            String color = "#ff" + news.getColor();
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(color));
            categoryColor.setBackgroundDrawable(colorDrawable);
        }
    }

    private void loadNews(News news, View containerView, NewsHolder newsHolder) {

        TextView textTitle = newsHolder.title;
        textTitle.setText(news.getTitle());
        textTitle.setTypeface(activity.getFonts().getRobotoBold());

        View categoryBorderView = newsHolder.categoryBorder;
        // Same colour rule as in loadTvGazate; with no colour, a recycled holder keeps whatever
        // border background it had before.
        if (news.getColor() != null && !news.getColor().trim().equals("")) {
            String color = "#ff" + news.getColor();
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(color));
            categoryBorderView.setBackgroundDrawable(colorDrawable);
        }

        try {
            // Same 13-character date parsing as the other loaders, but here a failure is printed.
            Long d = Long.valueOf(news.getNewsDate().substring(6, 19));
            TextView textTime = newsHolder.textTime;
            textTime.setText(Utils.getElapsedTime(d, activity));
            textTime.setTypeface(activity.getFonts().getRobotoRegular());
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView galery_ico = newsHolder.galleryIcon;
        if (news.isGallery())
            galery_ico.setVisibility(View.VISIBLE);
        else
            galery_ico.setVisibility(View.GONE);

        ImageView video_ico = newsHolder.videoIcon;
        if (news.isVideo())
            video_ico.setVisibility(View.VISIBLE);
        else
            video_ico.setVisibility(View.GONE);

        ImageView newsImage = newsHolder.newsImage;

        // Square image for notification rows and landscape otherwise, falling back to the generic
        // image when the chosen one is null or blank.
        String imageHref = newsHolder.isSquareImage ? news.getSquareImage() : news.getLandscapeImage();
        if (imageHref == null || imageHref.trim().isEmpty()) {
            imageHref = news.getImage();
        }

        // With no usable link, the placeholder takes the place of the image and its shadow.
        if (imageHref == null || imageHref.trim().isEmpty()) {
            newsHolder.newsImagePlaceHolder.setVisibility(View.VISIBLE);
            newsHolder.newsImageShadow.setVisibility(View.GONE);
            newsImage.setVisibility(View.GONE);
        } else {
            newsImage.setVisibility(View.VISIBLE);
            newsHolder.newsImagePlaceHolder.setVisibility(View.GONE);
            // Clearing to transparent first drops the picture a recycled view still holds from its
            // previous item.
            newsImage.setImageResource(android.R.color.transparent);
            imageLoader.displayImage(imageHref, newsImage, -1, newsHolder.progressBar, newsHolder.newsImageShadow);
        }

        NewsListener listener = new NewsListener(news);
        // Each column view gets its own listener, bound to its own item.
        containerView.setOnClickListener(listener);
    }

    /**
     * Empties the list shared with the superclass in place and redraws; a null list is left alone.
     */
    public void removeAllelement() {
        if (newsList != null) {
            newsList.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Common base for the two kinds of column holder; isAd tells them apart by type.
     */
    private abstract class NewsColumnHolder {
        public boolean isAd() {
            return this instanceof AdHolder;
        }
    }

    private class AdHolder extends NewsColumnHolder {
        private final RelativeLayout adContainer;

        AdHolder(View view) {
            adContainer = (RelativeLayout) view.findViewById(R.id.news_ad_view);
        }
    }

    //using the view holder pattern
    private class NewsHolder extends NewsColumnHolder {
        private final TextView title;
        private final View categoryBorder;
        private final TextView textTime;
        private final ImageView galleryIcon;
        private final ImageView videoIcon;
        private final ImageView newsImage;
        private final View newsImageContainer;
        private final View newsImageShadow;
        private final View newsImagePlaceHolder;
        private final ProgressBar progressBar;
        /**
         * Set only by getNewsViewForNotification; it selects the square image in loadNews.
         */
        private boolean isSquareImage;

        /**
         * Looks up each child once, so rebinding a recycled row needs no further lookups; an id
         * missing from the layout leaves that field null.
         */
        NewsHolder(View view) {
            title = (TextView) view.findViewById(R.id.textHeader);
            categoryBorder = view.findViewById(R.id.category_border);
            textTime = (TextView) view.findViewById(R.id.textTime);
            galleryIcon = (ImageView) view.findViewById(R.id.galery_ico);
            videoIcon = (ImageView) view.findViewById(R.id.video_ico);
            newsImage = (ImageView) view.findViewById(R.id.newsImage);
            newsImageContainer = view.findViewById(R.id.newsImage_layout);
            newsImageShadow = view.findViewById(R.id.image_shadow);
            newsImagePlaceHolder = view.findViewById(R.id.newsImagePlaceHolder);
            progressBar = (ProgressBar) view.findViewById(R.id.image_progress);
        }
    }

    /**
     * Holds one item and on click routes by its content type to a navigator call; types without a
     * case do nothing.
     */
    public class NewsListener implements View.OnClickListener {
        News news;

        public NewsListener(News news) {
            this.news = news;
        }

        public void onClick(View v) {
            switch (news.getContentType()) {
                case 0:
                case 1:
                    activity.getNavigator().viewNewsDetail(news.getId(), news.getLinkName(), news.getMainCategoryId(), news.getCategory(), news.getColor());
                    // Outside MainActivity the current screen is finished with an exit transition
                    // after the detail screen is requested.
                    if (!(activity instanceof MainActivity)) {
                        activity.finish();
                        activity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
                    }
                    break;
                case PHOTOGALLERY:
                    activity.getNavigator().viewGallery(news.getId());
                    break;
                case VIDEOGALLERY:
                    // Video galleries open through the detail route with the content type passed
                    // along, then the activity's history is cleared.
                    activity.getNavigator().viewNewsDetail(news.getId(), news.getLinkName(), news.getMainCategoryId(), news.getCategory(), news.getColor(), news.getContentType());
                    activity.clearHistory();
                    break;
                case AUTHORS:
                    // For authors and newspapers the current activity is finished before
                    // navigating, again only outside MainActivity.
                    if (!(activity instanceof MainActivity))
                        activity.finish();
                    activity.getNavigator().viewAuthorDetail(Integer.toString(news.getId()));
                    break;
                case TVNET:
                    // TV ignores the item and plays the fixed stream named in string resources.
                    activity.getNavigator().playVideo(activity.getString(R.string.tvnet_url), activity.getString(R.string.tvnet_share_url), "TVNET", null);
                    break;
                case NEWSPAPERS:
                    if (!(activity instanceof MainActivity))
                        activity.finish();
                    activity.getNavigator().gazatemanset(news.getId(), news.getLinkName());
                    break;
            }
        }
    }
}
