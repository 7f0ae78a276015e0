/*
 * Photo gallery navigation screen that builds its toolbar, category tabs and pager in response to
 * a ShowToolbarEvent. onCreateView handles a sticky event posted before this fragment existed, and
 * showToolbar also receives later events through the event bus. The first matching event for an
 * AppBarManager that lacks this toolbar sets up the pager, tabs, page analytics and toolbar. Every
 * matching event then shows the toolbar and recovers the tab reference. getScrollView gives
 * outside code the scroll view of the page that is showing.
 */
package com.belledor.jalmevex.ui.fragments.photonavigation;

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
import com.belledor.jalmevex.ui.fragments.videonavigation.VideoNavigationFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PhotoGalleryNavigation extends NavigationGalleryBaseFragment {

    public static final String TAG = "photo_navigation_fragment";

    public static final String TOOLBAR_TAG = "GalleryNavigationToolbar";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Removing the sticky event after it is handled keeps a later creation of this fragment
        // from applying it again.
        ShowToolbarEvent event = EventBus.getDefault().getStickyEvent(ShowToolbarEvent.class);
        if (event != null) {
            showToolbar(event);
            EventBus.getDefault().removeStickyEvent(event);
        }

        return binding.getRoot();
    }

    @Subscribe
    public void showToolbar(ShowToolbarEvent event) {

        // Events carrying any other tag are ignored.
        if (event.getTag().equals(TOOLBAR_TAG)) {

            // The toolbar tag marks the one-time setup. When the manager already holds this
            // toolbar, building the pager and tabs again is skipped.
            if (!event.getAppBarManager().isManagerHasToolbar(TOOLBAR_TAG)) {
                // Titles are indexed by page position in onPageSelected, so the title array needs
                // an entry for every page the adapter creates from categoryIds.
                final String[] galleryCategoryList = getResources().getStringArray(R.array.photo_navigation_title);
                final int[] categoryIds = getResources().getIntArray(R.array.photo_navigation_category_ids);

                // This reports the first page. Adding the page change listener below reports no
                // initial selection.
                FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), PhotoGalleryNavigation.class, null, galleryCategoryList[0]);
                CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic("foto-galeri/");


                // Inflated with the app bar as parent only for layout params and not attached. The
                // manager attaches it through addExtraView.
                firstCategoryTab = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.main_category_tab_layout, event.getAppBarManager().getAppBar(), false);

                TabLayoutHelper.createTabLayout(firstCategoryTab, TabLayout.GRAVITY_CENTER, TabLayout.MODE_SCROLLABLE,
                        ContextCompat.getDrawable(getContext(), R.drawable.tab_indicator), Color.parseColor("#303942"));

                binding.galleryViewPager.setAdapter(new VideoGallaeryNavigationFragmentAdapter(getChildFragmentManager(), categoryIds, VideoGallaeryNavigationFragmentAdapter.GALLERY_TYPE.PHOTO_GALLERY));
                binding.galleryViewPager.setOffscreenPageLimit(2);
                //Sayfalar arasındaki marjIn
                binding.galleryViewPager.setPageMargin(ScreenMeasure.dpToPx(4));
                // setupWithViewPager builds the tabs from the adapter, so the custom tab views are
                // created after it, on those tabs.
                firstCategoryTab.setupWithViewPager(binding.galleryViewPager);

                TabLayoutHelper.createTablayoutTabs(firstCategoryTab, R.layout.main_categoty_tablayout_item, R.id.title, galleryCategoryList);
                binding.galleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        event.getAppBarManager().toolbarAnimateShow();
                        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), PhotoGalleryNavigation.class, null, galleryCategoryList[position]);
                        // Example: position 0 sends "foto-galeri/" alone, the same as the
                        // first-page call, while position 2 appends the third title.
                        CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic("foto-galeri/" + (position == 0 ? "" : galleryCategoryList[position]));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                int toolbarTitleColor = ContextCompat.getColor(getContext(), R.color.gallery_fragment_toolbar_color);
                event.getAppBarManager().addToolbar(new ToolbarBuilder().setTag(TOOLBAR_TAG)
                        .setToolbarLayout(R.layout.main_toolbar).setToolbarId(R.id.toolbar)
                        .setToolbarColor(toolbarTitleColor).setDisplayHomeAsUpEnabled(false)
                        .setDisplayShowHomeEnabled(false).setHomeButtonEnabled(false));

                // Registered under the same tag as the toolbar, so the tab layout belongs to this
                // toolbar.
                event.getAppBarManager().addExtraView(TOOLBAR_TAG, new ExtraViewBuilder().view(firstCategoryTab).animated(false));

            }

            // Runs for every matching event, whether or not setup just happened.
            event.getAppBarManager().show(TOOLBAR_TAG);

            // When setup was skipped, the field can still be null, for example in a new instance
            // of this fragment. The tab layout already in the app bar is then looked up by
            // R.id.tab_layout.
            if (firstCategoryTab == null)
                firstCategoryTab = event.getAppBarManager().getAppBar().findViewById(R.id.tab_layout);

        }

    }

    @Override
    public ViewPager getPager() {
        return binding.galleryViewPager;
    }

    @Override
    public View getScrollView() {
        // Asks for the fragment of the selected page. The cast requires the adapter's items to be
        // BaseLoadMoreFragment. Returns null when no fragment comes back.
        BaseLoadMoreFragment loadMoreFragment = (BaseLoadMoreFragment) getPager().getAdapter().instantiateItem(getPager(), getPager().getCurrentItem());
        if (loadMoreFragment != null) {
            return loadMoreFragment.getScrollView();
        }
        return null;
    }

}
