/*
 * Binds headline rows: title, category name, colour strip and image. It gives each row a listener
 * that routes by content type. External headlines open in the browser. Content types 0, 1 and 10,
 * and video galleries, open news detail. Photo galleries open the gallery, author headlines open
 * the author detail and newspaper headlines open the newspaper headline screen. Several branches
 * finish the current activity unless it is MainActivity, so the new screen replaces it.
 */
package com.belledor.jalmevex.adapters;

import android.graphics.Color;
import android.view.View;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.databinding.NRowDHeadliensRecyclerBinding;
import com.belledor.jalmevex.view.NewsAdapter;

import java.util.List;

public class HeadlineRecyclerAdapter extends BaseRecyclerAdapter {

    BaseActivity activity;
    public ImageLoader imageLoader;

    public HeadlineRecyclerAdapter(int layout, List<?> data, BaseActivity activity) {
        super(layout, data);
        this.activity = activity;
        imageLoader = new ImageLoader(activity, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerViewBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final NRowDHeadliensRecyclerBinding binding = (NRowDHeadliensRecyclerBinding) holder.getBinding();
        final Headlines headlines = (Headlines) data.get(position);

        String title = null;
        if (headlines.getTitle() != null) {
            // Only the exact "<br/>" form is turned into a line break, and a null title is passed
            // to setText as null.
            title = headlines.getTitle().replace("<br/>", "\n");
        }

        binding.headlinedNewsOneTextHeader.setText(title);
        binding.headlinedNewsOneTextHeader.setTypeface(activity.getFonts().getTf900());

        // The name and bold font are set only for a non-empty category name; otherwise the next
        // line hides the view.
        if (headlines.getMainCategoryName() != null && headlines.getMainCategoryName().length() > 0) {
            binding.newsCategoryName.setText(headlines.getMainCategoryName().toUpperCase());
            binding.newsCategoryName.setTypeface(activity.getFonts().getAcuminProBold());
        }

        binding.newsCategoryName.setVisibility(headlines.getMainCategoryName() != null && headlines.getMainCategoryName().length() > 0 ? View.VISIBLE : View.GONE);

        if (headlines.getMainCategoryColor() != null && headlines.getMainCategoryColor().length() > 0) {
            // The colour is stored without '#', so "FF0000" becomes "#FF0000". A value parseColor
            // can't read throws, and the bind fails.
            binding.categoryColor.setBackgroundColor(Color.parseColor("#" + headlines.getMainCategoryColor()));
        }

        binding.categoryColor.setVisibility(headlines.getMainCategoryColor() != null && headlines.getMainCategoryColor().length() > 0 ? View.VISIBLE : View.GONE);
        imageLoader.displayImage(headlines.getImage(), binding.headlinedNewsOneImage, R.drawable.bg_news_image, binding.headlinedNewsOneProgress);

        binding.getRoot().setOnClickListener(new HeadlinesListener(headlines));

    }

    public class HeadlinesListener implements View.OnClickListener {
        Headlines headlines;
        private String categoryColor;

        HeadlinesListener(Headlines headlines) {
            this.headlines = headlines;
            // The colour is captured once, at construction, and passed to news detail for the
            // plain news types.
            this.categoryColor = headlines.getMainCategoryColor();
        }

        @Override
        public void onClick(View v) {
            // The external check comes before the content type, so an external headline opens in
            // the browser whatever its type.
            if(headlines.isExternal()) {
                activity.getNavigator().openInBrowser(headlines.getUrl());
                return;
            }
            switch (headlines.getContentType()) {
                case 0:
                case 1:
                case 10:
                    // Content types 0, 1 and 10 all take this path with the category colour
                    // attached.
                    activity.getNavigator().viewNewsDetail(headlines.getId(), headlines.getLinkName(), headlines.getMainCategoryId(), headlines.getCategory(), categoryColor, headlines.getContentType());
                    if (!(activity instanceof MainActivity)) {
                        activity.finish();
                        // The transition is applied after finish, so the closing screen uses these
                        // animations.
                        activity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
                    }
                    break;
                case NewsAdapter.PHOTOGALLERY: // galleries
                    activity.getNavigator().viewGallery(headlines.getId());
                    break;
                case NewsAdapter.VIDEOGALLERY: // videos
                    // Video galleries get an empty colour and clear the history instead of
                    // finishing the current screen.
                    activity.getNavigator().viewNewsDetail(headlines.getId(), headlines.getLinkName(), headlines.getMainCategoryId(), headlines.getCategory(), "", headlines.getContentType());
                    activity.clearHistory();
                    break;
                case NewsAdapter.AUTHORS: // colms at manset
                    activity.getNavigator().viewAuthorDetail(Integer.toString(headlines.getId()));
                    if (!(activity instanceof MainActivity)) {
                        activity.finish();
                    }
                    break;
                case NewsAdapter.NEWSPAPERS: // gazetmanset
                    // Here the current screen is finished before navigating, the opposite order
                    // from the other branches.
                    if (!(activity instanceof MainActivity)) {
                        activity.finish();
                    }
                    activity.getNavigator().gazatemanset(headlines.getId(), headlines.getLinkName());
                    break;
                // Any other content type makes the tap do nothing.
                default:
                    break;
            }
        }
    }

}
