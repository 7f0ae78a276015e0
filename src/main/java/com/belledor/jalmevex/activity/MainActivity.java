/*
 * Shows a news front page under a category drawer. The page has a headline pager, horizontal
 * strips of secondary headlines, videos and authors, an ad, an extras grid, and a paged news list
 * below a pull-to-refresh header. onCreate opens a splash dialog and starts MainPageLoader on a
 * background thread; its onPostExecute copies the fetched lists into fields, then either builds
 * every section and the drawer (first load) or pushes the new data into the existing adapters.
 * Pull-to-refresh and the refresh menu item rerun that loader, while reaching the list end fetches
 * further pages through NewsLoader. GCMUtil keeps a push-messaging registration id in its own
 * preferences file.
 */
package com.belledor.jalmevex.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.adapters.BaseRecyclerAdapter;
import com.belledor.jalmevex.adapters.HeadlineAuthorRecyclerAdapter;
import com.belledor.jalmevex.adapters.HeadlineRecyclerAdapter;
import com.belledor.jalmevex.adapters.HeadlineVideoRecyclerAdapter;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.Category;
import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.client.entity.News;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.client.service.impl.CategoryServiceImpl;
import com.belledor.jalmevex.client.service.impl.NewsServiceImpl;
import com.belledor.jalmevex.common.ExtrasCreater;
import com.belledor.jalmevex.component.smootprogressbar.SmoothProgressBar;
import com.belledor.jalmevex.custom.GCMIntentServiceBase;
import com.belledor.jalmevex.test.CustomMenuListItem;
import com.belledor.jalmevex.ui.IEndlessListener;
import com.belledor.jalmevex.ui.IOnPullScrollBack;
import com.belledor.jalmevex.ui.ParallaxTransformer;
import com.belledor.jalmevex.ui.PullListView;
import com.belledor.jalmevex.ui.listener.IDismisListener;
import com.belledor.jalmevex.ui.listener.PageChangeListener;
import com.belledor.jalmevex.view.ExtrasArrayAdapter;
import com.belledor.jalmevex.view.HeadLiensPagerAdaptor;
import com.belledor.jalmevex.view.ItemDecoration;
import com.belledor.jalmevex.view.NavigationCategoryAdaptor;
import com.belledor.jalmevex.view.NewsAdapter;
import com.belledor.jalmevex.view.JalmevexAdListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IEndlessListener so that PullListView, once given this activity through setListener
 * in prepareNews, can call loadData when it needs another page of news.
 */
public class MainActivity extends BaseActivity implements IEndlessListener {

    /**
     * Created in showUI before initUI starts the first loader, so both MainPageLoader and
     * NewsLoader find it already set when their doInBackground calls it.
     */
    NewsService newsService;
    /**
     * Last fetched main page. MainPageLoader writes it on its background thread; the prepare and
     * update methods then read its lists and expect it to be non-null.
     */
    MainPage mainPage;
    Dialog splashDialog;
    View viewMainHeader;
    PullListView pullListView;
    ViewPager mPagerHeadlines;
    HeadLiensPagerAdaptor headLiensPagerAdaptor;
    RecyclerView videoRecycler, authorRecycler;
    RecyclerView headlineDRecyclerView;
    GridView gridViewExtras;
    public TextView notificationCountText;
    GCMUtil gcmUtil;
    /**
     * Read from preferences in onCreate; it stays false until showInfoDialog has stored true, so
     * the info dialog appears only on a launch where the flag is missing.
     */
    boolean previouslyStarted;

    /**
     * Number of the last news page loaded. reloadPage resets it to 1 and NewsLoader increments it
     * before each request, so the first endless load after a refresh asks for page 2, the next for
     * page 3.
     */
    int newsPageNum = 1;
    /**
     * These lists are cleared and refilled in place by MainPageLoader.onPostExecute rather than
     * replaced. headlinesDList, headlinesList and newsList are the very list objects handed to
     * their adapters, while the author strip is given mainPage.getAuthors() instead of authorList.
     */
    List<Authors> authorList = new ArrayList<>();
    List<Headlines> headlinesDList = new ArrayList<>();
    List<Headlines> headlinesList = new ArrayList<>();
    List<News> newsList = new ArrayList<>();

    /**
     * Set true only at the end of prepareMainPage, after the pager and all three recyclers have
     * adapters, so the info-dialog callbacks call notifyAdapters only once those fields are
     * filled.
     */
    public boolean isImageLoaded = false;
    /**
     * Kept from onCreateOptionsMenu. setRefreshActionButtonState checks it for null, while the two
     * action-bar methods index its first two items directly and so need the menu to exist.
     */
    private Menu optionsMenu;
    /**
     * ARGB colour applied both to the action bar background and to the status bar in initUI.
     */
    public static final int STATUS_BAR__COLOR = 0xFFCB0102;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ListView categoryItemsList;
    private NavigationCategoryAdaptor categoryItemsListAdaptor;
    private SmoothProgressBar mProgressBar;
    /**
     * Set by PullScroll.onPullScroll while a pull is in progress and cleared again when the pull
     * resets or a refresh starts.
     */
    boolean actionBarInfoShowed;

    /**
     * Called by the pull-to-refresh list when a refresh is triggered: it clears the pull state,
     * puts the normal action bar back and reloads the whole page from page 1.
     */
    private final PullToRefreshBase.OnRefreshListener<ListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            actionBarInfoShowed = false;
            showActionBarTitle();
            reloadPage();
        }
    };


    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so notification-count events posted while
        // the activity is stopped never reach onMessageEvent.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread. It replaces the TextView used for the notification count,
     * which onCreateOptionsMenu otherwise takes from its own inflated layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetNotificationCountTextViewEvent event) {

        notificationCountText = event.notificationCountTextView;
    }

    /**
     * Event carrying the TextView that should display the unread notification count from now on.
     */
    public static class SetNotificationCountTextViewEvent {
        TextView notificationCountTextView;

        public SetNotificationCountTextViewEvent(TextView notificationCountTextView) {
            this.notificationCountTextView = notificationCountTextView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_activity_main);

        // The header is inflated before any data arrives so that prepareMainPage can later find
        // every section inside it and attach it to the news list.
        initheaderView();
        previouslyStarted = prefs().getBoolean(getString(R.string.pref_previously_started), false);
        // The splash stays up until either prepareMainPage or the failed-first-load branch in
        // MainPageLoader.onPostExecute dismisses it.
        splashDialog();
        /**
         * Info dialog show for first app open
         */
        if (!previouslyStarted) {
            showInfoDialog();
        }


        showUI();

    }

    void showUI() {

        // The service must exist before initUI, because initUI starts MainPageLoader, whose
        // doInBackground calls newsService.getMainPage.
        newsService = new NewsServiceImpl(this);
        initUI();

    }

    void showInfoDialog() {
        // The flag is written before the dialog opens, so later launches read true in onCreate and
        // skip the dialog.
        SharedPreferences.Editor edit = prefs().edit();
        edit.putBoolean(getString(R.string.pref_previously_started), Boolean.TRUE);
        edit.apply();
        // Both callbacks rebind the header sections, but only when isImageLoaded shows that
        // prepareMainPage has run; before that the recycler and pager fields are still null.
        getNavigator().viewInfoDialog(new IDismisListener() {
            @Override
            public void onDismis(boolean isDismis) {
                if (isDismis && isImageLoaded)
                    notifyAdapters();
            }
        }, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (isImageLoaded)
                    notifyAdapters();
                return false;
            }
        });
    }

    /**
     * Forces the pager and the three horizontal strips to rebind their current data. It
     * dereferences all four views, so it must not run before prepareMainPage.
     */
    private void notifyAdapters() {
        videoRecycler.getAdapter().notifyDataSetChanged();
        authorRecycler.getAdapter().notifyDataSetChanged();
        headlineDRecyclerView.getAdapter().notifyDataSetChanged();
        mPagerHeadlines.getAdapter().notifyDataSetChanged();
    }

    private void initUI() {

        // getActionBar returns null when the theme has no action bar, hence the check before
        // setting the logo, colour and up button.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setLogo(R.drawable.logo_company);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(STATUS_BAR__COLOR));
        }
        updateStatusBarColor(STATUS_BAR__COLOR);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_layout);
        // Every open or close of the drawer invalidates the options menu, so the platform rebuilds
        // it through onPrepareOptionsMenu.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.header_category, R.string.drawer_open,
                R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // true selects the first-load path: the navigation categories are fetched as well, and
        // every section and the drawer are built instead of updated.
        MainPageLoader mainPageLoader = new MainPageLoader(true);
        mainPageLoader.execute();

        // onPostExecute can only run on the main thread after initUI returns, so the progress bar
        // is configured before the loader can hide it again.
        float strokeWidth = getResources().getDimension(R.dimen.progressHight);
        mProgressBar = (SmoothProgressBar) findViewById(R.id.progressbarWebviewLoading);
        mProgressBar.setSmoothProgressDrawableSpeed(1.0f);
        mProgressBar.setSmoothProgressDrawableSectionsCount(8);
        mProgressBar.setSmoothProgressDrawableSeparatorLength(0);
        mProgressBar.setSmoothProgressDrawableStrokeWidth(strokeWidth);
        mProgressBar.setSmoothProgressDrawableReversed(false);
        mProgressBar.setSmoothProgressDrawableMirrorMode(false);
        mProgressBar.setSmoothProgressDrawableInterpolator(new LinearInterpolator());
        mProgressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.colors));

        mProgressBar.setPadding(0, 0, 0, 0); // Optional
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        clearHistory();
    }

    /**
     * Builds the drawer from ExtrasCreater.navigationPage, which only the first MainPageLoader run
     * fills, so this is called from that loader's onPostExecute and not earlier.
     */
    public void prepareNavigationCategory() {
        categoryItemsList = (ListView) findViewById(R.id.left_drawer);
        categoryItemsList.setOnItemClickListener(new DrawerItemClickListener());
        categoryItemsListAdaptor = new NavigationCategoryAdaptor(this, ExtrasCreater.navigationPage.getAllCategoryList(), getString(R.string.category_main_page));
        categoryItemsList.setAdapter(categoryItemsListAdaptor);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so that setRefreshActionButtonState and the action-bar title methods can reach the
        // menu items later.
        optionsMenu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);

        MenuItem item = menu.findItem(R.id.notification);
        // The action view from the menu resource is hidden and replaced by the notification_count
        // layout, whose click opens the notification screen.
        item.getActionView().setVisibility(View.INVISIBLE);
        final ViewGroup notificationCount = (ViewGroup) getLayoutInflater().inflate(
                R.layout.notification_count, null);
        item.setActionView(notificationCount);
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNavigator().notification();
            }
        });
        notificationCountText = (TextView) notificationCount.findViewById(R.id.notif_count);
        // A positive count from GCMIntentServiceBase.notificationCount is shown as a number; zero
        // or less leaves the badge invisible.
        if (GCMIntentServiceBase.notificationCount > 0) {
            notificationCountText.setText(String.format(Locale.getDefault(), "%d", GCMIntentServiceBase.notificationCount));
        } else {
            notificationCountText.setVisibility(View.INVISIBLE);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The refresh item consumes the event and reloads from page 1; any other item falls
        // through to the drawer toggle below.
        if (itemId == R.id.airport_menuRefresh) {
            reloadPage();
            return true;

        } else {
            // Any other item toggles the navigation drawer
            if (mDrawerLayout.isDrawerOpen(categoryItemsList)) {
                mDrawerLayout.closeDrawers();
            } else {
                mDrawerLayout.openDrawer(categoryItemsList);
            }

            return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Shared by the refresh menu item and pull-to-refresh. It shows both progress indicators,
     * resets paging to page 1 and runs MainPageLoader(false), which updates the existing sections
     * instead of building them again.
     */
    private void reloadPage() {
        mProgressBar.setVisibility(View.VISIBLE);
        newsPageNum = 1;

        setRefreshActionButtonState(true);

        MainPageLoader mainPageLoader = new MainPageLoader(false);
        mainPageLoader.execute();

    }

    /**
     * While refreshing, the refresh item's action view is swapped for an indeterminate progress
     * layout; passing null restores the plain item. Before the menu exists this does nothing.
     */
    public void setRefreshActionButtonState(final boolean refreshing) {
        if (optionsMenu != null) {
            final MenuItem refreshItem = optionsMenu.findItem(R.id.airport_menuRefresh);
            if (refreshItem != null) {
                if (refreshing) {
                    MenuItemCompat.setActionView(refreshItem, R.layout.actionbar_indeterminate_progress);
                } else {
                    MenuItemCompat.setActionView(refreshItem, null);
                }
            }
        }
    }

    /**
     * Receives pull-gesture callbacks from PullListView and switches the action bar between its
     * normal title and a pull hint.
     */
    private class PullScroll implements IOnPullScrollBack {

        @Override
        public void isReadyPullStart(boolean readyPullStart) {

        }

        @Override
        public void onReset() {
            // When the pull is abandoned, the flag is cleared and the normal title, logo and menu
            // items return.
            actionBarInfoShowed = false;
            showActionBarTitle();
        }

        @Override
        public void onReleaseToRefresh() {
            // Once the pull reaches the release state, the title and menu items give way to the
            // pull-to-refresh hint text.
            showActionBarInfoRefresh(getString(R.string.pull_refresh_text));
        }

        @Override
        public void onPullToRefresh() {
        }

        @Override
        public void onPullScroll(int scrollPosition) {
            if (!actionBarInfoShowed) {
                actionBarInfoShowed = true;
            }
        }

        @Override
        public void onRefresh() {

        }
    }

    private void initheaderView() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because prepareNews later adds it to the news list through
        // addHeaderView.
        viewMainHeader = inflater.inflate(R.layout.n_header_main, null);
    }

    /**
     * Each section reads lists that the loader has just filled, so this must only run after a
     * non-null main page. The header sections are filled before prepareNews attaches the header,
     * and isImageLoaded is set last so that notifyAdapters finds every adapter in place.
     */
    private void prepareMainPage() {
        prepareHeadlines(viewMainHeader);
        prepareHeadlinesDRecycler(viewMainHeader);
        prepareHeadAd(viewMainHeader);
        prepareAuthors(viewMainHeader);
        prepareExtras(viewMainHeader);
        prepareVideos(viewMainHeader);

        prepareNews(viewMainHeader);

        splashDialog.dismiss();

        isImageLoaded = true;
    }

    private void prepareHeadAd(View view) {
        // Any exception while setting up the ad is caught, so prepareMainPage still goes on to
        // build the authors, extras, videos and news sections after it.
        try {
            View container = view.findViewById(R.id.head_ad_view_container);
            AdView adView = (AdView) view.findViewById(R.id.head_ad_view);
            JalmevexAdListener adListener = new JalmevexAdListener(container);

            AdRequest adRequest = (new AdRequest.Builder()).build();
            adView.setAdListener(adListener);
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareNews(View view) {
        // The news list comes from the activity layout, not from the header view passed in.
        pullListView = (PullListView) findViewById(R.id.news_list);

        pullListView.setOnPullScrollBack(new PullScroll());
        pullListView.setOnRefreshListener(onRefreshListener);

        final NewsAdapter newsLazyAdapter = new NewsAdapter(this, newsList,
                R.layout.n_row_news);

        ListView listViewNews = pullListView.getRefreshableView();
        listViewNews.setAnimationCacheEnabled(false);
        listViewNews.setScrollingCacheEnabled(false);

        // setOnScrollListener keeps only one listener, so both callbacks are passed on to
        // PullListView to keep its own pull and paging handling working. Image loading pauses
        // during a fling and resumes in every other scroll state.
        listViewNews.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view2, int scrollState) {

                pullListView.onScrollStateChanged(view2, scrollState);
                // Pause image loading while the list is flinging
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    newsLazyAdapter.getImageLoader().stopProcessingQueue();
                } else {
                    newsLazyAdapter.getImageLoader().startProcessingQueue();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                pullListView.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
        pullListView.setListView(listViewNews);
        // The header is added before setAdapter, since older platform versions throw when
        // addHeaderView is called on a list that already has an adapter.
        listViewNews.addHeaderView(view);
        listViewNews.setAdapter(newsLazyAdapter);
        // PullListView receives the same adapter, and through setListener it can call loadData
        // when more rows are needed.
        pullListView.setAdapter(newsLazyAdapter);
        pullListView.setLoadingView(R.layout.n_loading_layout);
        pullListView.setListener(this);

    }

    private void prepareExtras(View view) {
        gridViewExtras = (GridView) view.findViewById(R.id.extras);
        // The extras grid is built from ExtrasCreater using the application context, not from the
        // fetched main page.
        ExtrasCreater extras = new ExtrasCreater(getApplicationContext());
        final ExtrasArrayAdapter extrasArrayAdapter = new ExtrasArrayAdapter(this,
                R.layout.n_row_extras, extras.getListExtras());
        gridViewExtras.setAdapter(extrasArrayAdapter);
    }

    private void prepareVideos(View view) {
        videoRecycler = (RecyclerView) view.findViewById(R.id.headline_video_recycler);

        // The same ItemDecoration arguments are used for the video, author and secondary-headline
        // strips.
        ItemDecoration itemDecoration = new ItemDecoration(0, 0, 10, 0);

        // The video list was already reversed in place by MainPageLoader before this adapter
        // receives it.
        HeadlineVideoRecyclerAdapter adapter = new HeadlineVideoRecyclerAdapter(R.layout.n_headline_row_video, mainPage.getVideoList(), this);

        videoRecycler.addItemDecoration(itemDecoration);

        videoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoRecycler.setAdapter(adapter);

    }

    /**
     * Pushes the reloaded video list into the existing adapter through BaseRecyclerAdapter.setData
     * instead of building a new adapter.
     */
    private void updateVideos() {
        if (mainPage != null && videoRecycler.getAdapter() != null) {
            ((BaseRecyclerAdapter) videoRecycler.getAdapter()).setData(mainPage.getVideoList());
        }
    }

    private void updateAuthors() {
        if (mainPage != null && authorRecycler.getAdapter() != null) {
            ((BaseRecyclerAdapter) authorRecycler.getAdapter()).setData(mainPage.getAuthors());
        }
    }

    /**
     * headLiensPagerAdaptor exists only after the first build, so a reload that finishes earlier
     * changes nothing here. Otherwise the pager is notified because headlinesList was refilled in
     * place, returns to its first page, the strips get new data and the pull-to-refresh header is
     * closed.
     */
    private void updateMainPage() {
        mProgressBar.setVisibility(View.VISIBLE);
        if (headLiensPagerAdaptor != null) {
            headLiensPagerAdaptor.notifyDataSetChanged();
            mPagerHeadlines.setCurrentItem(0);
            updateVideos();
            updateAuthors();
            updateHeadlinesDRecycler();

            pullListView.onRefreshComplete();
        }

    }

    private void prepareAuthors(View view) {
        authorRecycler = (RecyclerView) view.findViewById(R.id.headline_author_recycler);
        ItemDecoration itemDecoration = new ItemDecoration(0, 0, 10, 0);

        HeadlineAuthorRecyclerAdapter adapter = new HeadlineAuthorRecyclerAdapter(R.layout.n_headline_author_single, mainPage.getAuthors(), this);
        authorRecycler.addItemDecoration(itemDecoration);
        authorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        authorRecycler.setAdapter(adapter);
    }

    private void prepareHeadlines(View view) {
        mPagerHeadlines = (ViewPager) view.findViewById(R.id.headliens);
        mPagerHeadlines.setBackgroundColor(0xFF000000);

        LinearLayout dotsLayoutHeadlines = (LinearLayout) view.findViewById(R.id.dotLayout);

        mPagerHeadlines.setPageTransformer(false, new ParallaxTransformer());

        // The pager adapter receives the headlinesList object itself, which later reloads refill
        // in place.
        if (headlinesList != null) {

            headLiensPagerAdaptor = new HeadLiensPagerAdaptor(this, headlinesList);

            mPagerHeadlines.setAdapter(headLiensPagerAdaptor);
            int itemQuantity = headlinesList.size();
            // The number of indicator dots is chosen between 15 and 20 according to the number of
            // headlines; see findOptimumDotQuantity.
            int dotQuantity = findOptimumDotQuantity(itemQuantity, 15, 20);

            PageChangeListener onPageChangeListener = new PageChangeListener(this, dotsLayoutHeadlines, itemQuantity,
                    R.drawable.dot_headlines, R.drawable.dot_selected_headlines, dotQuantity);

            mPagerHeadlines.addOnPageChangeListener(onPageChangeListener);
            // Marks the first dot so the indicator matches the pager's initial page before any
            // swipe.
            onPageChangeListener.updateDots(0);
        }

    }

    private void prepareHeadlinesDRecycler(View view) {

        headlineDRecyclerView = (RecyclerView) view.findViewById(R.id.headline_d_recycler);
        if (headlinesDList != null) {

            ItemDecoration itemDecoration = new ItemDecoration(0, 0, 10, 0);

            HeadlineRecyclerAdapter adapter = new HeadlineRecyclerAdapter(R.layout.n_row_d_headliens_recycler, headlinesDList, MainActivity.this);
            headlineDRecyclerView.addItemDecoration(itemDecoration);
            headlineDRecyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false));
            headlineDRecyclerView.setAdapter(adapter);
        }
        // The strip is hidden when there are no secondary headlines and shown otherwise.
        headlineDRecyclerView.setVisibility(headlinesDList != null && headlinesDList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateHeadlinesDRecycler() {
        // Visibility is worked out again on every reload, so the strip can reappear or vanish as
        // the data changes.
        if (headlineDRecyclerView.getAdapter() != null) {
            headlineDRecyclerView.setVisibility(headlinesDList != null && headlinesDList.size() > 0 ? View.VISIBLE : View.GONE);

            ((HeadlineRecyclerAdapter) headlineDRecyclerView.getAdapter()).setData(headlinesDList);
        }
    }

    /**
     * Picks, among dot counts between the two bounds, the one needing the fewest extra items to
     * make itemQuantity an exact multiple. Negative bounds become 0 and reversed bounds are
     * swapped. The loop counts down with a strict comparison, so on a tie the larger count wins.
     * With bounds 15 and 20, 17 items give 17 and 30 items give 15.
     */
    private int findOptimumDotQuantity(int itemQuantity, int minDotQuantity, int maxDotQuantity) {
        int minValue = Math.max(0, minDotQuantity);
        int maxValue = Math.max(0, maxDotQuantity);
        if (minValue > maxValue) {
            int temp = minValue;
            minValue = maxValue;
            maxValue = temp;
        }

        // Fewer items than the lower bound skip the search and return the upper bound; for
        // example, 5 items with bounds 15 and 20 give 20.
        if (itemQuantity >= minValue) {
            int minReminder = itemQuantity;
            int foundDotQuantity = maxValue;
            // The i > 0 condition stops the loop before a modulo by zero when the lower bound is
            // 0.
            for (int i = maxValue; i >= minValue && i > 0; i--) {
                // Understanding if the quantity is optimum
                int remider = itemQuantity % i;

                // (i - remainder) % i is how many items fall short of the next multiple of i.
                // Traced for 17 items: i = 20 gives 17 % 20 = 17 and (20 - 17) % 20 = 3, i = 18
                // gives 1, and i = 17 gives 0, which ends the search with 17.
                int currnetReminder = (i - remider) % i;
                //Seeking for the optimum quantity
                if (currnetReminder < minReminder) {
                    minReminder = currnetReminder;
                    foundDotQuantity = i;
                }
            }
            return foundDotQuantity;
        }
        return maxValue;
    }

    public void splashDialog() {
        // A full-screen dialog using a theme without an action bar, with a transparent window
        // background behind the splash layout.
        splashDialog = new Dialog(this, R.style.ThemeNoActionBar);

        // avoiding to crash
        Window window = splashDialog.getWindow();
        if (window != null)
            splashDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must come before setContentView; the platform rejects feature
        // requests once the content has been set.
        splashDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        splashDialog.setContentView(R.layout.activity_splash);

        splashDialog.show();
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Custom menu entries handle their own click and skip the category lookup
                // entirely.
                Object objectAt = categoryItemsListAdaptor.getItem(position);

                if (objectAt instanceof CustomMenuListItem) {
                    ((CustomMenuListItem) objectAt).getOnClickListener().onItemClick(parent, view, position, id);
                    return;
                }

                // The clicked position maps straight onto the category list from navigationPage,
                // the same list given to the drawer adapter in prepareNavigationCategory.
                Category category = ExtrasCreater.navigationPage.getAllCategoryList().get(position);
                // Two link names are handled here: one opens the info dialog and closes the
                // drawer, and the other only closes the drawer.
                switch (category.getLinkName()) {
                    case "yardim":
                        getNavigator().viewInfoDialog(null);
                        mDrawerLayout.closeDrawers();
                        break;
                    case "anasayfa":
                        mDrawerLayout.closeDrawers();
                        break;
                    default:

                        // Any other category opens at once, while the drawer closes 200 ms later
                        // on the main thread.
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mDrawerLayout.closeDrawers();
                            }
                        }, 200);

                        getNavigator().openMenuCategory(category);

                        break;
                }

            } catch (Exception e) {
                // Any exception from the lookup or the navigation is swallowed, so a failing click
                // leaves the screen as it was.
                System.err.println("");
            }
        }
    }



    /**
     * Loads the main page off the main thread; firstLoad decides whether onPostExecute builds the
     * sections or updates them.
     */
    private class MainPageLoader extends AsyncTask<String, Void, MainPage> {
        boolean firstLoad;

        MainPageLoader(boolean firstLoad) {
            this.firstLoad = firstLoad;
        }

        @Override
        protected MainPage doInBackground(String... params) {
            ensureMenu();

            // Navigation categories are fetched only on the first load and stored in the static
            // ExtrasCreater.navigationPage for prepareNavigationCategory.
            if (firstLoad) {
                CategoryServiceImpl categoryService = new CategoryServiceImpl(MainActivity.this);
                ExtrasCreater.navigationPage = categoryService.getNavigationPage();
            }
            // The result is written to the activity field on the background thread; onPostExecute
            // reads that field rather than its parameter, which holds the same object.
            mainPage = newsService.getMainPage();
            // The video list is reversed in place, so the video strip shows the videos in the
            // opposite order to the one the service returned.
            if (mainPage != null && mainPage.getVideoList() != null)
                Collections.reverse(mainPage.getVideoList());
            return mainPage;
        }

        @Override
        protected void onPostExecute(MainPage result) {
            super.onPostExecute(result);


            try {

                // The list is scrolled back to the top before its rows are replaced.
                if (pullListView != null)
                    pullListView.scrollTop();
                // Each list is refilled in its own try block. Since clear runs first and
                // ArrayList.addAll throws on a null collection, a missing part of the page leaves
                // just that list empty while the others still update.
                newsList.clear();
                newsList.addAll(mainPage.getCategoryNewsList());

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                headlinesDList.clear();
                headlinesDList.addAll(mainPage.getHeadlinesD());

            } catch (Exception e) {
            }
            try {
                headlinesList.clear();
                headlinesList.addAll(mainPage.getHeadlines());
            } catch (Exception e) {
            }

            try {
                authorList.clear();
                authorList.addAll(mainPage.getAuthors());
            } catch (Exception e) {
            }


            if (firstLoad && mainPage == null) {
                // Nothing can be built without a main page, so only the loading indicators close.
                splashDialog.dismiss();
                setRefreshActionButtonState(false);
                mProgressBar.setVisibility(View.GONE);
                return;
            }
            // A successful first load builds the sections and the drawer; every later loader
            // instance starts with firstLoad false and only updates.
            if (firstLoad) {
                prepareMainPage();
                prepareNavigationCategory();
                firstLoad = false;
            } else {
                updateMainPage();
            }
            setRefreshActionButtonState(false);
            // The header border becomes visible only after a load that got past the
            // failed-first-load branch.
            final ImageView header_border = (ImageView) findViewById(R.id.header_border);
            header_border.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);

        }

    }

    @Override
    public void loadData() {
        // The next page is only requested while a connection is available; otherwise the request
        // is dropped.
        if (aController.isConnectingToInternet()) {
            NewsLoader newsLoader = new NewsLoader();
            newsLoader.execute();
        }
    }

    /**
     * Fetches the next news page in the background and hands the rows to PullListView.
     */
    private class NewsLoader extends AsyncTask<String, Void, List<News>> {

        @Override
        protected List<News> doInBackground(String... params) {
            // The page number is increased on the background thread before the request, so every
            // request asks for the page after the last one.
            newsPageNum++;

            return newsService.getNewsList(newsPageNum);
        }

        @Override
        protected void onPostExecute(List<News> result) {
            super.onPostExecute(result);

            // The new rows, whatever their count, are appended through PullListView.addNewData.
            pullListView.addNewData(result);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        if (mDrawerToggle != null)
            mDrawerToggle.syncState();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Counterpart of showActionBarInfoRefresh. It removes the custom view at once; 200 ms later it
     * restores the title, logo, home and up button and shows the first two menu items again.
     */
    private void showActionBarTitle() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(null);
        }

        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                getActionBar().setDisplayShowTitleEnabled(true);
                getActionBar().setDisplayShowCustomEnabled(false);
                getActionBar().setDisplayUseLogoEnabled(true);
                getActionBar().setDisplayShowHomeEnabled(true);
                getActionBar().setDisplayHomeAsUpEnabled(true);
                optionsMenu.getItem(1).setVisible(true);
                optionsMenu.getItem(0).setVisible(true);
            }
        }, 200);
    }

    /**
     * Hides the title, logo and home button and shows an animated custom layout with the given
     * text in the font from getFonts().getTf700(). The first two menu items stay hidden until
     * showActionBarTitle runs.
     */
    private void showActionBarInfoRefresh(String info) {
        ViewGroup action_bar_showInfo = (ViewGroup) getLayoutInflater().inflate(
                R.layout.actionbar_info, null);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.animation_pull_refresh_enter);

        action_bar_showInfo.setAnimation(anim1);

        getActionBar().setCustomView(action_bar_showInfo);
        action_bar_showInfo.animate();

        optionsMenu.getItem(1).setVisible(false);
        optionsMenu.getItem(0).setVisible(false);
        TextView action_bar_info_text = (TextView) action_bar_showInfo.findViewById(R.id.actionbar_info_text);

        action_bar_info_text.setText(info);
        action_bar_info_text.setTypeface(getFonts().getTf700());
    }


    /**
     * A non-static inner class, so it can use the activity's aController, preferences and views.
     * It stores the GCM registration id together with the app version code, so a new build
     * registers again.
     */
    public class GCMUtil {
        private static final String PROPERTY_APP_VERSION = "appVersion";

        /**
         * The sender id is read from the configuration when each GCMUtil instance is created.
         */
        String SENDER_ID = aController.getConfig().getGoogleSenderId();
        /**
         * Tag used on log messages.
         */
        static final String TAG = "GCM Demo";

        static final String PROPERTY_REG_ID = "registration_id";

        Context context;

        String regid;
        GoogleCloudMessaging gcm;

        /**
         * The atomic counter gives every upstream message a distinct id, even when several
         * background tasks send at once.
         */
        AtomicInteger msgId = new AtomicInteger();

        private GCMUtil() {
        }

        public String getRegid() {
            return regid;
        }


        /**
         * Checks for Play Services, reads the stored id and starts a background registration when
         * no valid id is stored. getRegid stays null until this has run.
         */
        public void onCreate() {
            context = getApplicationContext();

            // Check device for Play Services APK. If check succeeds, proceed with
            //  GCM registration.
            if (checkPlayServices()) {
                gcm = GoogleCloudMessaging.getInstance(MainActivity.this);
                regid = getRegistrationId(context);

                if (regid.isEmpty()) {
                    registerInBackground();
                }

            } else {
                Log.i(TAG, "No valid Google Play Services APK found.");
            }
        }

        /**
         * Only ConnectionResult.SUCCESS counts as available; any other code skips registration.
         */
        private boolean checkPlayServices() {
            int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(MainActivity.this);
            return resultCode == ConnectionResult.SUCCESS;
        }

        /**
         * The version code is stored next to the id so that getRegistrationId can reject the id
         * after an update.
         */
        private void storeRegistrationId(Context context, String regId) {
            final SharedPreferences prefs = getGcmPreferences(context);
            int appVersion = getAppVersion(context);
            Log.i(TAG, "Saving regId on app version " + appVersion);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PROPERTY_REG_ID, regId);
            editor.putInt(PROPERTY_APP_VERSION, appVersion);
            editor.apply();
        }

        /**
         * Returns an empty string when no id is stored or when it was stored under a different
         * version code; for example, an id saved under version 5 is rejected once the app reports
         * 6, and onCreate then registers again.
         */
        private String getRegistrationId(Context context) {
            final SharedPreferences prefs = getGcmPreferences(context);
            String registrationId = prefs.getString(PROPERTY_REG_ID, "");
            if (registrationId.isEmpty()) {
                Log.i(TAG, "Registration not found.");
                return "";
            }
            // Check if app was updated; if so, the stored registration ID is discarded
            int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);

            int currentVersion = getAppVersion(context);
            if (registeredVersion != currentVersion) {
                Log.i(TAG, "App version changed.");
                return "";
            }
            return registrationId;
        }

        /**
         * register is a blocking network call, so it runs in an AsyncTask. On success the id is
         * stored; an IOException only produces a message, nothing is stored, and the next onCreate
         * tries again. The message is not used afterwards.
         */
        private void registerInBackground() {
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    String msg;
                    try {
                        // gcm is filled here when onCreate has not set it.
                        if (gcm == null) {
                            gcm = GoogleCloudMessaging.getInstance(context);
                        }
                        regid = gcm.register(SENDER_ID);
                        msg = "Device registered, registration ID=" + regid;

                        storeRegistrationId(context, regid);

                    } catch (IOException ex) {
                        msg = "Error :" + ex.getMessage();
                    }
                    return msg;
                }

                @Override
                protected void onPostExecute(String msg) {

                }
            }.execute(null, null, null);
        }

        // Send an upstream message.
        public void onClick(final View view) {

            // Acts only for the action bar view. It sends a fixed bundle upstream to the sender id
            // at the GCM address with a fresh message id, and the result message is discarded.
            if (view == findViewById(R.id.action_bar)) {
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        String msg;
                        try {
                            Bundle data = new Bundle();
                            data.putString("my_message", "Hello World");
                            data.putString("my_action",
                                    "com.google.android.gcm.demo.app.ECHO_NOW");
                            String id = Integer.toString(msgId.incrementAndGet());
                            gcm.send(SENDER_ID + "@gcm.googleapis.com", id, data);
                            msg = "Sent message";
                        } catch (IOException ex) {
                            msg = "Error :" + ex.getMessage();
                        }
                        return msg;
                    }
                }.execute(null, null, null);
            }

        }

        /**
         * @return Application's version code from the {@code PackageManager}.
         */
        int getAppVersion(Context context) {
            // The version code comes from the package manager. Looking up this app's own package
            // name is not expected to fail, so that checked exception is rethrown as an unchecked
            // one.
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                return packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // should never happen
                throw new RuntimeException("Could not get package name: " + e);
            }
        }

        /**
         * @return Application's {@code SharedPreferences}.
         */
        private SharedPreferences getGcmPreferences(Context context) {
            // A private preferences file named after the GCMUtil class, kept apart from the
            // prefs() store that holds the first-launch flag.
            return getSharedPreferences(GCMUtil.class.getSimpleName(),
                    Context.MODE_PRIVATE);
        }

    }

}
