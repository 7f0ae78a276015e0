/*
 * Fills a ViewPager with one headline card per entry of a shared Headlines list, and sends taps on
 * a card to the matching screen. instantiateItem inflates a fresh card for each page and fills in
 * the priority badge, category, title, summary, image, time and icons from the entry. It then adds
 * the card to the container and returns the view itself as the page key, which isViewFromObject
 * checks by identity. The page count is cached, so after changing the list the caller must call
 * notifyDataSetChanged; getItemPosition then makes the pager rebuild every page.
 */
package com.belledor.jalmevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.common.Utils;
import com.belledor.jalmevex.custom.ConfigBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class HeadLiensPagerAdaptor extends PagerAdapter {

    private LayoutInflater mInflater;
    /**
     * Cached page count, set equal to headlinesList.size() only in the constructor and in
     * notifyDataSetChanged, so the pager sees a new count only when it is notified.
     */
    private int pageSize;
    /**
     * Stored by reference in the constructor, so edits the caller makes to the same list show up
     * in pages built later.
     */
    private List<Headlines> headlinesList;
    public ImageLoader imageLoader;
    /**
     * Supplies fonts, the navigator and finish() for the cards and their click listeners.
     */
    BaseActivity activity;
    /**
     * Taken from the activity's controller at construction; gives the date pattern, locale and
     * time zone for author column dates.
     */
    private  ConfigBase config ;

    @Override
    public int getItemPosition (Object object){
        // POSITION_NONE marks every existing page as stale, so each notifyDataSetChanged destroys
        // and recreates all pages instead of keeping them, which is how edited entries get
        // redrawn.
        return POSITION_NONE;
    }

    public void notifyDataSetChanged() {
        // Refreshes the cached count before the superclass notifies the pager; without this step
        // getCount would keep the old size and the pager would ask for positions past or short of
        // the list.
        pageSize = headlinesList.size();
        super.notifyDataSetChanged();
    }

    /**
     * Needs a non-null list, because its size is read at once, and an activity whose controller
     * returns a config; the inflater comes from the activity.
     */
    public HeadLiensPagerAdaptor(BaseActivity context, List<Headlines> headlinesList) {
        this.pageSize = headlinesList.size();
        this.activity = context;
        this.config= context.getController().getConfig();
        this.imageLoader = new ImageLoader(this.activity, context);
        this.headlinesList = headlinesList;
        this.mInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() { return this.pageSize; }

    @Override
    public boolean isViewFromObject(View view, Object o) { return view == o; }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // The object is the same card view that instantiateItem added and returned, and the
        // container must be a ViewPager for the cast to succeed.
        View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new card is inflated for every page and nothing is recycled, so each view starts from
        // the layout's default text and visibility; inflating without a parent skips the root's
        // XML layout params, and addView below supplies the container's defaults.
        View view = this.mInflater.inflate(R.layout.n_row_headliens, null);

        Headlines headlines = this.headlinesList.get(position);

        TextView priorityText = (TextView) view.findViewById(R.id.priority_text);
        CardView priorityCardView = (CardView) view.findViewById(R.id.priority_card);
        if (headlines.getPriorityColor() != null && headlines.getPriorityColor().length() > 0) {
            // A leading '#' is added only when the stored colour has none, e.g. "FF0000" becomes
            // "#FF0000" while "#FF0000" passes unchanged; Color.parseColor throws
            // IllegalArgumentException on any other malformed value, which aborts building the
            // page.
            priorityCardView.setCardBackgroundColor(Color.parseColor(headlines.getPriorityColor().contains("#") ? headlines.getPriorityColor() : "#" + headlines.getPriorityColor()));
        }
        // The badge is shown only for a non-empty priority colour; the custom-image block below
        // sets this visibility again.
        priorityCardView.setVisibility(headlines.getPriorityColor() != null && headlines.getPriorityColor().length() > 0 ? View.VISIBLE : View.GONE);

        TextView categoryName = (TextView) view.findViewById(R.id.news_category_name);
        if (headlines.getMainCategoryName() != null && headlines.getMainCategoryName().length() > 0) {
            categoryName.setText(headlines.getMainCategoryName().toUpperCase());
            categoryName.setTypeface(activity.getFonts().getAcuminProBold());
        }
        categoryName.setVisibility(headlines.getMainCategoryName() != null && headlines.getMainCategoryName().length() > 0 ? View.VISIBLE : View.GONE);
        View categoryColor= view.findViewById(R.id.category_color);
        if(headlines.getMainCategoryColor() != null && headlines.getMainCategoryColor().length() > 0){
            // Unlike the priority colour, '#' is always prepended here, so the stored category
            // colour is expected to have no '#'.
            categoryColor.setBackgroundColor(Color.parseColor("#"+headlines.getMainCategoryColor()));
        }
        categoryColor.setVisibility(headlines.getMainCategoryColor() != null && headlines.getMainCategoryColor().length() > 0 ? View.VISIBLE : View.GONE);

       if (headlines.getPriorityName() != null && headlines.getPriorityName().length() > 0) {
            priorityText.setText(headlines.getPriorityName());
            priorityText.setTypeface(this.activity.getFonts().getAcuminProBold());
        }
        priorityText.setVisibility(headlines.getPriorityName() != null && headlines.getPriorityName().length() > 0 ? View.VISIBLE : View.GONE);
        // Priorities 4, 9 and 37 get black badge text; every other value gets white, including
        // entries whose badge is hidden.
        switch (headlines.getPriority()) {
            case 4:
            case 9:
            case 37:
                priorityText.setTextColor(Color.BLACK);
                break;
            default:
                priorityText.setTextColor(Color.WHITE);
                break;
        }

        TextView news_header = (TextView) view.findViewById(R.id.news_header);
        // Each "<br/>" in the title becomes a line break; a null title clears the text.
        news_header.setText(headlines.getTitle() == null ? null : headlines.getTitle().replace("<br/>", "\n"));
        news_header.setTypeface(this.activity.getFonts().getTf900());

        TextView newsSpot = (TextView) view.findViewById(R.id.news_spot);
        newsSpot.setText(headlines.getSpot() == null ? null : headlines.getSpot().replace("<br/>", "\n"));
        newsSpot.setTypeface(this.activity.getFonts().getTf700());

        TextView editor_name = (TextView) view.findViewById(R.id.editor_name);
        if (headlines.getPublisher() != null) {
            // Blank publisher text is skipped; the text that is set uses the untrimmed publisher
            // with " , " appended.
            String publisher = headlines.getPublisher().trim().toUpperCase();
            if(publisher.length()>0) {
                editor_name.setText(headlines.getPublisher().toUpperCase()+" , ");
                editor_name.setTypeface(this.activity.getFonts().getRobotoBlack());
            }
        }

        editor_name.setVisibility(View.GONE);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        // content type AUTHORS is an author column
        if (headlines.getContentType() == NewsAdapter.AUTHORS) {
            String dateStr = null;
            try {
                // Characters at indices 6 to 18 of the news date are read as a 13-digit
                // millisecond count; a null date, a shorter string or non-digit characters throw,
                // the error is logged, and dateStr stays null.
                Long time = Long.valueOf(headlines.getNewsDate().substring(6, 19));
                Date date = new Date(time);
               String formatStr = config.getDateFormat();
                Locale locale = config.getLocale();
                // Formatting uses the config's pattern, locale and time zone rather than the
                // device defaults.
                SimpleDateFormat format = new SimpleDateFormat(formatStr, locale);
                format.setTimeZone(config.    getTimeZone());
                dateStr = format.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView column_date = (TextView) view.findViewById(R.id.column_date);
            // The column date is shown only when the parse and format above both succeeded.
            if (dateStr != null) {
                column_date.setVisibility(View.VISIBLE);
                column_date.setTypeface(this.activity.getFonts().getRobotoBlack());
                column_date.setText(dateStr);
            } else {
                column_date.setVisibility(View.GONE);
            }

            TextView author_name = (TextView) view.findViewById(R.id.author_name);
            // A null author leaves the name view at its layout default.
            if (headlines.getAuthor() != null) {
                author_name.setText(headlines.getAuthor().toUpperCase());
                author_name.setVisibility(View.VISIBLE);
                author_name.setTypeface(this.activity.getFonts().getTf900());
            }



            ImageView image_author = (ImageView) view.findViewById(R.id.image_author);
            image_author.setVisibility(View.VISIBLE);
            // Author columns load the headline image into the author image view and hide the main
            // image; both branches report progress to the same progress bar.
            this.imageLoader.displayImage(headlines.getImage(), image_author, R.drawable.bg_news_image, (ProgressBar) view.findViewById(R.id.image_progress));
            image.setVisibility(View.GONE);
            editor_name.setVisibility(View.GONE);


        } else {
            this.imageLoader.displayImage(headlines.getImage(), image, R.drawable.bg_news_image, (ProgressBar) view.findViewById(R.id.image_progress));
        }

        try {
            // Reads the same 13 characters again for the elapsed-time label; if that fails, the
            // error is logged and news_time keeps its layout text.
            Long newTime = Long.valueOf(headlines.getNewsDate().substring(6, 19));
            TextView news_time = (TextView) view.findViewById(R.id.news_time);
            news_time.setText(Utils.getElapsedTime(newTime,activity).toUpperCase());
            news_time.setTypeface(this.activity.getFonts().getRobotoBold());
        } catch (Exception e) {
            e.printStackTrace();
        }




        // The icons are only ever switched on, because a freshly inflated card already has the
        // layout's default state.
        if (headlines.isVideo()) {
            ImageView video_ico = (ImageView) view.findViewById(R.id.video_ico);
            video_ico.setVisibility(View.VISIBLE);
        }


        if (headlines.isGallery()) {
            ImageView galery_ico = (ImageView) view.findViewById(R.id.galery_ico);
            galery_ico.setVisibility(View.VISIBLE);
        }

        // Custom-image headlines hide the priority badge, the bottom text block and the shadow
        // overlay. The else branch turns them back on, the badge only with a priority colour.
        if (headlines.isCustomImage()) {
            priorityCardView.setVisibility(View.GONE);
            view.findViewById(R.id.bottom_container).setVisibility(View.GONE);
            view.findViewById(R.id.shadow_container).setVisibility(View.GONE);
            ((FixedRatioImageView) view.findViewById(R.id.shadow_container)).setImageResource(0);
        } else {
            view.findViewById(R.id.shadow_container).setVisibility(View.VISIBLE);
            priorityCardView.setVisibility(headlines.getPriorityColor() != null && headlines.getPriorityColor().length() > 0 ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.bottom_container).setVisibility(View.VISIBLE);
        }

        // Each card gets its own listener bound to the entry it shows.
        view.setOnClickListener(new HeadlinesListener(headlines));

        // The pager needs the card in the container before it is returned; the returned view is
        // the key later passed to isViewFromObject and destroyItem.
        container.addView(view);

       return view;
    }


    /**
     * Handles a tap on one headline. External headlines open their URL in a browser and skip the
     * content-type checks, and the main category colour is read once, when the listener is built.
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
                activity.getNavigator().openInBrowser(this.headlines.getUrl());
                return;
            }

            // Content types with no case here do nothing on tap.
            switch (headlines.getContentType()) {
                case 0:
                case 1:
                case 10:
                    activity.getNavigator().viewNewsDetail(this.headlines.getId(), this.headlines.getLinkName(),
                            this.headlines.getMainCategoryId(), this.headlines.getCategory(), this.categoryColor, this.headlines.getContentType());
                    // Outside MainActivity the current screen is finished after the detail screen
                    // opens, with an exit animation; MainActivity itself is kept open.
                    if(! (activity instanceof MainActivity) ){
                        activity.finish();
                        activity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
                    }
                    break;

                case NewsAdapter.PHOTOGALLERY:
                    // A photo gallery opens by id, and the current screen is kept whatever
                    // activity it is.
                    activity.getNavigator().viewGallery(this.headlines.getId());
                    break;
                case NewsAdapter.AUTHORS:
                    // The author id is passed as a decimal string, and outside MainActivity the
                    // screen is finished with no custom animation.
                    activity.getNavigator().viewAuthorDetail(Integer.toString(this.headlines.getId()));
                    if(! (activity instanceof MainActivity) )
                        activity.finish();
                    break;

                case NewsAdapter.VIDEOGALLERY:
                    // Video galleries open the detail screen with an empty category colour, then
                    // clear the activity's history.
                    activity.getNavigator().viewNewsDetail(this.headlines.getId(), this.headlines.getLinkName(),
                            this.headlines.getMainCategoryId(), this.headlines.getCategory(), "", headlines.getContentType());
                     activity.clearHistory();
                    break;
                case NewsAdapter.NEWSPAPERS:
                    // Type NEWSPAPERS finishes the current screen before navigating, the reverse of the
                    // other types.
                    if(! (activity instanceof MainActivity) )
                        activity.finish();
                    activity.getNavigator().gazatemanset(this.headlines.getId(), this.headlines.getLinkName());
                    break;
            }
        }
    }
}
