/*
 * Hosts the subscription pages in a ViewPager and shows them under a dedicated toolbar, with the
 * tab bar added as an extra app bar view. onCreateView loads the tab titles, builds the pager and
 * tab bar in initAppbar, then shows the toolbar. showToolbar registers the toolbar only once per
 * tag. On every call it restyles the app bar and rebinds the back button.
 */
package com.belledor.jalmevex.ui.fragments.subscriptions;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.MainSubscriptionFragmentBinding;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ExtraViewBuilder;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.adapters.pageradapter.SubscriptionsPagePagerAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment;

public class MainSubscriptionsFragment extends BaseAppbarManagerFragment<MainSubscriptionFragmentBinding> {


    public static final String TOOLBAR_TAG = "MainSubscriptionsFragmentToolbar";

    private String[] tabTitles;
    private View menuView;
    private TabLayout tabLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Titles must be loaded first, because the pager adapter and the tab loop both read them.
        tabTitles = getResources().getStringArray(R.array.subscription_tab_titles);
        // initAppbar must run before showToolbar, since showToolbar adds menuView, which
        // initAppbar inflates.
        initAppbar();
        showToolbar();
        return binding.getRoot();
    }

    @SuppressLint("InflateParams")
    private void initAppbar() {
        binding.subscriptionPager.setAdapter(new SubscriptionsPagePagerAdapter(getChildFragmentManager(),
                tabTitles));
        // Inflated with no parent because the app bar manager attaches it later as an extra view,
        // hence the lint suppression.
        menuView = LayoutInflater.from(getContext()).inflate(R.layout.main_category_tab_layout, null);
        tabLayout = menuView.findViewById(R.id.tab_layout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per pager page. The loop then assumes there are at
        // least tabTitles.length pages, since getTabAt returns null past the last tab.
        tabLayout.setupWithViewPager(binding.subscriptionPager);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.mypage_fragment_navigation_tab_item);
            // Each tab carries its title as its tag and also shows that title in its custom view.
            tab.setTag(tabTitles[i]);
            TextView tabTextView = tab.getCustomView().findViewById(R.id.title);
            tabTextView.setText(tabTitles[i]);
        }
    }

    public void showToolbar() {
        // The toolbar and its tab bar extra view are built only when this tag is missing from the
        // manager. Later calls just show the existing toolbar.
        if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
            appBarManager.addToolbar(
                    new ToolbarBuilder()
                            .setTag(TOOLBAR_TAG)
                            .setToolbarLayout(R.layout.mypage_toolbar_layout)
                            .setToolbarColor(ContextCompat.getColor(getContext(),
                                    R.color.mypage_toolbar_color))
                            .setStatusBarColor(ContextCompat.getColor(getContext(),
                                    R.color.mypage_toolbar_color))
                            .setToolbarId(R.id.toolbar)
                            .setTitleId(R.id.toolbar_main_title)
                            .setTitle(R.string.main_subscriptions_title)
                            .setDisplayHomeAsUpEnabled(false)
                            .setDisplayShowHomeEnabled(false)
                            .setHomeButtonEnabled(false)
            );
            //tabLayout ekleniyor
            appBarManager.addExtraView(TOOLBAR_TAG, new ExtraViewBuilder().
                    index(0)
                    .view(menuView));

        }
        appBarManager.show(TOOLBAR_TAG);
        // The transparent background and zero elevation are reapplied on every call, and
        // setElevation is available only from Lollipop on.
        appBarManager.getAppBar().setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarManager.getAppBar().setElevation(0f);
        }
        toolbarAnimationDefault(appBarManager);
        //geri butonu davranışını özelleştiriyoruz.
        View backButton = appBarManager.getCurrentToolbar().findViewById(R.id.back_btn);
        // The toolbar layout must contain back_btn. The click is forwarded to the activity's back
        // handling only while the fragment is attached.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private String getFragmentTag(int position) {

        // Positions after the current page give an empty tag and all others give their title. For
        // example, with current page 1, position 2 gives "" and position 0 gives tabTitles[0].
        if (position > binding.subscriptionPager.getCurrentItem()) {
            return "";
        } else {
            return tabTitles[position];
        }
    }

    public void toolbarAnimationDefault(AppBarManager appBarManager) {
        // Looks up the title view in the app bar and passes it, with 0 and 50, to the manager's
        // menu animation.
        View toolbarLayout =  appBarManager.getAppBar().findViewById(R.id.toolbar_main_title);
        appBarManager.toolbarAnimateMenu(toolbarLayout, 0, 50);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_subscription_fragment;
    }
}
