/*
 * Supplies InfoCardDetailPagerFragment pages, each told only its own index, with the page count
 * fixed when the adapter is constructed.
 */
package com.belledor.jalmevex.ui.adapters.pageradapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belledor.jalmevex.ui.fragments.infocard.InfoCardDetailPagerFragment;

public class InfoCardDetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Read by getCount on every pager update; it is package-visible, so a change from the same
     * package alters the count without notifying the pager.
     */
    int fragmentSize;

    public InfoCardDetailPagerAdapter(FragmentManager fm, int fragmentSize) {
        super(fm);
        this.fragmentSize = fragmentSize;
    }

    @Override
    public Fragment getItem(int i) {
        return InfoCardDetailPagerFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        return fragmentSize;
    }

}
