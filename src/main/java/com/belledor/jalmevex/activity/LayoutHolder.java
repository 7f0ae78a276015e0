/*
 * Looks up the views of a detail screen from a DetailBaseActivity once, in the constructor, and
 * keeps them in public final fields for other code to read. The lookups search the activity's
 * current content view, so construction has to follow setContentView. The four sliding-menu fields
 * are filled only when the activity reports the sliding menu enabled; otherwise they are null, and
 * callers must null-check them.
 */
package com.belledor.jalmevex.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.ui.SlidingMenuListView;
import com.belledor.jalmevex.ui.sliding.ExtendedSlidingMenu;

public class LayoutHolder {

    public final View detailLayout;
    public final View dotsLayoutContainer;
    public final ViewGroup dotsLayout;
    public final View detailsProgressBg;
    public final ProgressBar detailBaseReadingProgressBar;
    public final ViewGroup actionBarView;
    public final ExtendedSlidingMenu slidingMenu;
    public final View slidingMenuOpenButton;
    public final View slidingMenuOpenButtonImage;
    public final ViewPager viewPager;
    public final ProgressBar loadingDetail;
    public final SlidingMenuListView slidingMenuPullList;

    public LayoutHolder(final DetailBaseActivity activity) {

        detailLayout = activity.findViewById(R.id.content_detail);
        dotsLayoutContainer = activity.findViewById(R.id.dotLayoutContainer);
        dotsLayout = (ViewGroup) activity.findViewById(R.id.dotLayout);
        detailsProgressBg = activity.findViewById(R.id.details_progressbar_bg);
        detailBaseReadingProgressBar = (ProgressBar) activity.findViewById(R.id.detailBaseReadingProgressBar);
        actionBarView = (ViewGroup) activity.findViewById(R.id.action_bar_detail);

        // The branch is fixed at construction, so if the activity's setting changes later, this
        // holder does not follow it.
        if (activity.isEnableSlidingMenu()) {
            slidingMenu = (ExtendedSlidingMenu) activity.findViewById(R.id.sliding_menu_layout);
            slidingMenuOpenButton = activity.findViewById(R.id.sliding_menu_open_button);
            slidingMenuOpenButtonImage = activity.findViewById(R.id.sliding_menu_open_button_image);
            slidingMenuPullList = (SlidingMenuListView) activity.findViewById(R.id.news_sliding_list);
        } else {
            slidingMenu = null;
            slidingMenuOpenButton = null;
            slidingMenuOpenButtonImage = null;
            slidingMenuPullList = null;
            // With the menu turned off, the layout may still contain the menu view, so it is found
            // and switched off with setEnabled(false) without being stored; a layout without it
            // just skips this step.
            final ExtendedSlidingMenu sm = (ExtendedSlidingMenu) activity.findViewById(R.id.sliding_menu_layout);
            if (sm != null) {
                sm.setEnabled(false);
            }
        }
        // The pager and loading bar are looked up whether or not the sliding menu is enabled.
        viewPager = (ViewPager) activity.findViewById(R.id.pager);
        loadingDetail = (ProgressBar) activity.findViewById(R.id.loading_detail);
    }
}
