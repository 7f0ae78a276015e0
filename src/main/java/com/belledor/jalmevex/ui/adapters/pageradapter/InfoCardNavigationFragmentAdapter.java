/*
 * Creates one InfoCardCategoryFragmentItem per category id, passing the position and the id at it.
 * Every page title is an empty string, so any attached tab strip shows no text.
 */
package com.belledor.jalmevex.ui.adapters.pageradapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belledor.jalmevex.ui.fragments.infocard.InfoCardCategoryFragmentItem;

public class InfoCardNavigationFragmentAdapter extends FragmentStatePagerAdapter {

    private int[] categoryIds;

    public InfoCardNavigationFragmentAdapter(FragmentManager fm, int[] categoryIds) {
        super(fm);
        this.categoryIds = categoryIds;
    }

    @Override
    public Fragment getItem(int i) {
        return InfoCardCategoryFragmentItem.newInstance(i, categoryIds[i]);
    }

    @Override
    public int getCount() {
        return categoryIds.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are deliberately blank; tabs tied to this pager must get their labels or icons
        // elsewhere.
        return "";
    }
}
