/*
 * Feeds a ViewPager one ArticleDetailFragment per entry of the supplied list, handing each page
 * its index, its entry and a shared scroll listener. FragmentStatePagerAdapter calls getItem
 * lazily as pages come near the screen. So the listener and the list must be set before those
 * pages are built.
 */
package com.belledor.jalmevex.ui.adapters.pageradapter;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.ui.fragments.author.ArticleDetailFragment;

import java.util.List;

public class ArticleDetailAdapter extends FragmentStatePagerAdapter {

    private List<ArticleContentEntity> data;
    private NestedScrollView.OnScrollChangeListener onScrollChangeListenerForDotView;

    public ArticleDetailAdapter(FragmentManager fm, List<ArticleContentEntity> data) {
        super(fm);
        this.data = data;
    }

    @Override
    public Fragment getItem(int i) {
        ArticleDetailFragment fragment = ArticleDetailFragment.newInstance(i);
        // The listener is copied into the fragment only when the page is created. Calling
        // setOnScrollChangeListenerForDotView afterwards reaches only pages built later, not those
        // already alive.
        fragment.setOnScrollChangeListenerForDotView(onScrollChangeListenerForDotView);
        fragment.setData(data.get(i));

        return fragment;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public void setOnScrollChangeListenerForDotView(NestedScrollView.OnScrollChangeListener onScrollChangeListenerForDotView) {
        this.onScrollChangeListenerForDotView = onScrollChangeListenerForDotView;
    }

    public List<ArticleContentEntity> getData() {
        return data;
    }

}
