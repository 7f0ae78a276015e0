/*
 * Hosts the "my page" screen: a tabbed ViewPager of child fragments and its own toolbar, added to
 * the shared app bar manager. onCreateView loads the tab titles and sets up the pager. If a sticky
 * ShowToolbarEvent is pending, it is handled and removed here. showToolbar, also an EventBus
 * subscriber, builds the toolbar and tab strip once, shows them and connects the settings and back
 * buttons. When the settings screen that was opened for REQUEST_CODE returns, onActivityResult
 * tells the first two pager pages through activityResultCalled so they can reload.
 */
package com.belledor.jalmevex.ui.fragments.special;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.ShowToolbarEvent;
import com.belledor.jalmevex.databinding.MypageFragmentBinding;
import com.belledor.jalmevex.helper.TabLayoutHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ExtraViewBuilder;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.adapters.pageradapter.MyPagePagerAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.ui.fragments.subscriptions.MainSubscriptionsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyPageFragment extends BaseAppbarManagerFragment<MypageFragmentBinding> {

    public static final String TAG = "mypage_navigation_fragment";
    public static final String TOOLBAR_TAG = "MyPageFragmentToolbar";
    private static final int REQUEST_CODE = 101;

    private String[] tabTitles;
    private TabLayout tabLayout;
    private View menuView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The titles must be loaded before initAppbar and prepareTabLayout, since both read them.
        tabTitles = getResources().getStringArray(R.array.mypage_tab_titles);
        initAppbar();
        // The sticky event is handled here in case it was posted before this fragment existed,
        // then removed so later lookups don't find it again.
        ShowToolbarEvent event = EventBus.getDefault().getStickyEvent(ShowToolbarEvent.class);
        if (event != null) {
            showToolbar(event);
            EventBus.getDefault().removeStickyEvent(event);
        }
        return binding.getRoot();
    }


    @SuppressLint("InflateParams")
    private void initAppbar() {
        MyPagePagerAdapter pagerAdapter = new MyPagePagerAdapter(getChildFragmentManager(), tabTitles);
        binding.mypagePager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so the pages that
        // onActivityResult reaches stay attached.
        binding.mypagePager.setOffscreenPageLimit(3);
        binding.mypagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages brings the toolbar back into view; appBarManager comes from the
                // base class and may still be null.
                if (appBarManager != null) {
                    appBarManager.toolbarAnimateShow();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Subscribe
    public void showToolbar(ShowToolbarEvent event) {
        // Events meant for other toolbars are ignored.
        if (!event.getTag().equals(TOOLBAR_TAG))
            return;

        // The toolbar and its tab menu view are built only the first time this manager sees
        // TOOLBAR_TAG; later calls reuse them.
        if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
            appBarManager.addToolbar(new ToolbarBuilder()
                    .setTag(TOOLBAR_TAG)
                    .setToolbarLayout(R.layout.mypage_toolbar_layout)
                    .setToolbarColor(ContextCompat.getColor(getContext(), R.color.mypage_toolbar_color))
                    .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.mypage_toolbar_color))
                    .setToolbarId(R.id.toolbar)
                    .setTitleId(R.id.toolbar_main_title)
                    .setTitle(R.string.mypage_title)
                    .setDisplayHomeAsUpEnabled(false)
                    .setDisplayShowHomeEnabled(false)
                    .setHomeButtonEnabled(false));

            menuView = LayoutInflater.from(getContext()).inflate(R.layout.main_category_tab_layout, null);
            prepareTabLayout(menuView);

            // The tab strip is inserted as the manager's extra view at index 0 for this toolbar.
            appBarManager.addExtraView(TOOLBAR_TAG, new ExtraViewBuilder()
                    .index(0)
                    .view(menuView)
            );
        }

        appBarManager.show(TOOLBAR_TAG);
        // When the toolbar already existed, no menu view was inflated this time, so the tab layout
        // is looked up inside the app bar.
        if (tabLayout == null)
            prepareTabLayout(appBarManager.getAppBar());

        appBarManager.getCurrentToolbar().findViewById(R.id.notification_settings_layout).setOnClickListener(v -> {
            // Opens the subscriptions screen for a result under REQUEST_CODE, which
            // onActivityResult matches.
            SingleFragmentActivity.start(getActivity(),
                    MainSubscriptionsFragment.class.getName(), null, REQUEST_CODE);
        });

        appBarManager.getAppBar().setBackgroundColor(Color.TRANSPARENT);
        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            appBarManager.getAppBar().setElevation(0);
        toolbarAnimationDefault(appBarManager);

        appBarManager.getCurrentToolbar().findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * setupWithViewPager makes one tab per pager page; the loop relies on the pager having at
     * least one page per title so getTabAt returns a tab.
     */
    private void prepareTabLayout(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(binding.mypagePager);
        TabLayoutHelper.createTabLayout(tabLayout, TabLayout.GRAVITY_CENTER, TabLayout.MODE_SCROLLABLE,
                ContextCompat.getDrawable(getContext(), R.drawable.tab_indicator), ContextCompat.getColor(getContext(), R.color.colorWhite));

        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.mypage_fragment_navigation_tab_item);
            tab.setTag(tabTitles[i]);
            TextView title = tab.getCustomView().findViewById(R.id.title);
            title.setText(tabTitles[i]);
        }
    }

    /**
     * Positions after the current page give an empty string; the others give their title. With the
     * current page at 1, position 2 gives "" and position 0 gives tabTitles[0].
     */
    private String getFragmentTag(int position) {
        if (position > binding.mypagePager.getCurrentItem()) {
            return "";
        } else {
            return tabTitles[position];
        }
    }

    /**
     * Runs toolbarAnimateMenu on the title view and on the notification-settings view, passing 50
     * and 250 as their last arguments.
     */
    public void toolbarAnimationDefault(AppBarManager appBarManager) {
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_main_title), 0, 50);
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.notification_settings_layout), 0, 250);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // instantiateItem returns the adapter's fragment for pages 0 and 1, and each one
            // reloads through activityResultCalled.
            BaseFragment firstFragment = (BaseFragment) binding.mypagePager.getAdapter().instantiateItem(null, 0);
            firstFragment.activityResultCalled(requestCode);
            BaseFragment secondFragment = (BaseFragment) binding.mypagePager.getAdapter().instantiateItem(null, 1);
            secondFragment.activityResultCalled(requestCode);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mypage_fragment;
    }
}
