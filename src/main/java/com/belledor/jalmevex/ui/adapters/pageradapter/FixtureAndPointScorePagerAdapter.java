/*
 * Supplies a fixed two-page pager in which both positions get a freshly built DenemeFragment; the
 * position is ignored, so both pages start out the same.
 */
package com.belledor.jalmevex.ui.adapters.pageradapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belledor.jalmevex.ui.fragments.headlines.DenemeFragment;

public class FixtureAndPointScorePagerAdapter extends FragmentStatePagerAdapter {

    public FixtureAndPointScorePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return new DenemeFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

}
