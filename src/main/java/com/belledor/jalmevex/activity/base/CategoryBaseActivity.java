/*
 * Shared base for category screens. onCreate reads the category extras from the launching intent,
 * records the visit in the history unless the screen was reached by going back, shows the loading
 * overlay and builds a custom action bar tinted with the category color. One click listener
 * handles the action bar's back, logo, title and refresh buttons. The pull-to-refresh listener and
 * PullScroll swap the custom view between the title layout and a refresh hint. Subclasses supply
 * reloadPage and update, and call prepareHeadlines and prepareExtras on their own content views.
 */
package com.belledor.jalmevex.activity.base;

import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.onesignal.OneSignal;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.listeners.CategoryHeadLineChangeListener;
import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.common.DotsScrollBar;
import com.belledor.jalmevex.common.ExtrasCreater;
import com.belledor.jalmevex.model.ActivityHistoryModel;
import com.belledor.jalmevex.model.Sharedhelper;
import com.belledor.jalmevex.ui.IOnPullScrollBack;
import com.belledor.jalmevex.ui.ParallaxTransformer;
import com.belledor.jalmevex.view.ExtrasArrayAdapter;
import com.belledor.jalmevex.view.HeadLiensPagerAdaptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * category, categoryName, categoryColor, subCategory and isNotification are inherited fields
 * filled in onCreate, so every method here expects onCreate to have run first.
 */
public abstract class CategoryBaseActivity extends ApplicationActivity {


    /**
     * Set true by PullScroll.onPullScroll, and cleared when a pull resets or a pull-to-refresh
     * starts.
     */
    boolean actionBarInfoShowed;
    /**
     * Title layout inflated in prepareActionBar; showActionBarTitle puts this same instance back
     * after the refresh hint has replaced it.
     */
    ViewGroup actionBarLayout;
    ImageButton refreshContent;
    FrameLayout refreshContentActive;
    /**
     * Static, so one value is shared by every subclass instance and outlives any single activity
     * while the process lives.
     */
    protected static int lastScrolledYPosition = 0;

    /**
     * Static, so the headline page last shown carries over between category screens;
     * prepareHeadlines opens the pager on it.
     */
    public static int LastHeadLineIndex = 0;
    /**
     * When true, prepareHeadlines draws the dots with the first one selected instead of the one at
     * LastHeadLineIndex.
     */
    public static boolean IsFirstOpenFromMenu = false;


    Switch notificationOnOfSwitch;
    public LinearLayout dotsLayoutHeadlines;


    public HeadLiensPagerAdaptor headLiensPagerAdaptor;
    /**
     * Starts empty; prepareHeadlines hands this same list to the adapter and counts the dots from
     * its size.
     */
    public List<Headlines> headlinesList = new ArrayList<Headlines>();
    public FrameLayout main_loading;


    public ActivityHistoryModel activityHistoryModel = new ActivityHistoryModel();

    ViewPager mPagerHeadlines;






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read after super.onCreate, and any missing one stays null, which is why
        // category and categoryColor are null-checked below.
        category = getIntent().getStringExtra("category");
        categoryName = getIntent().getStringExtra("categoryName");
        categoryColor = getIntent().getStringExtra("categoryColor");
        subCategory = getIntent().getStringExtra("subCategory");
        String activityBack = getIntent().getStringExtra("activityBack");
        isNotification = getIntent().getStringExtra("isNotification");

        // Only a fresh open, with no "activityBack" extra, is pushed onto the history, so
        // returning here does not add a duplicate entry. isNotification must be exactly the text
        // "true" to set the flag; null or any other value leaves it unset.
        if (activityBack == null) {
            activityHistoryModel.setCategory(category);
            activityHistoryModel.setCategoryName(categoryName);
            activityHistoryModel.setCategoryColor(categoryColor);
            activityHistoryModel.setSubCategory(subCategory);

            if (isNotification != null && isNotification.equals("true")) {
                activityHistoryModel.setNotification(true);
            }

            addToHistory(activityHistoryModel);
        }

        // Layouts without this overlay give null, and every use of it checks for that.
        main_loading = (FrameLayout) findViewById(R.id.main_loading);
        if (main_loading != null) {
            main_loading.setVisibility(View.VISIBLE);
        }

        prepareActionBar();

    }


    public void prepareActionBar() {
        // Inflated with no parent, so it is attached only through setCustomView below.
        actionBarLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_category_actionbar, null);


        ActionBar appBar = getActionBar();

        if (appBar != null) {
            appBar.setTitle(null);
            appBar.setLogo(R.drawable.logo_company);
            appBar.setBackgroundDrawable(new ColorDrawable(-3473150));
            appBar.setDisplayShowTitleEnabled(false);
            appBar.setDisplayShowCustomEnabled(true);
            appBar.setDisplayUseLogoEnabled(false);
            appBar.setDisplayShowHomeEnabled(false);
            appBar.setCustomView(actionBarLayout);
        }

        // Runs after setCustomView so the title button can be found when it is looked up.
        prepareActionBarCategory();


        ImageButton back_btn = (ImageButton) findViewById(R.id.back_btn);
        back_btn.setOnClickListener(onClickListener);

        ImageButton appLogo = (ImageButton) findViewById(R.id.app_logo);
        appLogo.setOnClickListener(onClickListener);

        refreshContent = (ImageButton) findViewById(R.id.category_menuRefresh);
        refreshContentActive = (FrameLayout) findViewById(R.id.category_menuRefresh_active);
        // refreshContent must be assigned before the notification branch below, because
        // updateSwictmode calls setRefreshActionButtonState.
        refreshContentActive.setVisibility(View.GONE);

        refreshContent.setOnClickListener(onClickListener);

        if (category != null) {
            if (category.equals("bildirimler")) {
                back_btn.setImageResource(R.drawable.header_back_black);
                appLogo.setImageResource(R.drawable.logo_category_black);
                refreshContent.setImageResource(R.drawable.header_refresh_black);


                notificationOnOfSwitch = (Switch) findViewById(R.id.notification_on_of);
                notificationOnOfSwitch.setVisibility(View.VISIBLE);

                // The switch is set from the stored mode before its listener is attached, so
                // setChecked does not trigger a second save; updateSwictmode then applies the same
                // mode to OneSignal.
                notificationOnOfSwitch.setChecked(Sharedhelper.getNotificationMode(this));

                updateSwictmode(Sharedhelper.getNotificationMode(this));


                notificationOnOfSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updateSwictmode(isChecked);
                    }
                });
            }
        }


    }

    public void prepareActionBarCategory() {
        Button action_bar_title = (Button) findViewById(R.id.action_bar_title);
        action_bar_title.setOnClickListener(onClickListener);


        if (category != null) {
            // These three categories drop the title's compound drawables.
            if (category.equals("gazeteler") || category.equals("ramazan") || category.equals("bildirimler")) {
                action_bar_title.setCompoundDrawables(null, null, null, null);
            }
        }

        action_bar_title.setTypeface(getFonts().getTf900());
        try {
            // Upper-casing uses the language's own locale: under "tr" a dotted i becomes İ, so
            // "ilk" gives "İLK". Any other language leaves the title text unchanged. A null
            // categoryName or config throws inside the try and falls back to the fixed string
            // resource.
            if (aController.getConfig().getLanguage().equals("tr")) {
                action_bar_title.setText(categoryName.toUpperCase(new Locale("tr")));
            } else if (aController.getConfig().getLanguage().equals("en")) {
                action_bar_title.setText(categoryName.toUpperCase(Locale.ENGLISH));
            }
        } catch (Exception e) {
            action_bar_title.setText(R.string.action_bar_title_yeni_safak);
        }


        String finalColor = "#ffcb0102"; //default RED

        // A six-digit hex value such as "1a2b3c" becomes "#ff1a2b3c", fully opaque. Null or empty
        // keeps the default. Any other length makes Color.parseColor throw here, outside the try
        // above.
        if (categoryColor != null) {
            if (!categoryColor.equals("")) {
                finalColor = "#ff" + categoryColor;
            }
        }


        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(finalColor));

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(colorDrawable);
        }

        // The status bar gets the same drawable, so it matches the action bar.
        updateStatusBarColor(colorDrawable);


        if (category != null) {
            if (category.equals("bildirimler")) {
                getActionBar().setLogo(R.drawable.logo_category_black);
                action_bar_title.setTextColor(Color.parseColor("#000000"));
            }
        }
    }


    /**
     * Shows exactly one of the refresh button and its loading frame: true while a load is running,
     * false when idle.
     */
    public void setRefreshActionButtonState(final boolean isLoad) {
        if (isLoad) {
            refreshContent.setVisibility(View.GONE);
            refreshContentActive.setVisibility(View.VISIBLE);

        } else {
            refreshContent.setVisibility(View.VISIBLE);
            refreshContentActive.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the choice, mirrors it in the OneSignal subscription and returns the refresh button to
     * idle. It runs both during setup and on each toggle.
     */
    public void updateSwictmode(boolean isActive) {
        Sharedhelper.saveData(this, isActive);

        OneSignal.setSubscription(isActive);

        setRefreshActionButtonState(false);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    private void showActionBarTitle() {
        // Puts the saved title layout back after 200 ms, so the hint stays on screen briefly.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                getActionBar().setCustomView(actionBarLayout);
            }
        }, 200);
    }

    private void showActionBarInfoRefresh(String text) {
        // This local layout shadows the field, so the field keeps the title layout for
        // showActionBarTitle to restore. A new hint view is inflated on every call.
        ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.actionbar_info, null);

        Animation refresh = AnimationUtils.loadAnimation(this, R.anim.animation_pull_refresh_enter);
        actionBarLayout.setAnimation(refresh);

        getActionBar().setCustomView(actionBarLayout);

        actionBarLayout.animate();

        TextView actionbar_info_textview = (TextView) actionBarLayout.findViewById(R.id.actionbar_info_text);
        actionbar_info_textview.setText(text);
        actionbar_info_textview.setTypeface(getFonts().getTf700());

        String finalColor = "#FFFFFF";

        // A screen opened without a category keeps the white text.
        if ("bildirimler".equals(category)) {
            finalColor = "#000000";
        }

        actionbar_info_textview.setTextColor(Color.parseColor(finalColor));
    }

    /**
     * Public so a pull-to-refresh list can use it. A pull does what the refresh button does, and
     * also clears the hint state and brings the title back.
     */
    public final PullToRefreshBase.OnRefreshListener<ListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            setRefreshActionButtonState(true);

            if (main_loading != null) {
                main_loading.setVisibility(View.VISIBLE);
            }

            actionBarInfoShowed = false;
            showActionBarTitle();

            reloadPage();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The back button and the logo both lead to goBack.
            if (id == R.id.back_btn) {
                goBack();
            } else if (id == R.id.app_logo) {
                goBack();
            } else if (id == R.id.action_bar_title) {
                // Only "gazeteler" blocks the sub-category toggle; "ramazan" and "bildirimler"
                // lose the drawable but still toggle.
                if (!"gazeteler".equals(category)) {
                    changeVisibilitySubCategory();
                }
            } else if (id == R.id.category_menuRefresh) {
                // Same steps as a pull, minus the title restore, since no hint was shown.
                setRefreshActionButtonState(true);

                if (main_loading != null) {
                    main_loading.setVisibility(View.VISIBLE);
                }

                reloadPage();
            }
        }
    };


    public abstract void update();

    /**
     * Called by the refresh button and by pull-to-refresh after the spinner and overlay are shown.
     */
    public abstract void reloadPage();


    // Swaps the action bar between the title and the pull-to-refresh hint
    public class PullScroll implements IOnPullScrollBack {


        @Override
        public void onPullScroll(int scrollValue) {

            if (actionBarInfoShowed == false) {
                actionBarInfoShowed = true;
            }
        }

        @Override
        public void onReset() {

            actionBarInfoShowed = false;
            showActionBarTitle();
        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void isReadyPullStart(boolean startCanGo) {

        }

        @Override
        public void onReleaseToRefresh() {
            // Shows the hint at the release point; onReset later restores the title.
            showActionBarInfoRefresh(getString(R.string.pull_refresh_text));
        }
        @Override
        public void onPullToRefresh() {

        }
    }

    public void prepareHeadlines(View view) {

        // The passed view must hold the pager and dot layout ids, or the calls below fail on null.
        mPagerHeadlines = (ViewPager) view.findViewById(R.id.headliens);
        mPagerHeadlines.setBackgroundColor(Color.BLACK);
        dotsLayoutHeadlines = (LinearLayout) view.findViewById(R.id.dotLayout);

        mPagerHeadlines.setPageTransformer(false, new ParallaxTransformer());

        if (headlinesList != null) {
            headLiensPagerAdaptor = new HeadLiensPagerAdaptor(CategoryBaseActivity.this, headlinesList);
            mPagerHeadlines.setAdapter(headLiensPagerAdaptor);
            // The pager opens on the shared LastHeadLineIndex, and the change listener gets the
            // list size so it can redraw the dots as pages turn.
            mPagerHeadlines.setCurrentItem(LastHeadLineIndex);


            mPagerHeadlines.addOnPageChangeListener(new CategoryHeadLineChangeListener(CategoryBaseActivity.this,
                    dotsLayoutHeadlines, headlinesList.size(), R.drawable.dot_headlines, R.drawable.dot_selected_headlines));

            if (IsFirstOpenFromMenu) {
                DotsScrollBar.createDotScrollBar(CategoryBaseActivity.this, dotsLayoutHeadlines, 0, headlinesList.size(), R.drawable.dot_headlines, R.drawable.dot_selected_headlines);
            } else {
                DotsScrollBar.createDotScrollBar(CategoryBaseActivity.this, dotsLayoutHeadlines, LastHeadLineIndex, headlinesList.size(), R.drawable.dot_headlines, R.drawable.dot_selected_headlines);
            }


        }
    }

    public void prepareExtras(View view) {
        // ExtrasCreater is built on the application context, while the adapter uses this activity.
        GridView extras = (GridView) view.findViewById(R.id.extras);
        ExtrasCreater extrasCreater = new ExtrasCreater(getApplicationContext());

        extras.setAdapter(new ExtrasArrayAdapter(this, R.layout.n_row_extras, extrasCreater.getListExtras()));
    }

}
