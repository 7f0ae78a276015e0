/*
 * Builds one AuthorListFragment per author category. Each page gets its position and the category
 * id at that position, and the tab title comes from the matching name.
 */
package com.belledor.jalmevex.ui.adapters.pageradapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belledor.jalmevex.ui.fragments.author.AuthorListFragment;

public class AuthorsPagerAdapter extends FragmentStatePagerAdapter {

    private int[] categoryIds;
    private String[] categoryNames;

    public AuthorsPagerAdapter(FragmentManager fm, int[] categoryIds, String[] categoryNames) {
        super(fm);
        this.categoryIds = categoryIds;
        this.categoryNames = categoryNames;
    }

    @Override
    public Fragment getItem(int i) {
        // Count comes from categoryNames but ids are read from categoryIds at the same index, so
        // the two arrays must be parallel and the id array at least as long.
        return AuthorListFragment.newInstance(i, categoryIds[i]);
    }

    @Override
    public int getCount() {
        return categoryNames.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryNames[position];
    }
}
