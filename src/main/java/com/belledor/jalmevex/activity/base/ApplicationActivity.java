/*
 * Base screen that wires two sliding panels, a left category menu and a top subcategory menu,
 * around the inherited category fields. onCreate looks up the panels and list and creates a
 * category service. NavigationCategory loads the navigation page into the static
 * ExtrasCreater.navigationPage and fills the category list. loadSubCategoryView runs
 * NavigationSubCategory, which fetches this category's subcategory page once and fills the
 * subcategory list. A category click hands the category to the navigator. A subcategory click
 * starts an activity chosen by category and finishes this one.
 */
package com.belledor.jalmevex.activity.base;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.AuthorsActivity;
import com.belledor.jalmevex.activity.CategoryActivity;
import com.belledor.jalmevex.activity.GalleryActivity;
import com.belledor.jalmevex.activity.VideoGalleryActivity;
import com.belledor.jalmevex.client.entity.Category;
import com.belledor.jalmevex.client.entity.SubCategory;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;
import com.belledor.jalmevex.client.service.CategoryService;
import com.belledor.jalmevex.client.service.impl.CategoryServiceImpl;
import com.belledor.jalmevex.common.ExtrasCreater;
import com.belledor.jalmevex.ui.NoClickRelativeLayout;
import com.belledor.jalmevex.ui.SlidingLayer;
import com.belledor.jalmevex.view.NavigationCategoryAdaptor;
import com.belledor.jalmevex.view.SubCategoryAdaptor;

public abstract class ApplicationActivity extends BaseActivity {

    /**
     * Null until NavigationSubCategory fills it; once set it is reused, so the subcategory page is
     * fetched at most once per activity instance.
     */
    protected SubCategoryPage subCategoryPage;
    public SlidingLayer slidingLayerCategory;
    public SlidingLayer slidingLayerSubCategory;
    public ListView subCategoryListView;
    public RelativeLayout slideShadowMenu;
    public CategoryService categoryService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared by both async tasks and doGetSubCategoryPage; created before any of them can run.
        categoryService = new CategoryServiceImpl(this);
        // findViewById only finds these views if the subclass set its layout before calling this
        // method; otherwise the fields stay null, which the null checks throughout tolerate.
        slidingLayerCategory = (SlidingLayer) findViewById(R.id.slidingLayerCategory);
        slideShadowMenu = (RelativeLayout) findViewById(R.id.shadow_menu);
        slidingLayerSubCategory = (SlidingLayer) findViewById(R.id.slidingLayerSubCategory);
        subCategoryListView = (ListView) findViewById(R.id.subcategory_menu);

        // Only the category panel gets its listener here; the subcategory panel's listener is
        // attached after its page has loaded.
        if(slidingLayerCategory != null)
            slidingLayerCategory.setOnInteractListener(new MOnInteractListenerCategory());
    }

    /**
     * Anchors a panel inside its parent by position name and sets its shadow and offset; a null
     * panel is ignored. The layout params are cast to RelativeLayout.LayoutParams, so the panel's
     * parent must be a RelativeLayout. For example "top" sticks the panel to the top at full width
     * and height, while an unknown name such as "center" centres it at full width.
     */
    public void initState(SlidingLayer slidingLayer, String position, boolean showShadow, boolean shofOffset) {
        if (slidingLayer != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) slidingLayer.getLayoutParams();

            // A switch on a null String throws NullPointerException, so position must not be null.
            switch (position) {
                case "left":
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "right":
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case "top":
                    // stick to top
                    slidingLayer.setStickTo(SlidingLayer.STICK_TO_TOP);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    break;
                case "bottom":
                    // stick to bottom
                    slidingLayer.setStickTo(SlidingLayer.STICK_TO_BOTTOM);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    // Layout params take raw pixels, so this height is 59 px regardless of screen
                    // density.
                    params.height = 59;
                    break;
                default:
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    break;
            }

            // The modified params are set back so the new rules and sizes take effect.
            slidingLayer.setLayoutParams(params);

            if (showShadow) {
                slidingLayer.setShadowWidthRes(R.dimen.shadow_width);
                slidingLayer.setShadowDrawable(R.drawable.sidebar_shadow);
            } else {
                slidingLayer.setShadowWidth(0);
                slidingLayer.setShadowDrawable(null);
            }
            // The offset comes from the offset_width dimension resource, converted to whole
            // pixels.
            if (shofOffset) {
                slidingLayer.setOffsetWidth(getResources()
                        .getDimensionPixelOffset(R.dimen.offset_width));
            } else {
                slidingLayer.setOffsetWidth(0);
            }
        }
    }

    /**
     * Runs on the background thread of NavigationSubCategory; subclasses may override it to supply
     * the page another way.
     */
    protected SubCategoryPage doGetSubCategoryPage() {
        return categoryService.getSubCategoryPage(category);
    }

    /**
     * Starts a minimum-priority thread whose work is to call execute on a new
     * NavigationSubCategory; the fetch itself then runs in that task's doInBackground.
     */
    public void loadSubCategoryView() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                NavigationSubCategory navigationSubCategory = new NavigationSubCategory();
                navigationSubCategory.execute();

                try {
                    this.finalize();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };

        Thread thread = new Thread(runnable);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    /**
     * Picks the target activity from the current category link, e.g. "galeri" opens
     * GalleryActivity and any unlisted link opens CategoryActivity. It passes the chosen
     * subcategory and the current category fields as extras, then finishes this activity so it
     * leaves the back stack.
     */
    public void loadSubCategory(String subCategory) {
        Intent i;
        // A null category would throw NullPointerException here.
        switch (category){
            case "yazarlar": i = new Intent(this, AuthorsActivity.class); break;
            case "video-galeri": i = new Intent(this, VideoGalleryActivity.class); break;
            case "galeri": i = new Intent(this, GalleryActivity.class); break;
            default: i = new Intent(this, CategoryActivity.class); break;
        }
        i.putExtra("subCategory", subCategory);
        i.putExtra("category", category);
        i.putExtra("categoryName", categoryName);
        i.putExtra("categoryColor", categoryColor);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Toggles the subcategory panel with animation; does nothing if the layout has no such panel.
     */
    public void changeVisibilitySubCategory() {
        if (slidingLayerSubCategory != null) {
            if (!slidingLayerSubCategory.isOpened()) {
                slidingLayerSubCategory.openLayer(true);
            } else {
                slidingLayerSubCategory.closeLayer(true);
            }
        }
    }

    /**
     * While the category panel opens, the parent NoClickRelativeLayout's click wall is switched on
     * and the subcategory panel gets the "in" shadow colour; closing reverses both. The colour is
     * set at both the start and the end of each animation.
     */
    private class MOnInteractListenerCategory implements SlidingLayer.OnInteractListener {
        @Override
        public void onOpen() {
            ViewParent parent = slidingLayerCategory.getParent();
            if (parent instanceof NoClickRelativeLayout) {
                ((NoClickRelativeLayout) parent).setClickWallActive(true);
            }
            if(slidingLayerSubCategory != null)
                slidingLayerSubCategory.setBackgroundColor(getResources().getColor(R.color.backgroundMenuShadowIn));
        }

        @Override
        public void onClose() {
            ViewParent parent = slidingLayerCategory.getParent();
            if (parent instanceof NoClickRelativeLayout) {
                ((NoClickRelativeLayout) parent).setClickWallActive(false);
            }
            if(slidingLayerSubCategory != null)
                slidingLayerSubCategory.setBackgroundColor(getResources().getColor(R.color.backgroundMenuShadowOut));
        }

        @Override
        public void onOpened() {
            if(slidingLayerSubCategory != null)
                slidingLayerSubCategory.setBackgroundColor(getResources().getColor(R.color.backgroundMenuShadowIn));
        }

        @Override
        public void onClosed() {
            if(slidingLayerSubCategory != null)
                slidingLayerSubCategory.setBackgroundColor(getResources().getColor(R.color.backgroundMenuShadowOut));
        }

        @Override
        public void onTouch(float x, float y) {
        }
    }

    /**
     * Attached only once a subcategory page exists, so the panel and list fields are non-null when
     * these run. An open panel gets the gray shadow and a closed one the normal shadow; onOpen
     * also greys the list background with a fixed opaque colour.
     */
    private class MOnInteractListener implements SlidingLayer.OnInteractListener {
        @Override
        public void onOpen() {
            slidingLayerSubCategory.setShadowWidthRes(R.dimen.shadow_width);
            slidingLayerSubCategory.setShadowDrawable(R.drawable.sidebar_shadow_gray);
            subCategoryListView.setBackgroundColor(0xffb6b6b6);
        }

        @Override
        public void onClose() {
            slidingLayerSubCategory.setShadowWidthRes(R.dimen.shadow_width);
            slidingLayerSubCategory.setShadowDrawable(R.drawable.sidebar_shadow);
        }

        @Override
        public void onOpened() {
            slidingLayerSubCategory.setShadowWidthRes(R.dimen.shadow_width);
            slidingLayerSubCategory.setShadowDrawable(R.drawable.sidebar_shadow_gray);
        }

        @Override
        public void onClosed() {
            slidingLayerSubCategory.setShadowWidthRes(R.dimen.shadow_width);
            slidingLayerSubCategory.setShadowDrawable(R.drawable.sidebar_shadow);
        }

        @Override
        public void onTouch(float x, float y) {
        }
    }

    /**
     * doInBackground stores the page in the static ExtrasCreater.navigationPage, so
     * CategoryItemClickListener indexes the same list the adapter was built from. onPostExecute
     * anchors the panel left with shadow and offset and passes the current category to the
     * adapter. The returned string is not read.
     */
    public class NavigationCategory extends AsyncTask<Object, Void, String> {
        @Override
        protected String doInBackground(Object... params) {
            ExtrasCreater.navigationPage = categoryService.getNavigationPage();

            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            ListView categoryItemsList = (ListView) findViewById(R.id.navigation_menu);
            initState(slidingLayerCategory, "left", true, true);
            categoryItemsList.setAdapter(new NavigationCategoryAdaptor(ApplicationActivity.this, ExtrasCreater.navigationPage.getAllCategoryList(), category));
            categoryItemsList.setOnItemClickListener(new CategoryItemClickListener());

            this.cancel(true);
        }
    }

    /**
     * Finishes this activity unless the link is "puanver" or "yardim". For "yardim" it closes the
     * category panel if it is open. In every case the navigator then opens the clicked category.
     */
    private class CategoryItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Category category = ExtrasCreater.navigationPage.getAllCategoryList().get(position);

            if (!category.getLinkName().equals("puanver") && !category.getLinkName().equals("yardim")) {
                finish();
            }

            if (category.getLinkName().equals("yardim") && slidingLayerCategory.isOpened()) {
                slidingLayerCategory.closeLayer(true);
            }

            getNavigator().openMenuCategory(category);
        }
    }

    /**
     * Fetches only when a category is known and no page is cached yet, so repeated
     * loadSubCategoryView calls reuse the first result. The UI is wired only if a page exists.
     */
    private class NavigationSubCategory extends AsyncTask<Object, Void, String> {
        @Override
        protected String doInBackground(Object... params) {
            if (category != null && subCategoryPage == null) {
                subCategoryPage = doGetSubCategoryPage();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            if (subCategoryPage != null) {
                slidingLayerSubCategory.setOnInteractListener(new MOnInteractListener());
                subCategoryListView.setOnItemClickListener(new SubCategoryItemClickListener());
                subCategoryListView.setAdapter(new SubCategoryAdaptor(ApplicationActivity.this, subCategoryPage.getSubCategoryList()));
                // Anchored top with a shadow but no offset, unlike the left category panel.
                initState(slidingLayerSubCategory, "top", true, false);
            }
        }
    }

    /**
     * The click position indexes the same list the adapter was built from, and its link name is
     * passed to loadSubCategory.
     */
    private class SubCategoryItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SubCategory subCategory = subCategoryPage.getSubCategoryList().get(position);

            loadSubCategory(subCategory.getLinkName());
        }
    }

}
