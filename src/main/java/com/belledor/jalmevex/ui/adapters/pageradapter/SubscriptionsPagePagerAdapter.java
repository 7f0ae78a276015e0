/*
 * Supplies the two pages of the subscription settings pager. Any position other than 0 gives the
 * category page, so the titles array, which alone sets the page count and the tab titles, must
 * match that layout: two entries for the two pages.
 */
package com.belledor.jalmevex.ui.adapters.pageradapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belledor.jalmevex.ui.fragments.subscriptions.AuthorSubscriptionsFragment;
import com.belledor.jalmevex.ui.fragments.subscriptions.CategorySubscriptionsFragment;

/**
 * Pages of the subscription settings: position 0 the followed authors, 1 the followed news
 * categories. The titles array sets the page count.
 */
public class SubscriptionsPagePagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;

    public SubscriptionsPagePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        // The page index is passed on to each fragment's newInstance.
        if (i == 0) {
            return AuthorSubscriptionsFragment.newInstance(i);
        }
        return CategorySubscriptionsFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        // The length of titles is the page count, so extra titles would add more category pages.
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
