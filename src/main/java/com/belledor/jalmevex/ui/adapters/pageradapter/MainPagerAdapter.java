/*
 * Drives the headline pager with one HeadlineContentFragment per NewsCategory, built from the
 * position and that category. The adapter keeps the caller's list itself, so count and content
 * follow it directly, and page titles are always empty.
 */
package com.belledor.jalmevex.ui.adapters.pageradapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.ui.fragments.headlines.HeadlineContentFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private List<NewsCategory> categories;

    public MainPagerAdapter(FragmentManager fm, List<NewsCategory> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int i) {
        return HeadlineContentFragment.newInstance(i, getNewsCategory(i));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    private NewsCategory getNewsCategory(int position) {
        return categories.get(position);
    }

    /**
     * Appends to the list passed to the constructor, so that list must be mutable; the pager is
     * not notified here, and the caller must call notifyDataSetChanged for the new page to show.
     */
    public void addNewCategory(NewsCategory newCategory){
        categories.add(newCategory);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
