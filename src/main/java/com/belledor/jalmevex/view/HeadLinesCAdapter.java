/*
 * Binds a list of headlines to rows of a BaseAdapter, using a layout the caller chooses, and sends
 * row taps to the matching screen. getView reuses a recycled row when it gets one, keeping the
 * row's looked-up child views in a HeadlineHolder stored as its tag. It then rewrites every shown
 * field from the entry. Because rows are reused, each visibility is set for both outcomes so
 * nothing from an earlier entry shows through. Every bind also gives the row a new
 * HeadlinesListener bound to its entry.
 */
package com.belledor.jalmevex.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.common.ImageLoader;

import java.util.List;

public class HeadLinesCAdapter extends BaseAdapter {

    private BaseActivity mContext;
    private List<Headlines> dataList;
    private ImageLoader imageLoader;
    private LayoutInflater inflater = null;

    /**
     * The layout inflated for each new row; it must contain every id HeadlineHolder looks up, or
     * the bind code dereferences a null view.
     */
    int layoutId;

    /**
     * The list is kept by reference, so getCount reads its current size; the ImageLoader gets the
     * application context as its second argument.
     */
    public HeadLinesCAdapter(BaseActivity context, List<Headlines> datalist, int layoutId) {
        this.mContext = context;
        this.dataList = datalist;
        this.layoutId = layoutId;
        this.imageLoader = new ImageLoader(this.mContext, this.mContext.getApplicationContext());
        this.inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Reads the live list size, so any change to the list has to be followed by
        // notifyDataSetChanged before the list view asks for rows again.
        return this.dataList.size();
    }

    @Override
    public Object getItem(int i) { return this.dataList.get(i); }

    @Override
    public long getItemId(int i) { return 0; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Headlines headlines = this.dataList.get(position);
        HeadlineHolder newsHolder;

        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without adding the row, because the list view adds it itself.
            convertView = this.inflater.inflate(layoutId, parent, false);
            newsHolder = new HeadlineHolder(convertView);
            convertView.setTag(newsHolder);
        } else {
            // A recycled row always carries the holder set above, since only this method creates
            // rows.
            newsHolder = (HeadlineHolder) convertView.getTag();
        }

        // Each "<br/>" becomes a line break; a null title or summary clears the text left by the
        // previous entry.
        newsHolder.newsHeader.setText(headlines.getTitle() == null ? null : headlines.getTitle().replace("<br/>", "\n"));
        newsHolder.newsHeader.setTypeface(this.mContext.getFonts().getTf900());
        newsHolder.newsSpot.setText(headlines.getSpot() == null ? null : headlines.getSpot().replace("<br/>", "\n"));
        newsHolder.newsSpot.setTypeface(this.mContext.getFonts().getTf700());

        // The image is requested again on every bind, so a recycled image view is pointed at the
        // new entry's image.
        this.imageLoader.displayImage(headlines.getImage(), newsHolder.image, R.drawable.bg_news_image, newsHolder.progressBar);

        if (headlines.getPriorityColor() != null && headlines.getPriorityColor().length() > 0) {
            // A leading '#' is added only when missing, e.g. "00AA00" becomes "#00AA00"; a
            // malformed colour makes Color.parseColor throw.
            newsHolder.priorityCardView.setCardBackgroundColor(Color.parseColor(headlines.getPriorityColor().contains("#") ? headlines.getPriorityColor() : "#" + headlines.getPriorityColor()));
        }
        newsHolder.priorityCardView.setVisibility(headlines.getPriorityColor() != null && headlines.getPriorityColor().length() > 0 ? View.VISIBLE : View.GONE);

        // Text is set only when a name exists, but visibility is set either way, so an old name on
        // a recycled row stays hidden.
        if (headlines.getPriorityName() != null && headlines.getPriorityName().length() > 0) {
            newsHolder.priorityText.setText(headlines.getPriorityName());
            newsHolder.priorityText.setTypeface(this.mContext.getFonts().getTf700());
        }
        newsHolder.priorityText.setVisibility(headlines.getPriorityName() != null && headlines.getPriorityName().length() > 0 ? View.VISIBLE : View.GONE);

        if (headlines.getMainCategoryColor() != null && headlines.getMainCategoryColor().length() > 0) {
            // The category colour follows the same rule: '#' is prepended only when absent.
            newsHolder.mainCategoryCard.setCardBackgroundColor(Color.parseColor(headlines.getMainCategoryColor().contains("#") ? headlines.getMainCategoryColor() : "#" + headlines.getMainCategoryColor()));
        }
        newsHolder.mainCategoryCard.setVisibility(headlines.getMainCategoryColor() != null && headlines.getMainCategoryColor().length() > 0 ? View.VISIBLE : View.GONE);

        if (headlines.getMainCategoryName() != null && headlines.getMainCategoryName().length() > 0) {
            newsHolder.mainCategoryText.setText(headlines.getMainCategoryName());
            newsHolder.mainCategoryText.setTypeface(this.mContext.getFonts().getRobotoBold());
        }
        newsHolder.mainCategoryText.setVisibility(headlines.getMainCategoryName() != null && headlines.getMainCategoryName().length() > 0 ? View.VISIBLE : View.GONE);

        // Priorities 4, 9 and 37 get black badge text, and all other values get white.
        switch (headlines.getPriority()) {
            case 4:
            case 9:
            case 37:
                newsHolder.priorityText.setTextColor(Color.BLACK);
                break;
            default:
                newsHolder.priorityText.setTextColor(Color.WHITE);
                break;
        }

        // Both states are set because a recycled row may still show the previous entry's icons.
        newsHolder.videoIcon.setVisibility(headlines.isVideo() ? View.VISIBLE : View.GONE);
        newsHolder.galeryIcon.setVisibility(headlines.isGallery() ? View.VISIBLE : View.GONE);


        // Custom-image rows hide the badge and the bottom block and clear the shadow image; other
        // rows bring back the badge (only when there is a priority colour) and the bottom block.
        if (headlines.isCustomImage()) {
            newsHolder.priorityCardView.setVisibility(View.GONE);
            newsHolder.bottomCOntainer.setVisibility(View.GONE);
            newsHolder.newsImageContainer.setImageResource(0);
        } else {
            newsHolder.priorityCardView.setVisibility(headlines.getPriorityColor() != null && headlines.getPriorityColor().length() > 0 ? View.VISIBLE : View.GONE);
            newsHolder.bottomCOntainer.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the row's previous one, so a tap always acts on the entry bound
        // last.
        convertView.setOnClickListener(new HeadlinesListener(headlines));

        return convertView;
    }

    /**
     * Holds one row's child views so findViewById runs once per inflated row instead of on every
     * bind.
     */
    private class HeadlineHolder {
        TextView priorityText;
        TextView mainCategoryText;
        CardView priorityCardView;
        CardView mainCategoryCard;
        TextView newsHeader;
        TextView newsSpot;
        ImageView image;
        ImageView galeryIcon;
        ImageView videoIcon;
        TextView newsTime;
        FixedRatioImageView newsImageContainer;
        ProgressBar progressBar;
        LinearLayout bottomCOntainer;

        HeadlineHolder(View view) {
            this.priorityText = (TextView) view.findViewById(R.id.priority_text);
            this.mainCategoryText = (TextView) view.findViewById(R.id.maincategory_card_text);
            this.priorityCardView = (CardView) view.findViewById(R.id.priority_card);
            this.mainCategoryCard = (CardView) view.findViewById(R.id.maincategory_card_container);
            this.newsHeader = (TextView) view.findViewById(R.id.news_header);
            this.newsSpot = (TextView) view.findViewById(R.id.news_spot);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.galeryIcon = (ImageView) view.findViewById(R.id.galery_ico);
            this.videoIcon = (ImageView) view.findViewById(R.id.video_ico);
            this.newsTime = (TextView) view.findViewById(R.id.news_time);
            this.newsImageContainer = (FixedRatioImageView) view.findViewById(R.id.shadow_container);
            this.progressBar = (ProgressBar) view.findViewById(R.id.image_progress);
            this.bottomCOntainer = (LinearLayout) view.findViewById(R.id.bottom_container);
        }
    }



    /**
     * Routes a tap the same way as the pager adapter's listener, through mContext. External links
     * go to the browser first; types 0, 1 and 10 and video galleries open the detail screen, and
     * types without a case do nothing.
     */
    public class HeadlinesListener implements View.OnClickListener {
        Headlines headlines;
        private String categoryColor;

        HeadlinesListener(Headlines headlines) {
            this.headlines = headlines;
            this.categoryColor = headlines.getMainCategoryColor();
        }

        public void onClick(View v) {
            if (this.headlines.isExternal()) {
                mContext.getNavigator().openInBrowser(this.headlines.getUrl());
                return;
            }

            switch (headlines.getContentType()) {
                case 0:
                case 1:
                case 10:
                    mContext.getNavigator().viewNewsDetail(this.headlines.getId(), this.headlines.getLinkName(),
                            this.headlines.getMainCategoryId(), this.headlines.getCategory(), this.categoryColor, this.headlines.getContentType());
                    if(! (mContext instanceof MainActivity) ){
                        mContext.finish();
                        mContext.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
                    }
                    break;

                case NewsAdapter.PHOTOGALLERY:
                    mContext.getNavigator().viewGallery(this.headlines.getId());
                    break;
                case NewsAdapter.AUTHORS:
                    mContext.getNavigator().viewAuthorDetail(Integer.toString(this.headlines.getId()));
                    if(! (mContext instanceof MainActivity) )
                        mContext.finish();
                    break;

                case NewsAdapter.VIDEOGALLERY:
                    mContext.getNavigator().viewNewsDetail(this.headlines.getId(), this.headlines.getLinkName(),
                            this.headlines.getMainCategoryId(), this.headlines.getCategory(), "", headlines.getContentType());
                    // After opening a video gallery, the activity's history is cleared.
                    mContext.clearHistory();
                    break;
                case NewsAdapter.NEWSPAPERS:
                    // Newspapers finish the current screen first (outside MainActivity) and only
                    // then navigate.
                    if(! (mContext instanceof MainActivity) )
                        mContext.finish();

                    mContext.getNavigator().gazatemanset(this.headlines.getId(), this.headlines.getLinkName());
                    break;
            }
        }
    }

}
