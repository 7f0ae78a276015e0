/*
 * Builds a swipeable pager of info card categories and places a matching tab strip as an extra
 * view under a tagged toolbar in the shared app bar manager. Category titles and ids come from two
 * resource arrays. The ids feed the pager adapter and the titles label the tabs and the screen
 * events sent to Firebase Analytics. Each page change shows the toolbar again and logs the new
 * category. The pager and the scroll view of the page now showing are exposed through overrides.
 */
package com.belledor.jalmevex.ui.fragments.infocard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.NavigationGalleryBaseFragmentBinding;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.TabLayoutHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ExtraViewBuilder;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.adapters.pageradapter.InfoCardNavigationFragmentAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseLoadMoreFragment;
import com.belledor.jalmevex.ui.fragments.navigation.NavigationGalleryBaseFragment;

import org.greenrobot.eventbus.Subscribe;

public class InfoCardActivityMainFragment extends NavigationGalleryBaseFragment {

    /**
     * Lets showToolbar check whether this toolbar is already registered, so it is built once and
     * only shown again on later calls.
     */
    public final static String TOOLBAR_TAG = "InfoCardMainToolbar";

    /**
     * The position goes into the fragment arguments under the "POSITION" key.
     */
    public static InfoCardActivityMainFragment newInstance(int position) {
        InfoCardActivityMainFragment fragment = new InfoCardActivityMainFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initAppbarAndTab uses the binding and the app bar manager, so it runs after the base
        // call.
        super.onCreateView(inflater, container, savedInstanceState);
        initAppbarAndTab();
        return binding.getRoot();
    }

    /**
     * The title array and the id array are parallel: index i of each must describe page i, because
     * onPageSelected indexes categoryList by page position. A title array shorter than the page
     * count throws ArrayIndexOutOfBoundsException.
     */
    private void initAppbarAndTab() {
        final String[] categoryList = getResources().getStringArray(R.array.infocard_navigation_title);
        int[] categoryIds = getResources().getIntArray(R.array.infocard_navigation_category_ids);
        // The app bar is given only for layout params and attachToRoot is false, so the view is
        // attached later through addExtraView. Its root must be a CardView, because it is cast to
        // one below.
        ViewGroup extraView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.infocard_fragment_top_tab_layout, appBarManager.getAppBar(), false);
        firstCategoryTab = extraView.findViewById(R.id.infocard_category_tab);
        binding.galleryViewPager.setAdapter(new InfoCardNavigationFragmentAdapter(getChildFragmentManager(), categoryIds));
        // ViewPager keeps two pages on each side of the current one alive, so nearby categories
        // are not rebuilt on each swipe.
        binding.galleryViewPager.setOffscreenPageLimit(2);
        binding.galleryViewPager.setPageMargin(ScreenMeasure.dpToPx(4));
        // The tab strip is linked to the pager before its look and tab items are set by
        // TabLayoutHelper.
        firstCategoryTab.setupWithViewPager(binding.galleryViewPager);
        firstCategoryTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.deneme_info_card_bg));
        TabLayoutHelper.createTabLayout(firstCategoryTab, TabLayout.GRAVITY_CENTER, TabLayout.MODE_SCROLLABLE,
                ContextCompat.getDrawable(getContext(), R.drawable.tab_indicator), ContextCompat.getColor(getContext(), R.color.colorWhite));
        TabLayoutHelper.createTablayoutTabs(firstCategoryTab, R.layout.infocard_tab_item, R.id.title, categoryList);
        // ViewPager does not report the first page through onPageSelected, so the first category
        // is logged here. An empty title array would throw at this index.
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), InfoCardActivityMainFragment.class, null, categoryList[0]);
        binding.galleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                appBarManager.toolbarAnimateShow();
                FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), InfoCardActivityMainFragment.class, null, categoryList[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((CardView) extraView).setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.info_card_view_color));
        showToolbar(extraView);
    }

    @Subscribe
    public void showToolbar(ViewGroup extraView) {
        if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
            appBarManager.addToolbar(

                    new ToolbarBuilder().setTag(TOOLBAR_TAG)
                            .setToolbarLayout(R.layout.infocard_fragment_toolbar_layout)
                            .setToolbarColor(ContextCompat.getColor(getContext(), R.color.info_card_view_color))
                            .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.info_card_view_color))
                            .setToolbarId(R.id.toolbar)
                            .setTitleId(R.id.toolbar_title)
                            .setTitle(R.string.info_card_big_title)
                            .setDisplayHomeAsUpEnabled(false)
                            .setDisplayShowHomeEnabled(false)
                            .setHomeButtonEnabled(false)
            );
            // This runs only on the first call. When the tag already exists, the view passed in is
            // not attached.
            appBarManager.addExtraView(TOOLBAR_TAG, new ExtraViewBuilder()
                    .view(extraView)
                    .animated(true)
            );

        }
        appBarManager.show(TOOLBAR_TAG);
        toolbarAnimationDefault(appBarManager);
        // The current toolbar layout must contain notification_back, or this throws a
        // NullPointerException. A click finishes the whole host activity.
        appBarManager.getCurrentToolbar().findViewById(R.id.notification_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


    }

    @Override
    public void toolbarAnimationDefault(AppBarManager appBarManager) {
        // Both views are found through the whole app bar, not only through this toolbar's layout.
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.refresh_layout), -250, 100);
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_title), 0, 50);
    }

    @Override
    public ViewPager getPager() {
        return binding.galleryViewPager;
    }

    @Override
    public View getScrollView() {
        // Uses the fragment the adapter returns for the page that is showing, and gives null when
        // there is none.
        BaseLoadMoreFragment currentFragment = (BaseLoadMoreFragment) getPager().getAdapter().instantiateItem(getPager(), getPager().getCurrentItem());
        if (currentFragment != null) {
            return currentFragment.getScrollView();
        }
        return null;
    }
}
