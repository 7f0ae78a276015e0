/*
 * Hosts a ViewPager of author categories whose titles, analytics names and category ids come from
 * three parallel resource arrays. Each page gets its own app-bar toolbar, keyed
 * "<page>-<categoryId>", created the first time that page is selected and sharing a single tab
 * layout bound to the pager. The app bar manager arrives through an EventBus request/response pair
 * or through a ShowToolbarEvent. A sticky ShowToolbarEvent is consumed when the view is created.
 * Every page selection sends screen analytics.
 */
package com.belledor.jalmevex.ui.fragments.author;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.AppBarManagerRequestEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.ShowToolbarEvent;
import com.belledor.jalmevex.databinding.AuthorsFragmentBinding;
import com.belledor.jalmevex.helper.CxenseAnaliticHelper;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.TabLayoutHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ExtraViewBuilder;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.activities.AuthorSearchActivity;
import com.belledor.jalmevex.ui.adapters.pageradapter.AuthorsPagerAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseNavigationFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AuthorsFragment extends BaseNavigationFragment<AuthorsFragmentBinding> {

    /**
     * Tag used both for requesting the app bar manager and for matching ShowToolbarEvent.
     */
    public static final String TOOLBAR_TAG = "AuthorsToolbar";
    public static final String FRAGMENT_FIRST_CREATED = "first_created";
    private int[] categoryIds;
    private TabLayout tabLayout;
    private AppBarManager appBarManager;
    /**
     * Kept so setAppBarManager can replay the selection of the current page once the manager
     * arrives.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static AuthorsFragment newInstance(int position) {
        AuthorsFragment authorsFragment = new AuthorsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        authorsFragment.setArguments(bundle);
        return authorsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        prepareMainTab();
        // The event may have been posted before this view existed. It is handled here and then
        // removed, so it is not delivered again.
        ShowToolbarEvent showToolbarEvent = EventBus.getDefault().getStickyEvent(ShowToolbarEvent.class);
        if (showToolbarEvent != null) {
            showToolbar(showToolbarEvent);
            EventBus.getDefault().removeStickyEvent(showToolbarEvent);
        }
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.authors_fragment;
    }

    private void prepareMainTab(){
        final String[] TITLES = getResources().getStringArray(R.array.author_category_titles);
        final String[] TITLES_FOR_CXENSE = getResources().getStringArray(R.array.author_category_cxense_titles);
        // All three arrays are read by the same page index, so they must have the same length.
        categoryIds = getResources().getIntArray(R.array.author_category_ids);
        // The initial page is reported here because the listener added below does not fire for the
        // starting item.
        sendAnalitics(TITLES[0], TITLES_FOR_CXENSE[0]);
        binding.pager.setAdapter(new AuthorsPagerAdapter(getChildFragmentManager(), categoryIds, TITLES));
        binding.pager.setPageMarginDrawable(R.drawable.pager_divider_drawable);
        binding.pager.setPageMargin(ScreenMeasure.dpToPx(4));
        // Keeping every page alive preserves each page's list state and its filter tabs.
        binding.pager.setOffscreenPageLimit(TITLES.length);
        final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int newPosition) {
                if (appBarManager == null) {
                    // Without a manager, this asks for one and returns. setAppBarManager then
                    // calls this method again for the current page.
                    EventBus.getDefault().post(new AppBarManagerRequestEvent(TOOLBAR_TAG));
                    return;
                } else {
                    // With category ids {3, 8, 12}, selecting page 1 gives the tag "1-8".
                    String tagName = String.valueOf(binding.pager.getCurrentItem()) + "-" +
                            String.valueOf(categoryIds[newPosition]);
                    if (tagName != null) {
                        // Each page's toolbar is created only once. The single tab layout is made
                        // on first need and added at index 0 as an extra view of each new toolbar.
                        if (!appBarManager.isManagerHasToolbar(tagName)) {


                            appBarManager.addToolbar(getToolbarBuilder(tagName));

                            if (tabLayout == null) {
                                tabLayout = createTabLayout();
                            }

                            appBarManager.addExtraView(tagName, new ExtraViewBuilder()
                                    .index(0)
                                    .view(tabLayout)
                                    .animated(true));

                        }
                        appBarManager.show(tagName);
                    }

                }

                if(appBarManager!= null){
                    appBarManager.toolbarAnimateShow();
                }

                sendAnalitics(TITLES[newPosition], TITLES_FOR_CXENSE[newPosition]);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        binding.pager.addOnPageChangeListener(listener);
        pageChangeListener = listener;


    }

    private ToolbarBuilder getToolbarBuilder(String tagName) {
        return new ToolbarBuilder()
                .setTag(tagName)
                .setToolbarLayout(R.layout.main_toolbar)
                .setToolbarId(R.id.toolbar)
                .setToolbarColor(ContextCompat.getColor(getContext(), R.color.author_detail_color_dark))
                .setDisplayHomeAsUpEnabled(false)
                .setDisplayShowHomeEnabled(false)
                .setHomeButtonEnabled(false);
    }

    private TabLayout createTabLayout() {
        // The app bar is passed only for layout parameters, and attachToRoot is false, so the
        // manager decides where the view goes.
        TabLayout tabs = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.main_category_tab_layout, appBarManager.getAppBar(), false);
        tabs.setupWithViewPager(binding.pager);
        TabLayoutHelper.createTabLayout(tabs,
                TabLayout.GRAVITY_CENTER,
                TabLayout.MODE_SCROLLABLE,
                ContextCompat.getDrawable(getContext(), R.drawable.tab_indicator),
                ContextCompat.getColor(getContext(), R.color.colorWhite));
        // Runs after setupWithViewPager, which fills the tabs from the pager adapter, and gives
        // them custom item layouts using the same title array.
        TabLayoutHelper.createTablayoutTabs(tabs, R.layout.main_categoty_tablayout_item, R.id.title, getResources().getStringArray(R.array.author_category_titles));
        return tabs;
    }

    private void sendAnalitics(String title_ga, String title_cx){
        // The same page is reported under one title to Firebase and under a separate title to
        // Cxense.
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), AuthorsFragment.class, null, title_ga);
        CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic(title_cx);
    }

    @Subscribe
    public void setAppBarManager(AppBarManagerResponseEvent event) {
        // Only the first response is kept; later responses leave the stored manager unchanged.
        if (appBarManager == null) {
            appBarManager = event.getAppBarManager();
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(binding.pager.getCurrentItem());
            }
        }
    }

    @Subscribe
    public void showToolbar(ShowToolbarEvent event) {
        // Ignores events for other toolbars, and events that arrive after onDestroy has cleared
        // binding.
        if (event.getTag().equals(TOOLBAR_TAG) && binding != null) {
            appBarManager = event.getAppBarManager();
            String tagName = String.valueOf(binding.pager.getCurrentItem()) + "-" +
                    String.valueOf(categoryIds[binding.pager.getCurrentItem()]);
            if (!event.getAppBarManager().isManagerHasToolbar(tagName)) {
                // Here a new tab layout replaces the stored one whenever the current page has no
                // toolbar yet.
                tabLayout = createTabLayout();

                appBarManager.addToolbar(getToolbarBuilder(tagName));
                appBarManager.addExtraView(tagName, new ExtraViewBuilder()
                        .view(tabLayout)
                        .animated(false));
            }
            appBarManager.getAppBar().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.author_detail_color_dark));
            appBarManager.show(tagName);
            // main_toolbar is shared with the home page, which sets its search icon on each show.
            View toolbar = appBarManager.getCurrentToolbar();
            // The click listener is set again on every show, because the toolbar layout is shared.
            if (toolbar != null) {
                toolbar.findViewById(R.id.search_icon).setOnClickListener(v -> AuthorSearchActivity.start(getActivity(), v, ""));
            }
            binding.pager.setCurrentItem(binding.pager.getCurrentItem());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing binding makes later ShowToolbarEvent deliveries fail the check in showToolbar.
        binding = null;
    }

    @Override
    public ViewPager getPager() {
        return binding.pager;
    }

    @Override
    public View getScrollView() {
        // instantiateItem returns the page fragment at the current index, which is assumed to be
        // an AuthorListFragment, so its list can serve as the scroll view.
        AuthorListFragment fragment = (AuthorListFragment) getPager().getAdapter().instantiateItem(getPager(), getPager().getCurrentItem());
        return fragment != null ? fragment.getScrollView() : null;
    }
}
