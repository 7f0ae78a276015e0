/*
 * Feeds a sticky-header list of Authors, where rows show an author card and headers show the
 * subcategory each author belongs to. getView builds each row, getHeaderId groups rows by their
 * subcategory's link name, and getHeaderView binds a reusable header whose button opens that
 * subcategory. The categories map, keyed by each author's category field, links rows to their
 * header through getSubCategory. The sectioned flag, fixed at construction, decides both whether
 * rows are grouped and whether the header button shows. A click on a row opens the author's detail
 * and finishes the activity.
 */
package com.belledor.jalmevex.view;

import android.app.Service;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.AuthorsActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.SubCategory;
import com.belledor.jalmevex.common.ImageLoader;

import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AuthorCategorySectionAdaptor extends ArrayAdapter<Authors> implements StickyListHeadersAdapter {

    private LayoutInflater inflater             = null;

    AuthorsActivity               activity;

    List<Authors>                 authorList           = null;

    /**
     * Subcategories keyed by the value of Authors.category; getSubCategory, getHeaderId and
     * getHeaderView read it for every position.
     */
    private final Map<String, SubCategory> categories;

    private final boolean          sectioned;

    int                           layoutId;

    int                           itemSize;

    private ImageLoader           imageLoader;

    String                        subCategory;

    private final boolean         isAllAuthors;

    int                           positionOld;

    public AuthorCategorySectionAdaptor (AuthorsActivity activity, List<Authors> authorList, int layoutId, String subCategory, Map<String, SubCategory> categories, boolean sectioned)
    {
        super(activity, layoutId, authorList);
        this.activity   = activity;
        this.authorList = authorList;
        this.layoutId   = layoutId;
        this.categories = categories;
        this.sectioned  = sectioned;
        this.itemSize   = authorList.size();
        inflater = (LayoutInflater) activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(activity, activity.getApplicationContext());
        this.subCategory = subCategory;
        // Set once from the subCategory argument; calling equals on the literal also yields false
        // for a null subCategory.
        isAllAuthors = "tumyazarlar".equals(subCategory);
    }
    @Override
    public int getCount() {
        return authorList.size();
    }
    @Override
    public Authors getItem(int position) {
        return authorList.get(position);
    }
    @Override
    public long getItemId(int position) {
        return authorList.get(position).hashCode();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and ignores convertView, so no text or visibility from
        // another row is left behind.
        View view = inflater.inflate(layoutId, parent, false);

        LinearLayout author_cart = (LinearLayout)view.findViewById(R.id.author_cart);
        Authors authors = authorList.get(position);
        TextView author_name = (TextView)view.findViewById(R.id.author_name);
        
        TextView title = (TextView)view.findViewById(R.id.title);
        title.setTypeface(activity.getFonts().getRobotoBold());
        
        TextView spot = (TextView)view.findViewById(R.id.spot);
        // In this mode the author's name goes into the bold title view; the other branch puts the
        // column title there and the name in author_name.
        if(isAllAuthors) {
            // hide spot and author
            spot.setVisibility(View.GONE);
            author_name.setVisibility(View.GONE);
            // show title only
            title.setText(authors.getAuthor());
        } else {
            spot.setText(authors.getSpot());
            spot.setTypeface(activity.getFonts().getRobotoLight());
            
            title.setText(authors.getTitle());
            
            author_name.setText(authors.getAuthor());
            author_name.setTypeface(activity.getFonts().getRobotoBold());  
        }

        ImageView author_img = (ImageView)view.findViewById(R.id.author_img);
        // Without an image URL the image view is removed from the layout rather than left showing
        // the placeholder.
        if(authors.getImage() != null){
            imageLoader.displayImage(authors.getImage(), author_img, R.drawable.author_photos_bg,
                    (ProgressBar)view.findViewById(R.id.image_progress));
        } else {
            author_img.setVisibility(View.GONE);
        }
        // A row slides up from one own-height below over 500 ms only when its position exceeds
        // every position animated before, starting from 0.
        if(positionOld < position){
            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            anim.setDuration(500);
            view.startAnimation(anim);
            positionOld = position;
        }
        view.setOnClickListener(new NewsListener(authors));
        return view;
    }

    /**
     * The whole Authors object is kept and handed to the navigator, not just its id.
     */
    public class NewsListener implements View.OnClickListener {

        private final Authors authors;

        public NewsListener (Authors authors)
        {
            this.authors = authors;
        }

        @Override
        public void onClick(View v) {
            activity.getNavigator().viewAuthorDetail(this.authors);
            activity.finish();
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A new header is inflated, given a holder through its tag and wired once to the shared
        // header listener; a reused header gets its holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.n_row_authorcategory_header, parent, false);
            holder = HeaderViewHolder.attach(convertView);
            holder.button.setTypeface(activity.getFonts().getRobotoBold());

            holder.button.setOnClickListener(headerClickListener);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        SubCategory category = getSubCategory(position);
        // The link name is rewritten on every bind, so a recycled header navigates to the category
        // it currently shows.
        holder.categoryLinkName = category.getLinkName();
        holder.button.setText(activity.toUpper(category.getName()));
        // When not sectioned the header is still returned, but with its button and shadow gone.
        if(sectioned) {
            holder.button.setVisibility(View.VISIBLE);
            holder.shadow.setVisibility(View.VISIBLE);
        } else {
            holder.button.setVisibility(View.GONE);
            holder.shadow.setVisibility(View.GONE);
        }
        return convertView;
    }

    public SubCategory getSubCategory(int position) {
        return categories.get(authorList.get(position).category);
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose subcategories have the same link name share a header id and so one header.
        // For categories a, a, b the ids are hash(a), hash(a), hash(b), giving two headers. When
        // not sectioned every row returns 0, so the whole list forms one group.
        return sectioned ? getSubCategory(position).getLinkName().hashCode() : 0;
    }

    private View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The holder is looked up on the button's parent, so the button must sit directly in
            // the header root that received the tag from attach.
            HeaderViewHolder holder = (HeaderViewHolder) ((View)v.getParent()).getTag();
            if(holder != null) {
                // Opens the listing for the activity's current category and the clicked header's
                // link name, with null as the third argument.
                activity.getNavigator().viewAuthorCategory(activity.category, holder.categoryLinkName, null);
            }
        }
    };

    public static class HeaderViewHolder {
        private final Button button;
        private final View shadow;

        public String categoryLinkName;

        public HeaderViewHolder (View bar)
        {
            button = (Button) bar.findViewById(R.id.author_section_header);
            shadow = bar.findViewById(R.id.author_section_header_shadow);
        }

        /**
         * Returns the holder already on the view's tag when there is one, so the child views are
         * looked up once per header view; a null view gives null.
         */
        public static HeaderViewHolder attach (View header)
        {
            if(header == null)
                return null;

            Object tag = header.getTag();
            if(tag != null && tag instanceof HeaderViewHolder) {
                return (HeaderViewHolder)tag;
            }
            HeaderViewHolder holder = new HeaderViewHolder(header);
            header.setTag(holder);
            return holder;
        }
    }
}
