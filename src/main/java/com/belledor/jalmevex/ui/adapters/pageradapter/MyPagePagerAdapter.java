/*
 * Maps the positions of the personal page pager to fixed fragments: position 0 following news,
 * position 1 following authors, position 2 bookmarks. The page count is the length of the titles
 * array, but the titles themselves are never shown because getPageTitle returns empty text.
 */
package com.belledor.jalmevex.ui.adapters.pageradapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belledor.jalmevex.ui.fragments.MappedBookMarkFragment;
import com.belledor.jalmevex.ui.fragments.special.FollowingAuthorsFragment;
import com.belledor.jalmevex.ui.fragments.special.FollowingNewsFragment;

public class MyPagePagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;

    public MyPagePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        if(i == 0){
            return FollowingNewsFragment.newInstance(i);
        }else if(i == 1){
            return FollowingAuthorsFragment.newInstance(i);
        }else if(i == 2){
            return MappedBookMarkFragment.newInstance(i, false);
        }else {
            // Any position past 2, which happens when titles has more than three entries, falls
            // back to another following-news page.
            return FollowingNewsFragment.newInstance(i);
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
