/*
 * Base activity for a paged detail screen. onCreate reads the category extras from the intent,
 * sets up the custom action bar and layout holder, and indexes the subcategories by link name.
 * Detail items then arrive in batches through onNewData: the first batch wires the view pager,
 * sliding menu list and action bar animation, and later batches only notify the adapters. Both
 * adapters are built on the one detailItems list, so anything appended to it shows in each. A row
 * of dots marks the selected page within blocks of twenty, and subclasses supply the page
 * transformer and the item-change handling.
 */
package com.belledor.jalmevex.activity.base;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.DetailBaseFragmentAdapter;
import com.belledor.jalmevex.activity.LayoutHolder;
import com.belledor.jalmevex.activity.listeners.PageChangeListener;
import com.belledor.jalmevex.client.entity.AuthorsDetail;
import com.belledor.jalmevex.client.entity.DetailBase;
import com.belledor.jalmevex.client.entity.NewsDetail;
import com.belledor.jalmevex.client.entity.SubCategory;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;
import com.belledor.jalmevex.common.DotsScrollBar;
import com.belledor.jalmevex.model.ActivityHistoryModel;
import com.belledor.jalmevex.ui.IEndlessListener;
import com.belledor.jalmevex.ui.ScrollViewDetail;
import com.belledor.jalmevex.ui.TranslateOnScrollLayout;
import com.belledor.jalmevex.ui.sliding.ExtendedSlidingMenu;
import com.belledor.jalmevex.view.NewsMenuAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DetailBaseActivity extends ApplicationActivity implements ScrollViewDetail.ScrollViewListener, ExtendedSlidingMenu.Listener, Animation.AnimationListener, IEndlessListener {


    /**
     * Pages are shown as dots in blocks of this size, and updateDots draws only the block that
     * holds the selected page.
     */
    public static final int MaxDot = 20;
    /**
     * Count of items received through onNewData; it stays zero until the first non-empty batch,
     * and onNewData uses that zero as its first-batch test.
     */
    public int NUM_PAGES;
    /**
     * Last page passed to updateDots; share() also uses it as an index into detailItems.
     */
    public int selectedPage;
    public ViewGroup dotsLayout;
    public View dotsLayoutContainer;
    SeekBar fontSizeSeekBar;

    public SparseArray<ScrollView> scrollViewMap = new SparseArray<ScrollView>();

    public View detailsProgressBg;

    public NewsMenuAdapter slidingMenuPullListAdapter;
    public View detailLayout;
    public DetailBaseFragmentAdapter detailsFragmentAdapter;

    public int categoryColorCode;

    public ActivityHistoryModel activityHistoryModel = new ActivityHistoryModel();

    protected ActionBar actionBar;

    protected LayoutHolder layoutHolder;
    protected boolean enableSlidingMenu = true;

    /**
     * The same instance is handed to DetailBaseFragmentAdapter and NewsMenuAdapter, so new pages
     * appear by appending here and then notifying those adapters; being final, the reference the
     * adapters hold never goes stale.
     */
    protected final List<DetailBase> detailItems = new ArrayList<>();

    /**
     * Keyed by link name in subcategory list order; prepareActionBar looks up the subCategory
     * extra here to pick the title.
     */
    private Map<String, SubCategory> categories;


    /**
     * Static, so it is shared by every instance and subclass in the process; once the user toggles
     * the menu with the button or drags it, landscape starts stop opening the menu automatically.
     */
    private static boolean OPEN_SLIDING_MENU_ON_START = true;


    public boolean isEnableSlidingMenu() {
        return enableSlidingMenu;
    }

    /**
     * Order matters: initCategory fills the fields everything else reads, the content view and
     * layout holder must exist before views are looked up by id, and categories must be filled
     * before prepareActionBar reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // permitAll lifts all StrictMode thread checks for the main thread, so disk or network
        // work there raises no StrictMode penalty.
        final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        initCategory();

        setContentView(R.layout.n_activity_detail_base);

        createCustomActionBar();

        ensureLayoutHolder();
        ensureMenu();

        subCategoryPage = getSubCategoryPage(category);
        // Falls back to an empty page so the loop below has an object to read its subcategory list
        // from.
        if (subCategoryPage == null) {
            subCategoryPage = new SubCategoryPage(); //empty one
        }

        categories = new LinkedHashMap<>();
        for (SubCategory cat : subCategoryPage.getSubCategoryList()) {
            categories.put(cat.getLinkName(), cat);
        }
        super.onCreate(savedInstanceState);
        prepareActionBar();

        // With no pages yet NUM_PAGES is 0, so the partial-block test in updateDots fails and a
        // full block of MaxDot dots is requested, with the first one selected.
        updateDots(selectedPage);

        isNotification = this.getIntent().getStringExtra("isNotification");

        // The history entry is recorded only when isActivityBack() returns false, and the
        // notification flag is set only when the extra is exactly the string "true".
        if (!isActivityBack()) {
            activityHistoryModel.setCategory(category);
            activityHistoryModel.setCategoryName(categoryName);
            activityHistoryModel.setCategoryColor(categoryColor);
            activityHistoryModel.setSubCategory(subCategory);
            if (isNotification != null && isNotification.equals("true")) {
                activityHistoryModel.setNotification(true);
            }
            addToHistory(activityHistoryModel);
        }
    }

    /**
     * The colour extra is taken as six hex digits without '#', and the "#ff" prefix makes it an
     * opaque ARGB value; for example "1a2b3c" becomes "#ff1a2b3c". A missing extra uses the fixed
     * default, and malformed text makes Color.parseColor throw IllegalArgumentException.
     */
    protected void initCategory() {
        category = this.getIntent().getStringExtra("category");
        categoryName = this.getIntent().getStringExtra("categoryName");
        categoryColor = this.getIntent().getStringExtra("categoryColor");
        subCategory = this.getIntent().getStringExtra("subCategory");

        String colorString = "#ffcb0102";
        if (categoryColor != null) {
            colorString = "#ff" + categoryColor;
        }
        categoryColorCode = Color.parseColor(colorString);
    }

    /**
     * Hides the standard title, home and logo and shows the custom layout instead. The buttons in
     * that layout are found later by id in prepareActionBar, and a null action bar skips the setup
     * entirely.
     */
    public void createCustomActionBar() {
        actionBar = this.getActionBar();
        if (actionBar != null) {


            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);


            actionBar.setCustomView(R.layout.custom_detail_base_actionbar);
        }
    }

    /**
     * A new LayoutHolder is built only when detailLayout is absent or is not tagged with one;
     * tagging the layout makes later calls reuse the cached holder and its views.
     */
    protected void ensureLayoutHolder() {
        if (detailLayout == null || !(detailLayout.getTag() instanceof LayoutHolder)) {
            layoutHolder = new LayoutHolder(this);
            detailLayout = layoutHolder.detailLayout;
            dotsLayoutContainer = layoutHolder.dotsLayoutContainer;
            dotsLayout = layoutHolder.dotsLayout;
            detailsProgressBg = layoutHolder.detailsProgressBg;

            detailLayout.setTag(layoutHolder);
        }
    }

    /**
     * Relies on createCustomActionBar having set actionBar and inflated the custom view, because
     * the header buttons are looked up by id.
     */
    public void prepareActionBar() {
        // Set actionBar color
        ColorDrawable colorActionbar = new ColorDrawable(categoryColorCode);
        actionBar.setBackgroundDrawable(colorActionbar);
        updateStatusBarColor(categoryColorCode);


        ImageButton btnHeaderFont = (ImageButton) findViewById(R.id.btn_header_font);
        btnHeaderFont.setOnClickListener(onClickListener);

        ImageButton btnHeaderShare = (ImageButton) findViewById(R.id.btn_share_action);
        btnHeaderShare.setOnClickListener(onClickListener);

        ImageButton backButton = (ImageButton) findViewById(R.id.back_btn);
        backButton.setOnClickListener(onClickListener);

        ImageButton appLogo = (ImageButton) findViewById(R.id.app_logo);
        appLogo.setOnClickListener(onClickListener);


        Button actionBarTitle = (Button) findViewById(R.id.actionbar_detail_title);

        // Title priority is the subcategory name, then the category name, then the default string
        // resource.
        SubCategory sc = categories.get(subCategory);
        if (sc != null) {
            actionBarTitle.setText(toUpper(sc.getName()));
        } else if (categoryName != null) {
            actionBarTitle.setText(toUpper(categoryName));
        } else {
            actionBarTitle.setText(R.string.action_bar_title);
        }
        actionBarTitle.setOnClickListener(onClickListener);
        actionBarTitle.setTypeface(getFonts().getTf900());
    }

    /**
     * Shared by all header buttons. Back and logo both go back, and tapping the title toggles the
     * subcategory view.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.back_btn) {
                goBack();
            } else if (i == R.id.app_logo) {
                goBack();
            } else if (i == R.id.btn_header_font) {
                textSizeDialog();
            } else if (i == R.id.btn_share_action) {
                share();
            } else if (i == R.id.actionbar_detail_title) {
                changeVisibilitySubCategory();

            }
        }
    };


    /**
     * NUM_PAGES is the count already added before this batch, so a count of zero here marks the
     * first batch, which builds the UI; later batches only notify adapters. An empty batch is
     * ignored. The first batch is counted before the dots are drawn.
     */
    protected void onNewData(final List<? extends DetailBase> data) {
        if (data == null || data.isEmpty()) return;

        // runOnUiThread posts the work when called from another thread and runs it at once on the
        // main thread. Keeping the list mutation inside means detailItems only changes on the
        // thread where the adapters read it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Appended before either branch, so the adapters created in onInitialized already
                // see the first batch.
                detailItems.addAll(data);
                if (NUM_PAGES > 0) {
                    if (layoutHolder.slidingMenuPullList != null) {
                        layoutHolder.slidingMenuPullList.notifyDataSetChanged();
                    }
                    if (detailsFragmentAdapter != null) {
                        detailsFragmentAdapter.notifyDataSetChanged();
                    }
                    NUM_PAGES += data.size();

                } else {
                    onInitialized();

                    ProgressBar loadingDetail = layoutHolder.loadingDetail;
                    if (loadingDetail != null) {
                        loadingDetail.setVisibility(View.INVISIBLE);
                    }

                    loadSubCategoryView();

                    new NavigationCategory().execute();

                    NUM_PAGES += data.size();
                    updateDots(selectedPage); // will generate pointers for the news detail

                    openSlidingMenuIfRequired();
                }
            }

        });

    }

    /**
     * Runs only for the first batch. The menu listener, pager adapter and menu list are set up
     * before the scroll animation registers its subjects.
     */
    private void onInitialized() {
        prepareSlidingMenu();
        prepareViewPager();
        prepareSlidingMenuList();
        prepareActionBarAnimation();
    }

    /**
     * Applies only when detailLayout is a TranslateOnScrollLayout. The layout, the open button and
     * the action bar container (two parents above the custom view) are registered to move, the
     * action bar view and dots to fade, and the spacer to change height.
     */
    protected void prepareActionBarAnimation() {
        if (detailLayout instanceof TranslateOnScrollLayout) {
            TranslateOnScrollLayout layout = ((TranslateOnScrollLayout) detailLayout);
            layout.registerTranslateSubject(layout);
            layout.registerTranslateSubject(findViewById(R.id.sliding_menu_open_button), true);

            final ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                View actionBarTopView = (View) actionBar.getCustomView().getParent().getParent();
                layout.registerTranslateSubject(actionBarTopView);
            }

            layout.registerAlphaSubject(layoutHolder.actionBarView);
            layout.registerAlphaSubject(layoutHolder.dotsLayout, true);
            layout.registerHeightSubject(findViewById(R.id.sliding_layer_spacer));
            layout.setActive(true);
        }
    }

    private void prepareSlidingMenu() {
        if (layoutHolder.slidingMenu != null) {
            layoutHolder.slidingMenu.setListener(this);

            if (layoutHolder.slidingMenuOpenButton != null) {
                layoutHolder.slidingMenuOpenButton.setVisibility(View.VISIBLE);
            }

            // Each tap toggles the right menu and clears the auto-open flag, so the user's choice
            // holds for later starts.
            layoutHolder.slidingMenuOpenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutHolder.slidingMenu.toggleRightMenu(DetailBaseActivity.this);
                    OPEN_SLIDING_MENU_ON_START = false;
                }
            });
        }
    }

    protected abstract ViewPager.PageTransformer createTransformer();

    /**
     * Keeps two pages on each side of the current one alive. The page listener shares the same
     * adapter and holder, and the subclass transformer is created once here.
     */
    private void prepareViewPager() {
        if (layoutHolder.viewPager != null) {
            this.detailsFragmentAdapter = new DetailBaseFragmentAdapter(getSupportFragmentManager(), this, detailItems);
            layoutHolder.viewPager.setAdapter(this.detailsFragmentAdapter);

            layoutHolder.viewPager.setOffscreenPageLimit(2);

            layoutHolder.viewPager.addOnPageChangeListener(new PageChangeListener(this, this.detailsFragmentAdapter, layoutHolder));

            layoutHolder.viewPager.setPageTransformer(false, createTransformer());
        }
    }

    /**
     * Pull mode is disabled, so a pull gesture does nothing. The same adapter is set on the inner
     * ListView and on the wrapper, and the activity is registered as the wrapper's listener.
     */
    private void prepareSlidingMenuList() {
        if (layoutHolder.slidingMenuPullList != null) {
            ListView listViewNews = layoutHolder.slidingMenuPullList.getRefreshableView();
            layoutHolder.slidingMenuPullList.setListView(listViewNews);

            slidingMenuPullListAdapter = new NewsMenuAdapter(this, detailItems, R.layout.n_row_news, layoutHolder.slidingMenuPullList, categoryColor);
            listViewNews.setAdapter(slidingMenuPullListAdapter);

            layoutHolder.slidingMenuPullList.setMode(PullToRefreshBase.Mode.DISABLED);
            layoutHolder.slidingMenuPullList.setLoadingView(R.layout.n_loading_layout);
            layoutHolder.slidingMenuPullList.setAdapter(slidingMenuPullListAdapter);
            layoutHolder.slidingMenuPullList.setListener(this);
        }
    }


    public void updateDots(int selectedPage) {
        layoutHolder.dotsLayout.removeAllViews();

        // Block index: pages 0 to 19 give 0, and pages 20 to 39 give 1.
        int pn = selectedPage / MaxDot;
        int dotNum = MaxDot;
        // Only the last, partial block is shortened. With NUM_PAGES 45 and selectedPage 42, pn is
        // 2, 60 is greater than 45 and 45 % 20 is 5, so 5 dots are drawn.
        if (NUM_PAGES % MaxDot != 0 && ((pn + 1) * MaxDot > NUM_PAGES)) {
            dotNum = NUM_PAGES % MaxDot;
        }

        int dotSelected;
        // Gives the one-based position in the block, mapping the block's last page to MaxDot
        // instead of 0. Page 42 gives 3, and page 19 gives 20.
        if ((selectedPage + 1) % MaxDot == 0)
            dotSelected = MaxDot;
        else
            dotSelected = (selectedPage + 1) % MaxDot;

        // Converts to the zero-based index that the dot bar receives.
        DotsScrollBar.createDotScrollBar(this, layoutHolder.dotsLayout, dotSelected - 1, dotNum, R.drawable.dot_headlines, R.drawable.dot_selected);

        this.selectedPage = selectedPage;
    }

    /**
     * The seek bar is zero-based and the stored level is one-based, so level 3 shows as progress
     * 2; setFontSize adds the 1 back.
     */
    public void textSizeDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fontsize_dialog);

        fontSizeSeekBar = (SeekBar) dialog.findViewById(R.id.seekbar_font_size);

        fontSizeSeekBar.setProgress(getFontSizeLevel() - 1);
        fontSizeSeekBar.setOnSeekBarChangeListener(fontSizeChangeListener);

        Button buttonOk = (Button) dialog.findViewById(R.id.btn_fontsize_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Only the end of a drag applies the size, so fragments are refreshed once per drag rather
     * than at each step.
     */
    SeekBar.OnSeekBarChangeListener fontSizeChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.d("DBA", "Stop updating font size...");
            setFontSize();
        }
    };

    /**
     * Reads the seek bar stored by textSizeDialog, so it is only valid after that dialog has been
     * opened.
     */
    private void setFontSize() {
        Log.d("DBA", "setFontSize");
        setFontSizeLevel(fontSizeSeekBar.getProgress() + 1);
        if (detailsFragmentAdapter != null) {
            detailsFragmentAdapter.updateHolderListsFontSize();
        }
    }

    /**
     * Each scroll of a detail view refreshes the shared reading progress bar.
     */
    @Override
    public void onScrollChanged(ScrollViewDetail scrollView, int x, int y,
                                final int oldx, final int oldy) {
        updateProgressDetail(scrollView, layoutHolder.detailBaseReadingProgressBar);

    }

    /**
     * Returning false keeps the sliding menu from intercepting. The hit area is the open button's
     * window position widened by its margins; for example, a 48-pixel-wide button with 8-pixel
     * side margins yields a 64-pixel-wide area.
     */
    @Override
    public boolean canInterceptTouchEvent(MotionEvent event) {
        if (layoutHolder.slidingMenuOpenButton != null) {
            final int[] loc = new int[2];
            layoutHolder.slidingMenuOpenButton.getLocationInWindow(loc);
            final int x = loc[0];
            final int y = loc[1];
            int width = layoutHolder.slidingMenuOpenButton.getWidth();
            int height = layoutHolder.slidingMenuOpenButton.getHeight();
            final ViewGroup.LayoutParams layoutParams = layoutHolder.slidingMenuOpenButton.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                width += params.leftMargin + params.rightMargin;
                height += params.topMargin + params.bottomMargin;
            }
            final Rect r = new Rect(x, y, x + width, y + height);
            final int ex = (int) event.getRawX();
            final int ey = (int) event.getRawY();
            // touches on the open button are left to the button itself
            if (r.contains(ex, ey)) return false;
        }
        return true;
    }

    /**
     * Rotates the arrow by 180 times the clamped fraction |x/max|; x of -150 with max 300 gives
     * 0.5, or 90 degrees, and max 0 gives 0. Only touch-driven slides clear the auto-open flag.
     */
    @Override
    public void onSlide(int x, int max, boolean isTouchEvent) {
        if (layoutHolder.slidingMenuOpenButtonImage != null) {
            double r = x;
            if (max == 0) r = 0;
            else r /= max;
            r = Math.abs(r);
            r = Math.max(0, Math.min(1, r));
            layoutHolder.slidingMenuOpenButtonImage.setRotation((float) (180 * r));
        }
        if (isTouchEvent) OPEN_SLIDING_MENU_ON_START = false;
    }

    /**
     * For the right side it returns the card of the selected row in the menu list, otherwise null.
     * It expects prepareSlidingMenuList to have created the adapter.
     */
    @Override
    public View getSelection(int side) {
        if (side == ExtendedSlidingMenu.RIGHT) {
            final NewsMenuAdapter.NewsHolder holder = slidingMenuPullListAdapter.getSelectedHolder();
            if (holder != null) {
                return holder.cardLayout;
            }
        }
        return null;
    }

    /**
     * Re-checks after rotation, so turning to landscape can still open the menu automatically.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        openSlidingMenuIfRequired();
    }

    /**
     * Opens the right menu only while the static flag is set and the device is in landscape. The
     * 500 ms delay runs the open after the current layout pass.
     */
    private void openSlidingMenuIfRequired() {
        if (DetailBaseActivity.OPEN_SLIDING_MENU_ON_START && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (layoutHolder.slidingMenu != null) {
                        layoutHolder.slidingMenu.openRightMenu();
                    }
                }
            }, 500L);

        }
    }


    /**
     * The bar maximum is the furthest the view can scroll. Content 3000 tall in a 1000 viewport
     * gives max 2000, so scrollY 500 shows as a quarter. It needs the scroll view to have a first
     * child.
     */
    public void updateProgressDetail(ViewGroup scrollView, ProgressBar progressDetail) {
        int scrollViewHeight = scrollView.getHeight();
        int viewHeight = scrollView.getChildAt(0).getHeight();
        progressDetail.setMax(viewHeight - scrollViewHeight);
        int y = scrollView.getScrollY();
        progressDetail.setProgress(y);
    }

    /**
     * Any exception, such as from a missing pager, is printed and swallowed, so callers never see
     * a failure.
     */
    public void setCurrentItem(int position) {
        try {
            layoutHolder.viewPager.setCurrentItem(position, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The size check keeps selectedPage inside detailItems. News and author details share the same
     * title string, and any other type shares nothing.
     */
    public void share() {
        if (detailItems.size() > selectedPage) {
            DetailBase detail = detailItems.get(selectedPage).getCurrent();
            String shareTitle;

            if (detail instanceof NewsDetail) {
                shareTitle = getString(R.string.share_news);
            } else if (detail instanceof AuthorsDetail) {
                shareTitle = getString(R.string.share_news);
            } else {
                return;
            }

            getNavigator().shareUrl(shareTitle, detail.getTitle(), detail.getShareUrl());
        }
    }

    public abstract void onItemChange();

    public static class SetWebViewFontSizeEvent {
        int fontSize;

        SetWebViewFontSizeEvent(int fontSize) {
            this.fontSize = fontSize;
        }
    }
}
