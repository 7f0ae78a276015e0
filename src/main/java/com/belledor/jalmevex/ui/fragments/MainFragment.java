/*
 * The home tab: a pager of headline pages, one per news category with a valid slot, kept in step
 * with the navigation drawer and topped by the shared main toolbar. pageCategories fixes the page
 * order; the same list serves the adapter and the page-change listener, which syncs the drawer,
 * shows the toolbar and sends analytics for the page shown. The toolbar is set up from a
 * ShowToolbarEvent, either taken as a sticky event when the view is created or received later
 * through EventBus. Notification counts are requested on resume and when the fragment becomes
 * visible, and the reply updates the bell badge while this fragment's toolbar is current. The TV
 * player controls and the scroll view come from the headline fragment on the current page.
 */
package com.belledor.jalmevex.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.event.NotificationCountsRequestEvent;
import com.belledor.jalmevex.data.model.event.NotificationCountsResponseEvent;
import com.belledor.jalmevex.data.model.event.ShowToolbarEvent;
import com.belledor.jalmevex.databinding.MainFragmentBinding;
import com.belledor.jalmevex.helper.CxenseAnaliticHelper;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.NotificationCountHelper;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.helper.notification.NotificationCountsHelper;
import com.belledor.jalmevex.ui.activities.NotificationActivity;
import com.belledor.jalmevex.ui.activities.SearchActivity;
import com.belledor.jalmevex.ui.adapters.pageradapter.MainPagerAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseNavigationFragment;
import com.belledor.jalmevex.ui.fragments.headlines.HeadlineContentFragment;
import com.belledor.jalmevex.ui.interfaces.NavigationCommunication;
import com.belledor.jalmevex.viewmodel.NotificationViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The home tab: a pager with one headline page per news category, in the order of the drawer's
 * category items, under the main toolbar (search and notifications).
 */
public class MainFragment extends BaseNavigationFragment<MainFragmentBinding> {

    public static final String TOOLBAR_TAG = "MainFragmentToolbar";

    @Override
    public int getLayoutRes() {
        return R.layout.main_fragment;
    }

    /**
     * The categories that have a page slot, in slot order (MAIN first).
     */
    static List<NewsCategory> pageCategories() {
        // Keeps only categories whose position is in 0..values().length-1 and sorts them by
        // position: positions 0, 2, -1 and 1 give three pages in the order 0, 1, 2; equal
        // positions are both kept.
        List<NewsCategory> categories = new ArrayList<>();
        for (NewsCategory category : NewsCategory.values()) {
            if (category.getPosition() >= 0 && category.getPosition() < NewsCategory.values().length) {
                categories.add(category);
            }
        }
        Collections.sort(categories, (a, b) -> a.getPosition() - b.getPosition());
        return categories;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final List<NewsCategory> categories = pageCategories();
        // The list from pageCategories is passed to the adapter and also captured by the
        // page-change listener below, so page indexes map to the same categories in both.
        binding.pager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), categories));
        // Every page is attached up front, as AuthorsFragment does, so a page reached by a drawer jump
        // is attached when it becomes the visible one and loads its headlines.
        binding.pager.setOffscreenPageLimit(categories.size());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the drawer's selected item matching the page, whether the page changed by
                // swiping or by a drawer jump.
                if (getActivity() instanceof NavigationCommunication) {
                    ((NavigationCommunication) getActivity()).setActivityNavigationDrawerPosition(R.id.home, position);
                }
                // appBarManager stays null until a ShowToolbarEvent has arrived, so early page
                // changes skip the toolbar animation.
                if (appBarManager != null) appBarManager.toolbarAnimateShow();
                FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), MainFragment.class, null, categories.get(position).name());
                CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic(categories.get(position).getUrlName());
            }
        });
        // A ShowToolbarEvent posted before this view existed is kept as a sticky event; it is
        // handled here and then removed so it is not delivered again.
        ShowToolbarEvent event = EventBus.getDefault().getStickyEvent(ShowToolbarEvent.class);
        if (event != null) {
            showToolbar(event);
            EventBus.getDefault().removeStickyEvent(event);
        }
        return binding.getRoot();
    }

    @Subscribe
    public void showToolbar(ShowToolbarEvent event) {
        // Events for other toolbars are ignored, as are events that arrive when the fragment has
        // no context for the colour lookups.
        if (!TOOLBAR_TAG.equals(event.getTag()) || getContext() == null) return;
        // The manager from the event replaces any earlier one and is the one later used for the
        // badge and toolbar animation.
        appBarManager = event.getAppBarManager();
        if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
            appBarManager.addToolbar(new ToolbarBuilder()
                    .setTag(TOOLBAR_TAG)
                    .setToolbarLayout(R.layout.main_toolbar)
                    .setToolbarId(R.id.toolbar)
                    .setToolbarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setDisplayHomeAsUpEnabled(false)
                    .setDisplayShowHomeEnabled(false)
                    .setHomeButtonEnabled(false));
        }
        appBarManager.show(TOOLBAR_TAG);
        // main_toolbar is shared by the tabs that use it, so its listeners are set on each show.
        View toolbar = appBarManager.getCurrentToolbar();
        if (toolbar != null) {
            toolbar.findViewById(R.id.search_icon).setOnClickListener(v -> SearchActivity.start(getActivity(), v));
            toolbar.findViewById(R.id.toolbar_notification_icon).setOnClickListener(v ->
                    startActivity(new Intent(getActivity(), NotificationActivity.class)));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is made once per fragment instance, in onCreate, before any counts are
        // requested.
        ViewModelProviders.of(this).get(NotificationViewModel.class).answerNotificationCounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments do not ask; onVisibleStateChanged asks when they are shown again.
        if (!isHidden()) askNotificationCounts();
    }

    @Override
    public void onVisibleStateChanged() {
        if (isFragmentVisible) askNotificationCounts();
    }

    /** Asks what is new since the notifications, galleries and videos were last looked at. */
    private void askNotificationCounts() {
        // Each last-checked date is read afresh on every request, so looking at notifications or
        // galleries changes the next counts.
        EventBus.getDefault().post(new NotificationCountsRequestEvent(NotificationCountsHelper.getLastCheckedDateOfNotifications(getContext()),
                NotificationCountsHelper.getLastCheckedDateOfPhotoGallery(getContext()), NotificationCountsHelper.getLastCheckedDateOfVideoGallery(getContext())));
    }

    /** The bell's badge shows the notification count; galleries and videos have no view for theirs. */
    @Subscribe
    public void showNotificationCounts(NotificationCountsResponseEvent event) {
        // Another tab's toolbar may be current, and its views lack the badge, so the update is
        // skipped unless this fragment's toolbar is showing.
        if (appBarManager == null || !TOOLBAR_TAG.equals(appBarManager.getCurrentToolbarTag())) return;
        TextView badge = appBarManager.getCurrentToolbar().findViewById(R.id.toolbar_notification_icon_badge_count);
        // Only the notification count is used from the response.
        NotificationCountHelper.updateNotificationCount(badge, event.getNotificationCounts().getNotificationCount());
        // the badge's background is its container
        ((View) badge.getParent()).setVisibility(badge.getVisibility());
    }

    private HeadlineContentFragment currentPage() {
        if (binding == null || binding.pager.getAdapter() == null) return null;
        // Asks the adapter for the fragment at the current item through instantiateItem, which the
        // fragment pager adapters answer with the page already attached there.
        Fragment page = (Fragment) binding.pager.getAdapter().instantiateItem(binding.pager, binding.pager.getCurrentItem());
        // Returns null when there is no binding or adapter yet, or when the page is not a headline
        // page; callers below check for null.
        return page instanceof HeadlineContentFragment ? (HeadlineContentFragment) page : null;
    }

    public void playTvnetPlayer() {
        HeadlineContentFragment page = currentPage();
        if (page != null) page.playTvNet();
    }

    public void pauseTvnetPlayer() {
        HeadlineContentFragment page = currentPage();
        if (page != null) page.pauseTvNet();
    }

    @Override
    public ViewPager getPager() {
        return binding.pager;
    }

    @Override
    public View getScrollView() {
        HeadlineContentFragment page = currentPage();
        return page != null ? page.getScrollView() : null;
    }
}
