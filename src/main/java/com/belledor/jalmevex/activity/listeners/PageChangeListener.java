/*
 * Pushes a detail pager's page changes into the activity. It sets the selected page, rebuilds the
 * options menu, moves the dots and highlights the item in the sliding menu when that adapter
 * exists. It then looks up the page's view by the adapter's id and refreshes the reading progress
 * bar from that page's scroll view. Finally it calls onItemChange.
 */
package com.belledor.jalmevex.activity.listeners;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.belledor.jalmevex.activity.DetailBaseFragmentAdapter;
import com.belledor.jalmevex.activity.DetailHolder;
import com.belledor.jalmevex.activity.LayoutHolder;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        private DetailBaseActivity activity;
        private LayoutHolder layoutHolder;
        private DetailBaseFragmentAdapter adapter;

        public PageChangeListener(DetailBaseActivity activity, DetailBaseFragmentAdapter adapter, LayoutHolder layoutHolder) {
            this.activity = activity;
            this.adapter = adapter;
            this.layoutHolder = layoutHolder;
        }

        @Override
		public void onPageSelected(int currentpage) {
            activity.selectedPage = currentpage;
            activity.invalidateOptionsMenu();
            activity.updateDots(currentpage);
            // The sliding menu adapter can be null, and then only the menu highlight is skipped.
            if(activity.slidingMenuPullListAdapter != null) {
                activity.slidingMenuPullListAdapter.setSelectedIndex(currentpage);
            }

            // The lookup yields null when no view with that id is under the pager, and a tag other
            // than DetailHolder is ignored; in both cases the progress bar is left as it was, but
            // onItemChange still runs.
            View view = layoutHolder.viewPager.findViewById(adapter.getViewId(currentpage));
            if (view != null) {
                Object tag = view.getTag();
                if(tag instanceof DetailHolder) {
                    DetailHolder holder = (DetailHolder)tag;
                    activity.updateProgressDetail(holder.scrollView, layoutHolder.detailBaseReadingProgressBar);
                }
            }
            activity.onItemChange();
        }
    }
