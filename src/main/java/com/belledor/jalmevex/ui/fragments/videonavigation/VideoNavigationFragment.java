/*
 * Shows a video gallery as a swipeable pager of category pages, with a matching tab strip placed
 * in the shared app bar. The work happens in showToolbar, reached from EventBus or, in
 * onCreateView, from a sticky ShowToolbarEvent that is then cleared. On the first event for this
 * tag it builds the pager adapter from the category id array, links the tabs to the pager, and
 * registers a toolbar and the tab strip with the AppBarManager. It then reports a screen view to
 * two analytics helpers on each page change. Later events only show the toolbar again and fill in
 * a pager that has no adapter yet.
 */
package com.belledor.jalmevex.ui.fragments.videonavigation;

import android.graphics.Color;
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
import com.belledor.jalmevex.data.model.event.ShowToolbarEvent;
import com.belledor.jalmevex.helper.CxenseAnaliticHelper;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.TabLayoutHelper;
import com.belledor.jalmevex.helper.appbarmanager.ExtraViewBuilder;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.adapters.pageradapter.VideoGallaeryNavigationFragmentAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseLoadMoreFragment;
import com.belledor.jalmevex.ui.fragments.navigation.NavigationGalleryBaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoNavigationFragment extends NavigationGalleryBaseFragment {

    public static final String TAG = "video_navigation_fragment";
    /**
     * Key for the event filter in showToolbar and for the toolbar and extra view registered with
     * the AppBarManager, so all three must share it.
     */
    public static final String TOOLBAR_TAG = "VideoNavigationToolbar";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // An event posted as sticky before this view existed is applied here. It is then removed
        // so a later view creation does not apply it again from the sticky store.
        ShowToolbarEvent event = EventBus.getDefault().getStickyEvent(ShowToolbarEvent.class);
        if (event != null) {
            showToolbar(event);
            EventBus.getDefault().removeStickyEvent(event);
        }
        return binding.getRoot();
    }

    @Subscribe
    public void showToolbar(final ShowToolbarEvent event) {
        // Events for other toolbars reach this subscriber too and are ignored.
        if (event.getTag().equals(TOOLBAR_TAG)) {
            appBarManager = event.getAppBarManager();
            // The toolbar, tab strip and pager wiring are built once per AppBarManager; when the
            // tag is already registered, only the show and fallback steps below run.
            if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
                // Title i names page i in the tabs and in analytics, so the title and category id
                // arrays must keep the same order and length.
                final String[] galleryCategoryList = getResources().getStringArray(R.array.video_navigation_title);
                int[] cateogryIdList = getResources().getIntArray(R.array.video_navigation_category_ids);
                FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), VideoNavigationFragment.class, null, galleryCategoryList[0]);
                CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic("video-galeri/");

                // Inflated against the app bar for its layout params but not attached;
                // addExtraView below places it.
                firstCategoryTab = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.main_category_tab_layout, appBarManager.getAppBar(), false);
                binding.galleryViewPager.setAdapter(new VideoGallaeryNavigationFragmentAdapter(getChildFragmentManager(), cateogryIdList, VideoGallaeryNavigationFragmentAdapter.GALLERY_TYPE.VIDEO_GALLERY));
                // Keeps two pages on each side of the current one alive, so their fragments' views
                // are not torn down when swiping to a neighbour.
                binding.galleryViewPager.setOffscreenPageLimit(2);
                binding.galleryViewPager.setPageMargin(ScreenMeasure.dpToPx(4));
                firstCategoryTab.setupWithViewPager(binding.galleryViewPager);
                TabLayoutHelper.createTabLayout(firstCategoryTab, TabLayout.GRAVITY_CENTER, TabLayout.MODE_SCROLLABLE, ContextCompat.getDrawable(getContext(), R.drawable.tab_indicator), Color.parseColor("#303942"));
                TabLayoutHelper.createTablayoutTabs(firstCategoryTab, R.layout.main_categoty_tablayout_item, R.id.title, galleryCategoryList);
                binding.galleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Each selected page brings the toolbar back into view and counts as a new
                    // screen. The second analytics path is the bare prefix for page 0 and the
                    // prefix plus the title otherwise: position 0 gives video-galeri/ and position
                    // 2 gives video-galeri/ followed by the third title.
                    @Override
                    public void onPageSelected(int position) {
                        event.getAppBarManager().toolbarAnimateShow();

                        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), VideoNavigationFragment.class, null, galleryCategoryList[position]);

                        CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic("video-galeri/"+(position==0?"":galleryCategoryList[position]));

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Registers the toolbar with home and up turned off, then adds the tab strip under
                // the same tag without animation.
                appBarManager.addToolbar(new ToolbarBuilder()
                        .setTag(TOOLBAR_TAG)
                        .setToolbarLayout(R.layout.main_toolbar)
                        .setToolbarId(R.id.toolbar)
                        .setToolbarColor(ContextCompat.getColor(getContext(), R.color.gallery_fragment_toolbar_color))
                        .setDisplayHomeAsUpEnabled(false)
                        .setDisplayShowHomeEnabled(false)
                        .setHomeButtonEnabled(false));

                appBarManager.addExtraView(TOOLBAR_TAG,
                        new ExtraViewBuilder()
                                .view(firstCategoryTab)
                                .animated(false));
            }
            // Runs on every matching event, so a toolbar built earlier is shown again when this
            // fragment comes back.
            appBarManager.show(TOOLBAR_TAG);
            // On a repeat event this field may be empty, so the tab strip is looked up in the app
            // bar by its id; it can still be null if that id is absent.
            if (firstCategoryTab == null) {
                firstCategoryTab = appBarManager.getAppBar().findViewById(R.id.tab_layout);
            }
            // A pager created after the toolbar was built still needs its adapter and tab link.
            if (binding.galleryViewPager.getAdapter() == null) {
                String[] titleList = getResources().getStringArray(R.array.video_navigation_title);
                int[] idList = getResources().getIntArray(R.array.video_navigation_category_ids);
                binding.galleryViewPager.setAdapter(new VideoGallaeryNavigationFragmentAdapter(getChildFragmentManager(), idList, VideoGallaeryNavigationFragmentAdapter.GALLERY_TYPE.VIDEO_GALLERY));
                binding.galleryViewPager.setOffscreenPageLimit(2);
                binding.galleryViewPager.setPageMargin(ScreenMeasure.dpToPx(4));
                if (firstCategoryTab != null) {
                    firstCategoryTab.setupWithViewPager(binding.galleryViewPager);
                    TabLayoutHelper.createTablayoutTabs(firstCategoryTab, R.layout.main_categoty_tablayout_item, R.id.title, titleList);
                }
            }

        }
    }

    @Override
    public ViewPager getPager() {
        return binding.galleryViewPager;
    }

    @Override
    public View getScrollView() {
        // Returns the selected category page's scroll view, or null when that page has no fragment.
        BaseLoadMoreFragment mainFragment = (BaseLoadMoreFragment) getPager().getAdapter().instantiateItem(getPager(), getPager().getCurrentItem());
        return mainFragment != null ? mainFragment.getScrollView() : null;
    }
}
