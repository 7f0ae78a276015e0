/*
 * Abstract base for the gallery navigation screens: onCreateView lets the base class build the
 * view and returns the binding's root, and getLayoutRes names the layout to inflate. Subclasses
 * fill firstCategoryTab. toolbarAnimationDefault runs the same menu animation on three app bar
 * views.
 */
package com.belledor.jalmevex.ui.fragments.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.NavigationGalleryBaseFragmentBinding;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseNavigationFragment;

public abstract class NavigationGalleryBaseFragment extends BaseNavigationFragment<NavigationGalleryBaseFragmentBinding> {

    /**
     * Stays null until a subclass assigns it. It is public so subclasses and outside code can
     * reach the category tabs.
     */
    public TabLayout firstCategoryTab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    /**
     * Toolbarda bulunmasi gerek itemlari gosterir.
     */
    public void toolbarAnimationDefault(AppBarManager appBarManager) {

        // Each of the three views is found by id inside the app bar and passed with the same
        // arguments, 0 and 100.
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_icon), 0, 100);
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_notification_icon), 0, 100);
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_filter_container), 0, 100);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.navigation_gallery_base_fragment;
    }
}
